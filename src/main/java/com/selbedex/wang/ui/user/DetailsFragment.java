/*
 * Lists the user's trade details with pull-to-refresh and paging, filtered by a type chosen from a
 * bottom dialog. A refresh resets pageNum to 1 and asks the presenter for that page of the current
 * selectType, while load more asks for the next page. The presenter answers through showDetails or
 * onError, which close the refresh or load-more state. Picking a different filter clears the list
 * and starts a refresh, and the first refresh starts shortly after initData has read the user
 * preferences that every request needs.
 */
package com.selbedex.wang.ui.user;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.selbedex.refresh.PtrDefaultHandler;
import com.selbedex.refresh.PtrFrameLayout;
import com.selbedex.refresh.loadmore.OnLoadMoreListener;
import com.selbedex.refresh.recyclerview.RecyclerAdapterWithHF;
import com.selbedex.wang.R;
import com.selbedex.wang.adapter.DetailsAdapter;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.common.ListRefreshUIHandler;
import com.selbedex.wang.entities.TradeDetailEntity;
import com.selbedex.wang.sp.UserSharedPreference;
import com.selbedex.wang.ui.user.contract.DetailsContract;
import com.selbedex.wang.ui.user.presenter.DetailsPresenter;
import com.selbedex.wang.view.MessageRefreshHeader;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.widget.DividerItemDecoration;
import com.selbedex.wang.widget.dialog.BottomListDialog;

import de.devland.esperandro.Esperandro;

import java.util.List;

public class DetailsFragment extends DaggerFragment<DetailsPresenter> implements DetailsContract.View {


    @BindView(R.id.toolbar)
    ToolBar toolbar;
    @BindView(R.id.details_pfl)
    PtrFrameLayout detailsPfl;
    @BindView(R.id.details_rlv)
    RecyclerView detailsRlv;
    /**
     * Holds the rows; the RecyclerView gets it wrapped in RecyclerAdapterWithHF, so data changes
     * go through this field rather than the view's adapter.
     */
    private DetailsAdapter adapter;
    /**
     * Entries of the bottom dialog; OnItemClickListener maps each one to a selectType.
     */
    private int[] menus = new int[]{
            R.string.user_all_details,
            R.string.user_income_details,
            R.string.user_expand_details
    };
    private BottomListDialog bottomListDialog;
    /**
     * Page last requested: 1 after a refresh, raised before each load more.
     */
    private int pageNum;
    private UserSharedPreference userSp;
    /**
     * Type sent with every request: 2 for the all entry, 0 for income and 1 for the expand entry,
     * as mapped in OnItemClickListener; it starts at 2.
     */
    private int selectType = 2;

    public static DetailsFragment newInstance() {
        Bundle args = new Bundle();
        DetailsFragment fragment = new DetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_details;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        presenter.onAttach(this);
    }

    @Override
    protected void initView() {
        setToolbarMargin(toolbar);
        MessageRefreshHeader refreshHeader = new MessageRefreshHeader(_mActivity);
        detailsPfl.setHeaderView(refreshHeader);
        detailsPfl.addPtrUIHandler(new ListRefreshUIHandler(refreshHeader));
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        detailsRlv.setLayoutManager(layoutManager);
        detailsRlv.addItemDecoration(new DividerItemDecoration(_mActivity));
        adapter = new DetailsAdapter();
        RecyclerAdapterWithHF pflAdapter = new RecyclerAdapterWithHF(adapter);
        detailsRlv.setAdapter(pflAdapter);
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
                // A new dialog is made on each click and kept in bottomListDialog so the item
                // listener can dismiss it.
                bottomListDialog = BottomListDialog.newInstance(menus);
                bottomListDialog.setItemClickListener(new OnItemClickListener());
                bottomListDialog.show(getFragmentManager(), BottomListDialog.class.getName());
            }

            @Override
            public void onRightSecondClick() {
            }
        });
        detailsPfl.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Example: after pages 1 to 3 were loaded, a pull sets pageNum back to 1 and
                // requests page 1 of the current selectType.
                pageNum = 1;
                presenter.getTradeDetails(userSp.user_id(), selectType, pageNum);
            }
        });
        detailsPfl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // pageNum is bumped before the request and rolled back in onError, so a failed
                // page is asked for again on the next load more.
                pageNum++;
                presenter.getTradeDetails(userSp.user_id(), selectType, pageNum);
            }
        });
    }

    @Override
    protected void initData() {
        // userSp must be set before any request, since both handlers read user_id from it; the
        // first refresh only starts from the delayed runnable below.
        userSp = Esperandro.getPreferences(UserSharedPreference.class, _mActivity);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The screen may have been closed in the meantime: its views and presenter are gone.
                if (getView() == null) {
                    return;
                }
                detailsPfl.autoRefresh();
            }
        }, 246);
    }

    @Override
    public void showDetails(List<TradeDetailEntity> data, boolean isRefresh, boolean hasMore) {
        // A refresh replaces the rows and turns load more on or off by hasMore; a page from load
        // more is appended, and hasMore decides whether another page can be loaded.
        if (isRefresh) {
            detailsPfl.refreshComplete();
            detailsPfl.setLoadMoreEnable(hasMore);
            adapter.refreshData(data);
        } else {
            detailsPfl.loadMoreComplete(hasMore);
            adapter.addItems(data);
        }
    }

    @Override
    public void onError(int errorCode, boolean isRefresh) {
        if (isRefresh) {
            detailsPfl.refreshComplete();
        } else {
            pageNum--;
            // Load more keeps its current enabled state, so the same page can be requested again.
            detailsPfl.loadMoreComplete(detailsPfl.isLoadMoreEnable());
        }
    }

    class OnItemClickListener implements BottomListDialog.OnItemClickListener {

        @Override
        public void onItemClick(@StringRes int itemResId) {
            // The dialog is closed for every choice, including one that causes no reload.
            bottomListDialog.dismiss();
            switch (itemResId) {
                case R.string.user_all_details:
                    // Picking the filter that is already active returns without clearing or
                    // reloading.
                    if (selectType != 2) {
                        selectType = 2;
                    } else {
                        return;
                    }
                    break;
                case R.string.user_income_details:
                    if (selectType != 0) {
                        selectType = 0;
                    } else {
                        return;
                    }
                    break;
                case R.string.user_expand_details:
                    if (selectType != 1) {
                        selectType = 1;
                    } else {
                        return;
                    }
                    break;
                // An unknown id leaves selectType as it is but still clears and reloads.
                default:
                    break;
            }
            // Rows are cleared before autoRefresh so rows of the old type are not shown while the
            // new type loads; the refresh then runs onRefreshBegin, so choosing income requests
            // getTradeDetails(user_id, 0, 1).
            adapter.clearItems();
            detailsPfl.autoRefresh();
        }
    }
}
