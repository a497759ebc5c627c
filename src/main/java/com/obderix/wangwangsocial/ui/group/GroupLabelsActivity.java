package com.obderix.wangwangsocial.ui.group;

import com.obderix.base.common.MvpActivity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.view.SocialToolBar;

/**
 * Picks a group's labels; the labels already chosen come with the intent, the request code tells what they are for;
 * leaving (back, or the back icon) hands the checked ones back.
 */
public class GroupLabelsActivity extends MvpActivity<BasePresenter> {

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_group_labels;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this, disposables);
    }

    private FlowLabelFragment fragment;

    @Override
    protected void initView() {
        // The request code decides how the labels are returned. When it is absent, the fragment is
        // told this is a group-label pick.
        fragment = FlowLabelFragment.newInstance(getIntent().getIntExtra("REQUEST_CODE", NavigationManager.REQUEST_CODE_GROUP_LABEL),
                getIntent().getStringArrayListExtra(NavigationManager.EXTRA_GROUP_LABELS));
        // commitNow adds the fragment before initView returns, so it is in place before anything
        // reads its labels.
        getSupportFragmentManager().beginTransaction().replace(R.id.v15_container, fragment).commitNow();
        ((SocialToolBar) findViewById(R.id.tb_tool_bar)).setClickListener(clickType -> onBackPressed());
    }

    /**
     * Leaving hands the checked labels back: to the topic release screen as result 2 with "tags", as it reads them;
     * to the other callers as RESULT_OK with EXTRA_GROUP_LABELS.
     */
    @Override
    public void onBackPressed() {
        if (getIntent().getIntExtra("REQUEST_CODE", 0) == NavigationManager.REQUEST_CODE_TOPIC_RELEASE) {
            setResult(2, new android.content.Intent().putStringArrayListExtra("tags", fragment.getLabels()));
        } else {
            setResult(RESULT_OK, new android.content.Intent().putStringArrayListExtra(NavigationManager.EXTRA_GROUP_LABELS, fragment.getLabels()));
        }
        // The result is set before super.onBackPressed finishes the activity; set after that, it
        // would not reach the caller.
        super.onBackPressed();
    }
}
