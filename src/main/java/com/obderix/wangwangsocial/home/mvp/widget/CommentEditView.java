/*
 * Builds a two-row comment composer in code: a top bar of picture, video and voice buttons with a
 * hidden attachment label, and below it a weighted text field beside a send button. The buttons
 * only call back into the registered listener, and the host picks the media and pushes the result
 * back through setPicturePath or setVideoPath. At most one attachment is kept, because setting a
 * picture clears the video and the other way round. Send hands the listener the trimmed text and
 * the list from getAttach, and every callback is skipped while no listener is set.
 */
package com.obderix.wangwangsocial.home.mvp.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obderix.wangwangsocial.home.R;
import com.obderix.wangwangsocial.modelservice.entities.dto.MediaItemDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论编辑框：顶部一栏（图片、视频、语音），输入框和发送按钮；附件最多一张图片或一段视频
 */
public class CommentEditView extends LinearLayout {

    public interface CommentEditViewListener {
        void onSend(String content, List<MediaItemDTO> attach);

        void onPictureNeed();

        void onVideoNeed();

        void onVoiceNeed();
    }

    private final LinearLayout mTopBar;
    private final TextView mAttachTV;
    private final EditText mEditText;
    private CommentEditViewListener mListener;
    /**
     * Empty string, never null, means no attachment: all checks below use isEmpty, and the setters
     * map null to empty.
     */
    private String mPicturePath = "";
    private String mVideoPath = "";
    private String mVideoSnapshot = "";
    private long mVideoLength;

    public CommentEditView(Context context) {
        this(context, null);
    }

    public CommentEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTopBar = new LinearLayout(context);
        mTopBar.addView(button(R.string.home_text_comment_picture, v -> startPhotographSelect()));
        mTopBar.addView(button(R.string.home_text_comment_video, v -> startVideoSelect()));
        mTopBar.addView(button(R.string.home_text_comment_voice, v -> startVoiceRecord()));
        mAttachTV = new TextView(context);
        mAttachTV.setVisibility(GONE);
        // Tapping the attachment label drops both the picture and the video path and hides the
        // label again.
        mAttachTV.setOnClickListener(v -> {
            mPicturePath = "";
            mVideoPath = "";
            showAttach();
        });
        mTopBar.addView(mAttachTV);
        addView(mTopBar);

        LinearLayout inputLayout = new LinearLayout(context);
        inputLayout.setGravity(Gravity.CENTER_VERTICAL);
        mEditText = new EditText(context);
        mEditText.setId(R.id.comment_edit_text);
        mEditText.setHint(R.string.home_text_new_comment);
        // Width 0 with weight 1 lets the text field take all the width the send button leaves.
        inputLayout.addView(mEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView send = button(R.string.home_text_comment_send, v -> {
            // The text is trimmed but may be empty; this view does not block an empty send, so the
            // listener decides.
            if (mListener != null) mListener.onSend(mEditText.getText().toString().trim(), getAttach());
        });
        send.setId(R.id.comment_send_text_view);
        inputLayout.addView(send);
        addView(inputLayout);
    }

    private TextView button(int text, OnClickListener listener) {
        TextView button = new TextView(getContext());
        button.setText(text);
        // 12 dp converted to pixels and truncated; at density 2.75 this is 33 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        button.setOnClickListener(listener);
        return button;
    }

    /**
     * Builds a fresh list on each call. A video gives the video entry (type 2, with its length)
     * and then its snapshot (type 3) when one is set; otherwise a picture gives one type-3 entry;
     * with neither, the list is empty, not null.
     */
    private List<MediaItemDTO> getAttach() {
        List<MediaItemDTO> attach = new ArrayList<>();
        // Video is checked first, so if both paths were ever set only the video would be sent.
        if (!mVideoPath.isEmpty()) {
            MediaItemDTO video = new MediaItemDTO();
            video.setUrl(mVideoPath);
            video.setMediaType(2);
            video.setLength(mVideoLength);
            attach.add(video);
            if (!mVideoSnapshot.isEmpty()) {
                MediaItemDTO snapshot = new MediaItemDTO();
                snapshot.setUrl(mVideoSnapshot);
                snapshot.setMediaType(3);
                attach.add(snapshot);
            }
        } else if (!mPicturePath.isEmpty()) {
            MediaItemDTO picture = new MediaItemDTO();
            picture.setUrl(mPicturePath);
            picture.setMediaType(3);
            attach.add(picture);
        }
        return attach;
    }

    private void showAttach() {
        // The label prefers the video over the picture; for example, the path /storage/DCIM/a.jpg
        // puts a.jpg into the format string.
        String name = !mVideoPath.isEmpty() ? mVideoPath : mPicturePath;
        mAttachTV.setVisibility(name.isEmpty() ? GONE : VISIBLE);
        mAttachTV.setText(name.isEmpty() ? "" : getResources().getString(R.string.home_format_comment_attach, Uri.parse(name).getLastPathSegment()));
    }

    public void setListener(CommentEditViewListener listener) {
        mListener = listener;
    }

    public void setTopBarVisible(boolean visible) {
        mTopBar.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setEditTextHint(String hint) {
        mEditText.setHint(hint);
    }

    /**
     * Resets the text and all attachment state, then hides the label through showAttach; the top
     * bar visibility and the hint stay as they are.
     */
    public void clearContent() {
        mEditText.setText("");
        mPicturePath = "";
        mVideoPath = "";
        mVideoSnapshot = "";
        mVideoLength = 0;
        showAttach();
    }

    /**
     * 图片与视频互斥：选了图片就去掉视频
     */
    public void setPicturePath(ArrayList<String> path) {
        // Only the first path is kept; a null or empty list clears the picture but leaves any
        // video in place.
        mPicturePath = path == null || path.isEmpty() ? "" : path.get(0);
        if (!mPicturePath.isEmpty()) mVideoPath = "";
        showAttach();
    }

    public void setVideoPath(String path, Uri uri, String snapshot, long length) {
        // A null or empty path clears the video but keeps an existing picture, while a non-empty
        // one removes it; the snapshot and length are stored whatever the path.
        mVideoPath = path == null ? "" : path;
        mVideoSnapshot = snapshot == null ? "" : snapshot;
        mVideoLength = length;
        if (!mVideoPath.isEmpty()) mPicturePath = "";
        showAttach();
    }

    public String getPicturePath() {
        return mPicturePath;
    }

    public String getVideoPath() {
        return mVideoPath;
    }

    /**
     * Public so the host can open the pickers without a tap; each of these three only forwards to
     * the listener.
     */
    public void startPhotographSelect() {
        if (mListener != null) mListener.onPictureNeed();
    }

    public void startVideoSelect() {
        if (mListener != null) mListener.onVideoNeed();
    }

    public void startVoiceRecord() {
        if (mListener != null) mListener.onVoiceNeed();
    }
}
