/*
 * Full-screen group chooser: receives an AllGroup as a serializable extra, lists its groups, and
 * returns the tapped group's name under "extra_group_name" with RESULT_OK. getIntent builds the
 * launching Intent. onCreate sets RESULT_CANCELED first, so closing by the toolbar or the back key
 * reports a cancel.
 */
package com.bramerel.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.obderix.base.common.BaseAdapter;
import com.bramerel.album.adapter.GroupsAdapter;
import com.selbedex.wang.widget.RVItemDecoration;
import com.bramerel.album.imageloader.ImageManager;
import com.bramerel.album.model.AllGroup;
import com.bramerel.album.widget.AlbumToolbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AlbumGroupsActivity extends AppCompatActivity implements BaseAdapter.OnItemClickListener<Map.Entry<String, List<String>>> {

    /**
     * Extra key that getIntent writes and onCreate reads; both sides must use the same key.
     */
    private static final String EXTRA_GROUP = "extra_group";

    private AlbumToolbar groupToolbar;
    private RecyclerView groupRlv;

    private AllGroup allGroup;
    private GroupsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_activity_groups);
        // Expects the extras that getIntent puts in; launching without them fails here, because
        // getExtras would return null.
        allGroup = (AllGroup) getIntent().getExtras().getSerializable(EXTRA_GROUP);
        // initView must run before initListener and initData, since both use the adapter it
        // creates.
        initView();
        initListener();
        initData();
        // Default result, replaced only when a group is tapped.
        setResult(RESULT_CANCELED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops view and data references once the activity is destroyed.
        groupToolbar = null;
        groupRlv = null;
        allGroup = null;
        adapter = null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    private void initListener() {
        // Every toolbar click closes the screen, whatever clickType is.
        groupToolbar.setClickListener(new AlbumToolbar.OnClickListener() {

            @Override
            public void onClick(int clickType) {
                finish();
            }

        });
        adapter.setOnItemClickListener(this);
    }

    private void initView() {
        groupToolbar = (AlbumToolbar) findViewById(R.id.group_toolbar);
        groupRlv = (RecyclerView) findViewById(R.id.group_rlv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        groupRlv.setLayoutManager(layoutManager);
        RVItemDecoration itemDecoration = new RVItemDecoration(this, 1);
        itemDecoration.setDivider(ContextCompat.getDrawable(this, R.drawable.album_divider_rlv));
        groupRlv.addItemDecoration(itemDecoration);
        // Group rows load their images through an ImageManager tied to this activity.
        adapter = new GroupsAdapter(new ImageManager(this));
        groupRlv.setAdapter(adapter);
    }

    private void initData() {
        // The map entries are copied into a list so the adapter can address rows by position;
        // order follows the map's iteration.
        if (allGroup != null) {
            List<Map.Entry<String, List<String>>> groups = new ArrayList<>();
            for (Map.Entry<String, List<String>> group : allGroup.photoGroup.entrySet()) {
                groups.add(group);
            }
            adapter.refreshData(groups);
        }
    }

    @Override
    public void onItemClick(Map.Entry<String, List<String>> data, int p) {
        Intent intent = new Intent();
        intent.putExtra("extra_group_name", data.getKey());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * AllGroup goes in as a Serializable extra, so it is serialized and arrives as a separate copy
     * in onCreate.
     */
    public static Intent getIntent(Context context, AllGroup allGroup) {
        Intent intent = new Intent(context, AlbumGroupsActivity.class);
        intent.putExtra(EXTRA_GROUP, allGroup);
        return intent;
    }

}
