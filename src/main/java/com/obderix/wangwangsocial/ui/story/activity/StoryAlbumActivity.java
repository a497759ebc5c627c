/*
 * Lets the user pick photos from device albums, switch album groups, take a photo, or move on to a
 * story preview with the chosen photos. The AlbumRequest from the launching intent sets the grid
 * span count, preselected photos, selection limit and single or multiple choice. getData asks
 * AlbumHelper for photos, and the AlbumLoadOkEvent handler fills the grid and keeps every group
 * for the group popup. The adapter reports selection counts through onSelection. Camera access
 * goes through StoryAlbumActivityPermissionsDispatcher.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mironor.util.ToastUtils;
import com.obderix.base.common.BaseActivity;
import com.selbedex.base.common.listener.SafeClickListener;
import com.selbedex.base.bus.rxbus.OnEventListener;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.selbedex.utils.EmptyUtils;
import com.obderix.base.utils.SizeUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.adapters.PhotosAdapter;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.bramerel.album.utils.AlbumConfig;
import com.bramerel.album.utils.AlbumHelper;
import com.bramerel.album.utils.event.AlbumLoadOkEvent;
import com.bramerel.album.model.AlbumRequest;
import com.bramerel.album.model.AllGroup;
import com.obderix.wangwangsocial.view.SpaceItemDecoration;
import com.obderix.wangwangsocial.widget.popup.AlbumGroupWindow;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class StoryAlbumActivity extends BaseActivity
        implements PhotosAdapter.OnSelectionListener, AlbumGroupWindow.OnAlbumSelectListener {

    @BindView(R.id.album_ivb_close)
    ImageView albumIvbClose;
    @BindView(R.id.album_tv_title)
    TextView albumTvTitle;
    @BindView(R.id.album_rl_titlebar)
    RelativeLayout albumRlTitlebar;
    @BindView(R.id.photos_rlv)
    RecyclerView photosRlv;
    @BindView(R.id.album_tvb_take_photo)
    TextView albumTvbTakePhoto;
    @BindView(R.id.album_tvb_next)
    TextView albumTvbNext;

    /**
     * Key under which getIntent stores the serialized AlbumRequest and onCreate reads it back.
     */
    private static final String EXTRA_ALBUM_REQUEST = "extra_request";
    /**
     * Null until the first AlbumLoadOkEvent arrives; its photoGroup maps each group name to that
     * group's photos.
     */
    private AllGroup allGroup;
    /**
     * The title of the default group, the one the loader keys as AlbumConfig.ALL_PHOTOS.
     */
    private String groupName = "全部照片";
    private PhotosAdapter photosAdapter;
    private AlbumHelper albumHelper;
    private AlbumRequest albumRequest;

    /**
     * Static factory with arguments, so it overloads Activity.getIntent() rather than overriding
     * it. Launch through it, because onCreate needs the request extra.
     */
    public static Intent getIntent(Context context, AlbumRequest albumRequest) {
        Intent intent = new Intent(context, StoryAlbumActivity.class);
        intent.putExtra(EXTRA_ALBUM_REQUEST, albumRequest);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so albumRequest is set before any setup the base class
        // triggers from onCreate; initView dereferences it without a null check. If the activity
        // is started with no extras, getExtras returns null and this line throws.
        albumRequest = (AlbumRequest) getIntent().getExtras().getSerializable(EXTRA_ALBUM_REQUEST);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_album;
    }

    @Override
    protected void initView() {
        albumTvTitle.setText(groupName);
        // A preselection decides the starting label. For example, 3 preselected photos enable the
        // next button with a count of 3, while an empty one leaves it disabled.
        if (EmptyUtils.isNotEmpty(albumRequest.selectList) && albumRequest.selectList.size() > 0) {
            showSelectSize(albumRequest.selectList.size());
        } else {
            showSelectSize(0);
        }
        // spanCount from the request sets the grid columns, the spacing decoration and the
        // adapter, so all three agree on the column count.
        GridLayoutManager layoutManager = new GridLayoutManager(this, albumRequest.spanCount);
        photosRlv.setItemAnimator(new DefaultItemAnimator());
        photosRlv.setLayoutManager(layoutManager);
        photosRlv.addItemDecoration(
                new SpaceItemDecoration(SizeUtils.dp2px(2), albumRequest.spanCount));
        // The adapter starts from the preselected list and is given selectSize as the limit; the
        // last argument is true when the request allows more than one photo.
        photosAdapter = new PhotosAdapter(this, albumRequest.selectList, albumRequest.spanCount,
                albumRequest.selectSize, !albumRequest.isSingleSelect);
        photosRlv.setAdapter(photosAdapter);
    }

    @Override
    protected void setListener() {
        // A fresh OnSafeClickListener per view, but all four route by view id inside onSafeClick.
        albumIvbClose.setOnClickListener(new OnSafeClickListener());
        albumTvbNext.setOnClickListener(new OnSafeClickListener());
        albumTvbTakePhoto.setOnClickListener(new OnSafeClickListener());
        albumTvTitle.setOnClickListener(new OnSafeClickListener());
        photosAdapter.setSelectionListener(this);
    }

    @Override
    protected void getData() {
        // Only starts loading; photos appear when the AlbumLoadOkEvent handler below refreshes the
        // adapter.
        albumHelper = new AlbumHelper(this);
        albumHelper.getPhotos();
    }

    @Override
    protected void initRxEvent() {
        RxBusHelper.onEventMainThread(AlbumLoadOkEvent.class, disposables,
                new OnEventListener<AlbumLoadOkEvent>() {
                    @Override
                    public void onEvent(AlbumLoadOkEvent albumLoadOkEvent) {
                        allGroup = albumLoadOkEvent.getAllGroup();
                        // On load, the grid shows the AlbumConfig.ALL_PHOTOS group if it exists;
                        // the check on photosAdapter skips the refresh if the adapter is not
                        // there.
                        if (allGroup.photoGroup.containsKey(AlbumConfig.ALL_PHOTOS) && EmptyUtils.isNotEmpty(photosAdapter)) {
                            photosAdapter.refreshData(allGroup.photoGroup.get(AlbumConfig.ALL_PHOTOS));
                        }
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
    }

    class OnSafeClickListener extends SafeClickListener {
        @Override public void onSafeClick(View v) {
            switch (v.getId()) {
                case R.id.album_ivb_close://关闭按钮
                    finish();
                    break;
                case R.id.album_tv_title://分组选择
                    // A new popup is built on each title click from the current allGroup, with
                    // this activity receiving the chosen group through onSelect.
                    AlbumGroupWindow albumGroupWindow = new AlbumGroupWindow(StoryAlbumActivity.this, allGroup, StoryAlbumActivity.this);
                    albumGroupWindow.showAsDropDown(albumRlTitlebar, 0, 0);
                    break;
                case R.id.album_tvb_next://下一步
                    // The album finishes after handing the selected photos to the preview, so it
                    // is removed from the back stack.
                    NavigationManager.gotoStoryPreview(StoryAlbumActivity.this, photosAdapter.getSelectedPhotos());
                    finish();
                    break;

                case R.id.album_tvb_take_photo://拍照
                    // The camera is refused once the selection is full. For example, with
                    // selectSize 9 and 9 photos selected, a toast naming the limit is shown
                    // instead.
                    if (photosAdapter.getSelectedPhotos().size() >= albumRequest.selectSize) {
                        ToastUtils.showShortToast("最多选择" + albumRequest.selectSize + "张图片");
                    } else {
                        // The dispatcher calls gotoCamera directly when camera permission is held,
                        // and otherwise requests it and calls gotoCamera from the permission
                        // result.
                        StoryAlbumActivityPermissionsDispatcher.gotoCameraWithCheck(StoryAlbumActivity.this);
                    }
                    break;
            }
        }
    }

    /**
     * Reached through StoryAlbumActivityPermissionsDispatcher, either when camera permission is
     * already held or when a request for it is granted. It hands the current selection to the
     * camera screen and closes the album.
     */
    @NeedsPermission("android.permission.CAMERA")
    void gotoCamera() {
        NavigationManager.gotoCameraActivity(this, photosAdapter.getSelectedPhotos());
        finish();
    }

    @Override
    public void onSelection(int selectCount) {
        showSelectSize(selectCount);
    }

    /**
     * Called by AlbumGroupWindow with the chosen group. The title changes even when the name is
     * not a key in allGroup, and in that case the grid keeps its previous photos.
     */
    @Override
    public void onSelect(String groupName) {
        this.groupName = groupName;
        albumTvTitle.setText(this.groupName);
        if (EmptyUtils.isNotEmpty(this.groupName) && allGroup.photoGroup.containsKey(this.groupName)) {
            photosAdapter.refreshData(allGroup.photoGroup.get(this.groupName));
        }
    }

    /**
     * Keeps the next button in step with the selection. At 0 it is disabled with the go_on label;
     * above 0 it is enabled, and 2, for example, is formatted into go_on_number.
     */
    private void showSelectSize(int selectSize) {
        if (selectSize > 0) {
            albumTvbNext.setEnabled(true);
            albumTvbNext.setText(String.format(getString(R.string.go_on_number), selectSize));
        } else {
            albumTvbNext.setEnabled(false);
            albumTvbNext.setText(R.string.go_on);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets the dispatcher finish a camera request started in gotoCameraWithCheck.
        StoryAlbumActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
