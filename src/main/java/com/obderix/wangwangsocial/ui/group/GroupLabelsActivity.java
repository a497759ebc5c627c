package com.obderix.wangwangsocial.ui.group;

import com.obderix.base.common.MvpActivity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;

/**
 * Picks a group's labels; the labels already chosen come with the intent, the request code tells what they are for;
 * leaving (back) hands the checked ones back.
 */
public class GroupLabelsActivity extends MvpActivity<BasePresenter> {

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_v15_fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this, disposables);
    }

    private FlowLabelFragment fragment;

    @Override
    protected void initView() {
        fragment = FlowLabelFragment.newInstance(getIntent().getIntExtra("REQUEST_CODE", NavigationManager.REQUEST_CODE_GROUP_LABEL),
                getIntent().getStringArrayListExtra(NavigationManager.EXTRA_GROUP_LABELS));
        getSupportFragmentManager().beginTransaction().replace(R.id.v15_container, fragment).commitNow();
    }

    /** Leaving hands the checked labels back. */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, new android.content.Intent().putStringArrayListExtra(NavigationManager.EXTRA_GROUP_LABELS, fragment.getLabels()));
        super.onBackPressed();
    }
}
