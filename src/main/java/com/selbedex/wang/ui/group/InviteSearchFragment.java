/*
 * Lets the user search other users by text and invite them to one group. Non-empty search text,
 * after a 300 ms pause, is sent to the presenter, which answers through done, empty or error. done
 * shows the matches minus the current user. Clearing the box shows recommendUsers again under a
 * different title. Tapping a row sends an invite and marks the user invited at once.
 */
package com.selbedex.wang.ui.group;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.BindView;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.wang.R;
import com.selbedex.wang.adapter.InviteAdapter;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.entities.UserEntity;
import com.selbedex.wang.sp.SPManager;
import com.selbedex.wang.ui.group.contract.GroupContract;
import com.selbedex.wang.ui.group.presenter.InviteSearchPresenter;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.view.layout.ModuleLayout;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.socks.library.KLog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Description  邀请成员页面
 */
public class InviteSearchFragment extends DaggerFragment<InviteSearchPresenter> implements GroupContract.SearchUserToInviteView {

    @BindView(R.id.tb_tool_bar)
    ToolBar tbToolBar;
    @BindView(R.id.rv_invite_list)
    RecyclerView rvInviteList;
    @BindView(R.id.ml_title)
    ModuleLayout mlTitle;
    private InviteAdapter adapter;
    private final static String GROUP_ID = "group_id";
    private List<UserEntity> recommendUsers = new ArrayList<>();
    /**
     * List given to the adapter in initView; every update refills it in place and then calls
     * notifyDataSetChanged.
     */
    private List<UserEntity> searchedUsers = new ArrayList<>();//搜索到的用户
    private String groupId;
    private String userId;//当前用户


    /**
     * 创建当前布局的实例
     *
     * @param groupId 组别的id
     * @return 当前Fragment实例
     */
    public static InviteSearchFragment newInstance(String groupId) {
        Bundle args = new Bundle();
        args.putString(GROUP_ID, groupId);
        InviteSearchFragment fragment = new InviteSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_invite_search;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        presenter.onAttach(this);
    }

    @Override
    protected void initView() {
        super.initView();
        setToolbarMargin(tbToolBar);
        LinearLayoutManager llManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvInviteList.setLayoutManager(llManager);
        adapter = new InviteAdapter(imageManager, false);
        rvInviteList.setAdapter(adapter);
        adapter.refreshData(searchedUsers);
    }


    @Override
    protected void initListener() {
        super.initListener();

        RxTextView.textChangeEvents(tbToolBar.getSearch())
                .debounce(300, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<TextViewTextChangeEvent>() {
                    @Override
                    public boolean test(@NonNull TextViewTextChangeEvent textChangeEvent) throws Exception {
                        boolean isEmpty = TextUtils.isEmpty(textChangeEvent.text());
                        // Empty text switches the title and shows recommendUsers without a search.
                        // Non-empty text only changes the title here, and the search itself runs
                        // in switchMap.
                        if (isEmpty) {
                            KLog.d(" is Empty ");
                            mlTitle.setTitle("智能推荐");
                            searchedUsers.clear();
                            searchedUsers.addAll(recommendUsers);
                            adapter.notifyDataSetChanged();
                        } else {
                            KLog.d(" not Empty ");
                            mlTitle.setTitle("搜索到人");
                        }
                        return !isEmpty;
                    }
                }).switchMap(new Function<TextViewTextChangeEvent, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(@NonNull TextViewTextChangeEvent textChangeEvent) throws Exception {
                // The search starts as a side effect, and results return through the view
                // callbacks, so the empty string emitted after it is ignored. The text is sent
                // untrimmed.
                presenter.searchUser(textChangeEvent.text().toString());
                return Observable.just("");
            }
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) {
                throwable.printStackTrace();
            }
        }).retry().subscribe();

        tbToolBar.setButtonClickListener(new ToolBar.OnButtonClickListener() {
            @Override
            public void onLeftClick() {
                hideSoftInput();
                pop();
            }

            @Override
            public void onRightClick() {

            }

            @Override
            public void onRightSecondClick() {

            }
        });
        adapter.setOnItemClickListener(new InviteClickListener());
    }

    @Override
    protected void initData() {
        super.initData();
        // userId is kept as a string so done can compare it with each result's id.
        userId = "" + SPManager.getInstance().getUserSp().user_id();
        groupId = getArguments().getString(GROUP_ID);
    }

    @Override
    public void pre() {

    }

    @Override
    public void done(List<UserEntity> userEntities) {
        KLog.d(" done ");
        // Drops the current user from the results: if userId is 42 and a result has id 42, that
        // entry is removed. The loop breaks right after the removal, so the for-each iterator
        // never moves on over the changed list, and only the first match goes. The passed list
        // itself is changed.
        for (UserEntity ue : userEntities) {
            String id = "" + ue.getId();
            if (id.equals(userId)) {
                userEntities.remove(ue);
                break;
            }
        }
        searchedUsers.clear();
        searchedUsers.addAll(userEntities);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void invite() {
        Toast.makeText(_mActivity, "邀请成功", Toast.LENGTH_SHORT).show();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void empty() {
        KLog.d(" empty ");
        // No matches clears the shown list, so earlier results do not stay on screen.
        searchedUsers.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void error(int code) {
        // The shown list keeps its previous contents; only a redraw happens.
        KLog.d("error");
        adapter.notifyDataSetChanged();
    }

    /**
     * Sends the invite with the current user as inviter and marks the row invited before the
     * reply; invite later redraws it.
     */
    private class InviteClickListener implements BaseAdapter.OnItemClickListener<UserEntity> {
        @Override
        public void onItemClick(UserEntity userEntity, int position) {
            //点击发送邀请
            presenter.inviteGroupMember(userId, "" + userEntity.getId(), groupId);
            userEntity.setInvited(true);
        }
    }
}
