/*
 * A search screen that first shows recommended groups and then searches groups or users by the
 * keyword typed in the toolbar. The flag `searched` decides whether the toolbar's right button
 * submits or cancels, and `groupShowing` decides whether the module handle switches to user or to
 * group results; both switches reuse `keyWords`. The presenter calls back through showLoading,
 * showList and hideLoading, and showList caches the recommendation list so that clearing the
 * search can show it again without a new request. Tapping a row opens a user home page directly,
 * but a group tap waits for the presenter's membership check, which then lands in checkComplete.
 */
package com.selbedex.wang.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;

import com.selbedex.refresh.PtrClassicFrameLayout;
import com.selbedex.refresh.PtrDefaultHandler;
import com.selbedex.refresh.PtrFrameLayout;
import com.selbedex.utils.StringUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.adapter.SearchListAdapter;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.common.RecyclerViewClickListener;
import com.selbedex.wang.entities.GroupEntity;
import com.selbedex.wang.entities.UserEntity;
import com.selbedex.wang.sp.UserSharedPreference;
import com.selbedex.wang.ui.group.GroupAttendFragment;
import com.selbedex.wang.ui.group.GroupHomeFixLayoutFragment;
import com.selbedex.wang.ui.home.contract.SearchContract;
import com.selbedex.wang.ui.home.presenter.SearchPresenter;
import com.selbedex.wang.ui.user.FriendHomeFragment;
import com.selbedex.wang.ui.user.UserHomeFragment;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.view.layout.ModuleLayout;
import com.selbedex.wang.widget.DividerItemDecoration;
import com.selbedex.wang.widget.dialog.LoadingDialog;

import de.devland.esperandro.Esperandro;

import java.util.List;

public class SearchFragment extends DaggerFragment<SearchPresenter> implements SearchContract.View, RecyclerViewClickListener.OnItemClickListener {
    @BindView(R.id.toolbar)
    ToolBar toolbar;
    @BindView(R.id.search_ml)
    ModuleLayout searchMl;
    @BindView(R.id.search_list_pfl)
    PtrClassicFrameLayout searchListPfl;
    @BindView(R.id.search_list_rlv)
    RecyclerView searchListRlv;

    /**
     * The last keyword that was submitted, not the live text in the search box; the handle toggle
     * searches with it, and initShow resets it to "".
     */
    private String keyWords;
    /**
     * The list from the last recommendation request, that is, a showList call with isRecommend
     * true. It stays null until that request answers, and initShow uses null to decide whether to
     * fetch again.
     */
    private List<Object> recommends;
    /**
     * Created on the first showLoading and then reused for every later request.
     */
    private LoadingDialog loading;
    private SearchListAdapter searchListAdapter;
    /**
     * True while group results are shown. Each new search sets it back to true, and each handle
     * click flips it.
     */
    private boolean groupShowing = true;
    /**
     * True from a non-empty submit until the text is edited or cancelled. While it is true, the
     * right button means cancel rather than search.
     */
    private boolean searched = false;

    public static SearchFragment newInstance() {
        Bundle args = new Bundle();
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_search;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        // The presenter field is only set by inject, so onAttach must come after it; the presenter
        // needs the attached view for every callback.
        presenter.onAttach(this);
    }

    @Override
    protected void initView() {
        setToolbarMargin(toolbar);
        searchListRlv.setLayoutManager(new LinearLayoutManager(_mActivity));
        searchListRlv.addItemDecoration(new DividerItemDecoration(_mActivity));
        // imageManager is the instance that SearchFragment_MembersInjector sets, so the adapter
        // depends on injection having run before initView.
        searchListAdapter = new SearchListAdapter(imageManager);
        searchListRlv.setAdapter(searchListAdapter);
    }

