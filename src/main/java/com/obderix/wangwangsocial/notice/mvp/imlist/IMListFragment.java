/*
 * Fragment that shows a vertical list through an IMListAdapter inside a pull-to-refresh layout.
 * Dagger fills its presenter through an IMListModule that is given this fragment as the view.
 * initData wires the adapter, a vertical layout manager, spacing between rows, and the refresh
 * header and footer.
 */
package com.obderix.wangwangsocial.notice.mvp.imlist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.garletra.baselib.mvp.BaseMVPFragment;
import com.garletra.baselib.util.SizeUtils;
import com.obderix.wangwangsocial.commonservice.widget.decoration.SimpleDecoration;
import com.obderix.wangwangsocial.commonservice.widget.refresh.WWRefreshFooter;
import com.obderix.wangwangsocial.commonservice.widget.refresh.WWRefreshHeader;
import com.obderix.wangwangsocial.notice.R;
import com.obderix.wangwangsocial.notice.R2;
import com.obderix.wangwangsocial.notice.mvp.imlist.di.DaggerIMListComponent;
import com.obderix.wangwangsocial.notice.mvp.imlist.di.IMListModule;
import com.obderix.wangwangsocial.notice.mvp.widget.adapter.IMListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class IMListFragment extends BaseMVPFragment<IMListContracts.Presenter> implements IMListContracts.View {


    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.refresh_layout)
    RefreshLayout mRefreshLayout;

    private IMListAdapter mListAdapter;

    @Override
    public void setupDagger2Component() {
        // The module receives this fragment as the view, so the injected presenter is bound to
        // this instance.
        DaggerIMListComponent.builder().iMListModule(new IMListModule(this)).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.notice_fragment_list;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        mListAdapter = new IMListAdapter(getContext());
        mRecyclerView.setAdapter(mListAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        // SizeUtils.dp2px(19) converts 19 dp to pixels for the current screen before the value
        // reaches the decoration.
        mRecyclerView.addItemDecoration(new SimpleDecoration(0, SizeUtils.dp2px(19)));

        mRefreshLayout.setRefreshHeader(new WWRefreshHeader(getContext()));
        mRefreshLayout.setRefreshFooter(new WWRefreshFooter(getContext()));

        // Both listeners only close their indicator after a 2000 ms delay, whether the list is
        // pulled down or up.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mRefreshLayout.finishRefresh(2000);
        });

        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mRefreshLayout.finishLoadMore(2000);
        });

    }

}
