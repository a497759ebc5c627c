/*
 * Searches points of interest with the AMap search SDK, either by keyword within a city or around
 * a coordinate, and passes each page of results to StoryLocationView. Both searches run
 * asynchronously with this presenter as the listener, so results arrive only through
 * onPoiSearched.
 */
package com.obderix.wangwangsocial.ui.story.presenter;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.ui.story.view.StoryLocationView;

import io.reactivex.disposables.CompositeDisposable;

public class StoryLocationPresenter extends BasePresenter<StoryLocationView> implements
    PoiSearch.OnPoiSearchListener {

  public StoryLocationPresenter(Context context, CompositeDisposable disposables) {
    super(context, disposables);
  }

  public void searchWithKey(String keyword, String cityCode, int page) {

    PoiSearch.Query query = new PoiSearch.Query(keyword, "", cityCode);
    // Each page holds 15 items, and page is passed through unchanged, so the caller decides which
    // page number comes first.
    query.setPageSize(15);
    query.setPageNum(page);
    PoiSearch poiSearch = new PoiSearch(context, query);
    poiSearch.setOnPoiSearchListener(this);
    poiSearch.searchPOIAsyn();
  }

  public void searchWithLat(double lat, double lng, String cityCode, int page) {
    PoiSearch.Query query = new PoiSearch.Query("", "", cityCode);
    query.setPageSize(15);
    query.setPageNum(page);
    PoiSearch poiSearch = new PoiSearch(context, query);
    poiSearch.setOnPoiSearchListener(this);
    // Restricts results to a circle of radius 1000 around (lat, lng). The keyword is empty, so any
    // point of interest inside that circle can be returned.
    poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat, lng), 1000));
    poiSearch.searchPOIAsyn();
  }

  @Override
  public void onPoiSearched(PoiResult poiResult, int rCode) {
    // A null result is dropped without telling the view. rCode is not checked, so any non-null
    // result is shown whatever the code.
    if (poiResult != null) {
      getView().showPoiList(poiResult.getPois(), poiResult.getPageCount());
    }
  }

  @Override
  public void onPoiItemSearched(PoiItem poiItem, int i) {

  }
}
