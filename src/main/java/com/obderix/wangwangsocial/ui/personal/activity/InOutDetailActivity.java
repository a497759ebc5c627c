/*
 * Shows a paged list of InOutDetail entries inside a pull-to-refresh frame. The first load and
 * each pull refresh call presenter.getInOutList(false), and scrolling to the end calls it with
 * true. The presenter answers through showList or loadDataFail, which replace or append the
 * adapter's data and end the frame's refresh or load-more state. Tapping an item opens the detail
 * screen for its income id.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.mironor.base_adapter.OnItemClickListener;
import com.selbedex.refresh.PtrClassicFrameLayout;
import com.selbedex.refresh.PtrDefaultHandler;
import com.selbedex.refresh.PtrFrameLayout;
import com.selbedex.refresh.PtrHandler;
import com.selbedex.refresh.loadmore.OnLoadMoreListener;
import com.obderix.base.common.MvpActivity;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.InOutDetail;
import com.obderix.wangwangsocial.ui.personal.adapter.InOutDetailAdapter;
import com.obderix.wangwangsocial.ui.personal.presenter.InOutDetailPresenter;
import com.obderix.wangwangsocial.ui.personal.view.IinOutDetailView;
import com.obderix.wangwangsocial.view.PtrClassicDefaultHeader;

import java.util.ArrayList;
import java.util.List;

public class InOutDetailActivity extends MvpActivity<InOutDetailPresenter> implements IinOutDetailView {
    @BindView(R.id.rcv_detail_list)
    RecyclerView detailList;
    @BindView(R.id.lay_ptr_frame)
    PtrClassicFrameLayout layPtr;

    private InOutDetailAdapter mAdapter;
    /**
     * This starts as an empty list handed to the adapter. Later pages go through the adapter's
     * setData and addAll, not through this field.
     */
    private List<InOutDetail> data = new ArrayList<>();
    @Override
    protected int appointLayoutId() {
        return R.layout.activity_in_out_detail;
    }

    @Override
    protected InOutDetailPresenter createPresenter() {
        return new InOutDetailPresenter(this,disposables);
    }

    @Override
    protected void initView() {
        // Requests the first page with loadMore false, the same request a pull refresh makes.
        presenter.getInOutList(false);
        detailList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new InOutDetailAdapter(mContext,data, R.layout.item_in_out_detail);
        detailList.setAdapter(mAdapter);

        // The header is both shown and registered as a UI handler, so it follows the pull and
        // refresh states.
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(mContext);
        layPtr.setHeaderView(header);
        layPtr.addPtrUIHandler(header);
    }

    @Override
    protected void setListener() {
        layPtr.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh is allowed only when the content is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.getInOutList(false);
            }
        });
        layPtr.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                presenter.getInOutList(true);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int viewType, int position) {
                // The position indexes the adapter's current data, which setData and addAll keep
                // up to date.
                int incomeid = mAdapter.getData().get(position).getIncomeId();
                NavigationManager.gotoDetailInfo(InOutDetailActivity.this, incomeid);
            }
        });
    }

    @OnClick(R.id.toolbar_ivb_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_ivb_left:
                finish();
                break;
        }
    }

    @Override
    public void showList(boolean loadMore, boolean isHasMore, List<InOutDetail> list) {
        // Both branches simply pass isHasMore on, telling the frame whether more pages are left.
        if (isHasMore){
            layPtr.loadMoreCompleteNoFooter(true);
        }else {
            layPtr.loadMoreCompleteNoFooter(false);
        }
        // A loaded page is appended to the list. A fresh page ends the refresh, replaces the whole
        // list and scrolls back to the top.
        if (loadMore){
            mAdapter.addAll(list);
        }else {
            layPtr.refreshComplete();
            mAdapter.setData(list);
            detailList.smoothScrollToPosition(0);
        }
    }

    @Override
    public void loadDataFail(int code,boolean loadMore) {
        // The error code is not used; only the spinner matching the request type is stopped.
        if (loadMore){
            layPtr.loadMoreComplete(true);
        }else {
            layPtr.refreshComplete();
        }
    }
}
