/*
 * A routed fragment that shows a paged list of first-level or second-level comments, with
 * pull-to-refresh and load-more from a refresh layout. The comment type and ID arrive as
 * arguments; when a comment JSON is passed, its comment ID replaces the content ID. Load requests
 * go to the injected presenter, which fills the list the adapter shows and calls back through the
 * view methods to stop animations and redraw. Adapter taps are forwarded to an outside listener,
 * and event-bus messages remove deleted comments or trigger a refresh.
 */
package com.obderix.wangwangsocial.home.mvp.commentlist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garletra.baselib.eventbus.EventBusMessage;
import com.garletra.baselib.log.LogHelper;
import com.garletra.baselib.mvp.BaseMVPFragment;
import com.garletra.baselib.util.XTextUtil;
import com.obderix.wangwangsocial.commonservice.eventbus.CommentEventMessage;
import com.obderix.wangwangsocial.commonservice.eventbus.EventConstant;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.commonservice.widget.dialog.WWActionSheetDialog;
import com.obderix.wangwangsocial.commonservice.widget.dialog.WWDialogReport;
import com.obderix.wangwangsocial.commonservice.widget.refresh.WWRefreshFooter;
import com.obderix.wangwangsocial.commonservice.widget.refresh.WWRefreshHeader;
import com.obderix.wangwangsocial.home.R;
import com.obderix.wangwangsocial.home.R2;
import com.obderix.wangwangsocial.home.mvp.commentlist.di.CommentListModule;
import com.obderix.wangwangsocial.home.mvp.commentlist.di.DaggerCommentListComponent;
import com.obderix.wangwangsocial.home.mvp.widget.adapter.CommentListAdapter;
import com.obderix.wangwangsocial.modelservice.entities.dto.CommentItemDTO;
import com.obderix.wangwangsocial.speechservice.eventbus.AIUICommandEventMessage;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Registered under this route path so other modules can create the fragment through ARouter.
 */
@Route(path = "/HOME/FRAGMENT_COMMENT_LIST")
public class CommentListFragment extends BaseMVPFragment<CommentListContracts.Presenter> implements CommentListContracts.View {

    /**
     * 评论列表滚动及加载完成监听
     */
    public interface CommentListFragmentListener {
        /**
         * isIdle is true when the list's scroll state becomes SCROLL_STATE_IDLE and false for any
         * other state.
         */
        void onRecyclerViewScroll(boolean isIdle);
        void onLoadCommentListCompleted();
    }

    @BindView(R2.id.rv_comment_list)
    RecyclerView mRecyclerView;

    @BindView(R2.id.rl_comment_list)
    RefreshLayout mRefreshLayout;

    private CommentListAdapter mCommentListAdapter;
    private int mContentID;
    /**
     * 1 selects first-level loading and 2 second-level; any other value makes refresh and
     * load-more request nothing.
     */
    private int mCommentType = 2;
    /**
     * Parent comment parsed from the JSON argument; it stays null when no JSON was passed or
     * parsing failed.
     */
    private CommentItemDTO mCommentDetail;
    private CommentListFragmentListener mCommentListFragmentListener;
    private CommentListAdapter.CommentListListener mCommentListListener;

    public static CommentListFragment newInstance(int commentType, int contentID) {
        return newInstance(commentType, contentID, null);
    }

