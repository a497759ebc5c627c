/*
 * Share picker with two tab pages, groups then friends, each a fragment in a ViewPager tied to a
 * SlidingTabLayout. initView reads the share details from the launching intent and builds the
 * tabs. getSelectNum exposes a selection limit, setSureText relabels the confirm button and
 * clearOtherChose resets one tab's selection. onDestroy disposes the presenter's disposables.
 */
package com.obderix.wangwangsocial.ui.conversation;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obderix.base.common.MvpActivity;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.adapters.FragmentAdapter;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.sp.TipSharePreference;
import com.obderix.wangwangsocial.ui.conversation.presenter.ShareToWangPresenter;
import com.obderix.wangwangsocial.ui.conversation.view.IShareToWangView;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class ShareToWangFriendActivity extends MvpActivity<ShareToWangPresenter> implements IShareToWangView {

    @BindView(R.id.cnt_tl)
    SlidingTabLayout cntTl;
    @BindView(R.id.cnt_vp)
    ViewPager cntVp;
    @BindView(R.id.tv_send_sure)
    TextView tvSendSure;
    private ArrayList<Fragment> fragments;
    private ArrayList<String> titles;

    private TipSharePreference tipSharePreference;

    private int mType;
    private String shareContent;
    private String shareUrl;
    private int shareId;
    private String shareTitle;

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_share_to_wang_friend;
    }

    @Override
    protected ShareToWangPresenter createPresenter() {
        return new ShareToWangPresenter(mContext, disposables);
    }

    @Override
    protected void initView() {
        // Missing extras fall back to type 1001 and shareId -1; shareUrl and shareContent are null
        // when absent.
        mType = getIntent().getIntExtra("type",1001);
        shareUrl = getIntent().getStringExtra("shareUrl");
        shareContent = getIntent().getStringExtra("shareContent");
        shareId = getIntent().getIntExtra("shareId",-1);
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        fragments.add(ShareWangGroupsFragment.newInstance());
        fragments.add(ShareWangFriendsFragment.newInstance());

        titles.add(getString(R.string.cvs_groups));
        titles.add(getString(R.string.cvs_friends));

        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(),fragments,titles);
        cntVp.setAdapter(fragmentAdapter);
        cntTl.setViewPager(cntVp);

        tipSharePreference = SPManager.newInstance().getTipSp();
    }

    @OnClick({R.id.cnt_iv_back, R.id.tv_send_sure})
    public void onViewClicked(View view) {
        // Only the back button has its own case here; a click on tv_send_sure falls to the default
        // branch.
        switch (view.getId()) {
            case R.id.cnt_iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The disposables are disposed after the base onDestroy and the field is set to null, so
        // the null check covers any later pass.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables = null;
        }
    }

    /**
     * Rereads the intent type on each call; type 1003 gives 50, any other type 1.
     */
    public int getSelectNum(){
        mType = getIntent().getIntExtra("type",1001);
        return mType == 1003 ? 50 : 1;
    }

    public void setSureText(String sureText){
        tvSendSure.setText(sureText);
    }

    /**
     * clearType 1 clears the group tab's selection, and 2 clears the friend tab's and resets the
     * button text; other values do nothing. Each case calls clearChose on the fragment returned by
     * that class's newInstance().
     */
    public void clearOtherChose(int clearType){
        if(clearType == 1){
            //清除群聊的选择状态
            ShareWangGroupsFragment.newInstance().clearChose();
        }else if(clearType == 2){
            //清除好友的选择状态
            ShareWangFriendsFragment.newInstance().clearChose();
            tvSendSure.setText("确定");
        }
    }
}
