/*
 * Builds parameter maps for four tag calls and hands them to TagService. The calls list tags,
 * update tags from a tagIds string, add or delete a single tag, and query one tag's state. All
 * four maps carry v=3.0.0 plus the fields NetParam.putStatisticsParam adds.
 */
package com.obderix.wangwangsocial.modelservice.api;

import android.support.annotation.IntDef;

import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.TagDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.TagStateDTO;
import com.obderix.wangwangsocial.modelservice.util.NetParam;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

public final class TagApi extends BaseApi {

    public static final int TYPE_TAG_SINGLE_ADD = 1;
    public static final int TYPE_TAG_SINGLE_DELETE = 2;

    /**
     * addTag's type parameter carries this annotation, so lint flags any int literal other than
     * the two constants above.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_TAG_SINGLE_ADD, TYPE_TAG_SINGLE_DELETE})
    public @interface TypeAddSingleTag {
    }

    public static TagService getService() {
        return getService(TagService.class);
    }

    public static Observable<BaseDTO<TagDTO>> taglist() {
        Map<String, Object> params = NetParam.newInstance()
                .put("v", "3.0.0")
                .putStatisticsParam()
                .build();
        return getService().taglist(params);
    }

    /**
     * tagIds travels as one string in a single form field, so any joining of several ids must
     * happen in the caller.
     */
    public static Observable<BaseDTO> updateTags(String tagIds) {
        Map<String, Object> params = NetParam.newInstance()
                .put("tagIds", tagIds)
                .put("v", "3.0.0")
                .putStatisticsParam()
                .build();
        return getService().updateTags(params);
    }

    /**
     * type is sent as its decimal string, so TYPE_TAG_SINGLE_DELETE becomes "2", while tagId stays
     * an int. In the form body both end up as text.
     */
    public static Observable<BaseDTO> addTag(@TypeAddSingleTag int type, int tagId) {
        Map<String, Object> params = NetParam.newInstance()
                .put("type", Integer.toString(type))
                .put("tagId", tagId)
                .put("v", "3.0.0")
                .putStatisticsParam()
                .build();
        return getService().addTag(params);
    }

    /**
     * Sent as a GET, so tagId, v and the statistics fields travel as query parameters.
     */
    public static Observable<BaseDTO<TagStateDTO>> searchTagFellowState(int tagId) {
        Map<String, Object> params = NetParam.newInstance()
                .put("tagId", tagId)
                .put("v", "3.0.0")
                .putStatisticsParam()
                .build();
        return getService().searchTagFellowState(params);
    }

}
