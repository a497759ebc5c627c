/*
 * Displays rule text under a toolbar and finishes when the toolbar's left button is pressed. The
 * MvpActivity base takes the presenter, layout id, listeners and initial view state from the four
 * overrides.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.obderix.base.common.MvpActivity;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.ui.story.presenter.RulePresenter;
import com.obderix.wangwangsocial.ui.story.view.RuleView;
import com.obderix.wangwangsocial.view.SocialToolBar;

public class RuleActivity extends MvpActivity<RulePresenter>implements RuleView{
    @BindView(R.id.tv_rule_content)
    TextView tv_rule_content;
    @BindView(R.id.tl_finsh)
    SocialToolBar tl_finsh;
    @Override
    protected RulePresenter createPresenter() {
        // mContext and disposables come from the base class; the presenter is handed the
        // activity's disposables.
        return new RulePresenter(mContext,disposables);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_rule;
    }

    @Override
    protected void setListener() {
        tl_finsh.setClickListener(new SocialToolBar.OnClickListener() {
            @Override
            public void onClick(int clickType) {
                // 1: left (back) button
                if (clickType==1) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void initView() {
        // The text is set once in initView and nothing else in this class changes it.
        tv_rule_content.setText("规则内容");
    }
}
