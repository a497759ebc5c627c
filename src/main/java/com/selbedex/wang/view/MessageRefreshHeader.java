/*
 * A refresh header that inflates a layout into this frame and keeps the loading indicator found in
 * it; the indicator starts hidden, and show, hide and isShowing all work through its visibility.
 */
package com.selbedex.wang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.selbedex.wang.R;
import com.wang.avi.AVLoadingIndicatorView;

public class MessageRefreshHeader extends FrameLayout {

    AVLoadingIndicatorView loadingIndicatorView;

    public MessageRefreshHeader(Context context) {
        this(context, null);
    }

    public MessageRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_msg_refresh, this);
        // The inflated layout's root is the first child and must be a FrameLayout holding the view
        // with id loading.
        FrameLayout frameLayout = (FrameLayout) getChildAt(0);
        loadingIndicatorView = (AVLoadingIndicatorView) frameLayout.findViewById(R.id.loading);
        loadingIndicatorView.hide();
    }

    public void hide() {
        if (isShowing()) {
            // Only a visible indicator is animated out; show sets VISIBLE at once, with no
            // animation.
            loadingIndicatorView.smoothToHide();
        }
    }

    public void show() {
        if (!isShowing()) {
            loadingIndicatorView.setVisibility(VISIBLE);
        }
    }

    public boolean isShowing() {
        return loadingIndicatorView.getVisibility() == VISIBLE;
    }
}
