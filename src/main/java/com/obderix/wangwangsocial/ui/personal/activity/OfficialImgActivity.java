/*
 * Lets the user pick a chat background, either from a server-provided grid of official images or
 * from the device album with a 6:5 crop. It applies the choice to one conversation when cvId is
 * set, or to all of them when it is empty. Applying writes the conversation-setting cache, and for
 * "all" also the shared preference, then posts a ConversationBgEvent and finishes. Official images
 * are first downloaded and saved to the background cache directory on an IO thread. The back
 * button also acts as confirm: with no selection it just closes, and with an empty URL it clears
 * the background.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obderix.base.common.Common;
import com.obderix.base.common.MvpActivity;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.base.utils.ImageUtils;
import com.obderix.base.utils.StringUtils;
import com.obderix.base.utils.ToastUtils;
import com.obderix.base.widget.dialog.ProgressDialog;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.cache.ConversationSettingCacheManager;
import com.obderix.wangwangsocial.data.model.OfficialImgModel;
import com.obderix.wangwangsocial.event.ConversationBgEvent;
import com.obderix.wangwangsocial.ui.personal.adapter.OfficialImgAdapter;
import com.obderix.wangwangsocial.ui.personal.presenter.OfficialImgPresenter;
import com.obderix.wangwangsocial.ui.personal.view.IOfficialImgView;
import com.bramerel.album.Album;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.model.ConversationSetting;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class OfficialImgActivity extends MvpActivity<OfficialImgPresenter> implements IOfficialImgView, BaseQuickAdapter.OnItemClickListener {

    private OfficialImgAdapter mAdapter;
    private ArrayList<OfficialImgModel> data = new ArrayList<>();
    /**
     * Matched in onActivityResult to recognise the album picker's result.
     */
    private static final int REQUEST_CODE_BG = 10086;

    @BindView(R.id.rcv_official_img)
    RecyclerView officialImg;

    public static final String EXTRA_CVID = "cv_id";

    private String cvId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // getExtras() is dereferenced, so the launching intent must carry extras; a missing cv_id
        // key leaves cvId null. It is read before super.onCreate so it is already set for anything
        // that call runs.
        cvId = getIntent().getExtras().getString(EXTRA_CVID);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_official_img;
    }

    @Override
    protected OfficialImgPresenter createPresenter() {
        return new OfficialImgPresenter(this, disposables);
    }

    @Override
    protected void initView() {
        // The list arrives through showOfficialImg, which replaces the adapter's data.
        presenter.getOfficialImg();
        mAdapter = new OfficialImgAdapter(R.layout.item_official_img, data);
        // Three-column vertical staggered grid.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3
                , StaggeredGridLayoutManager.VERTICAL);
        officialImg.setLayoutManager(staggeredGridLayoutManager);
        officialImg.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        mAdapter.setOnItemClickListener(this);
    }

    @OnClick({R.id.toolbar_ivb_left, R.id.toolbar_tvb_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_ivb_left:
                // A null URL means nothing is selected, so the screen just closes. An empty URL
                // clears the background by writing "" in the same places a real path would go. Any
                // other URL is downloaded first.
                if (mAdapter.selectBgUrl() == null) {
                    finish();
                } else {
                    if (mAdapter.selectBgUrl().isEmpty()) {
                        if (StringUtils.isEmpty(cvId)) {
                            new ConversationSettingCacheManager().updateAllBackground(AppContext.getInstance().getUserId(), "");
                            SPManager.newInstance().getSettingSp().cv_background("");
                        } else {
                            new ConversationSettingCacheManager().updateConversationSetting(new ConversationSetting(AppContext.getInstance().getUserId(), cvId, ""));
                        }
                        ConversationBgEvent event = new ConversationBgEvent(cvId, "");
                        RxBusHelper.post(event);
                        finish();
                    } else {
                        downloadImage(mAdapter.selectBgUrl());
                    }
                }
                break;
            case R.id.toolbar_tvb_right:
                // A single-select album picker with no camera and a 6:5 crop; its result comes
                // back through onActivityResult with REQUEST_CODE_BG.
                Album.Builder builder = new Album.Builder(this);
                builder.isCrop(true)
                        .setCropProportion(6, 5)
                        .isSingleSelect(true)
                        .showCamera(false)
                        .setRequestCode(REQUEST_CODE_BG).start();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 25 is handled; any other result, including a cancel, is ignored.
        if (resultCode == 25) {
            switch (requestCode) {
                case REQUEST_CODE_BG:
                    // The picked file path from the "extra_select" extra is stored directly as the
                    // background, with no download step.
                    String iamgePath = data.getStringExtra("extra_select");
                    if (StringUtils.isEmpty(cvId)) {
                        new ConversationSettingCacheManager().updateAllBackground(AppContext.getInstance().getUserId(), iamgePath);
                        SPManager.newInstance().getSettingSp().cv_background(iamgePath);
                    } else {
                        new ConversationSettingCacheManager().updateConversationSetting(new ConversationSetting(AppContext.getInstance().getUserId(), cvId, iamgePath));
                    }
                    ConversationBgEvent event = new ConversationBgEvent(cvId, iamgePath);
                    RxBusHelper.post(event);
                    finish();
                    break;
            }
        }
    }

    @Override
    public void showOfficialImg(List<OfficialImgModel> data) {
        mAdapter.setNewData(data);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Records the tapped position, then redraws every row so both the old and the new
        // highlight update.
        mAdapter.setSelectPosition(position);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 下载背景图片
     */
    private void downloadImage(final String url) {
        // Downloads the image, saves it locally, stores it as the background, then on the main
        // thread posts the change and closes. A blank path or any error shows a failure toast
        // instead.
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.show();
        Observable.just(url)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(@NonNull String s) throws Exception {
                        // future.get() blocks until Glide has decoded the image at 720×1080, which
                        // is why this step runs on the IO scheduler.
                        FutureTarget<Bitmap> future = Glide.with(OfficialImgActivity.this).load(url).asBitmap().into(720, 1080);
                        Bitmap bitmap = future.get();
                        String path = null;
                        if (bitmap != null) {
                            // A random UUID file name gives each download its own file in the
                            // background cache directory.
                            File file = new File(Common.getBackgroundCachePath(OfficialImgActivity.this), "" + UUID.randomUUID());
                            ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);
                            path = file.getPath();
                        } else {
                            // A null bitmap yields "", which the next steps treat as a failure.
                            path = "";
                        }
                        return path;
                    }
                })
                .map(new Function<String, String>() {
                    @Override
                    public String apply(@NonNull String s) throws Exception {
                        // Settings are written on the IO thread and only for a non-empty path, so
                        // a failed download changes nothing.
                        if (!StringUtils.isEmpty(s)) {
                            if (StringUtils.isEmpty(cvId)) {
                                new ConversationSettingCacheManager().updateAllBackground(AppContext.getInstance().getUserId(), s);
                                SPManager.newInstance().getSettingSp().cv_background(s);
                            } else {
                                new ConversationSettingCacheManager().updateConversationSetting(new ConversationSetting(AppContext.getInstance().getUserId(), cvId, s));
                            }
                        }
                        return s;
                    }
                })
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())// UI线程中进行回调
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        // The progress dialog is dismissed on both the success path and the error
                        // path.
                        dialog.dismiss();
                        if (!StringUtils.isEmpty(s)) {
                            ConversationBgEvent event = new ConversationBgEvent(cvId, s);
                            RxBusHelper.post(event);
                            finish();
                        } else {
                            ToastUtils.showShort("下载背景图片失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Errors from the Glide download or the file save end here, with the same
                        // toast as an empty result.
                        dialog.dismiss();
                        ToastUtils.showShort("下载背景图片失败");
                    }
                });
    }
}
