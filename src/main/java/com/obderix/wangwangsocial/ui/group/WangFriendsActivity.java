/*
 * Friends are loaded through the presenter, which answers through showFriends or loadDataFail.
 * Rows live in items, and tapping a row flips its selection flag. Confirming gathers the flagged
 * rows and either returns them or sends their ids to the presenter for an invitation. The screen
 * closes either right after returning a result or when the presenter calls invitationSuccess.
 */
package com.obderix.wangwangsocial.ui.group;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import com.mironor.base_adapter.OnItemClickListener;
import com.obderix.base.common.MvpActivity;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.adapters.WangFriendsAdapter;
import com.obderix.wangwangsocial.data.model.UserFriend;
import com.obderix.wangwangsocial.ui.group.presenter.WangFriendsPresenter;
import com.obderix.wangwangsocial.ui.group.view.IWangFriendsView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks WangWang friends: a tap toggles a friend's dot. Opened with the "users" already picked (publishing a
 * story), confirming hands the picked ones back; opened for a share (type/shareId/shareUrl/shareContent),
 * confirming invites them into the shared group.
 */
public class WangFriendsActivity extends MvpActivity<WangFriendsPresenter> implements IWangFriendsView {
    /**
     * The adapter is given this list at creation; every change made to it here is followed by a
     * notify call so the list redraws.
     */
    private final List<UserFriend> items = new ArrayList<>();

    @BindView(R.id.v15_title)
    TextView tvTitle;
    @BindView(R.id.rv_friends)
    RecyclerView rvFriends;
    @BindView(R.id.v15_confirm)
    TextView tvConfirm;
    private WangFriendsAdapter adapter;

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_wang_friends;
    }

    @Override
    protected WangFriendsPresenter createPresenter() {
        return new WangFriendsPresenter(this, disposables);
    }

    @Override
    protected void initView() {
        String shareContent = getIntent().getStringExtra("shareContent");
        // Without share content, the title falls back to a fixed text.
        tvTitle.setText(shareContent == null ? "选择旺友" : shareContent);
        adapter = new WangFriendsAdapter(this, items, R.layout.item_wang_friends);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position) {
                // Flips the tapped row's selection through the adapter, then redraws only that
                // row.
                adapter.setSelected(position, !items.get(position).isSelected());
                adapter.notifyItemChanged(position);
            }
        });
        rvFriends.setLayoutManager(new LinearLayoutManager(this));
        rvFriends.setAdapter(adapter);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        // Starts the first load; results arrive through showFriends or loadDataFail.
        presenter.getWangFriend(false);
    }

    private void confirm() {
        // picked keeps the friend objects for the result, and ids keeps their friend ids as
        // strings for the invitation.
        ArrayList<UserFriend> picked = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (UserFriend friend : items) {
            if (friend.isSelected()) {
                picked.add(friend);
                ids.add(String.valueOf(friend.getFriendId()));
            }
        }
        // In picking mode the result is sent even when nothing is picked, as an empty list.
        if (getIntent().hasExtra("users")) {
            setResult(RESULT_OK, new Intent().putExtra("users", picked));
            finish();
        } else if (!ids.isEmpty()) {
            // Invites only when at least one friend is picked; for example, friends 12 and 40 give
            // "12,40", and shareId falls back to 0 when it is missing. An empty pick in share mode
            // does nothing.
            presenter.inviteFriends(getIntent().getIntExtra("shareId", 0), TextUtils.join(",", ids));
        }
    }

    /** The presenter passes whether more pages follow, then whether this page is a load-more. */
    @Override
    public void showFriends(List<UserFriend> userFriends, boolean hasMore, boolean loadMore) {
        // A first page replaces the rows; a load-more page is appended.
        if (!loadMore) {
            items.clear();
        }
        @SuppressWarnings("unchecked")
        List<UserFriend> before = (List<UserFriend>) getIntent().getSerializableExtra("users");
        for (UserFriend friend : userFriends) {
            // Each new friend whose id matches a previously picked one is marked selected, so
            // earlier picks show on every page that holds them; other friends keep the flag they
            // came with.
            if (before != null) {
                for (UserFriend b : before) {
                    if (b.getFriendId() == friend.getFriendId()) {
                        friend.setSelected(true);
                    }
                }
            }
            items.add(friend);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadDataFail(int errCode, boolean loadMore) {
        // A failed first load empties the list; a failed load-more keeps the rows already shown.
        if (!loadMore) {
            items.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void invitationError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void invitationSuccess() {
        // Closing only on success leaves the picks in place for another try after invitationError.
        finish();
    }
}
