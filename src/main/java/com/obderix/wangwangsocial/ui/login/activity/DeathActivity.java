package com.obderix.wangwangsocial.ui.login.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.obderix.base.common.MvpActivity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.R;

/**
 * A dead end the app sends the user to (e.g. an account that was closed), telling why.
 */
public class DeathActivity extends MvpActivity<BasePresenter> {

    /**
     * Reuses the list layout's title view as the message line.
     */
    @BindView(R.id.v15_title)
    TextView tvWhat;

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_v15_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this, disposables);
    }

    @Override
    protected void initView() {
        // A missing "what" extra yields null, which TextView shows as empty text.
        tvWhat.setText(getIntent().getStringExtra("what"));
    }
}
