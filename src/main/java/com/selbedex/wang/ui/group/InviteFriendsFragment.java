/*
 * Shows the current user's friends and lets the user invite any of them into one group, with a
 * search box that filters the list locally. initData asks the presenter for friends, and the view
 * callbacks pre, done, empty, invite and error report back. done fills friends, the full list, and
 * searchResult, the list the adapter shows. Typing in the toolbar search replaces searchResult
 * with the friends whose nickname matches, and clearing the box restores the full list. Tapping a
 * row sends an invite and marks that user invited at once.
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
import com.selbedex.wang.ui.group.presenter.InviteFriendsPresenter;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.view.layout.ModuleLayout;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.socks.library.KLog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class InviteFriendsFragment extends DaggerFragment<InviteFriendsPresenter> implements GroupContract.FriendsToInviteView {

    @BindView(R.id.tb_tool_bar)
    ToolBar tbToolBar;
    @BindView(R.id.rv_invite_list)
    RecyclerView rvInviteList;
    @BindView(R.id.ml_title)
    ModuleLayout mlTitle;
    private InviteAdapter adapter;
    /**
     * Full friend list from the last done call; every search filters a copy of this list, never
     * the shown one.
     */
    private List<UserEntity> friends = new ArrayList<>();
    /**
     * List handed to the adapter in initView. It is refilled in place with clear and addAll rather
     * than reassigned, then followed by notifyDataSetChanged.
     */
    private List<UserEntity> searchResult = new ArrayList<>();
    private final static String GROUP_ID = "group_id";
    private String groupId;
    private String userId;//当前用户


    /**
     * The group id is stored under group_id in the arguments, and initData reads it back from
     * there.
     */
    public static InviteFriendsFragment newInstance(String groupId) {
        Bundle args = new Bundle();
        args.putString(GROUP_ID, groupId);
        InviteFriendsFragment fragment = new InviteFriendsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_invite_friends;
    }

    @Override
    protected void componentInject() {
        // Injection must come before onAttach, because presenter is unset until then.
        getFragmentComponent().inject(this);
        presenter.onAttach(this);
    }

    @Override
    protected void initView() {
        super.initView();
        setToolbarMargin(tbToolBar);
        LinearLayoutManager llManager = new LinearLayoutManager(_mActivity);
        rvInviteList.setLayoutManager(llManager);
        adapter = new InviteAdapter(imageManager, true);
        rvInviteList.setAdapter(adapter);
        adapter.refreshData(searchResult);
    }

    @Override
    protected void initData() {
        super.initData();
        // Current user id as a string; it is used as the inviter when a row is tapped.
        userId = "" + SPManager.getInstance().getUserSp().user_id();
        groupId = getArguments().getString(GROUP_ID);
        String userId = "" + SPManager.getInstance().getUserSp().user_id();
        // Starts the friends request; the result arrives in done or empty.
        presenter.getFriends(userId);
    }

    @Override
    protected void initListener() {
        super.initListener();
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

        // Debounce waits for a 300 ms pause, so typing T, o, m quickly yields one event for Tom.
        RxTextView.textChangeEvents(tbToolBar.getSearch())
                .debounce(300,TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<TextViewTextChangeEvent>() {
                    @Override
                    public boolean test(@NonNull TextViewTextChangeEvent textViewTextChangeEvent) throws Exception {
                        // Empty text is handled here as a side effect: the full friend list is
                        // shown again and the event is dropped, so no search runs.
                        boolean isEmpty = TextUtils.isEmpty(textViewTextChangeEvent.text());
                        if (isEmpty) {
                            searchResult.clear();
                            searchResult.addAll(friends);
                            adapter.notifyDataSetChanged();
                        }
                        return !isEmpty;
                    }
                }).switchMap(new Function<TextViewTextChangeEvent, ObservableSource<List<UserEntity>>>() {
            @Override
            public ObservableSource<List<UserEntity>> apply(@NonNull TextViewTextChangeEvent textViewTextChangeEvent) throws Exception {
                // getSearchResult copies friends here on the main thread, and the filtering then
                // runs on the computation scheduler. switchMap drops an older search when newer
                // text arrives, so a slow filter cannot overwrite newer results.
                return getSearchResult(textViewTextChangeEvent.text().toString().trim())
                        .subscribeOn(Schedulers.computation());
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) {
                        throwable.printStackTrace();
                    }
                })
                .subscribe(new Consumer<List<UserEntity>>() {
                    @Override
                    public void accept(@NonNull List<UserEntity> userEntities) {
                        // searchResult is the list the adapter shows, so it is refilled here on the
                        // main thread before the refresh.
                        searchResult.clear();
                        searchResult.addAll(userEntities);
                        adapter.notifyDataSetChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) {
                        // Already logged by doOnError.
                    }
                });

        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<UserEntity>() {
            @Override
            public void onItemClick(UserEntity userEntity, int position) {
                //点击发送邀请
                presenter.sendInvite(userId, "" + userEntity.getId(), groupId);
                // Marks the row invited right after sending, without waiting for the reply; the
                // row redraws when invite calls notifyDataSetChanged.
                userEntity.setInvited(true);
            }
        });
    }


    /**
     * 查询用户结果
     */
    private Observable<List<UserEntity>> getSearchResult(String key) {
        // Builds a new result list on each subscription, emits it once and completes. The match is a
        // case-sensitive substring of the nickname, so "om" matches "Tom" but "tom" does not.
        final List<UserEntity> source = new ArrayList<>(friends);
        // Observable.create defers the loop until subscription, so it runs on the subscriber's
        // scheduler, while the copy above is taken at call time.
        return Observable.create(new ObservableOnSubscribe<List<UserEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<UserEntity>> emitter) throws Exception {
                List<UserEntity> result = new ArrayList<>();
                //通过nickname来进行搜索
                for (int i = 0; i < source.size(); i++) {
                    UserEntity userEntity = source.get(i);
                    // Text made only of spaces passes the caller's empty check but trims to an
                    // empty key here, and contains of an empty string is true, so every friend
                    // matches.
                    if (userEntity.getNickname().contains(key)) {
                        result.add(source.get(i));
                    }
                }

                emitter.onNext(result);
                emitter.onComplete();
            }
        });
    }


    @Override
    public void pre() {
        // Shows a loading dialog; done, empty and error hide it, and invite does not.
        showLoadingDialog();
    }

    @Override
    public void done(List<UserEntity> userEntities) {
        KLog.d(" done ");
        // Both lists get the same entity objects, so a user marked invited shows as invited in
        // either list. The shown list is reset to the full list whatever the search text.
        friends.clear();
        friends.addAll(userEntities);
        searchResult.clear();
        searchResult.addAll(userEntities);

        adapter.notifyDataSetChanged();
        hideLoadingDialog();
    }

    @Override
    public void empty() {
        Toast.makeText(_mActivity, "暂时没有好友哦,去添加一个吧", Toast.LENGTH_SHORT).show();
        hideLoadingDialog();
    }

    @Override
    public void invite() {
        Toast.makeText(_mActivity, "邀请成功~", Toast.LENGTH_SHORT).show();
        // Redraws rows so users marked invited on tap show their new state.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void error(int code) {
        KLog.d(" error ");
        // Only the dialog is hidden; the lists keep their last contents and code is not used.
        hideLoadingDialog();
    }
}
