/*
 * Static wrappers for the comment-list endpoints. Each builds a parameter map with NetParam,
 * including the version entry v=3.0.0, and returns the Observable produced by CommentListService.
 */
package com.obderix.wangwangsocial.modelservice.api;

import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.NoticeCommentListDataDTO;
import com.obderix.wangwangsocial.modelservice.util.NetParam;

import io.reactivex.Observable;

import java.util.Map;

public class CommentListApi extends BaseApi{

    private static CommentListService getService() {
        return getService(CommentListService.class);
    }

    /**
     * current and size select the page. For example, (2, 20) yields the query parameters
     * current=2, size=20 and v=3.0.0.
     */
    public static Observable<BaseDTO<NoticeCommentListDataDTO>> getCommentList(int current, int size) {
        Map<String, Object> params = NetParam.newInstance()
                .put("current", current)
                .put("size", size)
                .put("v", "3.0.0")
                .build();
        return getService().getCommentList(params);
    }

    /**
     * These parameters travel as form fields of a POST, not as URL query parameters.
     */
    public static Observable<BaseDTO> delCommentList(int commentListId) {
        Map<String, Object> params = NetParam.newInstance()
                .put("commentListId", commentListId)
                .put("v", "3.0.0")
                .build();
        return getService().delCommentList(params);
    }

    /**
     * The id is sent under the key "id", not "commentListId" as in the delete call.
     */
    public static Observable<BaseDTO> updateCommentListState(int id) {
        Map<String, Object> params = NetParam.newInstance()
                .put("id", id)
                .put("v", "3.0.0")
                .build();
        return getService().updateCommentListState(params);
    }

}
