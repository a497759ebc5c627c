/*
 * Shows a paged list of groups on the share screen and keeps at most one of them picked. initView
 * creates the adapter and ties it to the list, and setListener registers the paging and tap
 * handlers. getData asks the presenter for page one, and replies come back through showGroups or
 * loadDataFail. The pick is stored in choseGroups, keyed by list position, alongside the adapter's
 * selected flags; clearChose resets both. The host must be a ShareToWangFriendActivity, because
 * each tap casts to it.
 */
package com.obderix.wangwangsocial.ui.conversation;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obderix.base.common.MvpFragment;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.adapters.conversation.ShareWangGroupsAdapter;
import com.obderix.wangwangsocial.data.model.Group;
import com.obderix.wangwangsocial.ui.conversation.presenter.GroupsPresenter;
import com.obderix.wangwangsocial.ui.conversation.view.GroupsView;
import com.obderix.wangwangsocial.view.RVItemDecoration;
import com.garletra.baselib.manager.SkinManager;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ShareWangGroupsFragment extends MvpFragment<GroupsPresenter> implements GroupsView {

    private static final int PAGE_SIZE = 20;
    @BindView(R.id.groups_rlv)
    RecyclerView groupsRlv;
    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;

    private ShareWangGroupsAdapter groupAdapter;
    /**
     * Maps position to group id as a string. The tap handler and clearChose keep it at zero or one
     * entry.
     */
    private Map<Integer,String> choseGroups = new HashMap<>();

    /**
     * One-based page number. It is bumped before each load-more request and stepped back if that
     * request fails.
     */
    private int currentPage = 1;


    public static ShareWangGroupsFragment newInstance() {
        Bundle args = new Bundle();
        ShareWangGroupsFragment fragment = new ShareWangGroupsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.fragment_groups;
    }

    @Override
    protected GroupsPresenter createPresenter() {
        return new GroupsPresenter(mContext,disposables);
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        groupsRlv.setLayoutManager(layoutManager);
        RVItemDecoration itemDecoration = new RVItemDecoration(mContext, 1);
        itemDecoration.setDivider(ContextCompat.getDrawable(mContext, R.drawable.divider_list));
        groupsRlv.addItemDecoration(itemDecoration);
        groupAdapter = new ShareWangGroupsAdapter(new ArrayList<Group>(),disposables);
        groupsRlv.setAdapter(groupAdapter);
        // Gives the adapter the RecyclerView it uses for the full-page check on the next line.
        groupAdapter.bindToRecyclerView(groupsRlv);

        // Turns load-more off when the rows do not fill the screen. Here the list is still empty
        // when this runs.
        groupAdapter.disableLoadMoreIfNotFullPage();

    }

    @Override
    protected void setListener() {
        groupAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: after page 1 this asks for page 2. On failure, loadDataFail resets
                // currentPage to 1, so a retry asks for page 2 again.
                currentPage++;
                presenter.getGroups(currentPage,PAGE_SIZE);
            }
        });
        groupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ((ShareToWangFriendActivity)getActivity()).clearOtherChose(2);
                // One pick at a time: a tap on another row moves the pick there, and a tap on the
                // picked row clears it.
                if (choseGroups.size()==1){
                    //如果当前选中的数量只有一个了

                    if (choseGroups.get(position)==null){
                        //当前没选中,则清空之前选中的,再选中当前的
                        ImageView imgIsSelect = (ImageView)view.findViewById(R.id.img_isSelected);
                        // Example: the group at position 0 is picked and the user taps position 3.
                        // Row 0's flag is cleared, the map becomes {3: id}, and the full refresh
                        // redraws row 0.
                        imgIsSelect.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.shape_circle_red));
                        Set<Integer> integers = choseGroups.keySet();
                        for (Integer index:integers){
                            groupAdapter.setSelected(index,false);
                        }
                        choseGroups.clear();
                        choseGroups.put(position,String.valueOf(groupAdapter.getData().get(position).getGroupId()));
                        groupAdapter.setSelected(position,true);
                        groupAdapter.notifyDataSetChanged();
                    }else {
                        //如果只有一个，并且选中的是当前的，则改为没选中
                        ImageView imgIsSelect = (ImageView)view.findViewById(R.id.img_isSelected);
                        // No full refresh is needed here, because only the tapped row changed and
                        // its icon is set directly.
                        imgIsSelect.setImageResource(R.drawable.shape_circle_line);
                        choseGroups.remove(position);
                        groupAdapter.setSelected(position,false);
                    }
                }else {
                    //如果当前列表中没有选中的,则直接选中
                    ImageView imgIsSelect = (ImageView)view.findViewById(R.id.img_isSelected);
                    // Reached only when the map is empty, so nothing needs clearing first.
                    imgIsSelect.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.shape_circle_red));
                    choseGroups.put(position,String.valueOf(groupAdapter.getData().get(position).getGroupId()));
                    groupAdapter.setSelected(position,true);
                }
            }
        });
    }

    @Override
    protected void getData() {
        // Only page one is requested here; later pages come from the load-more listener.
        presenter.getGroups(currentPage,PAGE_SIZE);
    }

    @Override
    public void showGroups(List<Group> list, boolean hasMore) {
        // Only the first reply needs to hide the indicator.
        if (loading.getVisibility() == View.VISIBLE) {
            loading.setVisibility(View.GONE);
        }
        groupAdapter.addData(list);
        if (hasMore) {
            groupAdapter.loadMoreComplete();
        } else {
            // Ends paging, so the adapter stops asking for more rows.
            groupAdapter.loadMoreEnd(true);
        }

    }

    @Override
    public void loadDataFail(int code, boolean isLoadMore) {
        // Only a load-more failure undoes the page step. A failed first load just hides the
        // indicator.
        if (isLoadMore) {
            currentPage--;
            groupAdapter.loadMoreFail();
        } else {
            loading.setVisibility(View.GONE);
        }
        ToastUtils.showShort(R.string.toast_load_data_fail);
    }

    /**
     * Clears the pick from both the map and the adapter, then redraws. Does nothing when no group
     * is picked.
     */
    public void clearChose(){
        if (choseGroups.size()!=0){
            Set<Integer> integers = choseGroups.keySet();
            for (Integer index:integers){
                groupAdapter.setSelected(index,false);
            }
            choseGroups.clear();
            groupAdapter.notifyDataSetChanged();
        }
    }

}
