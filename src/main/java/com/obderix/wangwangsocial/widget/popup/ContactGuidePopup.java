/*
 * Shows a wrap-content guide bubble with a main string resource, an optional detail string and a
 * background drawable. Both constructors configure the window first and then inflate the content.
 * The single-text constructor passes 0 as the detail resource, which leaves the detail view
 * untouched.
 */
package com.obderix.wangwangsocial.widget.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obderix.wangwangsocial.R;

public class ContactGuidePopup extends PopupWindow {

    TextView tvText ,pcg_tv_text_details;
    View contentView;

    public ContactGuidePopup(Context context, @StringRes int content, @DrawableRes int background) {
        super(context);
        init(context);
        initView(context,content,0,background);
    }

    public ContactGuidePopup(Context context, @StringRes int contentRes, @StringRes int contentDetails, @DrawableRes int background) {
        super(context);
        init(context);
        initView(context,contentRes,contentDetails,background);
    }

    private void initView(Context context,int content,int contentDetails, int background) {
         contentView = LayoutInflater.from(context).inflate(R.layout.pop_cantact_guide, null);
        tvText = contentView.findViewById(R.id.pcg_tv_text);
        pcg_tv_text_details = contentView.findViewById(R.id.pcg_tv_text_details);
        tvText.setText(content);
        // 0 is never a valid resource ID, so it signals "no details"; in that case the detail view
        // keeps the layout's visibility.
        if(contentDetails != 0){
            pcg_tv_text_details.setText(contentDetails);
            pcg_tv_text_details.setVisibility(View.VISIBLE);
        }
        // The drawable goes on the inflated content, while the window itself gets a transparent
        // background in init.
        contentView.setBackgroundResource(background);
        setContentView(contentView);
    }


    /**
     * Colors both text views, including the detail view when it is not shown; the views exist only
     * after the constructor has run.
     */
    public void setTextColor(int color) {
        tvText.setTextColor(color);
        pcg_tv_text_details.setTextColor(color);
    }

    private void init(Context context) {
        setWidth(LayoutParams.WRAP_CONTENT);
        setHeight(LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.transparent)));
    }

}
