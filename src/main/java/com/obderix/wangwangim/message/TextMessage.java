/*
 * Displays text messages whose elements mix plain text and emoticon faces, turning each face into
 * an inline image. showMessage clears the row and checks for revocation through the base class,
 * then inflates a left or right layout. It collects every element, builds a spannable with
 * getString, adds the view to the bubble and updates the send status. getSummary builds a
 * plain-text form instead, writing each face as its raw data decoded as UTF-8. getString is
 * static, so it needs only an element list and a Context to build the same spannable.
 */
package com.obderix.wangwangim.message;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obderix.wangwangim.R;
import com.obderix.wangwangim.conversation.ConversationAdapter;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFaceElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * 文字消息
 */

public class TextMessage extends Message {

    /**
     * Wraps an existing message; its elements are read as they are.
     */
    public TextMessage(TIMMessage message) {
        this.message = message;
    }

    /**
     * 用于构造一条消息用于发送
     *
     * @param text 发送的文字
     */
    public TextMessage(String text) {
        // Builds an outgoing message that holds a single text element.
        message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        message.addElement(elem);
    }

    @Override
    public void showMessage(final ConversationAdapter.ViewHolder holder, Context activity, final int position) {
        clearView(holder);

        if (checkRevoke(holder)) return;

        View view;
        if (message.isSelf()) {
            view = LayoutInflater.from(activity).inflate(R.layout.im_item_conversation_text_right, null);
        } else {
            view = LayoutInflater.from(activity).inflate(R.layout.im_item_conversation_text_left, null);
        }

        // A long click reports this wrapper and the row position to the listener; returning true
        // consumes the event so no click follows.
        view.setOnLongClickListener((v) -> {
            if (onItemLongClickListener != null) {
                onItemLongClickListener.onLongClick(v, TextMessage.this, position);
            }
            return true;
        });

        TextView contentText = (TextView) view.findViewById(R.id.contentText);

        List<TIMElem> lstElems = new ArrayList<>();
        boolean containText = false;
        // Copies every element in order, including kinds other than text and face, which getString
        // then skips.
        for (int i = 0; i < message.getElementCount(); i++) {
            lstElems.add(message.getElement(i));
            if (message.getElement(i).getType() == TIMElemType.Text)
                containText = true;
        }

        SpannableStringBuilder sb = getString(lstElems, activity);
        // When the message holds only faces, a space is inserted at the front. The builder moves
        // the existing image spans along with their characters, so the spans stay correct.
        if (!containText) {
            sb.insert(0, " ");
        }
        // The spannable is handed to the TextView so face elements show as their images.
        contentText.setText(sb);
        getBubbleView(holder).addView(view);

        showStatus(holder);
    }

    @Override
    public String getSummary() {
        String revokeSummary = getRevokeSummary();
        if (revokeSummary != null) {
            return revokeSummary;
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < message.getElementCount(); i++) {
            // Elements other than Text and Face add nothing, and a face with null data is skipped.
            switch (message.getElement(i).getType()) {
                case Text:
                    TIMTextElem textElem = (TIMTextElem) message.getElement(i);
                    sb.append(textElem.getText());
                    break;
                case Face:
                    TIMFaceElem faceElem = (TIMFaceElem) message.getElement(i);
                    byte[] bytes = faceElem.getData();
                    if (null != bytes) {
                        String text = new String(bytes, Charset.forName("UTF-8"));
                        sb.append(text);
                    }
                    break;
            }
        }

        return sb.toString();
    }

    @Override
    public void save() {

    }


    /**
     * Returns the number of characters in the decimal form of num; for example, 12 gives 2. It
     * sets how many placeholder characters a face's image span covers.
     */
    private static int getNumLength(int num) {
        return String.valueOf(num).length();
    }


    public static SpannableStringBuilder getString(List<TIMElem> lstElem, Context context) {

        SpannableStringBuilder sb = new SpannableStringBuilder();

        TIMFaceElem faceElem;
        // For each face, the builder appends its index as placeholder text and lays an ImageSpan
        // over exactly those characters. For example, index 12 added when the builder is 5
        // characters long yields a span from 5 to 7.
        for (int i = 0; i < lstElem.size(); i++) {
            switch (lstElem.get(i).getType()) {
                case Text:
                    TIMTextElem textElem = (TIMTextElem) lstElem.get(i);
                    sb.append(textElem.getText());
                    break;
                case Face:
                    faceElem = (TIMFaceElem) lstElem.get(i);
                    int beginPos = sb.length();
                    //将表情图片以ImageSpan的形式添加到文字中
                    InputStream is;
                    try {
                        is = context.getAssets().open(String.format("emoticon/%d.gif", faceElem.getIndex()));
                        if (null == is)
                            break;
                        Bitmap b = BitmapFactory.decodeStream(is);

                        android.graphics.Matrix mat = new android.graphics.Matrix();
                        int w = b.getWidth();
                        int h = b.getHeight();
                        // Doubles the bitmap in both dimensions, so a 32x32 image becomes 64x64;
                        // the final true argument turns on filtering while scaling.
                        mat.postScale(2, 2); //长和宽放大缩小的比例

                        b = Bitmap.createBitmap(b, 0, 0, w, h, mat, true);

                        // ALIGN_BASELINE places the bottom of the image on the text baseline.
                        ImageSpan hs = new ImageSpan(context, b, ImageSpan.ALIGN_BASELINE);
                        sb.append(String.valueOf(faceElem.getIndex()));
                        sb.setSpan(hs, beginPos, beginPos + getNumLength(faceElem.getIndex()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        is.close();
                    } catch (IOException e) {
                        // 表情图片读取失败时跳过
                    }
                    // A face whose asset fails to open adds neither text nor an image, and the
                    // loop continues with the next element.
                    break;
            }
        }

        return sb;
    }
}
