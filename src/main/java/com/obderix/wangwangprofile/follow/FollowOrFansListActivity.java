/*
 * Screen listing either the users a given user follows or that user's fans, chosen by the "type"
 * extra. On every resume it asks the presenter for the first page, and pull-down refresh and
 * load-more call the presenter again. The presenter fills its own list, which the adapter is built
 * on, then calls back refreshList or loadMoreEmpty to redraw and close the loading indicators. The
 * follow variant also shows an add-follow button and a contacts entry, which asks for the contacts
 * permission before opening.
 */
package com.obderix.wangwangprofile.follow;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garletra.baselib.skin.BaseSkinActivity;
import com.garletra.baselib.util.BarUtils;
import com.obderix.wangwangprofile.R;
import com.obderix.wangwangprofile.R2;
import com.obderix.wangwangprofile.addfollow.AddFollowActivity;
import com.obderix.wangwangprofile.contact.ContactActivity;
import com.obderix.wangwangprofile.follow.di.DaggerFollowOrFansComponent;
import com.obderix.wangwangprofile.follow.di.FollowOrFansModule;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.commonservice.helper.LoginHelper;
import com.obderix.wangwangsocial.commonservice.router.personal.PersonalRouterHelper;
import com.obderix.wangwangsocial.modelservice.entities.dto.AttentionDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.UserInfoDTO;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

@Route(path = "/ModuleProfile/FollowOrFansListActivity", extras = LoginHelper.NEED_LOGIN)
public class FollowOrFansListActivity extends BaseSkinActivity<FollowOrFansContract.Presenter> implements FollowOrFansContract.View, BaseQuickAdapter.OnItemChildClickListener, OnRefreshLoadMoreListener {

    /**
     * Values of the "type" extra; any value other than TYPE_FOLLOW is handled as the fans list.
     */
    public static final int TYPE_FOLLOW = 100;
    public static final int TYPE_FANS = 101;
    @BindView(R2.id.finishView)
    ImageView finishView;
    @BindView(R2.id.submitView)
    TextView submitView;
    @BindView(R2.id.descText)
    TextView descText;
    @BindView(R2.id.contactLayout)
    LinearLayout contactLayout;
    @BindView(R2.id.followRecyclerView)
    RecyclerView followRecyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private FollowOrFansListAdapter followOrFansListAdapter;
    private int type;
    private int userId;
    /**
     * Stays 0 when no user is stored, and then also becomes the default for userId.
     */
    private int loginUserId;

    /**
     * Starts this screen for the given user; type is expected to be TYPE_FOLLOW or TYPE_FANS, as
     * the IntRange annotation states for lint.
     */
    public static void toActivity(Context context, int userId, @IntRange(from = TYPE_FOLLOW, to = TYPE_FANS) int type) {
        Intent intent = new Intent(context, FollowOrFansListActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void setupDagger2Component() {
        super.setupDagger2Component();
        // Builds the component with a module wrapping this activity as the view and injects this
        // activity's members, including the presenter; initData calls getPresenter(), so injection
        // has to be done by then.
        DaggerFollowOrFansComponent.builder().followOrFansModule(new FollowOrFansModule(this)).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.profile_activity_follow_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        BarUtils.setTranslucent(this);
        UserInfoDTO user = AppDataHelper.getUser();
        if (user != null) {
            loginUserId = user.getUserId();
        }
        // A missing extra falls back to the logged-in user's list.
        userId = getIntent().getIntExtra("userId", loginUserId);
        // A missing type extra shows the follow list.
        type = getIntent().getIntExtra("type", TYPE_FOLLOW);


        // The adapter is given the presenter's own list object, so refreshList only has to call
        // notifyDataSetChanged; the last argument switches on the follow-list behaviour of the row
        // buttons.
        followOrFansListAdapter = new FollowOrFansListAdapter(getPresenter().getAttentionList(), this, this, type == TYPE_FOLLOW);
        followRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        followRecyclerView.setAdapter(followOrFansListAdapter);
        followOrFansListAdapter.setOnItemChildClickListener(this);
        refreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        refreshLayout.setEnableAutoLoadMore(false);//关闭自动加载更多
        // One listener serves both pull-down refresh and load-more; see onRefresh and onLoadMore.
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so coming back from the add-follow or contacts
        // screen shows the list as it stands now.
        getDataByType(true);
    }

    /**
     * Besides fetching, sets the header text and shows the add-follow button and contacts entry
     * only for the follow list; onRefresh and onLoadMore fetch without touching these views.
     */
    private void getDataByType(boolean refresh) {

        if (type == TYPE_FOLLOW) {
            contactLayout.setVisibility(View.VISIBLE);
            submitView.setVisibility(View.VISIBLE);
            descText.setText("关注");
            getPresenter().getFollowList(refresh, userId);
        } else {
            descText.setText("我的粉丝");
            contactLayout.setVisibility(View.GONE);
            submitView.setVisibility(View.GONE);
            getPresenter().getFriendsList(refresh, userId);
        }
    }

    @OnClick(R2.id.finishView)
    public void onFinishViewClicked() {
        finish();
    }

    @OnClick(R2.id.submitView)
    public void onSubmitViewClicked() {
        AddFollowActivity.toActivity(this);
    }

    @SuppressLint("CheckResult")
    @OnClick(R2.id.contactLayout)
    public void onContactLayoutClicked() {
        // Requests READ_CONTACTS at runtime; for this single permission the result comes back as
        // one Boolean.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_CONTACTS).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                // Granted opens the contacts screen; denied only shows a toast and stays here.
                if (aBoolean) {
                    ContactActivity.toActivity(FollowOrFansListActivity.this);
                } else {
                    toastShort("没有读取联系人权限");
                }
            }
        });
    }

    @Override
    public void refreshList() {
        // Both indicators are ended because the same callback answers either a refresh or a
        // load-more request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (followOrFansListAdapter != null) {
            followOrFansListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMoreEmpty() {
        // Nothing new came back, so only the indicators stop and the list is not redrawn.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the presenter's list, the same object the adapter shows; only the
        // avatar, registered for child clicks in the adapter, opens the profile page.
        AttentionDTO attention = getPresenter().getAttentionList().get(position);
        int userId = attention.getUserId();
        if (view.getId() == R.id.userHead) {
            PersonalRouterHelper.toPersonalPage(userId);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Passing refresh false makes the presenter request its stored next page and append the
        // result.
        if (type == TYPE_FOLLOW) {
            getPresenter().getFollowList(false, userId);
        } else {
            getPresenter().getFriendsList(false, userId);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (type == TYPE_FOLLOW) {
            getPresenter().getFollowList(true, userId);
        } else {
            getPresenter().getFriendsList(true, userId);
        }
        // Load-more is switched back on after every refresh.
        refreshLayout.setEnableLoadMore(true);
    }
}
