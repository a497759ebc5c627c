/*
 * Collects the parts of a story post (text, up to three labels, an optional charge, friends
 * brought along, a voice clip and a location) over a set of images or one video, then builds a
 * request for the presenter to upload. Launch extras fix the post type. initView and setListener
 * wire the fields, and results from the picker screens fill the shared fields labels, users,
 * location and voice. The toolbar's post action turns that state into a PubStoryRequestBean
 * through buildPostData. The presenter reports back through showProgress, dismissProgress and
 * finishPage.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.obderix.wangwangsocial.data.model.UserFriend;
import com.obderix.wangwangsocial.data.request.PubStoryRequestBean;
import com.obderix.wangwangsocial.data.request.TalkTagRequestBean;
import com.obderix.wangwangsocial.data.request.TalkWithRequestBean;
import com.obderix.wangwangsocial.event.UserInfoChangeEvent;
import com.obderix.wangwangsocial.ui.story.presenter.PostStoryPresenter;
import com.obderix.wangwangsocial.ui.story.view.PostStoryView;
import com.obderix.wangwangsocial.util.GuideUtil;
import com.obderix.wangwangsocial.util.InputLengthFilter;
import com.obderix.wangwangsocial.view.SocialToolBar;
import com.obderix.wangwangsocial.view.StoryInputLayout;
import com.obderix.wangwangsocial.view.ZanyEditText;
import com.obderix.wangwangsocial.view.indicator.CircleIndicator;
import com.obderix.wangwangsocial.view.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class PostStoryLaoYouJiActivity extends MvpActivity<PostStoryPresenter> implements PostStoryView, DialogInterface.OnCancelListener {

    /**
     * Values expected in the EXTRA_TYPE extra. A type matching neither leaves photos, video and
     * videoThumb null.
     */
    public static final int POST_TYPE_IMAGE = 1;
    public static final int POST_TYPE_VIDEO = 2;
    public static final String EXTRA_IMAGES = "post_images";
    public static final String EXTRA_VIDEO = "post_video";
    public static final String EXTRA_VIDEO_THUMB = "post_video_thumb";
    public static final String EXTRA_TYPE = "post_type";
    /**
     * Keys read from the voice screen's result Intent in onActivityResult.
     */
    public static final String RESULT_EXTRA_VOICE = "voice";
    public static final String RESULT_EXTRA_VOICE_LENGTH = "voice_length";
    @BindView(R.id.toolbar)
    SocialToolBar toolBar;
    @BindView(R.id.ps_title)
    FrameLayout psTitle;
    @BindView(R.id.ps_sil_write)
    StoryInputLayout psSilWrite;
    @BindView(R.id.ps_et_story)
    EditText psEtStory;
    @BindView(R.id.ps_et_label)
    ZanyEditText psEtLabel;
    @BindView(R.id.ps_ll_tag_container)
    LinearLayout psLlTagContainer;
    @BindView(R.id.ps_sil_labels)
    StoryInputLayout psSilLabels;
    @BindView(R.id.ps_et_cost)
    EditText psEtCost;
    @BindView(R.id.ps_cost_switch)
    SwitchButton psCostSwitch;
    @BindView(R.id.ps_sil_cost)
    StoryInputLayout psSilCost;
    @BindView(R.id.ps_ll_with)
    LinearLayout psLlWith;
    @BindView(R.id.ps_et_with)
    ZanyEditText psEtWith;
    @BindView(R.id.ps_iv_with_add)
    ImageView psIvWithAdd;
    @BindView(R.id.ps_sil_with)
    StoryInputLayout psSilWith;
    @BindView(R.id.ps_tv_voice)
    TextView psTvVoice;
    @BindView(R.id.ps_et_voice)
    ZanyEditText psEtVoice;
    @BindView(R.id.ps_iv_voice_add)
    ImageView psIvVoiceAdd;
    @BindView(R.id.ps_sil_voice)
    StoryInputLayout psSilVoice;
    @BindView(R.id.ps_et_location)
    ZanyEditText psEtLocation;
    @BindView(R.id.ps_iv_location_add)
    ImageView psIvLocationAdd;
    @BindView(R.id.ps_sil_location)
    StoryInputLayout psSilLocation;
    @BindView(R.id.ps_banner)
    ViewPager psBanner;
    @BindView(R.id.ps_indicator)
    CircleIndicator psIndicator;
    private int postType;//发表分享的类型，是图片或者是小视频
    private ArrayList<String> photos;//如果是图片 发表的图片
    private String video;//如果是小视频 发表的视频 本地路径
    private String videoThumb;//如果是小视频 发表的视频 的封面 本地路径
    private ArrayList<String> labels;//选择的标签
    private List<UserFriend> users;//选择的带上的老友
    private Location location;
    /**
     * Set from the voice screen's result and reset by the voice field's delete key. Only image
     * posts send it to the presenter.
     */
    private String voicePath;
    private long voiceDuration;
    private ProgressDialog progressDialog;
    /**
     * Mirrors the cost switch. buildPostData reads it to decide whether the cost field is parsed
     * at all.
     */
    private boolean isCharge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getExtras() is dereferenced without a check, so the launching Intent must carry extras.
        // The image branch also relies on EXTRA_IMAGES being present, because initView adds every
        // entry of photos.
        postType = getIntent().getExtras().getInt(EXTRA_TYPE);
        if (postType == POST_TYPE_IMAGE) {
            photos = getIntent().getExtras().getStringArrayList(EXTRA_IMAGES);
        } else if (postType == POST_TYPE_VIDEO) {
            video = getIntent().getExtras().getString(EXTRA_VIDEO);
            videoThumb = getIntent().getExtras().getString(EXTRA_VIDEO_THUMB);
        }
        // The extras are read above this call, so postType and the media paths are already set
        // when setup runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_post_story_laoyouji;
    }

    @Override
    protected PostStoryPresenter createPresenter() {
        return new PostStoryPresenter(this, disposables);
    }

    @Override
    protected void initView() {
        BarUtils.setTransparentForImageView(this, null);
        // Only above API 19 is the title pushed down by the status bar height, so the transparent
        // bar does not cover it.
        if (Build.VERSION.SDK_INT > 19) {
            psTitle.setPadding(0, BarUtils.getStatusBarHeight(this), 0, 0);
        }
        if (postType == POST_TYPE_VIDEO) {//隐藏语音
            psSilVoice.setVisibility(View.GONE);
        }

        // The story text is capped through InputLengthFilter with 200. Each of the other fields
        // gets one of the inner filters below.
        psEtStory.setFilters(new InputFilter[]{new InputLengthFilter(200)});
        psEtLabel.setFilters(new InputFilter[]{new LabelInputFilter()});
        psEtCost.setFilters(new InputFilter[]{new MoneyInputFilter()});
        psEtWith.setFilters(new InputFilter[]{new WithInputFilter()});
        psEtVoice.setFilters(new InputFilter[]{new WithInputFilter()});
        psEtLocation.setFilters(new InputFilter[]{new LocationInputFilter()});

        // These three fields stay disabled until the matching picker returns a value. Their
        // filters refuse typed text, so content only appears through code.
        psEtWith.setEnabled(false);
        psEtVoice.setEnabled(false);
        psEtLocation.setEnabled(false);
        psEtLocation.setAlwaysIntercept(true);

        // Video posts show their one thumbnail as the single banner page. Image posts show one
        // page per photo.
        ArrayList<String> pageData = new ArrayList<>();
        if (postType == POST_TYPE_IMAGE) {//多图
            pageData.addAll(photos);
        } else {//视频
            pageData.add(videoThumb);
        }
        PostStoryImageAdapter adapter = new PostStoryImageAdapter(pageData);
        psBanner.setAdapter(adapter);
        psIndicator.setViewPager(psBanner);
        adapter.registerDataSetObserver(psIndicator.getDataSetObserver());
        // A single page has nothing to swipe to, so the indicator is hidden. INVISIBLE keeps its
        // space in the layout.
        if (pageData.size() == 1) {
            psIndicator.setVisibility(View.INVISIBLE);
        }


        // Starts empty so the delete-key handler and buildPostData can walk it before any friends
        // are chosen.
        users = new ArrayList<>();
    }

    @Override
    protected void setListener() {
        toolBar.setClickListener(new SocialToolBar.OnClickListener() {
            @Override
            public void onClick(int clickType) {
                switch (clickType) {
                    // clickType 1 leaves without posting and returns RESULT_CANCELED. clickType 2
                    // builds the request and starts the upload.
                    case 1:
                        setResult(RESULT_CANCELED);
                        finish();
                        break;
                    case 2:
                        PubStoryRequestBean requestBean = buildPostData();
                        // A null bean means buildPostData refused the input, for example a charge
                        // under 100, so nothing is sent.
                        if (requestBean != null) {
                            requestBean.setState(2);
                            // The state and media type codes are passed as they are. Only the
                            // image path forwards voicePath, since initView hides the voice row
                            // for video posts.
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
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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

        psEtLabel.setDelKeyListener(new ZanyEditText.OnDelKeyListener() {
            @Override
            public void onKeyDown() {
                removeLabel();
            }
        });
        // Each delete key press drops the last chosen friend and the last chip together. This
        // keeps users and psLlWith in step, because showWithUsers adds one chip per user in list
        // order. When the list is empty the field is disabled again.
        psEtWith.setDelKeyListener(new ZanyEditText.OnDelKeyListener() {
            @Override
            public void onKeyDown() {
                if (users != null && users.size() > 0) {
                    users.remove(users.size() - 1);
                    psLlWith.removeView(psLlWith.getChildAt(psLlWith.getChildCount() - 1));
                    if (users.size() == 0) {
                        psEtWith.clearFocus();
                        psEtWith.setEnabled(false);
                    }
                }
            }
        });
        // One delete press removes the whole location. Clearing location here means buildPostData
        // leaves out the address and coordinates.
        psEtLocation.setDelKeyListener(new ZanyEditText.OnDelKeyListener() {
            @Override
            public void onKeyDown() {
                psEtLocation.setText("");
                location = null;
                psEtLocation.clearFocus();
                psEtLocation.setEnabled(false);
                KeyboardUtils.hideSoftInput(psEtLocation);
            }
        });

        // Drops the recorded clip: voicePath is reset and voiceDuration becomes 0, so a later
        // visit to the voice screen starts with no clip.
        psEtVoice.setDelKeyListener(new ZanyEditText.OnDelKeyListener() {
            @Override
            public void onKeyDown() {
                psTvVoice.setText("");
                psTvVoice.setVisibility(View.GONE);
                voicePath = "";
                voiceDuration = 0;
                psEtVoice.clearFocus();
                psEtVoice.setEnabled(false);
                KeyboardUtils.hideSoftInput(psEtVoice);
            }
        });

        // The flag is stored before the guide is shown, so the guide appears only while the stored
        // flag is still unset.
        if (!SPManager.newInstance().getMessageSp().storyGuide()) {
            SPManager.newInstance().getMessageSp().storyGuide(true);
            GuideUtil.initGuide(this, 1, psSilWith.getTvTitle(), 0, 5, 0, 0, "有趣的趣晒，就该分享更多的人", 2, null);
        }
    }

    /**
     * Acts only when the label input is empty, so the delete key first erases typed characters and
     * removes a committed label only after that. The last entry of labels and the last chip are
     * removed together. The hint returns when no labels remain.
     */
    private void removeLabel() {
        if (StringUtils.isEmpty(psEtLabel.getText().toString()) && labels != null && labels.size() > 0) {
            labels.remove(labels.size() - 1);
            psLlTagContainer.removeView(psLlTagContainer.getChildAt(psLlTagContainer.getChildCount() - 1));
            if (labels.size() == 0){
                psEtLabel.setHint(R.string.story_hint_label);
            }
        }
    }

    /**
     * Clicks on a section row expand it. The add icons and the voice text go through the
     * permissions dispatcher, which calls gotoWith, gotoVoice or gotoLocation once the permissions
     * named on those methods are held.
     */
    SafeClickListener safeClickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            int i = v.getId();
            if (i == R.id.ps_sil_write) {
                psSilWrite.setExpandMode();
            } else if (i == R.id.ps_sil_labels) {
                psSilLabels.setExpandMode();
            } else if (i == R.id.ps_sil_cost) {
                psSilCost.setExpandMode();
            } else if (i == R.id.ps_sil_with) {
                psSilWith.setExpandMode();
            } else if (i == R.id.ps_iv_with_add) {
                PostStoryLaoYouJiActivityPermissionsDispatcher.gotoWithWithCheck(PostStoryLaoYouJiActivity.this);
            } else if (i == R.id.ps_sil_voice) {
                psSilVoice.setExpandMode();
            } else if (i == R.id.ps_tv_voice || i == R.id.ps_iv_voice_add) {
                PostStoryLaoYouJiActivityPermissionsDispatcher.gotoVoiceWithCheck(PostStoryLaoYouJiActivity.this);
            } else if (i == R.id.ps_sil_location) {
                psSilLocation.setExpandMode();
            } else if (i == R.id.ps_iv_location_add) {
                PostStoryLaoYouJiActivityPermissionsDispatcher.gotoLocationWithCheck(PostStoryLaoYouJiActivity.this);
            }
        }
    };

    /**
     * Turns the typed text into a chip with a 6dp right margin and clears the input. The labels
     * list is created on first use. The hint is blanked so it does not show beside the chips.
     */
    private void addLabel(String tag) {
        TextView tvLabel = (TextView) View.inflate(this, R.layout.view_story_label, null);
        tvLabel.setText(tag);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = SizeUtils.dp2px(6);
        tvLabel.setLayoutParams(layoutParams);
        psLlTagContainer.addView(tvLabel);
        psEtLabel.setText("");
        if (labels == null) {
            labels = new ArrayList<>();
        }
        labels.add(tag);
        psEtLabel.setHint("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, including a cancelled picker, leaves the current state
        // untouched. The request codes below match the voice, friend and location screens.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 102://语音
                voicePath = data.getExtras().getString(RESULT_EXTRA_VOICE);
                voiceDuration = data.getExtras().getLong(RESULT_EXTRA_VOICE_LENGTH);
                psTvVoice.setVisibility(View.VISIBLE);
                // Integer division truncates the duration to whole seconds: 12500 becomes 12.
                int sec = (int) (voiceDuration / 1000);
                psTvVoice.setText(String.format(getString(R.string.cvs_sec_format), sec));
                psEtVoice.setEnabled(true);
                break;
            case 103://带上的老友
                // The returned list replaces the current selection. The chips are rebuilt, or all
                // of them are removed when the list is empty.
                users = (List<UserFriend>) data.getSerializableExtra("users");
                if (users.size() > 0) {
                    showWithUsers();
                    psEtWith.setEnabled(true);
                } else {
                    psLlWith.removeAllViews();
                    psEtWith.setEnabled(false);
                }
                break;
            case 104://位置
                // LocationInputFilter blocks text while the field is enabled. The field is
                // disabled first so the address passes through setText, then enabled again so
                // typing stays blocked.
                psEtLocation.setEnabled(false);
                location = data.getParcelableExtra("location");
                psEtLocation.setText(location.getAddress());
                psEtLocation.setSelection(psEtLocation.getText().length());
                psEtLocation.setEnabled(true);
                break;
            default:
                break;
        }
    }

    /**
     * Passes the current selection to the friend picker. Its result comes back under request code
     * 103.
     */
    @NeedsPermission({"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"})
    void gotoWith() {
        NavigationManager.gotoWangFriendActivity(this, users);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results so that a pending gotoWith, gotoVoice or gotoLocation can run
        // once its permissions are granted.
        PostStoryLaoYouJiActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission({"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"})
    void gotoLocation() {
        NavigationManager.gotoStoryLocation(this);
    }

    @NeedsPermission({"android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"})
    void gotoVoice() {
        // Hands over the current clip and its length, so an existing recording can be shown again.
        NavigationManager.gotoStoryVoice(this, voicePath, voiceDuration);
    }

    @Override
    public void showProgress() {
        // One dialog is created lazily and reused for later uploads. Cancelling it calls onCancel
        // on this activity.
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
        // Announces a change with the "story" tag before returning RESULT_OK to the caller.
        RxBusHelper.post(new UserInfoChangeEvent("story"));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling the progress dialog clears the disposables handed to the presenter in
        // createPresenter, which ends the upload work subscribed through them.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.clear();
        }
    }

    /**
     * Rebuilds the friend chips from scratch in list order, one per user and showing the nickname.
     * Focus moves to the field so the delete key can remove friends.
     */
    private void showWithUsers() {
        psLlWith.removeAllViews();
        for (UserFriend nearUser : users) {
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
     * Each label is made of word characters, the Chinese ideograph range or whitespace. Typing
     * whitespace commits the label; more input is refused once three labels exist.
     */
    class LabelInputFilter implements InputFilter {
        private final InputFilter lengthCap = new InputFilter.LengthFilter(6);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // An insert containing any other character is refused whole.
            if (!RegexUtils.isMatch("^[\\w\\u4e00-\\u9fa5\\s]+$", source)) {
                return "";
            }
            if (labels != null && labels.size() >= 3) {// 话题标签超过3个
                return "";
            }
            // Whitespace typed after some text commits that text as a label and is itself dropped.
            // Example: "cat" then a space adds the chip "cat". Whitespace into an empty field is
            // simply dropped.
            if (source.length() > 0 && source.toString().trim().isEmpty() && dest.length() != 0) {
                addLabel(dest.toString());
                return "";
            } else if (source.length() > 0 && source.toString().trim().isEmpty() && dest.length() == 0) {
                return "";
            }
            // Caps a label at 6 characters in total: when the text kept outside the replaced range
            // plus the insert would pass 6, only as many characters as still fit are kept. Example: with 4
            // characters already typed and "abc" pasted, only "ab" is accepted.
            return lengthCap.filter(source, start, end, dest, dstart, dend);
        }
    }

    /**
     * Accepts digits only and refuses "0" typed into an empty field, so the amount cannot start
     * with zero. Example: "5" then "0" gives "50", while "0" alone is refused.
     */
    class MoneyInputFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (dest.length() == 0 && source.equals("0")) {
                return "";
            } else if (!RegexUtils.isMatch("^[1-9]\\d*|0$", source)) {
                return "";
            }
            return source;
        }
    }

    /**
     * Refuses every insert, so the friends and voice fields never hold typed text. Their delete
     * keys are handled by the listeners in setListener.
     */
    class WithInputFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            return "";
        }
    }

    /**
     * Refuses input while the field is enabled and lets it through while disabled.
     * onActivityResult uses this to set the address from code only.
     */
    class LocationInputFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            return psEtLocation.isEnabled() ? "" : source;
        }
    }

    /**
     * Copies the current screen state into a new request. It returns null only when a charge is
     * switched on and the amount is refused.
     */
    private PubStoryRequestBean buildPostData() {
        PubStoryRequestBean requestBean = new PubStoryRequestBean();
        requestBean.setCreatorId(AppContext.getInstance().getUserId());

        String content = psEtStory.getText().toString();
        requestBean.setContent(content);

        // Labels keep their entry order, with 1-based positions: ["a", "b"] gives tagSort 1 and 2.
        // With no labels an empty list is still set.
        List<TalkTagRequestBean> tags = new ArrayList<>();
        if (labels != null) {
            for (String label : labels) {
                TalkTagRequestBean tagRequestBean = new TalkTagRequestBean();
                tagRequestBean.setTagName(label);
                tagRequestBean.setTagSort(tags.size() + 1);
                tags.add(tagRequestBean);
            }
        }
        requestBean.setTalkTags(tags);
        if (isCharge) {
            requestBean.setRelateState(1);
            String moneyStr = psEtCost.getText().toString().trim();
            // A charged story needs an amount of at least 100. An empty field stops the post and
            // returns null, and the toolbar treats null as "do not send". The filter allows only
            // digits, so a number too long for an int is refused like one under 100.
            int money;
            try {
                money = Integer.parseInt(moneyStr);
            } catch (NumberFormatException e) {
                money = 0;
            }
            if (money < 100) {
                ToastUtils.showShort("输入金额必须大于100钻");
                return null;
            }
            requestBean.setRelateMoney(money);
        }
        // Only the friend ids are sent, in selection order. An empty selection gives an empty
        // list.
        ArrayList<TalkWithRequestBean> withUsers = new ArrayList<>();
        if (users != null) {
            for (UserFriend user : users) {
                withUsers.add(new TalkWithRequestBean(user.getFriendId()));
            }
        }
        requestBean.setUser(withUsers);
        // With no chosen location, address and coordinates are never set on the request.
        if (location != null) {
            requestBean.setAddress(location.getAddress());
            requestBean.setLatitude(location.getLatitude());
            requestBean.setLongitude(location.getLongitude());
        }

        return requestBean;
    }
}
