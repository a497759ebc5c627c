/*
 * Shows the current user's blocked-user list in a swipe-menu RecyclerView and removes an entry
 * when it is tapped. initView builds the list and adapter, and initData reads the user id from
 * UserSharedPreference and posts a delayed fetch. The presenter answers through showBlackList and
 * deleteComplete. A tap sends the row position with the delete request, and the presenter hands
 * that position back to deleteComplete so the adapter drops the matching row. componentInject has
 * to inject the presenter before onAttach(this) links it to this view.
 */
package com.selbedex.wang.ui.setting;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.refresh.PtrFrameLayout;
import com.selbedex.wang.R;
import com.selbedex.wang.adapter.BlackAdapter;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.entities.UserEntity;
import com.selbedex.wang.sp.UserSharedPreference;
import com.selbedex.wang.ui.setting.contract.BlackListContract;
import com.selbedex.wang.ui.setting.presenter.BlackListPresenter;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.widget.RVItemDecoration;
import com.tubb.smrv.SwipeMenuRecyclerView;

import de.devland.esperandro.Esperandro;

import java.util.List;

/**
 * The fragment is its own adapter click listener, so taps on rows arrive in onItemClick below.
 */
public class BlackListFragment extends DaggerFragment<BlackListPresenter> implements BlackListContract.View, BaseAdapter.OnItemClickListener<UserEntity> {

    @BindView(R.id.toolbar)
    ToolBar toolbar;
    @BindView(R.id.black_list_pfl)
    PtrFrameLayout blackListPfl;
    @BindView(R.id.black_list_rlv)
    SwipeMenuRecyclerView blackListRlv;
    /**
     * Assigned only in initData. Both the delayed fetch and onItemClick read the user id through
     * it, so it stays null until initData has run.
     */
    private UserSharedPreference userSp;

    /**
     * Created in initView and then used by initListener, showBlackList and deleteComplete, so each
     * of those relies on initView having run first.
     */
    private BlackAdapter blackAdapter;

    /**
     * Sets an empty argument Bundle, because the screen takes no input: the user id comes from
     * preferences.
     */
    public static BlackListFragment newInstance() {
        Bundle args = new Bundle();
        BlackListFragment fragment = new BlackListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_black_list;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);

        // Must come after inject, since the presenter field is unset until then. onAttach gives
        // the presenter this view so it can call the View callbacks.
        presenter.onAttach(this);
    }

    @Override
    protected void initView() {
        setToolbarMargin(toolbar);
        // The list's own size does not follow its contents, so adapter changes need not trigger a
        // relayout of the RecyclerView.
        blackListRlv.setHasFixedSize(true);
        blackListRlv.setLayoutManager(new LinearLayoutManager(_mActivity));

        // Draws the divider_rlv drawable between rows of the vertical list.
        RVItemDecoration rvItemDecoration = new RVItemDecoration(_mActivity, LinearLayoutManager.VERTICAL);
        rvItemDecoration.setDivider(ContextCompat.getDrawable(_mActivity, R.drawable.divider_rlv));
        blackListRlv.addItemDecoration(rvItemDecoration);

        // Passes the injected imageManager to the adapter; it is filled by the members injector
        // before the view is built.
        blackAdapter = new BlackAdapter(imageManager);
        blackListRlv.setAdapter(blackAdapter);
    }

    @Override
    protected void initData() {
        // Esperandro creates the typed UserSharedPreference accessor over the activity's shared
        // preferences.
        userSp = Esperandro.getPreferences(UserSharedPreference.class, _mActivity);

        // The list request is deferred by 246 ms on the main thread's Handler; if the fragment is
        // popped first, the runnable does nothing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The screen may have been closed in the meantime: its views and presenter are gone.
                if (getView() == null) {
                    return;
                }
                // The fetched list comes back through showBlackList.
                presenter.getBlackList(userSp.user_id());

            }
        }, 246);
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

        // Routes each row tap to onItemClick with the tapped UserEntity and its adapter position.
        blackAdapter.setOnItemClickListener(this);
    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        hideLoadingDialog();
    }

    @Override
    protected void onLoadingCancel() {
        // Cancelling the loading dialog also closes the screen instead of leaving an empty list
        // behind.
        pop();
    }

    @Override
    public void showBlackList(List<UserEntity> entities, boolean hasMore) {
        // refreshData replaces the adapter rows with the fetched entities.
        blackAdapter.refreshData(entities);
    }

    @Override
    public void deleteComplete(int position) {
        // The position is the one onItemClick sent with the delete request. For example, tapping
        // the third row sends 2, and index 2 is removed here.
        blackAdapter.removeItem(position);
    }

    @Override
    public void onItemClick(UserEntity userEntity, int position) {
        // Sends the current user id, the tapped user's id and the row position. The row stays on
        // screen until deleteComplete runs.
        presenter.deleteFromBlackList(userSp.user_id(), userEntity.getId(), position);
    }
}
