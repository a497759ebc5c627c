/*
 * Shows the photo grid of one group, starting with all photos, and returns the user's pick to the
 * caller. onCreate reads the AlbumRequest, builds the grid and subscribes to AlbumLoadOkEvent
 * before starting the load. That event fills allGroup, which showGroup and the title click depend
 * on. The selected list is shared by the cell binder, the counter and the done button, and its
 * order gives the numbers shown on the marks. Group choice and cropping come back through
 * onActivityResult, and the subscription is cleared in onDestroy.
 */
package com.bramerel.album;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bramerel.album.imageloader.ImageManager;
import com.bramerel.album.model.AlbumRequest;
import com.bramerel.album.model.AllGroup;
import com.bramerel.album.utils.AlbumConfig;
import com.bramerel.album.utils.AlbumHelper;
import com.bramerel.album.utils.event.AlbumLoadOkEvent;
import com.bramerel.album.widget.AlbumToolbar;
import com.mironor.base_adapter.OnItemClickListener;
import com.mironor.base_adapter.SuperAdapter;
import com.mironor.base_adapter.holder.ViewHolder;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.selbedex.base.bus.rxbus.OnEventListener;

import java.io.File;
import java.util.ArrayList;

import io.reactivex.disposables.CompositeDisposable;

import static com.bramerel.album.utils.AlbumConfig.ALL_PHOTOS;
import static com.bramerel.album.utils.AlbumConfig.EXTRA_ALBUM_SELECT;

/**
 * The photo grid of one group (all photos first; the title opens the group chooser). A single pick
 * answers at once (through the crop screen when asked); several picks answer with the done button.
 * The answer is "extra_select": a path for a single pick, a path list otherwise, with result code CALL_SELECT,
 * cropped or not (the crop screen answers CALL_CROP itself only when started for a camera photo).
 */
public class AlbumPhotosActivity extends AppCompatActivity implements AlbumToolbar.OnClickListener, OnItemClickListener {

    /**
     * The two request codes let onActivityResult tell the group chooser's answer from the crop
     * screen's.
     */
    private static final String EXTRA_REQUEST = "extra_request";
    private static final int REQUEST_GROUP = 1;
    private static final int REQUEST_CROP = 2;

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Paths in pick order; a path's index plus one is the number shown on its cell. Stays empty in
     * single-select mode.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    private AlbumRequest request;
    private AlbumToolbar toolbar;
    /**
     * Null until the load event arrives; until then showGroup does nothing and a title click is
     * ignored.
     */
    private AllGroup allGroup;
    private SuperAdapter<String> adapter;

