/*
 * Displays the user's bound mobile number, read from the user preferences, with its middle digits
 * masked. The toolbar's left button closes the page, while the right-hand buttons and the
 * contract's loading hooks do nothing.
 */
package com.selbedex.wang.ui.setting;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.selbedex.utils.StringUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.sp.UserSharedPreference;
import com.selbedex.wang.ui.setting.contract.BindNumberContract;
import com.selbedex.wang.ui.setting.presenter.BindNumberPresenter;
import com.selbedex.wang.view.ToolBar;

import de.devland.esperandro.Esperandro;

public class BindNumberFragment extends DaggerFragment<BindNumberPresenter> implements BindNumberContract.View{

    @BindView(R.id.toolbar)
    ToolBar toolbar;

    @BindView(R.id.bn_tv_tip)
    TextView bnTvTip;

    @BindView(R.id.bn_tv_number)
    TextView bnTvNumber;

    /**
     * The argument bundle is empty and nothing reads from it.
     */
    public static BindNumberFragment newInstance() {
        Bundle args = new Bundle();
        BindNumberFragment fragment = new BindNumberFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_bind_number;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        // Runs after inject(this), because presenter is set only by injection.
        presenter.onAttach(this);
    }

    @Override
    protected void initView() {
        setToolbarMargin(toolbar);
    }

    @Override
    protected void initData() {
        UserSharedPreference userSp = Esperandro.getPreferences( UserSharedPreference.class,
                _mActivity);
        // With no stored number, the text view keeps whatever text the layout gives it.
        String phoneNumber = userSp.user_mobile();
        if (!StringUtils.isEmpty(phoneNumber)) {
            //Replace four digits in the middle of the phone number
            String str = phoneNumber.substring(3,7);
            // The four characters at indices 3 to 6 are swapped for asterisks; for example,
            // 13812345678 yields 1234 and shows 138****5678. The number needs at least seven
            // characters for substring(3,7) to succeed.
            phoneNumber = phoneNumber.replace(str,"****");
            bnTvNumber.setText(phoneNumber);
        }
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
