/*
 * Shows a full-screen popup listing photo album groups in a RecyclerView and reports the chosen
 * group's key to a callback. The constructor stores the data and listener, configures the window,
 * builds the list with this class as the adapter's click listener, and then copies the group map's
 * entries into the adapter. A click passes the entry key to the listener and closes the window.
 */
package com.obderix.wangwangsocial.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.obderix.base.common.BaseAdapter;
import com.selbedex.utils.EmptyUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.adapters.AlbumGroupAdapter;
import com.bramerel.album.model.AllGroup;
import com.obderix.wangwangsocial.view.RVItemDecoration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AlbumGroupWindow extends PopupWindow implements BaseAdapter.OnItemClickListener<Map.Entry<String, List<String>>>, PopupWindow.OnDismissListener {

    private OnAlbumSelectListener listener;
    private AlbumGroupAdapter groupAdapter;
    private RecyclerView rlv;
    private AllGroup allGroup;


    /**
     * Order matters: initView must create the adapter before initData fills it, and allGroup must
     * be assigned before initData reads it.
     */
    public AlbumGroupWindow(@NonNull Context context,AllGroup allGroup, OnAlbumSelectListener listener) {
        this.allGroup = allGroup;
        this.listener = listener;
        init(context);
        initView(context);
        initData();
    }

    private void init(Context context) {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.PopupWindowAnimation);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background lets PopupWindow handle outside touches and Back for dismissal on
        // older Android versions.
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.transparent)));
        // This window is its own dismiss listener, so onDismiss below runs after every close,
        // including the one that follows a selection.
        setOnDismissListener(this);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_album_group, null);
        rlv =view.findViewById(R.id.ag_album_group);
        setContentView(view);
        rlv.setLayoutManager(new LinearLayoutManager(context));

        RVItemDecoration decoration = new RVItemDecoration(context, 1);
        decoration.setDivider(ContextCompat.getDrawable(context, R.drawable.bg_list_item));
        rlv.addItemDecoration(decoration);
        groupAdapter = new AlbumGroupAdapter();
        rlv.setAdapter(groupAdapter);
        groupAdapter.setOnItemClickListener(this);
    }

    private void initData(){
        // When this check fails nothing is loaded and the list stays empty.
        if (EmptyUtils.isNotEmpty(allGroup)) {
            List<Map.Entry<String, List<String>>> groups = new ArrayList<>();
            // Entries are copied in the map's own iteration order, so the displayed order depends
            // on the map implementation.
            Iterator<Map.Entry<String, List<String>>> iterator = allGroup.photoGroup.entrySet().iterator();
            while(iterator.hasNext()){
                groups.add(iterator.next());
            }
            groupAdapter.refreshData(groups);
        }
    }

    @Override
    public void onItemClick(Map.Entry<String, List<String>> entry, int position) {
        // Only the entry's key is reported; its string list is not passed on.
        listener.onSelect(entry.getKey());
        dismiss();
    }

    @Override
    public void onDismiss() {
        // Resets the list background to transparent each time the window closes.
        rlv.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Receives the key of the clicked group entry.
     */
    public interface OnAlbumSelectListener{
        void onSelect(String name);
    }
}
