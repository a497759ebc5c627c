/*
 * Builds the screen for posting a story with images or a video, gathers its optional fields and
 * hands the finished request to the presenter. onCreate reads the media from the launching intent,
 * initView fills the preview pager and fits an input filter to each field, and setListener wires
 * the rows, switches and delete keys. Pickers for companions, location, recorded voice and music
 * return through onActivityResult, which stores the result in fields and shows it as chips or
 * text. On the toolbar's post action, buildPostData turns those fields into a PubStoryRequestBean,
 * and the presenter reports back through showProgress, dismissProgress and finishPage.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.view.ViewPager;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obderix.base.common.MvpActivity;
import com.selbedex.base.common.listener.SafeClickListener;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.base.utils.BarUtils;
import com.obderix.base.utils.KeyboardUtils;
import com.obderix.base.utils.RegexUtils;
import com.obderix.base.utils.SizeUtils;
import com.obderix.base.utils.StringUtils;
import com.obderix.base.utils.ToastUtils;
import com.obderix.base.widget.dialog.ProgressDialog;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.adapters.PostStoryImageAdapter;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.model.Location;
import com.obderix.wangwangsocial.data.model.NearUser;
import com.obderix.wangwangsocial.data.request.PubStoryRequestBean;
import com.obderix.wangwangsocial.data.request.TalkTagRequestBean;
import com.obderix.wangwangsocial.data.request.TalkWithRequestBean;
import com.obderix.wangwangsocial.event.UserInfoChangeEvent;
import com.obderix.wangwangsocial.ui.story.model.TopicMusicListModel;
import com.obderix.wangwangsocial.ui.story.presenter.PostStoryPresenter;
import com.obderix.wangwangsocial.ui.story.view.PostStoryView;
import com.obderix.wangwangsocial.util.GuideUtil;
import com.obderix.wangwangsocial.util.InputLengthFilter;
import com.obderix.wangwangsocial.view.SocialToolBar;
import com.obderix.wangwangsocial.view.StoryInputLayout;
import com.obderix.wangwangsocial.view.ZanyEditText;
import com.obderix.wangwangsocial.view.indicator.CircleIndicator;
import com.obderix.wangwangsocial.view.switchbutton.SwitchButton;
import com.obderix.wangwangsocial.widget.dialogs.BottomListDialog;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * 发表动态 页面
 */
