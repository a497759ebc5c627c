/*
 * Contract for a location picker that receives AMap POI search results and the index currently
 * selected.
 */
package com.obderix.wangwangsocial.ui.story.view;

import com.amap.api.services.core.PoiItem;
import com.obderix.base.mvp.MvpView;

import java.util.ArrayList;

public interface StoryLocationView extends MvpView {
    void showPoiList(ArrayList<PoiItem> poiItems, int currentPosition);
}
