/*
 * Custom row showing a platform icon, a centre status text and a right action text, inflated from
 * profile_view_bind. Layout attributes pick the icon and whether the divider shows. setPhoneNumber
 * must come before setStatus for a bound phone row to get the phone texts. Taps on the right text
 * go to one optional listener.
 */
package com.obderix.wangwangprofile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obderix.wangwangprofile.R;

public class BindPlatformLayout extends RelativeLayout implements View.OnClickListener {

    private ImageView platformImage;
    private TextView statusCenterText;
    private TextView statusRightText;
    private View divider;

    public BindPlatformLayout(Context context) {
        this(context, null);
    }

    public BindPlatformLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BindPlatformLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates straight into this RelativeLayout, so the child views are found with
        // findViewById on the layout itself.
        LayoutInflater.from(getContext()).inflate(R.layout.profile_view_bind, this, true);
        platformImage = (ImageView) findViewById(R.id.platformImage);
        statusCenterText = (TextView) findViewById(R.id.statusCenterText);
        statusRightText = (TextView) findViewById(R.id.statusRightText);
        divider = findViewById(R.id.divider);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.profile_PlatformView);
        // -1 marks a missing attribute, and the icon background is then left unchanged.
        int platformImg = typedArray.getResourceId(R.styleable.profile_PlatformView_profile_platform_img, -1);
        boolean showDivider = typedArray.getBoolean(R.styleable.profile_PlatformView_profile_platform_showDivider, true);
        if (platformImg != -1)
            platformImage.setBackgroundResource(platformImg);
        // INVISIBLE keeps the divider's space in the layout, so rows line up whether or not it is
        // drawn.
        divider.setVisibility(showDivider ? VISIBLE : INVISIBLE);

        statusRightText.setOnClickListener(this);
    }

    public void setStatus(boolean isBind) {
        // Selected and activated flags pick the look of the right text: bound phone is neither,
        // other bound platforms are selected only, and unbound is both.
        if (isBind) {
            if (isPhone) {
                statusRightText.setSelected(false);
                statusRightText.setActivated(false);
                statusRightText.setText("更换");
                // The centre text is not set here, so the masked number from setPhoneNumber stays
                // visible.
                statusCenterText.setSelected(true);
            } else {
                statusRightText.setSelected(true);
                statusRightText.setActivated(false);
                statusRightText.setText("解绑");
                statusCenterText.setText("成功绑定");
                statusCenterText.setSelected(true);
            }
        } else {
            statusRightText.setSelected(true);
            statusRightText.setActivated(true);
            statusRightText.setText("绑定");
            statusCenterText.setText("前往绑定");
            statusCenterText.setSelected(false);
        }
    }

    /**
     * Only setPhoneNumber sets this, and nothing clears it, so a row stays in phone mode once a
     * valid number has been given.
     */
    private boolean isPhone;

    public void setPhoneNumber(String phoneNumber) {
        // Ignores null, empty or any text not exactly 11 characters long, leaving isPhone and the
        // centre text unchanged.
        if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() != 11) return;
        this.isPhone = true;

        String startPhone = phoneNumber.substring(0, 3);
        String endPhone = phoneNumber.substring(7);
        // Keeps the first three and last four characters, for example 12345678901 becomes
        // 123****8901.
        statusCenterText.setText(startPhone + "****" + endPhone);
    }

    @Override
    public void onClick(View v) {
        // Only the right text registers this handler, and with no listener set a tap does nothing.
        if (onChildClickListener != null) onChildClickListener.onClick();
    }

    private OnChildClickListener onChildClickListener;

    public interface OnChildClickListener {
        void onClick();
    }

    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }
}
