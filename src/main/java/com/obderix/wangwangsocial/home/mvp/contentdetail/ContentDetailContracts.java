/*
 * Declares the contract between the content-detail screen and its presenter. The presenter loads
 * the content and its comments, sends, deletes and locally removes comments, and holds the comment
 * list the view reads through getCommentList. The view receives each result through its callbacks,
 * with onGetCommentSuccess reporting the hot-comment count and whether the last page was reached.
 */
package com.obderix.wangwangsocial.home.mvp.contentdetail;

import com.garletra.baselib.mvp.IBasePresenter;
import com.garletra.baselib.ui.IBaseView;
import com.obderix.wangwangsocial.modelservice.entities.dto.CommentItemDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.ContentListItemDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.MediaItemDTO;

import java.util.List;

public interface ContentDetailContracts {
	interface View extends IBaseView{
		void onSendCommentSuccess(CommentItemDTO comment);
		void onRefreshCommentList();
		void onLoadContentDetailSuccess(ContentListItemDTO content);
		void onGetCommentSuccess(boolean isRefresh, int hotCount, boolean noMore);
		void onLoadCommentCompleted(boolean isRefresh);
	}
	
	interface Presenter extends IBasePresenter {
		void sendComment(int contentId, String content, int targetCommentId, List<MediaItemDTO> mediaList);
		void getComment(boolean isRefresh, int contentId);
		void deleteComment(int commentId);
		List<CommentItemDTO> getCommentList();
		void removeComment(int commentId);
		void getContentDetail(int contentId);
	}
}
