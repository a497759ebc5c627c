/*
 * Shows nearby points of interest as a plain list of titles and hands the tapped one back to the
 * caller as a Location. The presenter's search delivers results through showPoiList, which keeps
 * the PoiItem objects in items in the same order as the rows on screen. Because of that, the click
 * handler can turn a row position straight back into its item. Choosing a row fills a Location
 * from that item, sets RESULT_OK with it under "location" and closes the screen.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.services.core.PoiItem;
import com.obderix.base.common.MvpActivity;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.Location;
import com.obderix.wangwangsocial.ui.story.presenter.StoryLocationPresenter;
import com.obderix.wangwangsocial.ui.story.view.StoryLocationView;

import java.util.ArrayList;

/**
 * Places near the user (AMap's points of interest) to tag a story with; the place picked goes back as
 * "location".
 */
public class StoryLocationActivity extends MvpActivity<StoryLocationPresenter> implements StoryLocationView {

    @BindView(R.id.v15_title)
    TextView tvTitle;
    @BindView(R.id.v15_list)
    ListView lvList;
    /**
     * Parallel to the list rows: row i is items.get(i), so this list and the adapter must always
     * be refilled together, as showPoiList does.
     */
    private final ArrayList<PoiItem> items = new ArrayList<>();

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_v15_list;
    }

    @Override
    protected StoryLocationPresenter createPresenter() {
        return new StoryLocationPresenter(this, disposables);
    }

    @Override
    protected void initView() {
        tvTitle.setText("所在位置");
        // The first search starts as soon as the views are set up, and its results come back
        // through showPoiList.
        presenter.searchWithKey("", "", 1);
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PoiItem poi = items.get(position);
                Location location = new Location();
                location.setProvince(poi.getProvinceName());
                location.setCity(poi.getCityName());
                location.setAddress(poi.getTitle());
                // Coordinates are copied only when the item carries a point; otherwise the
                // Location keeps whatever latitude and longitude its own class defaults to.
                if (poi.getLatLonPoint() != null) {
                    location.setLatitude(poi.getLatLonPoint().getLatitude());
                    location.setLongitude(poi.getLatLonPoint().getLongitude());
                }
                Intent data = new Intent();
                data.putExtra("location", location);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    @Override
    public void showPoiList(ArrayList<PoiItem> poiItems, int currentPosition) {
        // Each result set replaces the previous one rather than adding to it; currentPosition is
        // not used here.
        items.clear();
        items.addAll(poiItems);
        ArrayList<String> lines = new ArrayList<>();
        for (PoiItem poi : poiItems) {
            lines.add(poi.getTitle());
        }
        // A fresh adapter showing only titles, in the same order as items, so the row positions in
        // the click handler stay valid.
        lvList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lines));
    }
}
