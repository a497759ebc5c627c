/*
 * A full-width drop-down popup that switches a title TextView between two fixed labels and reports
 * the choice through SwitchListener. The popup's text always shows the label the title is not
 * currently showing. A tap swaps both texts and calls isAll(true) when the title becomes "往友圈", or
 * isAll(false) otherwise, then dismisses. Showing and dismissing also toggle an outside text view
 * and rotate an outside arrow image, both supplied through setters.
 */
package com.obderix.wangwangsocial.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.util.TestingLoginUtil;

public class StoryPopWindow extends PopupWindow implements View.OnClickListener{
    SwitchListener listener;
    TextView tv_content,title;
    private TextView textView;
    private ImageView imageView;
    public StoryPopWindow(@NonNull Context context, TextView title,SwitchListener listener) {
        super(context);
        this.title = title;
        this.listener = listener;
        init(context);
    }

    private void init(Context context){
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.PopupWindowAnimation);
        // Focusable and outside-touchable, together with a set background, let a touch outside the
        // popup or the back key dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context,android.R.color.transparent)));
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_story,null);
        tv_content = view.findViewById(R.id.tv_content);
        if (title.getText().toString().equals("往友圈")){
            tv_content.setText("佬友记");
        }else{
            tv_content.setText("往友圈");
        }
        view.setOnClickListener(this);
        setContentView(view);
    }

    @Override
    public void onClick(View view) {
        // When TestingLoginUtil.isNoLogin returns true the tap is ignored, leaving both texts
        // unchanged and the popup open.
        if (TestingLoginUtil.isNoLogin(view.getContext())){
            return;
        }
        if (title.getText().toString().equals("往友圈")){
            title.setText("佬友记");
            tv_content.setText("往友圈");
            if (listener!=null)
            listener.isAll(false);
        }else {
            title.setText("往友圈");
            tv_content.setText("佬友记");
            if (listener!=null)
            listener.isAll(true);
        }
        dismiss();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Expects setTextView and setImageView to have been called already, since both views are
        // used here; the arrow turns 180 degrees while the popup is open.
        super.showAsDropDown(anchor, xoff, yoff);
        textView.setVisibility(View.VISIBLE);
        imageView.setRotation(180);
    }


    @Override
    public void dismiss() {
        // Also reached for outside touches and after a choice in onClick, so the outside view is
        // hidden and the arrow reset however the popup closes.
        super.dismiss();
        textView.setVisibility(View.GONE);
        imageView.setRotation(0);
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public interface SwitchListener{
        void isAll(boolean isAll);
    }

}
