/*
 * Lists the user's interaction messages with pull-to-refresh and load-more, opens the related
 * story or topic on a tap, and can clear all messages after confirmation. getMessage(false)
 * reloads the first page and getMessage(true) fetches the next one. The presenter answers through
 * showMessage or loadFile, both of which stop the active spinner. Clearing goes through a confirm
 * dialog whose buttons call onClick, and the presenter reports success through deleteSuccess.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.utils.DpUtil;
import com.mironor.base_adapter.OnItemClickListener;
import com.selbedex.refresh.PtrClassicFrameLayout;
import com.selbedex.refresh.PtrDefaultHandler;
import com.selbedex.refresh.PtrFrameLayout;
import com.selbedex.refresh.PtrHandler;
import com.selbedex.refresh.loadmore.OnLoadMoreListener;
import com.obderix.base.common.MvpActivity;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.DynamicMessage;
import com.obderix.wangwangsocial.ui.personal.adapter.PersonalMessageAdapter;
import com.obderix.wangwangsocial.ui.personal.presenter.PersonalMessagePresenter;
import com.obderix.wangwangsocial.ui.personal.view.IPersonalMessageView;
import com.obderix.wangwangsocial.view.PtrClassicDefaultHeader;

import java.util.ArrayList;
import java.util.List;

public class PersonalMessageActivity extends MvpActivity<PersonalMessagePresenter> implements IPersonalMessageView, View.OnClickListener {
    @BindView(R.id.rcv_message_list)
    RecyclerView rcvMessageList;
    @BindView(R.id.ptr_more_message)
    PtrClassicFrameLayout ptrMoreMessage;
    private PersonalMessageAdapter mAdapter;
    /**
     * This is the list handed to the adapter at creation and again in deleteSuccess; this class
     * never adds to it.
     */
    private ArrayList<DynamicMessage> mMessages = new ArrayList<>();
    private Dialog dialog;

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_personal_message;
    }

    @Override
    protected PersonalMessagePresenter createPresenter() {
        return new PersonalMessagePresenter(this, disposables);
    }

    @Override
    protected void initView() {
        mAdapter=new PersonalMessageAdapter(mContext,mMessages,R.layout.item_personal_message);
        rcvMessageList.setLayoutManager(new LinearLayoutManager(this));
        rcvMessageList.setAdapter(mAdapter);
        presenter.getMessage(false);
    }

    @Override
    protected void setListener() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(mContext);
        ptrMoreMessage.setHeaderView(header);
        ptrMoreMessage.addPtrUIHandler(header);
        // Load-more is turned on here and turned off again in deleteSuccess.
        ptrMoreMessage.setLoadMoreEnable(true);
        ptrMoreMessage.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows the pull only when the list cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.getMessage(false);
            }
        });
        ptrMoreMessage.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                presenter.getMessage(true);
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position) {
                DynamicMessage dynamicMessage = mAdapter.getData().get(position);
                // Send types 0, 1, 2 and 6 open a story: media type 3 opens the photo detail and
                // media type 2 opens the video detail. Send types 3, 4 and 5 open a topic detail.
                // For example, send type 1 with media type 2 opens the video detail; any other
                // combination does nothing.
                if (dynamicMessage.getMsgSendType() == 2
                        ||dynamicMessage.getMsgSendType() == 1
                        || dynamicMessage.getMsgSendType() == 0
                        ||dynamicMessage.getMsgSendType()==6) {
                    if (dynamicMessage.getStoryMediaType() == 3) {
                        NavigationManager.gotoStoryPhotoDetail(mContext, dynamicMessage.getDynamicId());
                    } else if (dynamicMessage.getStoryMediaType() == 2) {
                        NavigationManager.gotoStoryVideoDetail(mContext, dynamicMessage.getDynamicId());
                    }

                } else if (dynamicMessage.getMsgSendType() == 4
                        || dynamicMessage.getMsgSendType() == 3
                        || dynamicMessage.getMsgSendType() == 5) {
                    //话题游记
                    NavigationManager.gotoInsideTopicDetalis(mContext, dynamicMessage.getDynamicId());
                }
            }
        });
    }

    @OnClick({R.id.toolbar_ivb_left, R.id.toolbar_tvb_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_ivb_left:
                finish();
                break;
            case R.id.toolbar_tvb_right:
                showMyDialog("确定清空消息？");
                break;
        }
    }

    /**
     * Like the account screen, it reuses one dialog but inflates a new view each time. That means
     * the cancel and sure listeners must be re-attached on every call. The content and the 255×145
     * dp size are applied after show().
     */
    private void showMyDialog(String str) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear_cache, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_give_info);
        tv.setText(str);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_sure).setOnClickListener(this);
        if (dialog == null) {
            dialog = new AlertDialog.Builder(mContext, 2).create();
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();
        dialog.setContentView(view);
        dialog.getWindow().setLayout(DpUtil.dip2px(255), DpUtil.dip2px(145));

    }

    @Override
    public void showMessage(List<DynamicMessage> data, boolean type, boolean hasMore) {
        // Passes hasMore straight to the refresh layout so load-more reflects whether another page
        // exists.
        if (hasMore) {
            ptrMoreMessage.loadMoreComplete(true);
        } else {
            ptrMoreMessage.loadMoreComplete(false);
        }
        // A true type means a load-more page, which is appended. Otherwise the refresh spinner is
        // stopped, the list is replaced and it scrolls back to the top.
        if (type) {
            mAdapter.addAll(data);
        } else {
            ptrMoreMessage.refreshComplete();
            mAdapter.setData(data);
            rcvMessageList.smoothScrollToPosition(0);
        }

    }

    @Override
    public void loadFile(boolean isLoadMore) {
        if (isLoadMore) {
            ptrMoreMessage.loadMoreComplete(true);
        } else {
            ptrMoreMessage.refreshComplete();
        }
    }

    @Override
    public void deleteSuccess() {
        mAdapter.setData(mMessages);
        // With the list cleared there is nothing more to page through, so load-more is disabled.
        ptrMoreMessage.setLoadMoreEnable(false);
    }

    @Override
    public void onClick(View v) {
        // Only tv_sure starts the clear, but any click here, including cancel, closes the dialog.
        switch (v.getId()) {
            case R.id.tv_sure:
                presenter.clearMessage();
                break;
        }
        dialog.dismiss();
    }
}
