/*
 * Shows a paged list of friends on the share screen and tracks which ones the user picks. initView
 * builds the list and its adapter and reads the allowed pick count from the host activity.
 * setListener handles taps. getData requests page one from the presenter and, through the
 * adapter's load-more callback, each later page; the presenter answers through showFriends or
 * loadDataFail. Picks live in choseFriends, keyed by list position, and are mirrored into the
 * adapter's selected flags; clearChose wipes both. The host must be a ShareToWangFriendActivity,
 * because it is cast to that type in initView and on every tap.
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
import com.obderix.wangwangsocial.adapters.conversation.ShareWangFriendsAdapter;
import com.obderix.wangwangsocial.data.model.UserFriend;
import com.obderix.wangwangsocial.ui.conversation.presenter.FriendsPresenter;
import com.obderix.wangwangsocial.ui.conversation.view.FriendsView;
import com.obderix.wangwangsocial.view.RVItemDecoration;
import com.garletra.baselib.manager.SkinManager;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ShareWangFriendsFragment extends MvpFragment<FriendsPresenter> implements FriendsView{
    /**
     * Rows requested per page.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.friends_rlv)
    RecyclerView friendsRlv;
    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;

    private ShareWangFriendsAdapter friendsAdapter;
    /**
     * One-based number of the last page asked for. It is raised before each load-more request and
     * lowered again if that request fails.
     */
    private int currentPage = 1;
    /**
     * Maps adapter position to friend id as a string. Positions stay valid because pages are only
     * ever appended.
     */
    private Map<Integer,String> choseFriends = new HashMap<>();
    /**
     * Only the values 1 and 50 change the selection on a tap; with any other value, a tap only
     * notifies the host.
     */
    private int selectNum = 1;//可选中人数

    public static ShareWangFriendsFragment newInstance() {
        Bundle args = new Bundle();
        ShareWangFriendsFragment fragment = new ShareWangFriendsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.fragment_friends;
    }

    @Override
    protected FriendsPresenter createPresenter() {
        return new FriendsPresenter(mContext,disposables);
    }

    @Override
    protected void initView() {

        // Read once here, so a later change on the host is not seen.
        selectNum = ((ShareToWangFriendActivity)getActivity()).getSelectNum();

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        friendsRlv.setLayoutManager(layoutManager);
        RVItemDecoration itemDecoration = new RVItemDecoration(mContext, 1);
        itemDecoration.setDivider(ContextCompat.getDrawable(mContext, R.drawable.divider_list));
        friendsRlv.addItemDecoration(itemDecoration);

        // setListener and getData both use this adapter, so this method must run before either of
        // them.
        friendsAdapter = new ShareWangFriendsAdapter(new ArrayList<UserFriend>(),disposables);
        friendsRlv.setAdapter(friendsAdapter);


    }

    @Override
    protected void setListener() {
        friendsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ((ShareToWangFriendActivity)getActivity()).clearOtherChose(1);
                // Single pick: a tap either moves the pick to this row or, if this row is already
                // the pick, clears it.
                if (selectNum ==1){
                    if (choseFriends.size()==1){
                        // Example: the friend at position 2 is picked and the user taps position
                        // 5. Row 2's flag is cleared, the map becomes {5: id}, and the full
                        // refresh redraws row 2's circle.
                        if (choseFriends.get(position)==null){
                            //当前没选中,则清空之前选中的,再选中当前的
                            ImageView imgIsSelect = (ImageView)view.findViewById(R.id.img_isSelected);
                            // The tapped row's icon is set directly, so it changes before any
                            // refresh.
                            imgIsSelect.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.shape_circle_red));
                            Set<Integer> integers = choseFriends.keySet();
                            for (Integer index:integers){
                                friendsAdapter.setSelected(index,false);
                            }
                            choseFriends.clear();
                            choseFriends.put(position,String.valueOf(friendsAdapter.getData().get(position).getFriendId()));
                            friendsAdapter.setSelected(position,true);
                            friendsAdapter.notifyDataSetChanged();
                        }else {
                            //如果只有一个，并且选中的是当前的，则改为没选中
                            ImageView imgIsSelect = (ImageView)view.findViewById(R.id.img_isSelected);
                            imgIsSelect.setImageResource(R.drawable.shape_circle_line);
                            choseFriends.remove(position);
                            friendsAdapter.setSelected(position,false);
                        }
                    }else {
                        //如果当前列表中没有选中的,则直接选中
                        ImageView imgIsSelect = (ImageView)view.findViewById(R.id.img_isSelected);
                        // Reached only when the map is empty, so the row is picked without
                        // clearing anything.
                        imgIsSelect.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.shape_circle_red));
                        choseFriends.put(position,String.valueOf(friendsAdapter.getData().get(position).getFriendId()));
                        friendsAdapter.setSelected(position,true);
                    }
                }else if (selectNum ==50){
                    // Below the limit, a tap toggles this row on or off.
                    if (choseFriends.size()<selectNum){
                        if (choseFriends.get(position)==null){
                            ImageView imgIsSelect = (ImageView)view.findViewById(R.id.img_isSelected);
                            imgIsSelect.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.shape_circle_red));
                            choseFriends.put(position,String.valueOf(friendsAdapter.getData().get(position).getFriendId()));
                            friendsAdapter.setSelected(position,true);
                        }else {
                            ImageView imgIsSelect = (ImageView)view.findViewById(R.id.img_isSelected);
                            imgIsSelect.setImageResource(R.drawable.shape_circle_line);
                            choseFriends.remove(position);
                            friendsAdapter.setSelected(position,false);
                        }
                        if (choseFriends.size()==0){
                            ((ShareToWangFriendActivity)getActivity()).setSureText("确定");
                        }else {
                            ((ShareToWangFriendActivity)getActivity()).setSureText("确定("+choseFriends.size()+")");
                        }

                    }else {
                        // At the limit, a new row is refused with a toast. An already picked row
                        // can still be removed, which drops the count to 49.
                        if (choseFriends.size()==selectNum){
                            if (choseFriends.get(position)==null){
                                ToastUtils.showShort("最多同时邀请50位好友");
                            }else {
                                ImageView imgIsSelect = (ImageView)view.findViewById(R.id.img_isSelected);
                                imgIsSelect.setImageResource(R.drawable.shape_circle_line);
                                choseFriends.remove(position);
                                friendsAdapter.setSelected(position,false);
                                ((ShareToWangFriendActivity)getActivity()).setSureText("确定("+choseFriends.size()+")");
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void getData() {
        // Registered before the first request, so the adapter can ask for page 2 once page 1 is
        // shown.
        friendsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: after page 1 this asks for page 2. If that fails, loadDataFail takes
                // currentPage back to 1, so the next attempt asks for page 2 again.
                currentPage++;
                presenter.getFriends(currentPage,PAGE_SIZE);
            }
        });
        presenter.getFriends(currentPage,PAGE_SIZE);
    }

    @Override
    public void showFriends(List<UserFriend> friends, boolean hasMore) {
        // Only the first reply finds the indicator visible; later calls skip this.
        if (loading.getVisibility()==View.VISIBLE){
            loading.setVisibility(View.GONE);
        }
        // Appends the new rows, so earlier pages and their positions stay in place.
        friendsAdapter.addData(friends);
        if (hasMore){
            friendsAdapter.loadMoreComplete();
        }else {
            // Marks the list as finished, so no further load-more requests are made.
            friendsAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void loadDataFail(int code, boolean isLoadMore) {
        // Only a load-more failure undoes the page step. A failed first load leaves currentPage at
        // 1 and just hides the indicator.
        if (isLoadMore){
            currentPage--;
            friendsAdapter.loadMoreFail();
        }else {
            loading.setVisibility(View.GONE);
        }
        ToastUtils.showShort(R.string.toast_load_data_fail);
    }

    /**
     * Clears every pick and redraws the list, or does nothing when none are picked. The host's
     * button text is left untouched.
     */
    public void clearChose(){
        if (choseFriends.size()!=0){
            Set<Integer> integers = choseFriends.keySet();
            for (Integer index:integers){
                friendsAdapter.setSelected(index,false);
            }
            choseFriends.clear();
            friendsAdapter.notifyDataSetChanged();
        }
    }
}
