/*
 * Composes and publishes a post made of text plus either up to nine images or one video, with an
 * optional voice clip and one tag. Media arrive as intent extras or as results from the media
 * selector and tag screens, and are held in shared fields that both the post request and the draft
 * are built from. onPause serializes that state with Gson into an image or video draft slot, and
 * onResume restores it unless a screen result has just been delivered. saveContent hands a request
 * DTO to the presenter, and saveContentSuccess clears the draft and returns to the home page.
 * Speech-assistant events can start recording, publish or open tag selection while this screen is
 * the top activity.
 */
package com.obderix.modulepublish.publish;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garletra.baselib.app.AppManager;
import com.garletra.baselib.eventbus.EventBusMessage;
import com.garletra.baselib.image.ImageLoader;
import com.garletra.baselib.skin.BaseSkinActivity;
import com.garletra.baselib.util.BarUtils;
import com.garletra.baselib.util.FileUtil;
import com.garletra.baselib.util.FileUtils;
import com.obderix.modulepublish.R;
import com.obderix.modulepublish.R2;
import com.obderix.modulepublish.lable.LableActivity;
import com.obderix.modulepublish.publish.di.DaggerPublishComponent;
import com.obderix.modulepublish.publish.di.PublishModule;
import com.obderix.wangwangsocial.commonservice.bean.WWDraft;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.commonservice.router.home.HomeRouterHelper;
import com.obderix.wangwangsocial.commonservice.router.mediaselector.MediaSelectorHelper;
import com.obderix.wangwangsocial.commonservice.widget.dialog.WWAlertDialog;
import com.obderix.wangwangsocial.commonservice.widget.dialog.WWYesNoDialog;
import com.obderix.wangwangsocial.commonservice.widget.voice.VoicePlayView;
import com.obderix.wangwangsocial.commonservice.widget.voice.VoiceRecordLayout;
import com.obderix.wangwangsocial.modelservice.entities.dto.SaveContentRequestDTO;
import com.obderix.wangwangsocial.speechservice.eventbus.AIUICommandEventMessage;
import com.obderix.wangwangsocial.speechservice.util.WWSpeechUtil;
import com.google.gson.Gson;
import com.obderix.wangwangsocial.commonservice.helper.LoginHelper;
import com.sina.weibo.sdk.utils.MD5;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Route(path = "/ModulePublish/PublishActivity", extras = LoginHelper.NEED_LOGIN)
public class PublishActivity extends BaseSkinActivity<PublishContract.Presenter>
        implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, VoiceRecordLayout.OnRecordListener, PublishContract.View, TextWatcher {

    /**
     * 选择标签
     */
    private static final int TYPE_LABLE = 100;

    /**
     * 预览页面，删除图片
     */
    private static final int TYPE_PREVIEW = 101;

    /**
     * 图片
     */
    @BindView(R2.id.chooseRecyclerView)
    RecyclerView chooseRecyclerView;

    /**
     * 图片
     */
    private ImageGridAdapter adapter;

    /**
     * 返回
     */
    @BindView(R2.id.back)
    ImageView backView;

    /**
     * 选择标签
     */
    @BindView(R2.id.addLableLayout)
    LinearLayout addLableLayout;

    /**
     * Shows the chosen tag name, or the default add-tag text when the id is -1.
     */
    @BindView(R2.id.lableName)
    TextView lableName;

    @BindView(R2.id.bottomLayout)
    LinearLayout bottomLayout;

    /**
     * 输入文字
     */
    @BindView(R2.id.postEdit)
    EditText postEdit;

    /**
     * 发布
     */
    @BindView(R2.id.postText)
    TextView postText;

    /**
     * 删除录音
     */
    @BindView(R2.id.delVoiceView)
    View delVoiceView;

    /**
     * Shows the character counter written by afterTextChanged, such as "12/500".
     */
    @BindView(R2.id.numberText)
    TextView numberText;

    /**
     * Video preview area, always shown or hidden opposite to chooseRecyclerView.
     */
    @BindView(R2.id.chooseVideoLayout)
    ScrollView chooseVideoLayout;

    @BindView(R2.id.videoPreviewImage)
    ImageView videoPreviewImage;

    @BindView(R2.id.videoDurationText)
    TextView videoDurationText;

    /**
     * Plays the recorded or restored voice clip; it is hidden again by deleteVoiceFile.
     */
    @BindView(R2.id.voicePlayView)
    VoicePlayView voicePlayView;

    /**
     * 是否需要保存草稿
     */
    private boolean needSaveDraft = true;

    /**
     * Cleared by onActivityResult so the onResume that follows a screen result skips restoring the
     * draft, which would otherwise overwrite the fresh result; onResume sets it back to true.
     */
    private boolean needReadDraft = true;

    /**
     * Image paths passed in the intent; onResume copies them into selectedList once and then nulls
     * this field so later resumes keep the user's changes.
     */
    private ArrayList<String> outerImageList;
    private String videoThumbnail;
    /**
     * Path of the chosen video; null or empty means the post is in image mode, and clearing paths
     * set it to "".
     */
    private String selectedFilepath;
    /**
     * Treated as milliseconds when shown: SimpleDateFormat formats it as an instant, so 75000
     * becomes "01:15".
     */
    private long videoDuration;
    /**
     * Intent extra that picks the draft slot when no media extras are passed: 0 reads the image
     * draft, any other value reads the video draft.
     */
    private int type;

    /**
     * 语音
     */
    private String voicePath;
    /**
     * Length of the voice clip as given by the recorder or the draft; it is sent as a string in
     * the request.
     */
    private int voiceDuration;

    /**
     * 选中的标签
     */
    private String tagName;

    /**
     * Image paths shown in the grid; the list is given to ImageGridAdapter in initData, and each
     * mutation here is followed by an adapter notify call.
     */
    private ArrayList<String> selectedList = new ArrayList<>();

    /**
     * -1 means no tag, -2 is stored when the tag screen returns no id, and any other value is a
     * real tag id; every value except -1 goes into the request and the draft.
     */
    private int selectedLableId = -1;

    /**
     * Recording dialog currently shown; onRecordFinish dismisses it when it is not null.
     */
    private RecordVoiceDialog dialog;

    /**
     * Used to post finishRunnable 500 ms after a successful publish; onDestroy removes it so the
     * home page is not opened after this screen is gone.
     */
    Handler handler = new Handler();
    Runnable finishRunnable = () -> HomeRouterHelper.startHomePage(PublishActivity.this);

    @Override
    public int getLayoutId() {
        return R.layout.publish_activity_publish;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        BarUtils.setTranslucent(this);

        // Intent extras are read before the adapter is built, so the fields are set before
        // onResume uses them.
        initExtData();
        chooseRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Grid spacing is 10dp converted to pixels; at density 3.0 that is 30 px.
        chooseRecyclerView.addItemDecoration(new ImageGridItemDecoration((int) (10 * getResources().getDisplayMetrics().density)));
        adapter = new ImageGridAdapter(selectedList, this);
        chooseRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        // Sets the post button state before any media is chosen.
        checkInputStatus();

        // Registered last so the counter reacts to edits and to text restored from a draft.
        postEdit.addTextChangedListener(this);
    }

    private void initExtData() {
        outerImageList = getIntent().getStringArrayListExtra("selectedList");
        videoThumbnail = getIntent().getStringExtra("thumbnail");
        selectedFilepath = getIntent().getStringExtra("selectedVideo");
        videoDuration = getIntent().getLongExtra("duration", 0);
        // 发布类型, 0 读取图片草稿, 其他读取视频草稿
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Right after a screen result, skip restoring once and re-arm the flag for the next
        // resume.
        if (!needReadDraft) {
            needReadDraft = true;
            return;
        }
        WWDraft draft = null;
        // Opened with media extras: the intent's media take priority, and only text, tag and voice
        // are restored from the draft slot that matches the media type.
        if (outerImageList != null || selectedFilepath != null) {
            if (TextUtils.isEmpty(selectedFilepath)) {
                // 选择多张图片 跳转过来的
                draft = AppDataHelper.getImageDraft();
                if (outerImageList != null) {
                    selectedList.clear();
                    selectedList.addAll(outerImageList);
                    outerImageList = null;
                }
            } else {
                // 一个视频
                draft = AppDataHelper.getVideoDraft();
            }
        } else {
            // 正常跳转过来的
            draft = readFileDraft(type);
        }
        readDraftToUI(draft);

        // The grid or the video preview is shown depending on whether a video path is present.
        if (TextUtils.isEmpty(selectedFilepath)) {
            chooseRecyclerView.setVisibility(View.VISIBLE);
            chooseVideoLayout.setVisibility(View.GONE);
        } else {
            chooseRecyclerView.setVisibility(View.GONE);
            chooseVideoLayout.setVisibility(View.VISIBLE);
            loadThumbnail();
            videoDurationText.setText(new SimpleDateFormat("mm:ss", Locale.CHINA).format((videoDuration)));
        }

        checkInputStatus();
    }

    /**
     * For type 0, reads the image draft and replaces selectedList with the URLs of its images. For
     * any other type, restores duration, thumbnail and path from the first video of the video
     * draft. Either way it returns the draft, or null when none is stored, so the caller can fill
     * in text, tag and voice; media fields stay unchanged when the draft has no media.
     */
    @Nullable
    private WWDraft readFileDraft(int type) {
        WWDraft draft;
        if (type == 0) {
            draft = AppDataHelper.getImageDraft();
            if (draft != null) {
                List<WWDraft.ImageBean> images = draft.getImages();
                if (images != null && images.size() > 0) {
                    selectedList.clear();
                    for (WWDraft.ImageBean bean : images) {
                        selectedList.add(bean.getUrl());
                    }
                }
            }
        } else {
            draft = AppDataHelper.getVideoDraft();
            if (draft != null) {
                List<WWDraft.VideoBean> videos = draft.getVideos();
                if (videos != null && videos.size() > 0) {
                    WWDraft.VideoBean bean = videos.get(0);
                    videoDuration = bean.getDuration();
                    videoThumbnail = bean.getThumbnail();
                    selectedFilepath = bean.getUrl();
                }
            }
        }
        return draft;
    }

    /**
     * Fills the text box, tag label and voice player from a draft and does nothing when the draft
     * is null. Only the first tag and the first voice are used. A tag id of -2 leaves both the
     * label text and selectedLableId unchanged.
     */
    private void readDraftToUI(WWDraft draft) {
        if (draft != null) {
            postEdit.setText(draft.getContent());
            // Moves the cursor to the end of the restored text.
            postEdit.setSelection(postEdit.getText().length());

            List<WWDraft.TagsBean> tags = draft.getTags();
            if (tags != null && tags.size() > 0) {
                tagName = tags.get(0).getContentTagName();
                int tagId = tags.get(0).getTagId();
                if (tagId == -2) {

                } else if (tagId == -1) {
                    lableName.setText(getString(R.string.publish_post_add_lable));
                    selectedLableId = -1;
                } else {
                    lableName.setText(tagName);
                    selectedLableId = tagId;
                }
            }

            List<WWDraft.VoiceBean> voices = draft.getVoices();
            if (voices != null && voices.size() > 0) {
                WWDraft.VoiceBean voiceBean = voices.get(0);
                int dur = (int) voiceBean.getDuration();
                // Restores the voice through onRecordFinish, which also shows the player and
                // restarts the speech engine.
                onRecordFinish(voiceBean.getUrl(), dur);
            }
        }
    }

    /**
     * Builds the Dagger component around a PublishModule that wraps this activity, then injects
     * the activity.
     */
    @Override
    public void setupDagger2Component() {
        super.setupDagger2Component();
        DaggerPublishComponent
                .builder()
                .publishModule(new PublishModule(this))
                .build()
                .inject(this);

    }

    @OnClick(R2.id.addLableLayout)
    public void chooseLable() {
        // The chosen tag comes back in onActivityResult under TYPE_LABLE.
        LableActivity.toActivity(this, TYPE_LABLE);
    }

    @OnClick(R2.id.back)
    public void finishActivity() {
        // Hides the keyboard before finishing, if a view holds focus.
        if (getCurrentFocus() != null)
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        finish();
    }

    @OnClick(2131492976)
    public void chooseImages() {
        // Opens the photo picker with the current selection and a limit of 9; the result comes
        // back under request code 2001.
        MediaSelectorHelper.forPhotoResult(this, 2001, selectedList, 9);
    }

    @OnClick(2131493143)
    public void chooseVideos() {
        // Opens the video picker with the current video; the result comes back under request code
        // 2002.
        MediaSelectorHelper.forVideoResult(this, 2002, selectedFilepath);
    }

    /**
     * The post button is enabled only when a video or at least one image is chosen; text or voice
     * alone does not enable it.
     */
    private void checkInputStatus() {
        if (TextUtils.isEmpty(selectedFilepath) && selectedList.isEmpty()) {
            postText.setEnabled(false);
        } else {
            postText.setEnabled(true);
        }
    }


    @OnClick(R2.id.postText)
    public void saveContent() {
        // The same check as checkInputStatus is repeated here because a voice command can call
        // this method whatever the button state.
        if (TextUtils.isEmpty(selectedFilepath) && selectedList.isEmpty()) {
            toastShort("请选择视频或者图片");
            return;
        }
        SaveContentRequestDTO dto = new SaveContentRequestDTO();
        dto.setContent(postEdit.getText().toString());
        dto.setIsContainVioce(!TextUtils.isEmpty(voicePath) ? 1 : 0);
        dto.setIsContainVidoe(!TextUtils.isEmpty(selectedFilepath) ? 1 : 0);
        dto.setIsContainPicture(!selectedList.isEmpty() ? 1 : 0);

        // The tag is sent for any id other than -1, together with tagName.
        if (selectedLableId != -1) {
            List<SaveContentRequestDTO.ContentTagsBean> tagBeans = new ArrayList<>();
            SaveContentRequestDTO.ContentTagsBean tB = new SaveContentRequestDTO.ContentTagsBean();
            tB.setTagId(selectedLableId);
            tB.setContentTagName(tagName);
            tagBeans.add(tB);

            dto.setContentTags(tagBeans);
        }

        // Media items are added in a fixed order: voice as type 1, video as type 2 followed by its
        // thumbnail as type 4, then each image as type 3; extendData holds durations as strings.
        List<SaveContentRequestDTO.ContentMediasBean> mediaBeans = new ArrayList<>();
        if (!TextUtils.isEmpty(voicePath)) {
            SaveContentRequestDTO.ContentMediasBean mediaBean = new SaveContentRequestDTO.ContentMediasBean();
            mediaBean.setMediaType(1);
            mediaBean.setUrl(voicePath);
            mediaBean.setExtendData(String.valueOf(voiceDuration));
            mediaBeans.add(mediaBean);
        }

        if (!TextUtils.isEmpty(selectedFilepath)) {
            SaveContentRequestDTO.ContentMediasBean mediaBean = new SaveContentRequestDTO.ContentMediasBean();
            mediaBean.setMediaType(2);
            mediaBean.setUrl(selectedFilepath);
            mediaBean.setExtendData(String.valueOf(videoDuration));
            mediaBeans.add(mediaBean);

            SaveContentRequestDTO.ContentMediasBean mediaBean1 = new SaveContentRequestDTO.ContentMediasBean();
            mediaBean1.setMediaType(4);
            mediaBean1.setUrl(videoThumbnail);
            mediaBeans.add(mediaBean1);

            // A video post also reports that it contains a picture, in line with the thumbnail
            // item added just above.
            dto.setIsContainPicture(1);
        }

        if (!selectedList.isEmpty()) {
            for (String filePath : selectedList) {
                SaveContentRequestDTO.ContentMediasBean mediaBean = new SaveContentRequestDTO.ContentMediasBean();
                mediaBean.setMediaType(3);
                mediaBean.setUrl(filePath);
                mediaBeans.add(mediaBean);
            }
        }
        dto.setContentMedias(mediaBeans);
        // The presenter performs the publish; saveContentSuccess and saveContentError are this
        // screen's handlers for the outcome.
        mPresenter.saveContent(dto);
    }

    /**
     * 录音
     */
    @OnClick(2131493154)
    public void recordVoice() {
        // Asks for microphone and storage access; RxPermissions emits true only when every
        // requested permission is granted, so recording starts only then.
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            startRecord();
                        }
                    }
                });

    }

    /**
     * Pauses the speech engine before recording; onRecordFinish or onRecordCancel starts it again.
     * When a clip already exists, the user must confirm overwriting it, and the old file is
     * deleted before the new recording dialog opens.
     */
    private void startRecord() {
        WWSpeechUtil.getInstance().pause();
        if (TextUtils.isEmpty(voicePath)) {
            dialog = new RecordVoiceDialog();
            dialog.show(getSupportFragmentManager(), "dialog", this);
        } else {
            new WWYesNoDialog()
                    .cancelText("取消")
                    .confirmText("确定")
                    .iconRes(R.drawable.common_dialog_alert_ic_warrning)
                    .title("您已经录制一条语音")
                    .content("继续录音将覆盖上一条录音")
                    .callback(new WWYesNoDialog.WWYesNoDialogCallback() {
                        @Override
                        public void onWWYesNoDialogConfirm() {
                            // 删除语音
                            deleteVoiceFile();

                            dialog = new RecordVoiceDialog();
                            dialog.show(getSupportFragmentManager(), "dialog", PublishActivity.this);
                        }

                        @Override
                        public void onWWYesNoDialogCancel() {

                        }
                    })
                    .show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Clears both the video and all images and returns to the empty grid, so the post button is
     * disabled again.
     */
    @OnClick(R2.id.delView)
    public void delVideo() {
        selectedFilepath = "";
        selectedList.clear();
        adapter.notifyDataSetChanged();
        chooseRecyclerView.setVisibility(View.VISIBLE);
        chooseVideoLayout.setVisibility(View.GONE);
        checkInputStatus();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the per-item delete button is handled; the item is removed by position and the
        // adapter is told about that single removal.
        if (view.getId() == R.id.delView) {
            selectedList.remove(position);
            adapter.notifyItemRemoved(position);

            checkInputStatus();
        }
    }

    // 点击item进入图片预览页面
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MediaSelectorHelper.startPicturePreview(this, position, selectedList, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Set for every result, including cancelled ones, so the onResume that follows does not
        // reload the draft over the current state.
        needReadDraft = false;
        if (RESULT_OK == resultCode) {
            if (requestCode == 2001) {
                // Choosing images replaces the selection and clears the video, so images and video
                // never coexist.
                if (data.hasExtra("NAME_FILE_PATH_LIST")) {
                    selectedList.clear();
                    selectedList.addAll(data.getStringArrayListExtra("NAME_FILE_PATH_LIST"));

                    selectedFilepath = "";
                    chooseRecyclerView.setVisibility(View.VISIBLE);
                    chooseVideoLayout.setVisibility(View.GONE);

                    adapter.notifyDataSetChanged();
                }
            } else if (requestCode == 2002) {
                if (data.hasExtra("NAME_FILE_PATH")) {
                    selectedFilepath = data.getStringExtra("NAME_FILE_PATH");
                    videoThumbnail = data.getStringExtra("NAME_VIDEO_THUMBNAIL");
                    loadThumbnail();
                    videoDuration = data.getLongExtra("NAME_VIDEO_DURATION", 0);
                    videoDurationText.setText(new SimpleDateFormat("mm:ss", Locale.CHINA).format((videoDuration)));
                    // Choosing a video clears the images for the same reason.
                    selectedList.clear();

                    chooseRecyclerView.setVisibility(View.GONE);
                    chooseVideoLayout.setVisibility(View.VISIBLE);
                }
            } else if (requestCode == TYPE_LABLE) {
                tagName = data.getStringExtra("SELECTED_LABLE_NAME");
                // Defaults to -2 when the extra is missing.
                int lableId = data.getIntExtra("SELECTED_LABLE_ID", -2);
                if (lableId == -2) {
                    selectedLableId = -2;
                } else if (lableId == -1) {
                    lableName.setText(getString(R.string.publish_post_add_lable));
                    selectedLableId = -1;
                } else {
                    lableName.setText(tagName);
                    this.selectedLableId = lableId;
                }
            } else if (requestCode == TYPE_PREVIEW) {
                // Removes each path listed in the returned list from the selection.
                ArrayList<String> filterList = data.getStringArrayListExtra("NAME_FILE_PATH_LIST");
                selectedList.removeAll(filterList);
                adapter.notifyDataSetChanged();
            }
        }
        // Runs for every result so the button reflects the current media.
        checkInputStatus();
    }

    /**
     * Finds a thumbnail in three steps: use videoThumbnail if that file exists; else use a cached
     * PNG whose name is the MD5 hex of the video path in the thumbnail cache folder; else let
     * Glide decode a bitmap from the video, show the placeholder meanwhile, write the bitmap to
     * that cache file and show it.
     */
    private void loadThumbnail() {
        if (!TextUtils.isEmpty(videoThumbnail) && new File(videoThumbnail).exists()) {
            // 加载已有的封面图片
            ImageLoader.load(this)
                    .url(videoThumbnail)
                    .into(videoPreviewImage);
        } else {
            // 加载本地缓存的封面图片，如果有
            String cacheFolder = FileUtil.getThumbnailCacheFolder();
            // The same video path always gives the same file name, so a second load of the same
            // video finds the cached file.
            String fileName = MD5.hexdigest(selectedFilepath);
            fileName += ".png";
            File localCache = new File(cacheFolder, fileName);
            if (localCache.exists()) {
                videoThumbnail = localCache.getAbsolutePath();
                ImageLoader.load(this)
                        .url(videoThumbnail)
                        .into(videoPreviewImage);
            } else {
                // 生成视频封面图片并设置为视频封面
                Glide.with(this)
                        .load(selectedFilepath)
                        .asBitmap()
                        .error(R.drawable.publish_placeholder)
                        .placeholder(R.drawable.publish_placeholder)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable GlideAnimation<? super Bitmap> transition) {
                                if (resource != null) {
                                    try {
                                        FileOutputStream fileOutputStream = new FileOutputStream(localCache);
                                        resource.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                                        // videoThumbnail points at the cached file only after the
                                        // PNG is written, so the draft and the request use the
                                        // saved image.
                                        videoThumbnail = localCache.getAbsolutePath();
                                        videoPreviewImage.setImageBitmap(resource);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
            }

        }
    }

    /**
     * Called both by the recorder and by draft restore. It stores path and duration, shows the
     * player and delete button with progress at 0, and resumes the speech engine paused in
     * startRecord.
     */
    @Override
    public void onRecordFinish(String filePath, int duration) {

        WWSpeechUtil.getInstance().start();

        this.voicePath = filePath;
        voicePlayView.setVoicePath(voicePath);
        voicePlayView.setProgress(0);

        this.voiceDuration = duration;
        delVoiceView.setVisibility(View.VISIBLE);
        voicePlayView.setVisibility(View.VISIBLE);
        voicePlayView.setDuration(voiceDuration);
        voicePlayView.setProgress(0);

        // dialog is null when the clip comes from a draft before any recording, hence the check.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 删除录音
     */
    @OnClick(R2.id.delVoiceView)
    public void delVoiceView() {
        // Asks for confirmation, then deletes the clip through deleteVoiceFile.
        new WWYesNoDialog()
                .cancelText("取消")
                .confirmText("确定")
                .iconRes(R.drawable.common_dialog_alert_ic_warrning)
                .title("确认删除这条录音吗？")
                .callback(new WWYesNoDialog.WWYesNoDialogCallback() {
                    @Override
                    public void onWWYesNoDialogConfirm() {
                        // 删除语音
                        deleteVoiceFile();
                    }

                    @Override
                    public void onWWYesNoDialogCancel() {

                    }
                })
                .show(getSupportFragmentManager(), "");
    }

    /**
     * 删除语音
     */
    private void deleteVoiceFile() {
        // Playback stops before the file is deleted. Nulling voicePath removes the voice from the
        // next request and draft; voiceDuration is kept but is not read while the path is empty.
        voicePlayView.stop();
        FileUtils.deleteFile(voicePath);
        voicePath = null;
        delVoiceView.setVisibility(View.GONE);
        voicePlayView.setVisibility(View.GONE);
    }

    /**
     * Inserts dictated text at the cursor, or appends it when there is no valid cursor or the
     * cursor is at the end; with "ab" and the cursor at 1, "X" gives "aXb", and with the cursor at
     * 2 it is appended.
     */
    @Override
    public void onRecording(String text) {
        Editable editable = postEdit.getEditableText();
        int start = postEdit.getSelectionStart();
        if (start < 0 || start >= editable.length()) {
            editable.append(text);
        } else {
            editable.insert(start, text);
        }
    }

    @Override
    public void onRecordError(String errorMessage) {
        toastShort(errorMessage);
    }

    /**
     * Resumes the speech engine paused in startRecord.
     */
    @Override
    public void onRecordCancel() {
        WWSpeechUtil.getInstance().start();
    }

    /**
     * Clears the draft slot that matches the current mode by saving an empty string, and sets
     * needSaveDraft to false so onPause does not write the draft back.
     */
    @Override
    public void saveContentSuccess() {
        if (TextUtils.isEmpty(selectedFilepath)) {
            AppDataHelper.saveImageDraft("");
        } else {
            AppDataHelper.saveVideoDraft("");
        }

        needSaveDraft = false;
        // Both the dialog callback and finishRunnable, posted 500 ms later, open the home page.
        WWAlertDialog.showCompletionAlert(getSupportFragmentManager(), "发布成功", () -> HomeRouterHelper.startHomePage(PublishActivity.this));

        // 延迟返回首页
        handler.postDelayed(finishRunnable, 500);
    }

    /**
     * Keeps all state, so onPause still saves the draft after a failed publish.
     */
    @Override
    public void saveContentError(String errorMessage) {
        WWAlertDialog.showWarningAlert(getSupportFragmentManager(), "发布失败", () -> {
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        int length = editable.length();
        // 500 is only displayed here; the length is not limited in this method.
        numberText.setText(length + "/500");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        selectedFilepath = "";
        selectedList.clear();
        // Drops a pending finishRunnable so the home page is not opened after destruction.
        handler.removeCallbacks(finishRunnable);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Stops voice playback and hides the keyboard whenever the screen is no longer visible.
        if (voicePlayView != null) {
            voicePlayView.stop();
        }
        if (getCurrentFocus() != null)
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Builds a draft from the current fields. A video takes priority, and images are written
        // only when there is no video; text is always written, and tag and voice only when set.
        if (needSaveDraft) {
            WWDraft draft = new WWDraft();
            if (!TextUtils.isEmpty(selectedFilepath)) {
                List<WWDraft.VideoBean> videoBeans = new ArrayList<>();
                WWDraft.VideoBean video = new WWDraft.VideoBean();
                video.setUrl(selectedFilepath);
                video.setDuration(videoDuration);
                video.setThumbnail(videoThumbnail);
                videoBeans.add(video);
                draft.setVideos(videoBeans);
            } else if (!selectedList.isEmpty()) {
                List<WWDraft.ImageBean> images = new ArrayList<>();
                for (String image : selectedList) {
                    WWDraft.ImageBean imageBean = new WWDraft.ImageBean();
                    imageBean.setUrl(image);
                    images.add(imageBean);
                }
                draft.setImages(images);
            }

            draft.setContent(postEdit.getText().toString());

            if (selectedLableId != -1) {
                List<WWDraft.TagsBean> tagBeans = new ArrayList<>();
                WWDraft.TagsBean tB = new WWDraft.TagsBean();
                tB.setTagId(selectedLableId);
                tB.setContentTagName(tagName);
                tagBeans.add(tB);
                draft.setTags(tagBeans);
            }

            if (!TextUtils.isEmpty(voicePath)) {
                List<WWDraft.VoiceBean> voiceBeans = new ArrayList<>();
                WWDraft.VoiceBean voiceBean = new WWDraft.VoiceBean();
                voiceBean.setUrl(voicePath);
                voiceBean.setDuration(voiceDuration);
                voiceBeans.add(voiceBean);
                draft.setVoices(voiceBeans);
            }

            Gson gson = new Gson();
            String json = gson.toJson(draft);
            // A draft with no video goes to the image slot even when it has no media at all, so a
            // text-only draft is read back with type 0.
            if (draft.getVideos() == null || draft.getVideos().size() == 0) {
                AppDataHelper.saveImageDraft(json);
            } else {
                AppDataHelper.saveVideoDraft(json);
            }
        }
    }

    @Override
    public boolean useEventBus() {
        // Turns on delivery of bus events to onEventBusMessage.
        return true;
    }

    @Override
    public void onEventBusMessage(EventBusMessage message) {

        // Only the top activity reacts, so instances in the back stack ignore assistant commands.
        if (AppManager.getInstance().getTopActivity() != this) {
            return;
        }
        if (message instanceof AIUICommandEventMessage) {
            AIUICommandEventMessage event = (AIUICommandEventMessage) message;
            // 发布音频
            if (event.getIntentType().equals("publish_audio")) {
                recordVoice();
                WWSpeechUtil.getInstance().tts("你要说啥赶紧的别磨叽");
            } else if (event.getIntentType().equals("action_done")) { // 执行动作
                saveContent();
                WWSpeechUtil.getInstance().tts("你要发啥赶紧的别磨叽");
            } else if (event.getIntentType().equals("tag_select")) { // 选择标签
                chooseLable();
                WWSpeechUtil.getInstance().tts("这里都是大家参与的话题");
            }
        }
    }
}
