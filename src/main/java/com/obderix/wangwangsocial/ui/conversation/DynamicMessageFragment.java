/*
 * Shows a pull-to-refresh, paged list of dynamic messages and keeps an empty-list tip and an
 * unread flag in step with it. Refresh and load-more gestures call presenter.loadData, and the
 * presenter answers through showData, or through loadFile when a load ends without data. Tapping
 * an item opens a screen chosen from the message's send type and then asks the presenter to mark
 * it read. Swipe-deleting an item asks the presenter to delete it and removes it from the list at
 * once. The hasMore flag from the last page decides whether an emptied list shows the tip and
 * posts DynamicShowUnreadEvent(false).
 */
package com.obderix.wangwangsocial.ui.conversation;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.obderix.base.common.BaseAdapter;
import com.obderix.base.common.MvpFragment;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.selbedex.refresh.PtrClassicFrameLayout;
import com.selbedex.refresh.PtrDefaultHandler;
import com.selbedex.refresh.PtrFrameLayout;
import com.selbedex.refresh.loadmore.OnLoadMoreListener;
import com.selbedex.refresh.recyclerview.RecyclerAdapterWithHF;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.adapters.conversation.DynamicMessageAdapter;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.DynamicMessage;
import com.obderix.wangwangsocial.event.DynamicShowUnreadEvent;
import com.obderix.wangwangsocial.ui.conversation.presenter.DynamicMessagePresenter;
import com.obderix.wangwangsocial.ui.conversation.view.DynamicMessageView;
import com.obderix.wangwangsocial.view.EmptyTipLayout;
import com.obderix.wangwangsocial.view.RVItemDecoration;
import com.obderix.wangwangsocial.view.WRefreshHeader;
import com.selbedex.wang.common.ListRefreshUIHandler;
import com.tubb.smrv.SwipeMenuRecyclerView;

import java.util.List;

public class DynamicMessageFragment extends MvpFragment<DynamicMessagePresenter> implements DynamicMessageView, DynamicMessageAdapter.OnDeleteListener{

    @BindView(R.id.fdm_rlv)
    SwipeMenuRecyclerView fdRlv;

    @BindView(R.id.fdm_pfl)
    PtrClassicFrameLayout fdmPfl;

    @BindView(R.id.fdm_etl_tip)
    EmptyTipLayout fdmEtlTip;

    private DynamicMessageAdapter adapter;
    /**
     * Whether the presenter reported more pages after the last load; an emptied list shows the tip
     * only when this is false, since more pages could still fill it.
     */
    private boolean hasMore;

    public static DynamicMessageFragment newInstance() {

        Bundle args = new Bundle();

        DynamicMessageFragment fragment = new DynamicMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.fragment_dynamic_message;
    }

    @Override
    protected DynamicMessagePresenter createPresenter() {
        // The presenter gets the fragment's own disposables container for its subscriptions.
        return new DynamicMessagePresenter(mContext, disposables);
    }

    @Override
    protected void initView() {
        WRefreshHeader refreshHeader = new WRefreshHeader(mContext);
        fdmPfl.setHeaderView(refreshHeader);
        // The header view is also passed to ListRefreshUIHandler, which receives the layout's pull
        // and refresh callbacks.
        fdmPfl.addPtrUIHandler(new ListRefreshUIHandler(refreshHeader));

        //setting recycler view
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        fdRlv.setLayoutManager(layoutManager);
        //设置divider
        RVItemDecoration rvItemDecoration = new RVItemDecoration(mContext, LinearLayoutManager.VERTICAL);
        rvItemDecoration.setDivider(ContextCompat.getDrawable(mContext, R.drawable.divider_list));
        fdRlv.addItemDecoration(rvItemDecoration);

        adapter = new DynamicMessageAdapter(this, disposables);

        // The recycler gets the header/footer wrapper, but the plain adapter stays in the field
        // for all data operations and item clicks.
        RecyclerAdapterWithHF adapterWithHF = new RecyclerAdapterWithHF(adapter);
        fdRlv.setAdapter(adapterWithHF);
    }

