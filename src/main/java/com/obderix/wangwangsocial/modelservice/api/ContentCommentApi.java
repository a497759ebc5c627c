/*
 * Builds the parameter maps for adding, listing and deleting content comments and hands each one
 * to the matching ContentCommentService call, returning that call's Observable unchanged. Every
 * request carries v=3.0.0. The two list calls also read the stored user id and attach it when it
 * is positive. addComment flattens its media list into comma-joined strings before sending.
 */
package com.obderix.wangwangsocial.modelservice.api;

import android.support.annotation.IntDef;

import com.garletra.baselib.log.LogHelper;
import com.garletra.baselib.util.SPUtils;
import com.garletra.baselib.util.XTextUtil;
import com.obderix.wangwangsocial.modelservice.entities.dto.AddCommentDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.DelCommentDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.FirstCommentDataDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.MediaItemDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.SecondCommentDataDTO;
import com.obderix.wangwangsocial.modelservice.util.NetParam;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Map;

public class ContentCommentApi extends BaseApi {

    public static final int TYPE_COMMENT_CONTENT = 1;
    public static final int TYPE_COMMENT_COMMENT = 2;

    /**
     * Lint checks ints annotated with CommentType against the two constants above. SOURCE
     * retention drops the annotation from the compiled class, so nothing is enforced at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_COMMENT_CONTENT, TYPE_COMMENT_COMMENT})
    public @interface CommentType {
    }

    /**
     * Asks the inherited getService(Class) for the ContentCommentService implementation on every
     * call; this class keeps no reference to it.
     */
    private static ContentCommentService getService() {
        return getService(ContentCommentService.class);
    }

    /**
     * Posts a new comment, grouping media items by type into comma-joined strings. For example,
     * voice items (u1, 3) and (u2, 5) give voiceUrl "u1,u2" and voiceLength "3,5". A null list
     * sends all four media fields as empty strings.
     */
    public static Observable<BaseDTO<AddCommentDTO>> addComment(int type, int objectId, String content, int answeredUserId, List<MediaItemDTO> mediaItemList) {
        String voiceUrl = "";
        String vedioUrl = "";
        String pictureUrl = "";
        String voiceLength = "";
        if (mediaItemList != null) {
            for (MediaItemDTO item : mediaItemList) {
                // Media types other than 1, 2 and 3 match no case and are skipped. A comma is
                // prepended only once the accumulated string is non-empty, so the first item gets
                // no leading separator.
                switch (item.getMediaType()) {
                    // 语音
                    case 1: {
                        voiceUrl = voiceUrl + (XTextUtil.isEmpty(voiceUrl) ? "" : ",") + item.getUrl();
                        voiceLength = voiceLength + (XTextUtil.isEmpty(voiceLength) ? "" : ",") + item.getLength();
                    }
                    break;
                    // 视频
                    case 2: {
                        vedioUrl = vedioUrl + (XTextUtil.isEmpty(vedioUrl) ? "" : ",") + item.getUrl();
                    }
                    break;
                    // 图片
                    case 3: {
                        pictureUrl = pictureUrl + (XTextUtil.isEmpty(pictureUrl ) ? "" : ",") + item.getUrl();
                    }
                    break;
                }
            }
        }
        NetParam builder = NetParam.newInstance()
                .put("type", type)
                .put("objectId", objectId)
                .put("content", content)
                .put("voiceUrl", voiceUrl)
                .put("pictureUrl", pictureUrl)
                .put("vedioUrl", vedioUrl)
                .put("voiceLength", voiceLength)
                .put("v", "3.0.0");
        // answeredUserId is added only when positive, so zero or a negative value posts the
        // comment without that field.
        if (answeredUserId > 0) {
            builder.put("answeredUserId", answeredUserId);
        }
        Map<String, Object> params = builder.build();
        // Logs the whole map, including the comment text and media strings, before the Observable
        // is returned.
        LogHelper.i(params.toString());
        return getService().addComment(params);
    }

    /**
     * Fetches one page of comments for contentId, passing current and size through unchanged as
     * the paging fields.
     */
    public static Observable<BaseDTO<FirstCommentDataDTO>> getFirstCommentList(int contentId, int current, int size) {
        Map<String, Object> params = NetParam.newInstance()
                .put("contentId", contentId)
                .put("current", current)
                .put("size", size)
                .put("v", "3.0.0").build();

        // The user id stored in the app_config preferences is added only when positive. When no
        // positive id is stored, the request carries no userId at all.
        int userId = SPUtils.getInstance("app_config").getInt("KEY_USER_ID");
        if(userId > 0) {
            params.put("userId", userId);
        }
        return getService().getFirstCommentList(params);
    }

    /**
     * Works like getFirstCommentList, but the map is keyed by commentId and the call goes to
     * getSecondCommentList.
     */
    public static Observable<BaseDTO<SecondCommentDataDTO>> getSecondCommentList(int commentId, int current, int size) {
        Map<String, Object> params = NetParam.newInstance()
                .put("commentId", commentId)
                .put("current", current)
                .put("size", size)
                .put("v", "3.0.0").build();

        int userId = SPUtils.getInstance("app_config").getInt("KEY_USER_ID");
        if(userId > 0) {
            params.put("userId", userId);
        }

        return getService().getSecondCommentList(params);
    }

    /**
     * Sends only commentId and v; unlike the list calls, it attaches no stored user id.
     */
    public static Observable<BaseDTO<DelCommentDTO>> deleteComment(int commentId){
        Map<String,Object> params = NetParam.newInstance()
                .put("v","3.0.0")
                .put("commentId",commentId)
                .build();
        return getService().deleteComment(params);
    }
}
