/*
 * A refresh header that inflates a layout into itself and shows or hides the loading indicator
 * found in that layout. The indicator uses BallTrianglePathIndicator with the theme color from
 * SkinManager and starts hidden. isShowing reads the indicator's visibility, and hide and show
 * check it before changing anything.
 */
package com.obderix.wangwangsocial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.selbedex.refresh.progressindicator.AVLoadingIndicatorView;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.ui.story.view.BallTrianglePathIndicator;
import com.garletra.baselib.manager.SkinManager;

public class WRefreshHeader extends FrameLayout {
    AVLoadingIndicatorView loadingIndicatorView;

    public WRefreshHeader(Context context) {
        this(context, null);
    }

    public WRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_msg_refresh, this);

        // Assumes the inflated layout's root, child 0, is a FrameLayout that contains a view with
        // id loading; any other root type fails the cast.
        loadingIndicatorView =((FrameLayout)getChildAt(0)).findViewById(R.id.loading);
        loadingIndicatorView.setIndicatorController(new BallTrianglePathIndicator());
        loadingIndicatorView.setIndicatorColor(SkinManager.getInstance().getColor(R.color.theme_color));

        loadingIndicatorView.setVisibility(GONE);
    }

    public void hide() {
        if (isShowing()) {
            loadingIndicatorView.setVisibility(View.GONE);
        }
    }

    public void show() {
        if (!isShowing()) {
            loadingIndicatorView.setVisibility(View.VISIBLE);
        }
    }

    public boolean isShowing() {
        return loadingIndicatorView.getVisibility()== View.VISIBLE;
    }
}