    @Override
    protected void setListener() {
        fdmPfl.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // true makes showData replace the list rather than append to it.
                presenter.loadData(true);
            }
        });

        fdmPfl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // false makes showData append the next page to the current items.
                presenter.loadData(false);
            }
        });

        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<DynamicMessage>() {

            @Override
            public void onItemClick(DynamicMessage dynamicMessage, int position) {
                // Routing by send type: 0 or 2 opens story comments; 1, 6 or 7 opens photo detail
                // for media type 3 or video detail for media type 2, and nothing for other media
                // types; 3 or 8 opens the inside topic details; 4 or 5 opens the topic evaluation;
                // any other type opens nothing.
                if (dynamicMessage.getMsgSendType() == 2 || dynamicMessage.getMsgSendType() == 0) {
                    NavigationManager.gotoStoryComment(mContext, dynamicMessage.getDynamicId());
                } else if (dynamicMessage.getMsgSendType() == 1 || dynamicMessage.getMsgSendType() == 6 || dynamicMessage.getMsgSendType() == 7) {
                    if (dynamicMessage.getStoryMediaType() == 3) {
                        NavigationManager.gotoStoryPhotoDetail(mContext,dynamicMessage.getDynamicId());
                    }else if (dynamicMessage.getStoryMediaType() == 2){
                        NavigationManager.gotoStoryVideoDetail(mContext,dynamicMessage.getDynamicId());
                    }
                } else if(dynamicMessage.getMsgSendType() == 3 || dynamicMessage.getMsgSendType() == 8) {
                    NavigationManager.gotoInsideTopicDetalis(mContext,dynamicMessage.getDynamicId());
                } else if(dynamicMessage.getMsgSendType() == 4 || dynamicMessage.getMsgSendType() == 5){
                    NavigationManager.gotoTopicEvaluate(mContext,dynamicMessage.getDynamicId());
                }

                // Runs after every tap, whichever branch ran, and passes the adapter position
                // along with the message id.
                presenter.readDynamicMsg(dynamicMessage.getMessageId(),position);
            }
        });
    }

    @Override
    protected void getData() {
        presenter.loadData(true);
    }

    @Override
    public void showData(List<DynamicMessage> datas, boolean isRefresh, boolean hasMore) {
        this.hasMore = hasMore;

        if (isRefresh) {
            // On refresh, stop the header, replace all items, and enable load-more only if another
            // page exists.
            fdmPfl.refreshComplete();
            adapter.refreshData(datas);
            fdmPfl.setLoadMoreEnable(hasMore);

            // A refreshed page with items posts an unread flag of true and hides the tip; an empty
            // page, for example zero items, posts false and shows the tip.
            if (datas.size() > 0) {
                RxBusHelper.post(new DynamicShowUnreadEvent(true));
                fdmEtlTip.setVisibility(View.GONE);
            } else {
                RxBusHelper.post(new DynamicShowUnreadEvent(false));
                fdmEtlTip.setVisibility(View.VISIBLE);
            }
        } else {
            // Appended pages leave the tip and the unread flag alone; on the last page load-more
            // is closed and the footer hidden.
            adapter.addItems(datas);
            if (hasMore) {
                fdmPfl.loadMoreComplete(true);
            } else {
                fdmPfl.loadMoreComplete(false);
                fdmPfl.setFooterVisible(false);
            }
        }
    }

    @Override
    public void loadFile(boolean isRefresh) {
        // Ends whichever indicator is running without touching the data; load-more completes with
        // its current enabled state.
        if (isRefresh) {
            fdmPfl.refreshComplete();
        } else {
            fdmPfl.loadMoreComplete(fdmPfl.isLoadMoreEnable());
        }
    }

    @Override
    public void removeItem(int position) {
        // This bound check covers only the removal; the empty-list check below runs either way.
        if (adapter.getItemCount() > position)
        adapter.removeItem(position);

        if (adapter.getValueList().size() == 0) {
            if (!hasMore) {
                RxBusHelper.post(new DynamicShowUnreadEvent(false));
                fdmEtlTip.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDelete(int position) {
        // The message is read before removal because the position refers to the list as it is now.
        DynamicMessage message = adapter.getValueList().get(position);

        // The delete request is sent and the item removed locally right away, without waiting for
        // the request's result.
        presenter.delMessage(message.getMessageId());

        adapter.removeItem(position);

        // Same rule as removeItem: an empty list shows the tip and clears the unread flag only
        // when no further page can fill it.
        if (adapter.getValueList().size() == 0) {
            if (!hasMore) {
                RxBusHelper.post(new DynamicShowUnreadEvent(false));
                fdmEtlTip.setVisibility(View.VISIBLE);
            }
        }
    }
}
