/*
 * Picture picker screen: it puts the shared selector into image-only mode, copies the span count
 * and limit from the intent into SelectorSpec, and hosts FragmentMediaSelector for the grid. The
 * selection lives in mSelectedList as real file paths: the item listener toggles entries, the
 * checker gives the fragment each item's index in that list, and the done label shows the count.
 * Done either opens the publish page or returns the list as the result. The capture row opens the
 * camera; a successful shot is added, announced to the media scanner and followed by a reload of
 * the whole library.
 */
package com.obderix.wangwangsocial.mediaselector.ui;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garletra.baselib.util.BarUtils;
import com.garletra.baselib.util.FileUtil;
import com.obderix.wangwangsocial.commonservice.router.mediaselector.MediaSelectorHelper;
import com.obderix.wangwangsocial.commonservice.router.publish.PublishRouterHelper;
import com.obderix.wangwangsocial.mediaselector.MediaSelector;
import com.obderix.wangwangsocial.mediaselector.R;
import com.obderix.wangwangsocial.mediaselector.model.Album;
import com.obderix.wangwangsocial.mediaselector.model.SelectorSpec;
import com.obderix.wangwangsocial.mediaselector.ui.adapter.ItemAdapter;
import com.obderix.wangwangsocial.mediaselector.util.PhotoMetadataUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;

/**
 * 图片选择：最多 maxSelection 张；发布模式选完进发布页，否则把路径列表 NAME_FILE_PATH_LIST 交回
 */
@Route(path = "/MEDIA/PICTURE_SELECT")
public class ActivityPictureSelect extends ActivityMediaSelector {

    /**
     * Matched in onActivityResult to recognise the camera's return.
     */
    private static final int REQUEST_CODE_IMAGE_CAPTURE = 4097;
    private static final String STATE_CAPTURE_PATH = "state_capture_path";

    private FragmentMediaSelector mFragmentMediaSelector;
    private TextView mDoneTV;
    private ArrayList<String> mSelectedList = new ArrayList<>();
    private boolean mIsPublish;
    /**
     * Kept across recreation through onSaveInstanceState, because the activity can be destroyed
     * while the camera app is in front.
     */
    private String mCapturePath;

    @Override
    public int getLayoutId() {
        return R.layout.ms_activity_picture_select;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        BarUtils.setTranslucent(this);
        if (savedInstanceState != null) {
            mCapturePath = savedInstanceState.getString(STATE_CAPTURE_PATH);
        }

        // Must run before the fragment loads, since ItemController reads the video-only flag on
        // every load.
        MediaSelector.onlyShowImage();
        SelectorSpec spec = SelectorSpec.getInstance();
        spec.setSpanCount(getIntent().getIntExtra(MediaSelectorHelper.NAME_SPAN_COUNT, 3));
        // Written into the shared spec, which the item listener, startCamera and refreshDoneTV
        // read back.
        spec.setMaxSelection(getIntent().getIntExtra(MediaSelectorHelper.NAME_MAX_SELECTION, 9));
        mIsPublish = getIntent().getBooleanExtra(MediaSelectorHelper.NAME_IS_PUBLISH, false);
        ArrayList<String> selected = getIntent().getStringArrayListExtra(MediaSelectorHelper.NAME_FILE_PATH_LIST);
        if (selected != null) {
            // Paths passed in by the caller start out selected.
            mSelectedList.addAll(selected);
        }

        mDoneTV = findViewById(R.id.done_text_view);
        mDoneTV.setOnClickListener(v -> done());
        findViewById(R.id.back_image_view).setOnClickListener(v -> finish());

        mFragmentMediaSelector = new FragmentMediaSelector();
        mFragmentMediaSelector.setItemActionListener(mItemActionListener);
        // Returns the item's index in the selected list, or -1 for the capture row and for
        // unselected items; matching is by resolved file path.
        mFragmentMediaSelector.setItemSelectionChecker(item ->
                item.isCapture() ? -1 : mSelectedList.indexOf(PhotoMetadataUtils.getRealFilePath(this, item.getContentUri())));
        getSupportFragmentManager().beginTransaction()
                .add(R.id.content_layout, mFragmentMediaSelector).commit();
        refreshDoneTV();
    }

    private final ItemAdapter.ItemActionListener mItemActionListener = item -> {
        if (item.isCapture()) {
            startCamera();
            return;
        }
        // Resolved to a file path so that it compares equal with paths from the caller and from
        // the camera.
        String path = PhotoMetadataUtils.getRealFilePath(this, item.getContentUri());
        if (mSelectedList.contains(path)) {
            mSelectedList.remove(path);
        } else if (mSelectedList.size() >= SelectorSpec.getInstance().getMaxSelection()) {
            toastShort(getString(R.string.ms_max_selection, SelectorSpec.getInstance().getMaxSelection()));
            return;
        } else {
            mSelectedList.add(path);
        }
        mFragmentMediaSelector.refreshList();
        refreshDoneTV();
    };

    private void refreshDoneTV() {
        mDoneTV.setVisibility(mSelectedList.isEmpty() ? View.GONE : View.VISIBLE);
        // For example, two chosen with a limit of 9 fills the format with 2 and 9; the label is
        // hidden while the list is empty, so done cannot be tapped with zero.
        mDoneTV.setText(getString(R.string.ms_done_format, mSelectedList.size(), SelectorSpec.getInstance().getMaxSelection()));
    }

    private void done() {
        if (mIsPublish) {
            // Publish mode sets no result; the list goes to the publish page instead.
            PublishRouterHelper.toPublishPageWithImage(mSelectedList);
        } else {
            Intent intent = new Intent();
            intent.putStringArrayListExtra(MediaSelectorHelper.NAME_FILE_PATH_LIST, mSelectedList);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    private void startCamera() {
        // Checked before asking for permission, so a capture can never push the list past the
        // limit.
        if (mSelectedList.size() >= SelectorSpec.getInstance().getMaxSelection()) {
            toastShort(getString(R.string.ms_max_selection, SelectorSpec.getInstance().getMaxSelection()));
            return;
        }
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // A new file name under the system photo folder each time; the camera
                        // writes there through the Uri given as EXTRA_OUTPUT.
                        mCapturePath = FileUtil.getSystemPhotoFolder() + File.separator + FileUtil.getPhotoFileName();
                        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        capture.putExtra(MediaStore.EXTRA_OUTPUT, FileUtil.getUriFromFile(this, mCapturePath));
                        startActivityForResult(capture, REQUEST_CODE_IMAGE_CAPTURE);
                    } else {
                        toastShort("请在设置中打开相机权限");
                    }
                });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_CAPTURE_PATH, mCapturePath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The existence check drops returns where the camera wrote no file.
        if (requestCode == REQUEST_CODE_IMAGE_CAPTURE && resultCode == RESULT_OK && new File(mCapturePath).exists()) {
            // 通知系统更新了新文件，再刷新相册
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(mCapturePath))));
            // Added directly, so the new photo counts even before the reload finishes.
            mSelectedList.add(mCapturePath);
            // Asks the fragment to reload the all-files album so the capture shows up in the grid.
            mFragmentMediaSelector.resetLoad(new Album(Album.ALBUM_ID_ALL, null, null, 0));
            refreshDoneTV();
        }
    }
}