    @Override
    protected void initListener() {
        toolbar.setButtonClickListener(new ToolBar.OnButtonClickListener() {
            @Override
            public void onLeftClick() {
                hideSoftInput();
                pop();
            }

            @Override
            public void onRightClick() {
                // setText("") fires the TextWatcher below, which already calls initShow for empty
                // text, so the reset runs again through the explicit call that follows.
                if (searched) {
                    toolbar.getSearch().setText("");
                    initShow();
                } else {
                    keyWords = toolbar.getSearchContent();
                    // An empty keyword does nothing: no request is made, and the button keeps its
                    // search label.
                    if (!StringUtils.isEmpty(keyWords)) {
                        searchMl.showHandle();
                        searchMl.hideTitleIcon();
                        searchMl.setTitle(R.string.home_search_group);
                        searchListAdapter.setKeyWords(keyWords);
                        presenter.searchGroup(keyWords);
                        searched = true;
                        // A new search always starts on group results, which matches the group
                        // title set above, so that the first handle click switches to users.
                        groupShowing = true;
                        toolbar.setRightText(getString(R.string.txt_cancel));
                    }
                }
            }

            @Override
            public void onRightSecondClick() {

            }
        });

        toolbar.getSearch().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the box returns to recommendations. Any edit after a search flips the
                // button back to search. For example, after searching "abc" the button reads
                // cancel; typing "d" sets searched to false, and the next tap searches "abcd".
                if (charSequence.toString().isEmpty()) {
                    initShow();
                } else {
                    if (searched) {
                        searched = false;
                        toolbar.setRightText(getString(R.string.ww_search));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        searchListPfl.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Returning false means a pull never starts a refresh, so onRefreshBegin is never
                // reached.
                return false;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

            }
        });

        searchMl.setHandleClickListener(new ModuleLayout.OnHandleClickListener() {
            @Override
            public void onHandleClick() {
                // The toggle searches with keyWords from the last submit. If the box was edited
                // but not submitted, the old keyword is used.
                if (groupShowing) {
                    groupShowing = false;
                    searchMl.setTitle(R.string.home_search_user);
                    presenter.searchUser(keyWords);
                } else {
                    groupShowing = true;
                    searchMl.setTitle(R.string.home_search_group);
                    presenter.searchGroup(keyWords);
                }
            }
        });

        // Taps and long taps on rows are routed to this fragment's onItemClick and
        // onItemLongClick.
        searchListRlv.addOnItemTouchListener(new RecyclerViewClickListener(_mActivity, searchListRlv, this));
    }

    @Override
    protected void initData() {
        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The screen may have been closed in the meantime: its views and presenter are gone.
                if (getView() == null) {
                    return;
                }
                // getRecommend shows the loading dialog and fills `recommends` through
                // showList(..., true).
                presenter.getRecommend();
            }
        }, 246);
    }

    /**
     * Puts the screen back in recommendation mode. It uses the cached list when one exists and
     * otherwise asks the presenter for it again.
     */
    private void initShow() {
        searched = false;
        toolbar.setRightText(getString(R.string.ww_search));
        searchMl.showTitleIcon();
        searchMl.hideHandle();
        searchMl.setTitle(R.string.home_hot_recommend);
        keyWords = "";
        searchListAdapter.setKeyWords(keyWords);
        if (recommends != null) {
            searchListAdapter.refreshData(recommends);
        } else {
            presenter.getRecommend();
        }
    }

    @Override
    public void showLoading() {
        if (null == loading) {
            loading = new LoadingDialog();
        }
        loading.show(getFragmentManager(), LoadingDialog.class.getName());
    }

    @Override
    public void hideLoading() {
        loading.dismiss();
    }

    @Override
    public void showList(List<Object> dataList, boolean isRecommend) {
        // Only recommendation results are cached; search results replace the adapter data but
        // leave `recommends` unchanged.
        if (isRecommend) {
            recommends = dataList;
        }
        searchListAdapter.refreshData(dataList);
    }

    @Override
    public void onError(int errorCode) {

    }

    @Override
    public void checkComplete(boolean isJoined, GroupEntity group) {
        // A non-member is sent to the attend page, and a member goes straight to the group home;
        // both take the group id as a string.
        if (!isJoined) {
            start(GroupAttendFragment.newInstance("" + group.getId()), 2);
        } else {
            start(GroupHomeFixLayoutFragment.newInstance(String.valueOf(group.getId())));
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes whatever list the last showList delivered, so a tap resolves
        // against the current mode's data.
        Object object = searchListAdapter.getValueList().get(position);
        hideSoftInput();
        UserSharedPreference userSp = Esperandro.getPreferences(UserSharedPreference.class, _mActivity);
        if (object instanceof UserEntity) {
            UserEntity userEntity = (UserEntity) object;
            // A match with the stored logged-in user id opens the user's own home page instead of
            // the friend page.
            if (userEntity.getId() == userSp.user_id()) {
                start(UserHomeFragment.newInstance(), 1);
            } else {
                start(FriendHomeFragment.newInstance(userEntity.getId(), false, -1L), 1);
            }
        } else if (object instanceof GroupEntity) {
            GroupEntity groupEntity = (GroupEntity) object;
            // A group tap does not navigate here. The entity is passed along, and the presenter
            // hands it back to checkComplete together with the membership answer.
            presenter.checkIsJoinGroup(userSp.user_id(), groupEntity.getId(), groupEntity);
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
