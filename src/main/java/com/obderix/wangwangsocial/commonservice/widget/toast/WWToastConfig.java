/*
 * Holds the settings for one custom toast: the message, an optional content line, whether to show
 * an icon, and the icon resource. Instances are made only through Builder. build copies the
 * builder's current values into a new config, so changing the builder later does not change
 * configs already built. Each setter returns the builder so calls can be chained. Configs expose
 * only getters.
 */
package com.obderix.wangwangsocial.commonservice.widget.toast;

import com.garletra.baselib.widget.toast.IToastConfig;
import com.obderix.wangwangsocial.commonservice.R;

/**
 * ww toast config
 */

public class WWToastConfig implements IToastConfig {

    private String mMessage;
    private String mContent;
    private boolean mShowIcon;
    private int mIconRes;

    /**
     * Copies each builder field once; nothing writes these fields afterwards.
     */
    private WWToastConfig(Builder builder) {
        mMessage = builder.mMessage;
        mContent = builder.mContent;
        mShowIcon = builder.mShowIcon;
        mIconRes = builder.mIconRes;
    }

    @Override
    public String getMessage() {
        return mMessage;
    }

    public String getContent() {
        return mContent;
    }

    public boolean isShowIcon() {
        return mShowIcon;
    }

    public int getIconRes() {
        return mIconRes;
    }

    public static class Builder {
        private String mMessage;
        private String mContent;
        /**
         * Defaults: the icon is on and uses the info drawable. Message and content start as null.
         * WWToast shows an icon only when iconRes is greater than 0, so passing 0 hides it even
         * while showIcon stays true.
         */
        private boolean mShowIcon = true;
        private int mIconRes =  R.drawable.common_ic_toast_info;

        public Builder() {
        }

        /**
         * 设置提示消息
         *
         * @param message 提示消息
         * @return Builder
         */
        public Builder message(String message) {
            mMessage = message;
            return this;
        }

        /**
         * 设置提示消息内容
         *
         * @param content 提示消息
         * @return Builder
         */
        public Builder content(String content) {
            mContent = content;
            return this;
        }

        /**
         * 是否显示图标
         *
         * @param showIcon 是否显示图标
         * @return Builder
         */
        public Builder showIcon(boolean showIcon) {
            mShowIcon = showIcon;
            return this;
        }

        /**
         * 设置提示图标
         *
         * @param iconRes 提示图标
         * @return Builder
         */
        public Builder iconRes(int iconRes) {
            mIconRes = iconRes;
            return this;
        }

        public WWToastConfig build() {
            return new WWToastConfig(this);
        }
    }
}
