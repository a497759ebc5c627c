/*
 * Strategy settings screen whose only action is the blacklist row, which pushes BlackListFragment.
 * The back button pops this screen. componentInject injects the presenter and then attaches this
 * view to it.
 */
package com.selbedex.wang.ui.setting;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbedex.wang.R;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.ui.setting.contract.StrategyContract;
import com.selbedex.wang.ui.setting.presenter.StrategyPresenter;
import com.selbedex.wang.view.ToolBar;

public class StrategyFragment extends DaggerFragment<StrategyPresenter> implements StrategyContract.View {

    @BindView(R.id.toolbar)
    ToolBar toolbar;

    /**
     * Empty argument Bundle; the screen takes no input.
     */
    public static StrategyFragment newInstance() {
        Bundle args = new Bundle();
        StrategyFragment fragment = new StrategyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_strategy;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        // The presenter must be injected on the line above before this call.
        presenter.onAttach(this);
    }

    @Override
    protected void initView() {
        setToolbarMargin(toolbar);
    }

    @Override
    protected void initListener() {
        toolbar.setButtonClickListener(new ToolBar.OnButtonClickListener() {
            @Override
            public void onLeftClick() {
                pop();
            }

            @Override
            public void onRightClick() {

            }

            @Override
            public void onRightSecondClick() {

            }
        });
    }

    @OnClick(R.id.strategy_sil_black)
    public void onClick() {
        // A fresh BlackListFragment is created on each tap, and it loads its own list after a
        // short delay.
        start(BlackListFragment.newInstance());
    }
}
