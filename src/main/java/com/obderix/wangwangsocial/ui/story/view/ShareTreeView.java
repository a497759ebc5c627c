/*
 * Contract for a share-tree screen that supplies an id and type string and receives the top share
 * summary plus the data needed to lay out the tree.
 */
package com.obderix.wangwangsocial.ui.story.view;

import android.graphics.PointF;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.ShareTopModel;
import com.obderix.wangwangsocial.ui.story.model.ShareModel;

import java.util.List;
import java.util.Map;

public interface ShareTreeView extends MvpView {

    void showShareTop(ShareTopModel data);

    String getType();

    /**
     * Receives the share nodes with a map keyed by level, the deepest level, a size bound and a
     * centre point for drawing.
     */
    void showData(List<ShareModel> list, Map<Integer, Integer> levelMaps, int maxLevel, int maxSize, PointF centerPointF);

    int getId();
}
