/*
 * Shows the photo groups of an AllGroup in a full-width popup list; tapping a row passes that
 * group's key to the listener and closes the popup. The constructor sets the window properties,
 * then inflates the list and its adapter, then fills the adapter, which is why it calls initData
 * last.
 */
package com.bramerel.album;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.mironor.base_adapter.OnItemClickListener;
import com.selbedex.utils.EmptyUtils;
import com.bramerel.album.adapter.AlbumGroupAdapter;
import com.bramerel.album.model.AllGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AlbumGroupWindow extends PopupWindow implements PopupWindow.OnDismissListener, OnItemClickListener {

    private RecyclerView rlv;
    private AlbumGroupAdapter groupAdapter;
    private AllGroup allGroup;
    private OnAlbumSelectListener listener;

    /**
     * The listener must be non-null, since every item click calls it.
     */
    public AlbumGroupWindow(@NonNull Context context, AllGroup allGroup, OnAlbumSelectListener listener) {
        this.allGroup = allGroup;
        this.listener = listener;
        init(context);
        initView(context);
        initData();
    }

    private void init(Context context) {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.PopupWindowAnimation);
        // Being focusable and outside-touchable, together with a background drawable, lets a tap
        // outside or the back key close the popup; the transparent color keeps the layout's own
        // look.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent)));
        setOnDismissListener(this);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_album_group, null);
        rlv = (RecyclerView) view.findViewById(R.id.ag_album_group);
        setContentView(view);

        // The adapter starts with no data and is filled by initData.
        groupAdapter = new AlbumGroupAdapter(context, null, R.layout.item_album_group_pop);
        rlv.setLayoutManager(new LinearLayoutManager(context));
        rlv.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        rlv.setAdapter(groupAdapter);
        groupAdapter.setOnItemClickListener(this);
    }

    private void initData() {
        // If EmptyUtils treats the AllGroup as empty, the list stays empty. Otherwise the map
        // entries are copied into a list so rows can be looked up by position, in the map's
        // iteration order.
        if (EmptyUtils.isNotEmpty(allGroup)) {
            List<Map.Entry<String, List<String>>> groups = new ArrayList<>();
            for (Map.Entry<String, List<String>> group : allGroup.photoGroup.entrySet()) {
                groups.add(group);
            }
            groupAdapter.setData(groups);
        }
    }

    @Override
    public void onDismiss() {
        // Resets the list background whenever the popup closes, by any means.
        rlv.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onItemClick(View itemView, int viewType, int position) {
        // The position indexes the list built in initData, and the key is the group's name.
        listener.onSelect(groupAdapter.getData().get(position).getKey());
        dismiss();
    }

    public interface OnAlbumSelectListener {
        public void onSelect(String group);
    }

}
