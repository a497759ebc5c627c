/*
 * Lets the user pick one of the rows inside ll_select_check. Each row carries a numeric string
 * tag. setSelected colors the chosen row's text and shows its check button, and greys out and
 * hides them on the other rows. The choice is kept in selectedNum and written to the resolution
 * setting only by the right toolbar button; the back button discards it.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obderix.base.common.MvpActivity;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.ui.personal.presenter.ImageVideoSetPresenter;
import com.obderix.wangwangsocial.ui.personal.view.IImageVideoSetView;
import com.garletra.baselib.manager.SkinManager;

public class ImageVideoSetActivity extends MvpActivity<ImageVideoSetPresenter> implements IImageVideoSetView {

    @BindView(R.id.ll_select_check)
    LinearLayout ll_select_check;

    private ClickListener listener;
    /**
     * A value of -1 means nothing is chosen, and it is never written to the setting.
     */
    private int selectedNum = -1;

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_image_video_set;
    }

    @Override
    protected ImageVideoSetPresenter createPresenter() {
        return new ImageVideoSetPresenter(this,disposables);
    }

    @Override
    protected void initView() {
        listener = new ClickListener();
        // The else branch is needed even though it selects nothing, because setSelected also
        // installs the row click listeners. Without that call the rows would not respond to taps.
        if (SPManager.newInstance().getSettingSp().resolution() != -1){
            setSelected(SPManager.newInstance().getSettingSp().resolution());
        }else {
            setSelected(-1);
        }
    }

    @OnClick({R.id.toolbar_ivb_left,R.id.toolbar_tvb_right})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.toolbar_ivb_left:
                finish();
                break;
            case R.id.toolbar_tvb_right:
                // Keeps the stored value unchanged when nothing was picked.
                if (selectedNum != -1){
                    SPManager.newInstance().getSettingSp().resolution(selectedNum);
                }
                finish();
                break;
        }
    }

    private void setSelected(int num){
        selectedNum = num;
        // Only LinearLayout children count as rows. Each row needs a tag that parses as an int, a
        // TextView at index 0 and an ImageButton at index 1. For example, a row tagged "2" is
        // highlighted when num is 2.
        for (int i=0;i<ll_select_check.getChildCount();i++){
            if (ll_select_check.getChildAt(i) instanceof LinearLayout){
                LinearLayout linearLayout = (LinearLayout) ll_select_check.getChildAt(i);
                // The listener is set again on every call, which just replaces the same instance.
                linearLayout.setOnClickListener(listener);
                TextView textView = (TextView) linearLayout.getChildAt(0);
                ImageButton imageButton = (ImageButton) linearLayout.getChildAt(1);
                if (Integer.parseInt((String) linearLayout.getTag()) == num){
                    textView.setTextColor(SkinManager.getInstance().getColor(R.color.theme_color));
                    imageButton.setVisibility(View.VISIBLE);
                }else {
                    textView.setTextColor(ContextCompat.getColor(mContext,R.color.font_color_normal));
                    imageButton.setVisibility(View.GONE);
                }
            }
        }
    }

    private class ClickListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            // The tapped row's tag becomes the new selection and repaints every row.
            setSelected(Integer.parseInt((String) view.getTag()));
        }
    }
}
