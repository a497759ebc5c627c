/*
 * Loads a content item and its paged comments for the detail view, and sends and deletes comments.
 * Requests go through CommentHelper and ApiHelper, and results return to the view through the
 * contract callbacks, each guarded against a null view. mCommentList is the one in-memory list
 * every method works on: hot comments first, counted by mHotCommentCount, then normal first-level
 * comments. mCommentCurrentPage holds the last page number the server reported.
 */
package com.obderix.wangwangsocial.home.mvp.contentdetail;

import com.garletra.baselib.mvp.BaseMVPPresenter;
import com.obderix.wangwangsocial.commonservice.eventbus.CommentEventMessage;
import com.obderix.wangwangsocial.home.helper.CommentHelper;
import com.obderix.wangwangsocial.modelservice.api.ContentApi;
import com.obderix.wangwangsocial.modelservice.api.ContentCommentApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.AddCommentDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.CommentItemDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.ContentListItemDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.DelCommentDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.FirstCommentDataDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.MediaItemDTO;
import com.obderix.wangwangsocial.modelservice.helper.ApiHelper;
import com.obderix.wangwangsocial.modelservice.helper.ErrorHandleObserver;
import com.obderix.wangwangsocial.modelservice.util.ExceptionHandle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ContentDetailPresenter extends BaseMVPPresenter<ContentDetailContracts.View> implements ContentDetailContracts.Presenter {
	/**
	 * The same instance is handed out by getCommentList; indices 0 to mHotCommentCount-1 hold hot
	 * comments and normal comments follow.
	 */
	private List<CommentItemDTO> mCommentList;

	/**
	 * The page starts at 0, so the first request asks for page 1.
	 */
	private int mHotCommentCount, mCommentCurrentPage;
	public ContentDetailPresenter(ContentDetailContracts.View view) {
		super(view);
		mCommentList = new ArrayList<>();
		mCommentCurrentPage = 0;
	}

	@Override
	public void sendComment(int contentId, String content, int targetCommentId, List<MediaItemDTO> mediaList) {
		CommentHelper.sendComment(mView, new Observer<BaseDTO<AddCommentDTO>>() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(BaseDTO<AddCommentDTO> baseDTO) {
				if (baseDTO.getData() != null) {
					if (baseDTO.getData().getComment() != null) {
						// Inserts the new comment right after the hot block, at the top of the
						// normal comments; with 2 hot comments it lands at index 2. The
						// conditional keeps the index from dropping below 0.
						mCommentList.add(mHotCommentCount > 0 ? mHotCommentCount : 0, baseDTO.getData().getComment());
						if (mView != null) {
							mView.onSendCommentSuccess(baseDTO.getData().getComment());
						}
					}
					// The comment total is handled even when the response carries no comment
					// object.
					CommentHelper.handleCommentTotalResponse(baseDTO.getData().getCommentTotal());
				}

			}

			@Override
			public void onError(Throwable e) {
				if (mView != null) {
					mView.toastShort(ExceptionHandle.getMessage(e));
				}
			}

			@Override
			public void onComplete() {

			}
		}, contentId, content, targetCommentId, mediaList);
	}

	/**
	 * Matches by comment id with a linear scan, so each check costs the current list length.
	 */
	private boolean isInList(CommentItemDTO comment) {
		if (mCommentList == null) {
			return false;
		}
		for (CommentItemDTO dto : mCommentList) {
			if (dto.getCommentId() == comment.getCommentId()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void getComment(boolean isRefresh, int contentId) {
		if (isRefresh) {
			// Refresh restarts paging so the request below asks for page 1; pages are requested 10
			// at a time.
			mCommentCurrentPage = 0;
		}
		ApiHelper.execute(mView, ContentCommentApi.getFirstCommentList(contentId, mCommentCurrentPage + 1, 10), new ErrorHandleObserver<FirstCommentDataDTO>() {

			@Override
			public void onNext(FirstCommentDataDTO dataDTO) {
				// true once every comment has been loaded
				boolean noMore = false;
				// Clearing happens in onNext rather than before the request, so the old list stays
				// in place until a response arrives.
				if (isRefresh) {
					mHotCommentCount = 0;
					mCommentList.clear();
				}

				// An empty body, or one with neither hot nor normal comments, marks the end of
				// paging.
				if (dataDTO == null || (dataDTO.getHotList() == null && dataDTO.getFirstComment() == null)) {
					noMore = true;
				} else {
					//hot comment
					if (dataDTO.getHotList() != null && dataDTO.getHotList().size() > 0) {
						// Hot comments are appended before the normal page, and the counter grows
						// with every response that carries them.
						mHotCommentCount += dataDTO.getHotList().size();
						mCommentList.addAll(dataDTO.getHotList());
					}
					//first comment
					if (dataDTO.getFirstComment() != null) {
						// The next request asks for this page plus one, so paging follows the
						// server's page number.
						mCommentCurrentPage = dataDTO.getFirstComment().getCurrent();

						if (dataDTO.getFirstComment().getRecords() != null && dataDTO.getFirstComment().getRecords().size() > 0) {
							//避免加载重复数据用的
							if (isRefresh) {
								mCommentList.addAll(dataDTO.getFirstComment().getRecords());
							} else {
								// When loading more, records whose id is already in the list are
								// skipped.
								for (CommentItemDTO dto : dataDTO.getFirstComment().getRecords()) {
									if (!isInList(dto)) {
										mCommentList.add(dto);
									}
								}
							}
						}

						// Example: 3 hot comments and a total of 25; after page 1 the list holds
						// 13, below 28, so more remain; after page 3 it holds 28 and paging stops.
						noMore = mCommentList.size() >= mHotCommentCount + dataDTO.getFirstComment().getTotal();
					}
				}
				
				if (mView != null) {
					mView.onGetCommentSuccess(isRefresh, mHotCommentCount, noMore);
				}
			}
		}, disposable -> {

		}, () -> {
			// Runs on completion so the view can end its refresh or load-more state.
			if (mView != null) {
				mView.onLoadCommentCompleted(isRefresh);
			}
		});
	}

	@Override
	public void deleteComment(int commentId) {
		ApiHelper.execute(mView, ContentCommentApi.deleteComment(commentId), new ErrorHandleObserver<DelCommentDTO>() {
			@Override
			public void onNext(DelCommentDTO delCommentDTO) {
				// Broadcasts event type 2 with the comment id on the default EventBus; the local
				// list is not changed here, removeComment is the step that drops entries.
				EventBus.getDefault().post(new CommentEventMessage().setEventType(2).setCommentId(commentId));

				if (delCommentDTO != null) {
					CommentHelper.handleCommentTotalResponse(delCommentDTO.getList());
				}
			}
		}, disposable -> {
			if (mView != null) {
				// The loading indicator is shown when the request is subscribed and hidden on
				// completion.
				mView.showLoading("正在删除...");
			}
		}, () -> {
			if (mView != null) {
				mView.hideLoading();
			}
		});
	}

	@Override
	public List<CommentItemDTO> getCommentList() {
		// Returns the live list, so later changes made by this presenter are visible to the
		// caller.
		return mCommentList;
	}

	@Override
	public void removeComment(int commentId) {
		if (mCommentList == null) {
			return;
		}

		boolean ret = false;
		// Removing through the iterator allows deletion while looping, and every entry with that
		// id is removed, not only the first.
		for (Iterator<CommentItemDTO> iterator = mCommentList.iterator(); iterator.hasNext();){
			CommentItemDTO commentItemDTO = iterator.next();
			if (commentItemDTO.getCommentId() == commentId) {
				iterator.remove();
				ret = true;
			}
		}
		
		// The view is refreshed only when at least one entry was removed.
		if (ret && mView != null) {
			mView.onRefreshCommentList();
		}
	}

	@Override
	public void getContentDetail(int contentId) {
		ApiHelper.execute(mView, ContentApi.getContentById(contentId), new ErrorHandleObserver<ContentListItemDTO>() {
			@Override
			public void onNext(ContentListItemDTO contentListItemDTO) {
				if (mView != null) {
					mView.onLoadContentDetailSuccess(contentListItemDTO);
				}
			}

			@Override
			public void onError(Throwable ex) {
				if (mView != null) {
					mView.toastShort(ExceptionHandle.getMessage(ex));
				}
			}
		}, disposable -> {
			if (mView != null) {
				mView.showLoading("正在加载...");
			}
		}, () -> {
			if (mView != null) {
				mView.hideLoading();
			}
		});
	}
}