@RuntimePermissions
public class PostStoryActivity extends
        MvpActivity<PostStoryPresenter> implements
        PostStoryView,
        DialogInterface.OnCancelListener {

    /**
     * Intent keys for the launch: EXTRA_TYPE picks POST_TYPE_IMAGE or POST_TYPE_VIDEO, and that
     * choice decides which of the media extras below are read.
     */
    public static final String EXTRA_TYPE = "post_type";
    public static final String EXTRA_IMAGES = "post_images";
    public static final String EXTRA_VIDEO = "post_video";
    public static final String EXTRA_VIDEO_THUMB = "post_video_thumb";
    /**
     * Result keys the voice recorder fills, read back under request code 102 in onActivityResult.
     */
    public static final String RESULT_EXTRA_VOICE = "voice";
    public static final String RESULT_EXTRA_VOICE_LENGTH = "voice_length";
    public static final int POST_TYPE_IMAGE = 1;
    public static final int POST_TYPE_VIDEO = 2;
    @BindView(R.id.toolbar)
    SocialToolBar toolBar;
    @BindView(R.id.ps_banner)
    ViewPager psBanner;
    @BindView(R.id.ps_indicator)
    CircleIndicator psIndicator;
    @BindView(R.id.ps_sil_write)
    StoryInputLayout psSilWrite;
    @BindView(R.id.ps_sil_labels)
    StoryInputLayout psSilLabels;
    @BindView(R.id.ps_cost_switch)
    SwitchButton psCostSwitch;
    @BindView(R.id.ps_et_cost)
    EditText psEtCost;
    @BindView(R.id.ps_sil_cost)
    StoryInputLayout psSilCost;
    @BindView(R.id.ps_iv_with_add)
    ImageView psIvWithAdd;
    @BindView(R.id.ps_sil_with)
    StoryInputLayout psSilWith;
    @BindView(R.id.ps_iv_voice_add)
    ImageView psIvVoiceAdd;
    @BindView(R.id.ps_tv_voice)
    TextView psTvVoice;
    @BindView(R.id.ps_tv_music)
    TextView psTvMusic;
    @BindView(R.id.ps_sil_voice)
    StoryInputLayout psSilVoice;
    @BindView(R.id.ps_iv_location_add)
    ImageView psIvLocationAdd;
    @BindView(R.id.ps_sil_location)
    StoryInputLayout psSilLocation;
    @BindView(R.id.ps_title)
    FrameLayout psTitle;
    @BindView(R.id.ps_anonymous_switch)
    SwitchButton psAnonymousSwitch;
    @BindView(R.id.ps_et_story)
    EditText psEtStory;
    @BindView(R.id.ps_et_label)
    ZanyEditText psEtLabel;
    @BindView(R.id.ps_et_with)
    ZanyEditText psEtWith;
    @BindView(R.id.ps_et_voice)
    ZanyEditText psEtVoice;
    @BindView(R.id.ps_et_location)
    ZanyEditText psEtLocation;
    @BindView(R.id.ps_ll_with)
    LinearLayout psLlWith;
    @BindView(R.id.ps_ll_tag_container)
    LinearLayout psLlTagContainer;
    /**
     * Created on first use in showProgress and reused after that.
     */
    private ProgressDialog progressDialog;
    private int postType;
    private ArrayList<String> photos;
    private String video;
    private String videoThumb;
    private ArrayList<String> labels;
    /**
     * Null or empty means no labels. The list and the chips in psLlTagContainer are added and
     * removed together, so index i matches child i.
     */
    private boolean isCharge;
    /**
     * Replaced as a whole by the companion picker's result. Its order matches the chips in
     * psLlWith, which the delete key relies on.
     */
    private ArrayList<NearUser> withUsers;
    private Location location;
    /**
     * Holds either the recorded file path or the chosen music URL, as voiceType says. It is reset
     * to an empty string on delete.
     */
    private String voicePath;
    private VoiceType voiceType = VoiceType.NONE;
    /**
     * Recording length in milliseconds. It is set only by the voice recorder result and cleared
     * only when a recording is deleted.
     */
    private long voiceDuration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Missing EXTRA_TYPE gives 0 from getInt, so neither branch runs. The extras are read
        // before the base onCreate so the fields hold them by the time it runs.
        postType = getIntent().getExtras().getInt(EXTRA_TYPE);
        if (postType == POST_TYPE_IMAGE) {
            photos = getIntent().getExtras().getStringArrayList(EXTRA_IMAGES);
        } else if (postType == POST_TYPE_VIDEO) {
            video = getIntent().getExtras().getString(EXTRA_VIDEO);
            videoThumb = getIntent().getExtras().getString(EXTRA_VIDEO_THUMB);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_post_story;
    }

    @Override
    protected PostStoryPresenter createPresenter() {
        return new PostStoryPresenter(this, disposables);
    }

    @Override
    protected void initView() {
        BarUtils.setTransparentForImageView(this, null);
        // Below that level the bar is not padded, so the title bar keeps its layout height.
        if (Build.VERSION.SDK_INT > 19) {
            psTitle.setPadding(0, BarUtils.getStatusBarHeight(this), 0, 0);
        }

        if (postType == POST_TYPE_VIDEO) {
            // Video posts carry no voice, and only postImages gets voicePath, so the voice row is
            // hidden.
            psSilVoice.setVisibility(View.GONE);
        }

        // Each field gets exactly one filter, which replaces any filters set in the layout.
        psEtStory.setFilters(new InputFilter[]{new InputLengthFilter(200)});
        psEtLabel.setFilters(new InputFilter[]{new LabelInputFilter()});
        psEtCost.setFilters(new InputFilter[]{new MoneyInputFilter()});
        psEtWith.setFilters(new InputFilter[]{new WithInputFilter()});
        psEtVoice.setFilters(new InputFilter[]{new WithInputFilter()});
        psEtLocation.setFilters(new InputFilter[]{new LocationInputFilter()});
        // These three fields take no typing. They only show chips or picked text and catch the
        // delete key, and they become enabled once a picker returns something.
        psEtWith.setEnabled(false);
        psEtVoice.setEnabled(false);
        psEtLocation.setEnabled(false);
        psEtLocation.setAlwaysIntercept(true);

        // Image posts page through every photo, while video posts show only the thumbnail as one
        // page.
        ArrayList<String> pageData = new ArrayList<>();
        if (postType == POST_TYPE_IMAGE) {
            pageData.addAll(photos);
        } else {
            pageData.add(videoThumb);
        }
        PostStoryImageAdapter adapter = new PostStoryImageAdapter(pageData);
        psBanner.setAdapter(adapter);
        psIndicator.setViewPager(psBanner);
        adapter.registerDataSetObserver(psIndicator.getDataSetObserver());
        // A single page needs no position dots, so the indicator hides but keeps its space.
        if (pageData.size() == 1) {
            psIndicator.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void setListener() {
        toolBar.setClickListener(new SocialToolBar.OnClickListener() {
            @Override
            public void onClick(int clickType) {
                // Click type 1 leaves with RESULT_CANCELED and type 2 posts. Other values do
                // nothing.
                switch (clickType) {
                    case 1:
                        setResult(RESULT_CANCELED);
                        finish();
                        break;
                    case 2:
                        PubStoryRequestBean requestBean = buildPostData();
                        // A null bean means validation failed and already showed a toast, so
                        // nothing is sent.
                        if (requestBean != null) {
                            if (postType == POST_TYPE_IMAGE) {
                                requestBean.setMediaType(3);
                                presenter.postImages(photos, requestBean, voicePath);
                            } else if (postType == POST_TYPE_VIDEO) {
                                requestBean.setMediaType(2);
                                presenter.postVideo(video, videoThumb, requestBean);
                            }
                        }
                        break;
                }
            }
        });
        psSilWrite.setOnClickListener(safeClickListener);
        psSilLabels.setOnClickListener(safeClickListener);
        psSilWith.setOnClickListener(safeClickListener);
        psSilVoice.setOnClickListener(safeClickListener);
        psSilLocation.setOnClickListener(safeClickListener);

        psCostSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // isCharge is read by buildPostData, so a cost typed and then switched off is
                // ignored.
                isCharge = isChecked;
                if (isChecked) {
                    psSilCost.setExpandMode();
                } else {
                    psSilCost.setCollapseMode();
                }
            }
        });

        psTvVoice.setOnClickListener(safeClickListener);
        psIvWithAdd.setOnClickListener(safeClickListener);
        psIvLocationAdd.setOnClickListener(safeClickListener);
        psIvVoiceAdd.setOnClickListener(safeClickListener);

        //监听删除键事件
        psEtLabel.setDelKeyListener(new ZanyEditText.OnDelKeyListener() {
            @Override
            public void onKeyDown() {
                removeLabel();
            }
        });
        psEtWith.setDelKeyListener(new ZanyEditText.OnDelKeyListener() {
            @Override
            public void onKeyDown() {
                // Drops the last companion and the last chip together so the list and row stay
                // aligned. With none left the field is disabled, so no more delete events arrive.
                if (withUsers != null && withUsers.size() > 0) {
                    withUsers.remove(withUsers.size() - 1);
                    psLlWith.removeView(psLlWith.getChildAt(psLlWith.getChildCount() - 1));

                    if (withUsers.size() == 0) {
                        psEtWith.clearFocus();
                        psEtWith.setEnabled(false);
                    }
                }
            }
        });
        psEtLocation.setDelKeyListener(new ZanyEditText.OnDelKeyListener() {
            @Override
            public void onKeyDown() {
                // Clearing text on an enabled field is allowed by LocationInputFilter, because the
                // empty source is returned as the empty string.
                psEtLocation.setText("");
                location = null;

                psEtLocation.clearFocus();
                psEtLocation.setEnabled(false);

                KeyboardUtils.hideSoftInput(psEtLocation);
            }
        });

        //监听语音或音乐删除
        psEtVoice.setDelKeyListener(new ZanyEditText.OnDelKeyListener() {
            @Override
            public void onKeyDown() {
                // voiceType says which label is showing, so only that one is cleared. For music,
                // voiceDuration keeps its value.
                if (voiceType == VoiceType.RECORD) {
                    psTvVoice.setText("");
                    psTvVoice.setVisibility(View.GONE);
                    voicePath = "";
                    voiceDuration = 0;
                } else if (voiceType == VoiceType.MUSIC) {
                    psTvMusic.setText("");
                    psTvMusic.setVisibility(View.GONE);
                    voicePath = "";
                }
                voiceType = VoiceType.NONE;

                psEtVoice.clearFocus();
                psEtVoice.setEnabled(false);

                KeyboardUtils.hideSoftInput(psEtVoice);
            }
        });

        // The flag is stored before the guide is shown, so the guide appears only on the first
        // visit.
        if (!SPManager.newInstance().getMessageSp().storyGuide()) {
            SPManager.newInstance().getMessageSp().storyGuide(true);
            GuideUtil.initGuide(this, 1, psSilWith.getTvTitle(), 0, 5, 0, 0,
                    "有趣的趣晒，就该分享更多的人", 2, null);
        }
    }

    /**
     * Routes clicks from the rows and add buttons. Row clicks expand the row, and add buttons open
     * a picker, going through the permission dispatcher when the picker needs location or audio
     * access.
     */
    SafeClickListener safeClickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            switch (v.getId()) {
                case R.id.ps_iv_with_add:
                    PostStoryActivityPermissionsDispatcher.gotoWithWithCheck(PostStoryActivity.this);
                    break;
                case R.id.ps_sil_with:
                    psSilWith.setExpandMode();
                    break;
                case R.id.ps_iv_location_add:
                    PostStoryActivityPermissionsDispatcher.gotoLocationWithCheck(PostStoryActivity.this);
                    break;
                case R.id.ps_sil_location:
                    psSilLocation.setExpandMode();
                    break;
                case R.id.ps_tv_voice:
                    PostStoryActivityPermissionsDispatcher.gotoVoiceWithCheck(PostStoryActivity.this);
                    break;
                case R.id.ps_sil_voice:
                    psSilVoice.setExpandMode();
                    break;
                case R.id.ps_sil_write:
                    psSilWrite.setExpandMode();
                    break;
                case R.id.ps_sil_labels:
                    psSilLabels.setExpandMode();
                    break;
                case R.id.ps_sil_cost:
                    psSilCost.setExpandMode();
                    break;
                case R.id.ps_iv_voice_add:
                    // Offers record or music. Either way the dialog is dismissed first, and the
                    // choice comes back later through onActivityResult under code 102 or 137.
                    final BottomListDialog voiceWayDialog = BottomListDialog.newInstance(R.string.story_record_voice, R.string.story_choose_music);
                    voiceWayDialog.setItemClickListener(new BottomListDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(@StringRes int itemResId) {
                            voiceWayDialog.dismiss();
                            switch (itemResId) {
                                case R.string.story_record_voice:
                                    PostStoryActivityPermissionsDispatcher.gotoVoiceWithCheck(PostStoryActivity.this);
                                    break;
                                case R.string.story_choose_music:
                                    NavigationManager.gotoStoryMusicList(PostStoryActivity.this);
                                    break;
                            }
                        }
                    });
                    voiceWayDialog.show(getSupportFragmentManager(), BottomListDialog.class.getName());
                    break;
            }
        }
    };

    /**
     * Runs on each delete key press but acts only when the input is empty, so typed characters are
     * erased first and the last chip goes on the next press. With no labels left, the hint comes
     * back.
     */
    private void removeLabel() {
        //删除标签
        if (StringUtils.isEmpty(psEtLabel.getText().toString()) && labels != null && labels.size() > 0) {
            labels.remove(labels.size() - 1);
            psLlTagContainer.removeView(psLlTagContainer.getChildAt(psLlTagContainer.getChildCount() - 1));

            if (labels.size() == 0) {
                psEtLabel.setHint(R.string.story_hint_label);
            }
        }
    }

    /**
     * Adds a chip, clears the typed text and hides the hint so chips and input read as one line.
     * The list is created lazily on the first label.
     */
    private void addLabel(String label) {
        TextView tvLabel = (TextView) View.inflate(this, R.layout.view_story_label, null);
        tvLabel.setText(label);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = SizeUtils.dp2px(6);
        tvLabel.setLayoutParams(layoutParams);
        psLlTagContainer.addView(tvLabel);
        psEtLabel.setText("");

        if (labels == null) {
            labels = new ArrayList<>();
        }
        labels.add(label);

        psEtLabel.setHint("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing. Each request code below reads its own extra.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 104:
                    // LocationInputFilter rejects all text while the field is enabled, so it is
                    // disabled for the setText call and enabled again afterward.
                    psEtLocation.setEnabled(false);

                    location = data.getParcelableExtra("location");
                    // When the province contains any of the four listed names, the city value
                    // becomes the province and the city is emptied.
                    if (location.getProvince().contains("重庆") || location.getProvince().contains("上海") || location.getProvince().contains("北京") || location.getProvince().contains("天津")) {
                        location.setProvince(location.getCity());
                        location.setCity("");
                    }
                    psEtLocation.setText(location.getAddress());
                    // Puts the cursor at the end so the next delete key press lands on this text.
                    psEtLocation.setSelection(psEtLocation.getText().length());
                    psEtLocation.setEnabled(true);
                    break;
                case 103:
                    // The picker's list replaces the old one, and the chips are rebuilt from
                    // scratch. An empty list clears the row and disables the field.
                    withUsers = data.getParcelableArrayListExtra("withUserIds");
                    if (withUsers.size() > 0) {
                        showWithUsers();

                        psEtWith.setEnabled(true);
                    } else {
                        psLlWith.removeAllViews();
                        psEtWith.setEnabled(false);
                    }
                    break;
                case 102:
                    voiceType = VoiceType.RECORD;
                    voicePath = data.getExtras().getString(RESULT_EXTRA_VOICE);
                    voiceDuration = data.getExtras().getLong(RESULT_EXTRA_VOICE_LENGTH);
                    psTvVoice.setVisibility(View.VISIBLE);
                    psTvMusic.setVisibility(View.GONE);
                    // Integer division drops the fraction: 3500 ms shows as 3 seconds.
                    int duration = (int) (voiceDuration / 1000);
                    psTvVoice.setText(String.format(getString(R.string.cvs_sec_format), duration));

                    psEtVoice.setEnabled(true);
                    break;
                case 137:
                    TopicMusicListModel musicModel = (TopicMusicListModel) data.getSerializableExtra("music_info");
                    // A result without music info leaves the current voice or music choice as it
                    // was.
                    if (musicModel != null) {
                        voiceType = VoiceType.MUSIC;
                        voicePath = musicModel.getMusicUrl();
                        psTvVoice.setVisibility(View.GONE);
                        psTvMusic.setVisibility(View.VISIBLE);
                        psTvMusic.setText(musicModel.getMusicName());

                        psEtVoice.setEnabled(true);
                    }
                    break;
            }
        }
    }

    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    void gotoWith() {
        NavigationManager.gotoStoryWith(this, withUsers);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results so the dispatcher can run the waiting gotoWith, gotoLocation or
        // gotoVoice once permission is granted.
        PostStoryActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    void gotoLocation() {
        NavigationManager.gotoStoryLocation(this);
    }

    @NeedsPermission({Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void gotoVoice() {
        // Passes the current recording so the recorder can open with it.
        NavigationManager.gotoStoryVoice(this, voicePath, voiceDuration);
    }

    /**
     * Builds the request from the current fields, or returns null when a cost is switched on but
     * invalid. The media type and files are added afterward by the toolbar handler.
     */
    private PubStoryRequestBean buildPostData() {
        PubStoryRequestBean requestBean = new PubStoryRequestBean();
        requestBean.setCreatorId(AppContext.getInstance().getUserId());

        String content = psEtStory.getText().toString();
        requestBean.setContent(content);

        List<TalkTagRequestBean> tags = new ArrayList<>();
        if (labels != null) {
            for (String label : labels) {
                TalkTagRequestBean tagRequestBean = new TalkTagRequestBean();
                tagRequestBean.setTagName(label);
                // Sort numbers start at 1 in list order: labels a and b get 1 and 2.
                tagRequestBean.setTagSort(tags.size() + 1);
                tags.add(tagRequestBean);
            }
        }
        requestBean.setTalkTags(tags);

        if (isCharge) {
            requestBean.setRelateState(1);
            String moneyStr = psEtCost.getText().toString().trim();
            int money;
            // Text that is empty or not a number counts as 0 and is rejected. With the money
            // filter this is mostly empty input.
            try {
                money = Integer.parseInt(moneyStr);
            } catch (NumberFormatException e) {
                money = 0;
            }
            // 99 is rejected with a toast, and 100 is accepted as the lowest cost.
            if (money < 100) {
                ToastUtils.showShort("输入金额必须大于100钻");
                return null;
            }
            requestBean.setRelateMoney(money);
        }

        // This local shadows the field, so the field is read through this.withUsers. Only the ids
        // are sent.
        ArrayList<TalkWithRequestBean> withUsers = new ArrayList<>();
        if (this.withUsers != null) {
            for (NearUser user : this.withUsers) {
                withUsers.add(new TalkWithRequestBean(user.getId()));
            }
        }
        requestBean.setUser(withUsers);

        // Address, coordinates and region are set only with a picked location, and nearby is
        // marked 1 only then.
        if (location != null) {
            requestBean.setAddress(location.getAddress());
            requestBean.setLatitude(location.getLatitude());
            requestBean.setLongitude(location.getLongitude());
            requestBean.setProvince(location.getProvince());
            requestBean.setCity(location.getCity());
            requestBean.setNearby(1);
        }

        if (psAnonymousSwitch.isChecked()) {
            requestBean.setAnonymous(1);
        } else {
            requestBean.setAnonymous(0);
        }

        return requestBean;
    }

    @Override
    public void showProgress() {
        // The activity is the cancel listener, so backing out of the dialog runs onCancel.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setOnCancelListener(this);
        }
        progressDialog.show();
    }

    @Override
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void finishPage() {
        // Tells subscribers the user's stories changed before the page returns RESULT_OK.
        RxBusHelper.post(new UserInfoChangeEvent("story"));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // disposables is the set handed to the presenter in createPresenter, so clearing it stops
        // pending uploads while leaving the set usable for a retry.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.clear();
        }
    }

    private void showWithUsers() {
        // Rebuilds every chip from withUsers in order, so child i stands for user i. Focus goes to
        // the field so the delete key works at once.
        psLlWith.removeAllViews();
        for (NearUser nearUser : withUsers) {
            TextView tvLabel = (TextView) View.inflate(this, R.layout.view_story_label, null);
            tvLabel.setText(nearUser.getNickname());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = SizeUtils.dp2px(6);
            tvLabel.setLayoutParams(layoutParams);
            psLlWith.addView(tvLabel);
        }
        psEtWith.requestFocus();
    }

    /**
     * Builds labels from typed text. Letters, digits, underscores and CJK characters pass up to 6
     * characters, and a whitespace key turns the current text into a label.
     */
    class LabelInputFilter implements InputFilter {
        private final InputFilter lengthCap = new InputFilter.LengthFilter(6);

        @Override
        public CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
            // Deletions arrive with an empty source, which fails this pattern. Returning an empty
            // string still lets the deletion go through.
            if (!RegexUtils.isMatch("^[\\w\\u4e00-\\u9fa5\\s]+$", charSequence)) {
                return "";
            } else if (labels != null && labels.size() >= 3) {
                return "";
            } else if (charSequence.length() > 0 && charSequence.toString().trim().isEmpty()) {
                // A space on empty input is dropped. Otherwise the typed text becomes a chip and
                // the space itself is discarded.
                if (dest.length() == 0) {
                    charSequence = "";
                } else {
                    addLabel(dest.toString());
                    charSequence = "";
                }
                return charSequence;
            } else {
                return lengthCap.filter(charSequence, start, end, dest, dstart, dend);
            }
        }
    }

    /**
     * Discards every insertion, so these fields hold only chips and serve as delete key targets.
     */
    class WithInputFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
            return "";
        }
    }

    /**
     * Blocks typing while enabled. Programmatic text gets in only while the field is briefly
     * disabled in onActivityResult.
     */
    class LocationInputFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
            if (psEtLocation.isEnabled()) {
                return "";
            }
            return charSequence;
        }
    }

    /**
     * Drops a leading 0 on an empty field and any chunk that fails the digit pattern, so amounts
     * like 007 cannot be typed.
     */
    class MoneyInputFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
            if (dest.length() == 0 && charSequence.equals("0")) {
                charSequence = "";
            } else if (!RegexUtils.isMatch("^[1-9]\\d*|0$", charSequence)) {
                charSequence = "";
            }
            return charSequence;
        }
    }

    /**
     * Records which voice source is set so delete clears the matching label: NONE shows neither,
     * RECORD shows psTvVoice, MUSIC shows psTvMusic.
     */
    private enum VoiceType {
        NONE, RECORD, MUSIC
    }
}