    public static Intent getIntent(Context context, AlbumRequest albumRequest) {
        return new Intent(context, AlbumPhotosActivity.class).putExtra(EXTRA_REQUEST, albumRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_activity_photos);
        request = (AlbumRequest) getIntent().getSerializableExtra(EXTRA_REQUEST);
        // Earlier picks are carried over only for multi-select, so the grid reopens with them
        // numbered and counted.
        if (request.selectList != null && !request.isSingleSelect) selected.addAll(request.selectList);
        toolbar = (AlbumToolbar) findViewById(R.id.photos_toolbar);
        toolbar.setClickListener(this);
        toolbar.setTvTitle(ALL_PHOTOS);
        RecyclerView rlv = (RecyclerView) findViewById(R.id.photos_rlv);
        rlv.setLayoutManager(new GridLayoutManager(this, request.spanCount));
        final ImageManager imageManager = new ImageManager(this);
        // Cell size in pixels used for loading, e.g. a 1080-pixel-wide screen with spanCount 4
        // loads each image at 270x270.
        final int cell = getResources().getDisplayMetrics().widthPixels / request.spanCount;
        // Starts with no data; rows arrive through setData once the load event comes.
        adapter = new SuperAdapter<String>(this, null, R.layout.item_album_photo) {
            @Override
            public void onBind(ViewHolder holder, int viewType, int layoutPosition, String path) {
                imageManager.loadImage((ImageView) holder.findViewById(R.id.pi_iv_photo), path, cell);
                TextView mark = holder.findViewById(R.id.pi_iv_select);
                // E.g. the third picked path has index 2 and shows 3; an unpicked path gets -1,
                // giving an empty, unselected mark.
                int index = selected.indexOf(path);
                mark.setVisibility(request.isSingleSelect ? View.GONE : View.VISIBLE);
                mark.setSelected(index >= 0);
                mark.setText(index >= 0 ? String.valueOf(index + 1) : "");
            }

            @Override
            public void onClick(View v) {
            }
        };
        adapter.setOnItemClickListener(this);
        rlv.setAdapter(adapter);
        showCount();
        // Registered before getPhotos is called, and added to disposables so onDestroy can clear
        // it.
        RxBusHelper.onEventMainThread(AlbumLoadOkEvent.class, disposables, new OnEventListener<AlbumLoadOkEvent>() {
            @Override
            public void onEvent(AlbumLoadOkEvent event) {
                allGroup = event.getAllGroup();
                showGroup(ALL_PHOTOS);
            }

            @Override
            public void onError(Exception error) {
                Toast.makeText(AlbumPhotosActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        new AlbumHelper(this).getPhotos();
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    private void showGroup(String name) {
        // Unknown names and calls made before the load are ignored; the group's list is copied
        // before it is handed to the adapter.
        if (allGroup == null || !allGroup.photoGroup.containsKey(name)) return;
        toolbar.setTvTitle(name);
        adapter.setData(new ArrayList<>(allGroup.photoGroup.get(name)));
    }

    private void showCount() {
        // Fills album_done with the pick count and selectSize; single-select shows no counter.
        if (!request.isSingleSelect) toolbar.setRightTvText(getString(R.string.album_done, selected.size(), request.selectSize));
    }

    private void answer(int code, Intent data) {
        setResult(code, data);
        finish();
    }

    @Override
    public void onItemClick(View itemView, int viewType, int position) {
        String path = adapter.getData().get(position);
        if (request.isSingleSelect) {
            if (request.isCrop) {
                startActivityForResult(CropActivity.callingIntent(this, Uri.fromFile(new File(path)), request), REQUEST_CROP);
            } else {
                answer(AlbumConfig.CALL_SELECT, new Intent().putExtra(EXTRA_ALBUM_SELECT, path));
            }
        } else {
            // A successful remove means the path was picked and is now unpicked, which renumbers
            // later picks. Otherwise it is added only while below the limit, e.g. with selectSize
            // 9 a tenth pick only shows the limit toast.
            if (!selected.remove(path)) {
                if (selected.size() >= request.selectSize) {
                    Toast.makeText(this, getString(R.string.album_select_limit, request.selectSize), Toast.LENGTH_SHORT).show();
                    return;
                }
                selected.add(path);
            }
            // Full refresh, because removing one pick changes the numbers on other cells.
            adapter.notifyDataSetChanged();
            showCount();
        }
    }

    @Override
    public void onClick(int clickType) {
        if (clickType == AlbumToolbar.CLICK_TYPE_LEFT) {
            finish();
        } else if (clickType == AlbumToolbar.CLICK_TYPE_TITLE && allGroup != null) {
            startActivityForResult(AlbumGroupsActivity.getIntent(this, allGroup), REQUEST_GROUP);
        } else if (clickType == AlbumToolbar.CLICK_TYPE_RIGHT && !selected.isEmpty()) {
            answer(AlbumConfig.CALL_SELECT, new Intent().putStringArrayListExtra(EXTRA_ALBUM_SELECT, new ArrayList<>(selected)));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches below read from data, so a result without data is ignored.
        if (data == null) return;
        if (requestCode == REQUEST_GROUP && resultCode == RESULT_OK) showGroup(data.getStringExtra("extra_group_name"));
        // The crop screen's CALL_CROP answer, holding the cropped file's path, is passed on as
        // CALL_SELECT, so the caller gets one result code whether or not cropping happened.
        if (requestCode == REQUEST_CROP && resultCode == AlbumConfig.CALL_CROP) answer(AlbumConfig.CALL_SELECT, data);
    }
}
