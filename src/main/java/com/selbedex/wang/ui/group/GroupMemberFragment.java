/*
 * Lists a group's members with a live nickname search in the toolbar, and opens a member's profile
 * on tap. The group id and its creator's id come from the arguments. The presenter fetches members
 * after delayRequest and returns them through done, which fills both the full users list and
 * searchResult, the list the adapter shows. Search text is debounced and filtered off the main
 * thread into a new list, which is copied into searchResult on the main thread. Clearing the text
 * restores the full list.
 */
package com.selbedex.wang.ui.group;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.wang.R;
import com.selbedex.wang.adapter.GroupMemberAdapter;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.entities.UserEntity;
import com.selbedex.wang.sp.SPManager;
import com.selbedex.wang.ui.group.contract.GroupContract;
import com.selbedex.wang.ui.group.presenter.GroupMemberPresenter;
import com.selbedex.wang.ui.user.FriendHomeFragment;
import com.selbedex.wang.ui.user.UserHomeFragment;
import com.selbedex.wang.view.ToolBar;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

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

public class GroupMemberFragment extends DaggerFragment<GroupMemberPresenter>
        implements GroupContract.GroupMembers{

    /**
     * Argument keys shared by newInstance and initView.
     */
    private static final String GROUP_ID = "group_id";
    private static final String CREATE_USER_ID = "create_user_id";

    @BindView(R.id.tb_tool_bar)
    ToolBar tbToolBar;
    @BindView(R.id.rv_group_member_list)
    RecyclerView rvGroupMemberList;

    private GroupMemberAdapter adapter;

    private String groupId;
    private long createUserId;
    /**
     * Full member list from the last done call; every search filters this list, not searchResult.
     */
    private List<UserEntity> users = new ArrayList<>();
    /**
     * The list instance handed to the adapter; it is only changed in place, so the adapter keeps
     * seeing it.
     */
    private List<UserEntity> searchResult = new ArrayList<>();

    public static GroupMemberFragment newInstance(long createUserId, String groupId) {
        Bundle args = new Bundle();
        args.putLong(CREATE_USER_ID, createUserId);
        args.putString(GROUP_ID, groupId);
        GroupMemberFragment fragment = new GroupMemberFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_group_member;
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
        groupId = getArguments().getString(GROUP_ID);
        createUserId = getArguments().getLong(CREATE_USER_ID);
        LinearLayoutManager llManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvGroupMemberList.setLayoutManager(llManager);
        adapter = new GroupMemberAdapter(createUserId, imageManager);
        rvGroupMemberList.setAdapter(adapter);
        // searchResult is still empty here; later updates refill this same list and notify the
        // adapter.
        adapter.refreshData(searchResult);
    }

    @Override
    protected void initListener() {
        super.initListener();
        tbToolBar.setButtonClickListener(new ToolBar.OnButtonClickListener() {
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
        searchKeyWord();
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<UserEntity>() {
            @Override
            public void onItemClick(UserEntity userEntity, int position) {
                // Tapping your own entry opens your own home page, and any other member opens a
                // friend page that also gets the group id parsed from the string argument, so a
                // non-numeric id throws NumberFormatException.
                if(userEntity.getId() == SPManager.getInstance().getUserSp().user_id()){
                    start(UserHomeFragment.newInstance());
                }else{
                    start(FriendHomeFragment.newInstance(userEntity.getId(),
                            true,
                            Long.parseLong(groupId)));
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        delayRequest(new Consumer<Long>() {
            @Override
            public void accept(@NonNull Long aLong) throws Exception {
                // Loading is deferred through delayRequest, and the results arrive through pre,
                // done, empty or error.
                presenter.getGroupMember(groupId);
            }
        });
    }

    private void searchKeyWord() {
        // Debounce waits for 300 ms without typing, so typing "al" and then "ali" quickly yields
        // one event for "ali". switchMap then drops the result of any earlier search that is still
        // running.
        RxTextView.textChangeEvents(tbToolBar.getSearch())
                .debounce(300, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<TextViewTextChangeEvent>() {
                    @Override
                    public boolean test(@NonNull TextViewTextChangeEvent textViewTextChangeEvent) throws Exception {
                        // Empty text resets searchResult to all members here and is filtered out,
                        // so no search runs for it.
                        boolean isEmpty = TextUtils.isEmpty(textViewTextChangeEvent.text());
                        if (isEmpty) {
                            searchResult.clear();
                            searchResult.addAll(users);
                            adapter.notifyDataSetChanged();
                        }
                        return !isEmpty;
                    }
                })
                .switchMap(new Function<TextViewTextChangeEvent, ObservableSource<List<UserEntity>>>() {
                    @Override
                    public ObservableSource<List<UserEntity>> apply(@NonNull TextViewTextChangeEvent textViewTextChangeEvent) throws Exception {
                        // The filtering runs on the computation thread into a new list; searchResult
                        // is only changed on the main thread.
                        return getSearchResult(textViewTextChangeEvent.text().toString().trim())
                                .subscribeOn(Schedulers.computation());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) {
                        throwable.printStackTrace();
                    }
                })
                .subscribe(new Consumer<List<UserEntity>>() {
                    @Override
                    public void accept(@NonNull List<UserEntity> userEntities) {
                        // Copies the emitted matches into the list the adapter holds, then refreshes.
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
    }

    /**
     * Builds a new list of members whose nickname contains key, case sensitive. It never
     * calls onComplete, which does not matter because switchMap drops it on the next search.
     */
    private Observable<List<UserEntity>> getSearchResult(final String key) {
        return Observable.create(new ObservableOnSubscribe<List<UserEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<UserEntity>> emitter) throws Exception {
                // A fresh list is built so users and searchResult are only read here; with key
                // "an", the nicknames "pan" and "Ann" match only "pan" because contains is case
                // sensitive.
                List<UserEntity> result = new ArrayList<>();
                for (int i = 0; i < users.size(); i++) {
                    UserEntity userEntity = users.get(i);
                    if (userEntity.getNickname().contains(key)) {
                        result.add(users.get(i));
                    }
                }
                emitter.onNext(result);
            }
        });
    }

    @Override
    public void pre() {
        showLoadingDialog();
    }

    /**
     * Refills both lists from the fetched members, so a search typed before loading finished is
     * replaced by the full list.
     */
    @Override
    public void done(List<UserEntity> users) {
        this.users.clear();
        this.users.addAll(users);
        searchResult.clear();
        searchResult.addAll(users);
        adapter.refreshData(searchResult);
        hideLoadingDialog();
    }

    /**
     * An empty result only hides the dialog, and both lists keep what they held before.
     */
    @Override
    public void empty() {
        hideLoadingDialog();
    }

    /**
     * Errors also only hide the dialog, and the code is not used.
     */
    @Override
    public void error(int code) {
        hideLoadingDialog();
    }
}
