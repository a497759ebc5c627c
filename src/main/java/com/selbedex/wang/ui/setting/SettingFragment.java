/*
 * Settings menu screen. initData asks the presenter for the cache size, which comes back through
 * showCacheSize into the clear-cache row. Tapping that row opens a HandleTipDialog, and its
 * ClearCacheClickListener calls presenter.clearCache only for the confirm button.
 * clearCacheComplete then resets the row. The other three rows push StrategyFragment,
 * OptionsFragment or AboutFragment with start, and each of those screens pops back here from its
 * back button.
 */
package com.selbedex.wang.ui.setting;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbedex.wang.R;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.ui.setting.contract.SettingContract;
import com.selbedex.wang.ui.setting.presenter.SettingPresenter;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.view.layout.SettingItemLayout;
import com.selbedex.wang.widget.dialog.HandleTipDialog;

public class SettingFragment extends DaggerFragment<SettingPresenter> implements SettingContract.View {

    @BindView(R.id.toolbar)
    ToolBar toolbar;
    @BindView(R.id.setting_sil_clear)
    SettingItemLayout settingSilClear;

    public static SettingFragment newInstance() {
        Bundle args = new Bundle();
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        // Called after inject so the presenter exists when it is given this view.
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

    @Override
    protected void initData() {
        // The result arrives asynchronously through showCacheSize rather than as a return value.
        presenter.getCacheSize();
    }

    /**
     * One handler serves four rows, dispatched on the clicked view's id.
     */
    @OnClick({R.id.setting_sil_clear, R.id.setting_sil_strategy, R.id.setting_sil_option, R.id.setting_sil_about})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setting_sil_clear:
                // The tip text and both button labels come from string resources.
                HandleTipDialog handleTipDialog = HandleTipDialog.newInstance(getString(R.string.setting_clear_cache_tip),
                        getString(R.string.txt_cancel), getString(R.string.txt_confirm));
                // The listener is attached before show, so no button press can arrive without it.
                handleTipDialog.setClickListener(new ClearCacheClickListener());
                // The dialog class name is used as the fragment tag.
                handleTipDialog.show(getFragmentManager(), HandleTipDialog.class.getName());
                break;

            case R.id.setting_sil_strategy:
                start(StrategyFragment.newInstance());
                break;

            case R.id.setting_sil_option:
                start(OptionsFragment.newInstance());
                break;

            case R.id.setting_sil_about:
                start(AboutFragment.newInstance());
                break;
            default:
                break;
        }
    }

    @Override
    public void showCacheSize(String cacheSize) {
        settingSilClear.setValue(cacheSize);
    }

    @Override
    public void clearCacheComplete(String cacheSize) {
        settingSilClear.setValue("0KB");
    }

    /**
     * Inner, not static, so it can reach the enclosing fragment's presenter.
     */
    class ClearCacheClickListener implements HandleTipDialog.OnClickListener {

        @Override
        public void onClick(HandleTipDialog dialog, int type) {
            // Dismisses first for every button, so cancel and confirm both close the dialog.
            dialog.dismiss();

            // 2 is the confirm button
            if (type == 2) {
                presenter.clearCache();
            }
        }
    }
}
