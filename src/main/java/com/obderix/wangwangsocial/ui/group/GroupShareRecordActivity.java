/*
 * Shows a paged list of share records for a group. getData reads the logged-in user id and
 * requests page 1 through the presenter, and each further page is requested when the adapter's
 * load-more fires at the end of rvShareRecord. The presenter answers through fresh, which appends
 * rows to recordList or ends paging, or through error, which rolls back pageNum and marks the load
 * as failed. groupId comes from the launching intent, and the toolbar's click listener closes the
 * screen.
 */
package com.obderix.wangwangsocial.ui.group;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obderix.base.common.MvpActivity;
import com.obderix.base.image.ImageLoader;
import com.selbedex.utils.EmptyUtils;
import com.obderix.base.utils.SizeUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.model.ShareRecord;
import com.obderix.wangwangsocial.ui.group.presenter.GroupShareRecordPresenter;
import com.obderix.wangwangsocial.ui.group.view.GroupShareRecordView;
import com.obderix.wangwangsocial.view.SocialToolBar;

import io.rong.imkit.widget.AsyncImageView;

import java.util.ArrayList;
import java.util.List;

public class GroupShareRecordActivity extends MvpActivity<GroupShareRecordPresenter> implements GroupShareRecordView{

    /**
     * Page size sent with every request; when paging stops is decided by the page numbers passed
     * to fresh, not by this value.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.tb_tool_bar)
    SocialToolBar tbToolBar;
    @BindView(R.id.tv_group_member_count)
    TextView tvGroupMemberCount;
    @BindView(R.id.tv_online_count)
    TextView tvOnlineCount;
    @BindView(R.id.rv_share_record)
    RecyclerView rvShareRecord;

    private int groupId;
    private int userId;
    private BaseQuickAdapter<ShareRecord, BaseViewHolder> adapter;
    /**
     * Page of the latest request, starting at 1.
     */
    private int pageNum = 1;
    /**
     * Backing list given to the adapter in initView; fresh appends to it in place, so replacing
     * this reference would leave the adapter showing the old list.
     */
    private List<ShareRecord> recordList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // getExtras() returns null when the intent carries no extras, which makes this line throw;
        // a missing key yields 0.
        groupId = getIntent().getExtras().getInt("EXTRA_GROUP_ID");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected GroupShareRecordPresenter createPresenter() {
        return new GroupShareRecordPresenter(this,disposables);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_group_share_record;
    }

    @Override
    protected void initView() {
        rvShareRecord.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 10dp gap above the first item only and a 1px gap below every item, and draws one
        // line per attached child in the font_color_dark colour.
        rvShareRecord.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = SizeUtils.dp2px(10);
                }
                outRect.bottom = 1;
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
                Paint paint = new Paint();
                paint.setColor(getResources().getColor(R.color.font_color_dark));
                for (int i = 0; i < parent.getChildCount(); i++) {
                    float sX = parent.getChildAt(i).getPaddingLeft();
                    float sY = parent.getChildAt(i).getPaddingBottom() + 1;
                    float eX = parent.getChildAt(i).getPaddingRight();
                    float eY = parent.getChildAt(i).getPaddingBottom() +1;
                    c.drawLine(sX, sY, eX, eY, paint);
                }
            }
        });
        adapter = new BaseQuickAdapter<ShareRecord, BaseViewHolder>(R.layout.item_group_share_record, recordList) {
            @Override
            protected void convert(BaseViewHolder helper, ShareRecord item) {
                helper.setText(R.id.tv_name,item.getTargetUserNickName());
                AsyncImageView ivAvatar = (AsyncImageView) helper.getView(R.id.civ_avatar);

                // The avatar URL is converted for a 49x49 size before it is handed to the view.
                String headUrl = ImageLoader.getInstance().convertUrl(item.getTargetUserHeadUrl(), 49, 49);
                ivAvatar.setAvatar(headUrl, 0);
            }
        };
        rvShareRecord.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        tbToolBar.setClickListener(new SocialToolBar.OnClickListener() {
            @Override
            public void onClick(int clickType) {
                finish();
            }
        });
        // Load-more is tied to rvShareRecord, so the adapter calls the listener when scrolling
        // reaches the end of the list.
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
            // Incremented before the request; error lowers it again, so a retry asks for the
            // same page.
            pageNum++;
            presenter.getSharedRecord(groupId,userId,pageNum,PAGE_SIZE);
            }
        },rvShareRecord);

    }

    @Override
    protected void getData() {
        // userId is read here and kept, so every later load-more request reuses the same value.
        userId = SPManager.newInstance().getLoginSp().user_id();
        presenter.getSharedRecord(groupId,userId,pageNum,PAGE_SIZE);
    }

    @Override
    public void fresh(int currentPage, int maxPage, List<ShareRecord> records) {
        // A page past the last one ends paging and adds nothing. For example, with maxPage 3, a
        // reply for page 4 calls loadMoreEnd, while a reply for page 3 still completes normally
        // and lets one more request go out.
        if (currentPage > maxPage) {
            adapter.loadMoreEnd();
        }else {
            adapter.loadMoreComplete();
            // A null or empty list is skipped, but the load is still marked complete.
            if (EmptyUtils.isNotEmpty(records)) {
                recordList.addAll(records);
            }
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void error(int code, String msg) {
        // If the first load from getData fails, pageNum drops from 1 to 0, so the next load-more
        // raises it back to 1 and retries the first page.
        pageNum--;
        adapter.loadMoreFail();
    }
}
