/*
 * Feedback form: the user types up to the limit set by InputLengthFilter(50), and the complete
 * button sends the text to presenter.option. The presenter reports back through showProgress,
 * hideProgress and complete. complete empties the field and shows a short toast. componentInject
 * injects the presenter before attaching this view to it.
 */
package com.selbedex.wang.ui.setting;

import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbedex.utils.ToastUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.ui.setting.contract.OptionsContract;
import com.selbedex.wang.ui.setting.presenter.OptionsPresenter;
import com.selbedex.wang.utils.InputLengthFilter;
import com.selbedex.wang.view.ToolBar;

public class OptionsFragment extends DaggerFragment<OptionsPresenter> implements OptionsContract.View {

    @BindView(R.id.toolbar)
    ToolBar toolbar;
    @BindView(R.id.option_et_content)
    EditText optionEtContent;

    /**
     * Empty argument Bundle, because the form needs no input to open.
     */
    public static OptionsFragment newInstance() {
        Bundle args = new Bundle();
        OptionsFragment fragment = new OptionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_options;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);

        // Must follow inject, since the presenter is null before injection.
        presenter.onAttach(this);
    }

    @Override
    protected void initView() {
        setToolbarMargin(toolbar);
        // setFilters replaces any filters set in the layout, so InputLengthFilter is the only one
        // on this field. How the 50 is counted is decided inside that class.
        optionEtContent.setFilters(new InputFilter[]{new InputLengthFilter(50)});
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
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        hideLoadingDialog();
    }

    @Override
    public void complete() {
        // The field is cleared only in this callback, so the typed text stays until the presenter
        // calls complete.
        optionEtContent.setText("");
        ToastUtils.showShortToast("意见提交成功！");
    }

    @OnClick(R.id.option_cb_complete)
    public void onClick() {
        // The text is sent as typed, without trimming, and what the presenter does with blank
        // input is up to it.
        presenter.option(optionEtContent.getText().toString());
    }
}