    /**
     * An empty json is not stored, so initData finds no comment detail and keeps the contentID
     * argument.
     */
    public static CommentListFragment newInstance(int commentType, int contentID, String json) {
        Bundle args = new Bundle();
        args.putInt("commentType", commentType);
        args.putInt("contentId", contentID);
        if (!XTextUtil.isEmpty(json)) {
            args.putString("commentJson", json);
        }
        CommentListFragment fragment = new CommentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCommentListListener(CommentListAdapter.CommentListListener commentListListener) {
        mCommentListListener = commentListListener;
    }

    public void setCommentListFragmentListener(CommentListFragmentListener commentListFragmentListener) {
        mCommentListFragmentListener = commentListFragmentListener;
    }

    /**
     * Has an effect only after initData has created the adapter; earlier calls are dropped.
     */
    public void setContentUserId(int userID) {
        if (null!= mCommentListAdapter) {
            mCommentListAdapter.setContentUserId(userID);
        }
    }

    @Override
    public void setupDagger2Component() {
        // Builds the component with a module holding this fragment as the view, then injects the
        // presenter.
        DaggerCommentListComponent
                .builder()
                .commentListModule(new CommentListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_comment_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments, the content ID stays 0 and the type stays 2.
        if (getArguments() != null) {
            mContentID = getArguments().getInt("contentId");
            mCommentType = getArguments().getInt("commentType");
            // With no JSON, Gson's fromJson returns null and getCommentId throws. The catch
            // absorbs this, leaving mCommentDetail null and the content ID from the arguments.
            try {
                String json = getArguments().getString("commentJson");
                Gson gson = new Gson();
                mCommentDetail = gson.fromJson(json, CommentItemDTO.class);
                mContentID = mCommentDetail.getCommentId();
            } catch (Exception e) {
                LogHelper.e(e.getMessage());
            }
        }

        mRefreshLayout.setRefreshHeader(new WWRefreshHeader(getContext()));
        mRefreshLayout.setRefreshFooter(new WWRefreshFooter(getContext()));
        // A pull-to-refresh reloads from the start; load-more requests the next page.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> loadCommentList(true));
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadCommentList(false));

        mCommentListAdapter = new CommentListAdapter(getContext(), mCommentType);
        if (null != mCommentDetail) {
            mCommentListAdapter.setContentUserId(mCommentDetail.getUserId());
        }
        mCommentListAdapter.setBaseView(this);
        mCommentListAdapter.setActivity(getActivity());
        // The adapter is handed the presenter's list, which the presenter fills and edits; this
        // fragment only triggers redraws.
        mCommentListAdapter.setList(getPresenter().getCommentList());
        // Taps are forwarded to the outer listener, which may be set at any time, so each call
        // checks it for null.
        mCommentListAdapter.setCommentListListener(new CommentListAdapter.CommentListListener() {
            @Override
            public void onCommentItem(CommentItemDTO commentItem) {
                if (null != mCommentListListener) {
                    mCommentListListener.onCommentItem(commentItem);
                }
            }

            @Override
            public void onVideo(CommentItemDTO commentItem) {

            }

            @Override
            public void onPicture(CommentItemDTO commentItem) {
                if (null != mCommentListListener) {
                    mCommentListListener.onPicture(commentItem);
                }
            }

            @Override
            public void onAvatar(CommentItemDTO commentItem) {
                if (null != mCommentListListener) {
                    mCommentListListener.onAvatar(commentItem);
                }
            }

            @Override
            public void onMore(CommentItemDTO commentItem) {
                // The action sheet opens before the outer listener is told about the tap.
                handleMorePressed(commentItem);
                if (null != mCommentListListener) {
                    mCommentListListener.onMore(commentItem);
                }
            }

            @Override
            public void onCommentNum(CommentItemDTO commentItem) {
                if (null != mCommentListListener) {
                    mCommentListListener.onCommentNum(commentItem);
                }
            }
        });
        mRecyclerView.setAdapter(mCommentListAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // Tells the outer listener whether scrolling has stopped, with true only for the idle
        // state.
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (null != mCommentListFragmentListener) {
                    mCommentListFragmentListener.onRecyclerViewScroll(newState == RecyclerView.SCROLL_STATE_IDLE);
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // The first load runs through the refresh listener above after a 100 ms delay, so it also
        // plays the refresh animation.
        mRefreshLayout.autoRefresh(100);
    }

    /**
     * 加载评论数据
     * @param isRefresh 是否是刷新
     */
    private void loadCommentList(boolean isRefresh) {
        // Type 1 loads first-level comments for the content; type 2 loads replies to the comment
        // whose ID is mContentID.
        if (1 == mCommentType) {
            getPresenter().getFirstCommentList(isRefresh, mContentID);
        } else if (2 == mCommentType) {
            getPresenter().getSecondCommentList(isRefresh, mContentID);
        }
    }


    /**
     * 处理评论的更多点击
     * @param commentItemDTO 点击的评论数据
     */
    private void handleMorePressed(final CommentItemDTO commentItemDTO) {
        // The delete option appears only when a user is logged in and wrote this comment.
        // Otherwise, including when no user is logged in, the report option is shown.
        if (null != AppDataHelper.getUser() && null != commentItemDTO && commentItemDTO.getUserId() == AppDataHelper.getUser().getUserId()) {
            WWActionSheetDialog.showDialog(getFragmentManager(), new String[]{getString(R.string.home_text_delete_comment)}, new WWActionSheetDialog.WWActionSheetDialogListener() {
                @Override
                public void onItemSelected(int position) {
                    // The sheet has a single entry, so position 0 is the only selection that acts.
                    if (0 == position) {
                        getPresenter().deleteComment(commentItemDTO.getCommentId());
                    }
                }

                @Override
                public void onDismiss() {

                }
            });
        } else {
            WWActionSheetDialog.showDialog(getFragmentManager(), new String[]{getString(R.string.home_text_report_comment)}, new WWActionSheetDialog.WWActionSheetDialogListener() {
                @Override
                public void onItemSelected(int position) {
                    if (0 == position) {
                        // Opens the report dialog with its own loading message; the result
                        // callback only logs.
                        WWDialogReport.newReportCommentDialog(CommentListFragment.this, commentItemDTO.getCommentId())
                                .setShowLoading(true)
                                .setLoadingMessage("正在举报...")
                                .setCallback((isSuccess, type, msg, view) -> {
                                    LogHelper.i("举报完成 : " + isSuccess + " " + type + " " + msg + " " + Boolean.toString(view));
                                })
                                .show(getFragmentManager());
                    }
                }

                @Override
                public void onDismiss() {

                }
            });
        }
    }

    @Override
    public void onRefreshCommentList(boolean isRefresh, int hotCount, boolean noMoreData) {
        // Sets the footer's no-more-data state from the presenter's result on every load.
        mRefreshLayout.setNoMoreData(noMoreData);
        if (null != mCommentListAdapter && isRefresh) {
            // Section indexes change only on refresh. With hotCount 3, the hot section starts at 0
            // and the new section at 3; with hotCount 0, the hot index is -1 (no hot section) and
            // the new section starts at 0.
            mCommentListAdapter.setHotIndex(hotCount > 0 ? 0 : -1);
            mCommentListAdapter.setNewIndex(hotCount > 0 ? hotCount : 0);
        }
    }

    @Override
    public void onRefreshCommentList() {
        if (null != mCommentListAdapter) {
            mCommentListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadCommentListCompleted(boolean isRefresh) {
        if (isRefresh) {
            // The refresh or load-more animation stops after 100 ms, depending on which kind of
            // load finished.
            mRefreshLayout.finishRefresh(100);
        } else {
            mRefreshLayout.finishLoadMore(100);
        }
        // Redraws first, then notifies the outer listener that loading is complete.
        onRefreshCommentList();
        if (null != mCommentListFragmentListener) {
            mCommentListFragmentListener.onLoadCommentListCompleted();
        }
    }

    @Override
    public CommentItemDTO getCommentDetail() {
        return mCommentDetail;
    }

    /**
     * 添加新评论
     * @param commentItemDTO 新添加的评论
     */
    public void addNewComment(CommentItemDTO commentItemDTO) {
        // On first-level lists a new comment goes right after the hot comments (for example, index
        // 2 when there are 2 hot ones); on second-level lists it always goes at index 1.
        int index = mCommentType == 1 ? getPresenter().getHotCount() : 1;
        boolean changed = getPresenter().addNewComment(index, commentItemDTO);
        if (changed && null != mCommentListAdapter) {
            mCommentListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onEventBusMessage(EventBusMessage eventBusMessage) {
        // Only comment events of type 2 act here; all other comment event types are ignored after
        // logging.
        if (eventBusMessage.getEvent() == EventConstant.EVENT_BUS_COMMENT) {
            if (eventBusMessage instanceof CommentEventMessage) {
                CommentEventMessage commentEventMessage = (CommentEventMessage)eventBusMessage;
                LogHelper.i(commentEventMessage.toString());
                if (commentEventMessage.getEventType() == 2) {
                    if (mCommentType == 2 && null != mCommentDetail && mCommentDetail.getCommentId() == commentEventMessage.getCommentId()) {
                        // 如果当前展示的是二级评论，ID与删除的一级评论相同，则直接返回
                        getActivity().finish();
                    } else {
                        // In any other case, the deleted comment is removed from this list by its
                        // ID.
                        getPresenter().removeComment(commentEventMessage.getCommentId());
                    }
                }
            }
        } else if ((eventBusMessage instanceof AIUICommandEventMessage)) {
            handleAIUICommandEvent((AIUICommandEventMessage)eventBusMessage);
        }
    }

    /**
     * 处理AI指令
     * @param eventMessage AIUICommandEventMessage
     */
    private void handleAIUICommandEvent(AIUICommandEventMessage eventMessage) {
        // Only the "refreshData" intent acts; it starts a refresh after 200 ms, which reloads
        // through the refresh listener.
        if (eventMessage.getIntentType().equals("refreshData")) {
            mRefreshLayout.autoRefresh(200);
        }
    }

    @Override
    public boolean useEventBus() {
        // Opts this fragment into receiving the event-bus messages handled in onEventBusMessage.
        return true;
    }
}
