/*
 * Runs the story editor screen: the user writes rich HTML text under a title image, can add
 * background music and a template, and then passes the result on to the release screen.
 * EditorPresenter sends results back through the EditorView callbacks. Those callbacks fill state
 * fields: font, colour, size, title image path, upload flag and chosen music and template. Click
 * handlers and onActivityResult write the user's choices into the same fields. Speech input is
 * started under a RECORD_AUDIO permission check, inserts the recognised text into the editor and
 * drives a volume indicator. Music uses one MediaPlayer that ProgressUpdate polls once a second on
 * a main-thread Handler; it is paused in onPause and released in onDestroy.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.base.utils.DpUtil;
import com.base.utils.ToastUtils;
import com.mironor.system.LogUtils;
import com.obderix.base.common.MvpActivity;
import com.obderix.base.image.ImageLoader;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.model.TemplateModel;
import com.obderix.wangwangsocial.data.request.StoryReleaseBean;
import com.obderix.wangwangsocial.ui.story.model.TopicMusicListModel;
import com.obderix.wangwangsocial.ui.story.presenter.EditorPresenter;
import com.obderix.wangwangsocial.ui.story.richeditor.RichEditor;
import com.obderix.wangwangsocial.ui.story.view.EditorView;
import com.obderix.wangwangsocial.util.GuideUtil;
import com.obderix.wangwangsocial.util.HtmlUtil;
import com.obderix.wangwangsocial.util.KeyBoardUtil;
import com.obderix.wangwangsocial.util.LanguageUtil;
import com.obderix.wangwangsocial.util.MusicTimeUtil;
import com.obderix.wangwangsocial.util.VoiceUtil;
import com.obderix.wangwangsocial.util.WebFontStyleUtil;
import com.obderix.wangwangsocial.view.CarouselPicker;
import com.obderix.wangwangsocial.view.SocialToolBar;
import com.obderix.wangwangsocial.widget.dialogs.PhotoPickDialog;
import com.bramerel.album.Album;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * The permissions dispatcher generates EditorActivityPermissionsDispatcher from this annotation;
 * its getAudioWithCheck runs getAudio only once RECORD_AUDIO is granted.
 */
@RuntimePermissions
public class EditorActivity extends MvpActivity<EditorPresenter> implements EditorView, View.OnClickListener,
        VoiceUtil.Distinguish, SocialToolBar.OnClickListener {

    /**
     * onActivityResult acts on these request codes only when the result is RESULT_OK; each code
     * decides which extra is read from the returned Intent.
     */
    public static final int TEMPLATE_REQUEST = 0x55; // 模板请求
    public static final int ACCENT_REQUEST = 0x88; // 音标请求
    public static final int MUSIC_REQUEST = 0x89; // 音乐请求

    /**
     * MUSIC_INFO has the same value as the literal key that the music branch of onActivityResult
     * reads.
     */
    public static final String TEMPLATE_INFO = "template_info";
    public static final String MUSIC_INFO = "music_info";

    public static int TEMPLATE_INDEX = 0;

    @BindView(R.id.tl_finsh)
    SocialToolBar tl_finsh;
    @BindView(R.id.rl_layout_editor)
    RelativeLayout rl_layout_editor;
    @BindView(R.id.iv_titleImage)
    ImageView iv_titleImage;
    @BindView(R.id.editor)
    RichEditor mEditor;
    @BindView(R.id.action_bold)
    ImageButton action_bold;
    @BindView(R.id.action_italic)
    ImageButton action_italic;
    @BindView(R.id.action_strikethrough)
    ImageButton action_strikethrough;
    @BindView(R.id.action_left)
    ImageView action_left;
    @BindView(R.id.action_right)
    ImageView action_right;
    @BindView(R.id.action_center)
    ImageView action_center;
    @BindView(R.id.tv_storyName)
    TextView tv_storyName;
    @BindView(R.id.template)
    ImageButton template;
    @BindView(R.id.ll_add_music)
    LinearLayout ll_add_music;
    @BindView(R.id.ll_play_music)
    LinearLayout ll_play_music;
    @BindView(R.id.ll_check_music)
    LinearLayout ll_check_music;
    @BindView(R.id.tv_musicName)
    TextView tv_musicName;
    @BindView(R.id.iv_template)
    ImageView iv_template;
    @BindView(R.id.insertImage)
    ImageButton insertImage;
    @BindView(R.id.voiceSpeech)
    ImageButton voiceSpeech;
    @BindView(R.id.setFont)
    ImageButton setFont;
    @BindView(R.id.openAnimation)
    ImageButton openAnimation;
    /**
     * volumeEffect and setFontLayout are the two panels that setVisibility(View, boolean) switches
     * so that at most one is showing.
     */
    @BindView(R.id.volumeEffect)
    RelativeLayout volumeEffect;
    @BindView(R.id.effectImage)
    ImageView effectImage;
    @BindView(R.id.tv_save_Voice)
    TextView tv_save_Voice;
    @BindView(R.id.tv_music_line)
    TextView tv_music_line;
    @BindView(R.id.root_view)
    RelativeLayout root_view;
    @BindView(R.id.setFontLayout)
    RelativeLayout setFontLayout;
    @BindView(R.id.cp_symbol)
    CarouselPicker cp_symbol;
    @BindView(R.id.cp_font)
    CarouselPicker cp_font;
    @BindView(R.id.cp_size)
    CarouselPicker cp_size;
    @BindView(R.id.cp_color)
    CarouselPicker cp_color;
    @BindView(R.id.iv_playAndStop)
    ImageView iv_playAndStop;
    @BindView(R.id.sb_Progress)
    ProgressBar sb_Progress;
    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    @BindView(R.id.tv_updateImage)
    TextView updateImage;
    @BindView(R.id.iv_volume)
    ImageView iv_volume;
    @BindView(R.id.tv_language)
    TextView tv_language;
    @BindView(R.id.rl_headLayout)
    LinearLayout rl_headLayout;

    /**
     * font, textColor and textsize stay at empty or zero until the presenter sets them, and zero
     * or empty means "not chosen"; onStateChangeListener reapplies only the values that are set.
     */
    private String font;
    private int textColor, textsize;
    /**
     * Screen width in pixels, read in initView; startAnimation splits it into five equal slots.
     */
    int width;
    private StoryReleaseBean releaseBean;
    /**
     * Becomes true only in updateImage(String) and is cleared when a new title image is picked;
     * publishing (clickType 2) stops while it is false.
     */
    private boolean headImgupdate;

    /**
     * Starts as the "imagePath" extra and is replaced by each uri passed to updateImage(String);
     * the publish step uses it as the background image.
     */
    private String titleImagePath;
    /**
     * The same ProgressUpdate instance is posted and removed everywhere, so removeCallbacks
     * matches it by identity.
     */
    private ProgressUpdate runable;
    private Handler handler;
    /**
     * Stays null until music is picked, and again if MediaPlayer.create fails; the play button and
     * onPause check for null first.
     */
    private MediaPlayer mediaPlayer;
    private TemplateModel template_info;
    private TopicMusicListModel music_info;

    /**
     * Created on first use and shared by "change title image" and "insert body image";
     * isInsertcontent records which one opened it.
     */
    private PhotoPickDialog photoPickDialog;

    @Override
    protected int appointLayoutId() {
        return R.layout.fragment_story;
    }

    @Override
    protected void initView() {
        mEditor.setEditorBackgroundColor(Color.TRANSPARENT);
        // Bound to the main looper so that ProgressUpdate, run from this handler, can update
        // views.
        handler = new Handler(Looper.getMainLooper());
        runable = new ProgressUpdate();
        titleImagePath = getIntent().getStringExtra("imagePath");
        ImageLoader.getInstance().loadImage(mContext, iv_titleImage, titleImagePath);
        // Begins the title image upload at once; publishing stays blocked until
        // updateImage(String) reports back.
        presenter.updateImage(titleImagePath); // 首次进来上传一张标题图片。

        VoiceUtil.getInstance().initVoice(mContext);
        // 获取屏幕的宽度
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        // The presenter fills the four carousels and ties them to the editor; their choices come
        // back through setFont, setTextColor and setEditorFontSize.
        presenter.setPickerData(mContext, mEditor, cp_symbol, cp_font, cp_color, cp_size);
    }

    @Override
    protected void setListener() {
        tl_finsh.setClickListener(this);
        action_bold.setOnClickListener(this);
        action_italic.setOnClickListener(this);
        action_strikethrough.setOnClickListener(this);
        ll_check_music.setOnClickListener(this);
        template.setOnClickListener(this);
        insertImage.setOnClickListener(this);
        voiceSpeech.setOnClickListener(this);
        setFont.setOnClickListener(this);
        openAnimation.setOnClickListener(this);
        action_left.setOnClickListener(this);
        action_center.setOnClickListener(this);
        action_right.setOnClickListener(this);
        updateImage.setOnClickListener(this);
        ll_add_music.setOnClickListener(this);
        iv_playAndStop.setOnClickListener(this);
        tv_language.setOnClickListener(this);
        iv_volume.setOnClickListener(this);
        tv_save_Voice.setOnClickListener(this);
        VoiceUtil.getInstance().setDistinguish(this);
        // The tag true means the button row is open, so the next click collapses it; onClick flips
        // the tag after each animation.
        openAnimation.setTag(true);
        // This tag holds whether music is playing: false means the next tap starts playback.
        iv_playAndStop.setTag(false);
        mEditor.setPadding(DpUtil.dip2px(5), 0, DpUtil.dip2px(5), 0);
        initListener();
    }

    /**
     * Slides every child of rl_layout_editor along X. When tag is true, each child moves left by
     * (width/5) times its distance from the last child plus offset, which gathers the row into one
     * slot. When tag is false, each child goes back to translationX 0. Example: width 1080 with
     * five children gives child 0 (reverseIndex 4) a target of -216*4 - offset = -864 - offset,
     * while the last child only shifts by -offset.
     */
    private void startAnimation(boolean tag) {
        for (int i = 0; i < rl_layout_editor.getChildCount(); i++) {

            int reverseIndex = rl_layout_editor.getChildCount() - i - 1;

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_layout_editor.getChildAt(i)
                               .getLayoutParams();
            // Half the gap between a width/5 slot and the child's measured width, less its right
            // margin. Example: slot 216, child 96, margin 10 gives (216-96)/2-10 = 50. This needs
            // children that have been measured, that is, after layout.
            int offset = (width / 5 - rl_layout_editor.getChildAt(i).getMeasuredWidth()) / 2 - params.rightMargin;

            ObjectAnimator translation;
            if (tag) {// 收起

                translation = ObjectAnimator.ofFloat(rl_layout_editor.getChildAt(i), "translationX", -width / 5 * reverseIndex - offset).setDuration(500);
                translation.setInterpolator(new AnticipateOvershootInterpolator());
                // The child at index 4 also rotates 180 to 0 degrees; its listener swaps the
                // openAnimation icon halfway through the turn.
                if (i == 4) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(rl_layout_editor.getChildAt(i), "rotation", 180, 0);
                    animator.addUpdateListener(getListener());
                    animator.setDuration(500);
                    animator.start();
                }
            } else {// 张开

                translation = ObjectAnimator.ofFloat(rl_layout_editor.getChildAt(i), "translationX", 0).setDuration(500);
                translation.setInterpolator(new LinearInterpolator());
                if (i == 4) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(rl_layout_editor.getChildAt(i), "rotation", 0, 180);
                    animator.addUpdateListener(getListener());
                    animator.setDuration(500);
                    animator.start();
                }
            }
            translation.start();
        }
    }

    @NonNull
    private ValueAnimator.AnimatorUpdateListener getListener() {
        return new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentValue = (float) animation.getAnimatedValue();

                if (currentValue <= 90) {
                    openAnimation.setImageResource(R.mipmap.fabuhuati_wenbenbianji_open_btn);
                } else {
                    openAnimation.setImageResource(R.mipmap.fabiaohuati_bianjifangshi_ico);
                }
            }
        };
    }

    /**
     * One handler serves both the editor toolbar and the exit dialog's tv_cancel and tv_sure,
     * which showExitDialog wires to this activity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                // This id exists only in the view that showExitDialog inflates, and that method
                // creates dialog before showing it, so dialog is set by the time this runs.
                dialog.dismiss();
                break;

            case R.id.tv_sure:
                dialog.dismiss();
                finish();
                break;
            case R.id.tv_save_Voice:
                // Has the presenter upload the wav file at a fixed path on external storage.
                presenter.uploadAudio(Environment.getExternalStorageDirectory() + "/wangwang/iat.wav");
                break;
            case R.id.tv_updateImage:// 更换标题图片
                // false sends the picked image through presenter.updateImage (title) in
                // onActivityResult; insertImage sets true, which sends it to uploadImage (body)
                // instead.
                isInsertcontent = false;
                if (photoPickDialog == null) {
                    photoPickDialog = PhotoPickDialog.newInstance()
                                              .setSingleChose(true)
                                              .setAlbumCanCrop(true)
                                              .setCameraCanCrop(true);
                }
                photoPickDialog.show(getSupportFragmentManager());

                break;
            case R.id.ll_check_music://重新选择音乐
                NavigationManager.gotoStoryMusicList(this);
                break;

            case R.id.ll_add_music:
                NavigationManager.gotoStoryMusicList(this);
                break;
            case R.id.template://选择模板
                NavigationManager.gotoTemplate(this);
                break;
            case R.id.insertImage://插入图片
                isInsertcontent = true;
                if (photoPickDialog == null) {
                    photoPickDialog = PhotoPickDialog.newInstance()
                                              .setSingleChose(true)
                                              .setAlbumCanCrop(true)
                                              .setCameraCanCrop(true);
                }
                photoPickDialog.show(getSupportFragmentManager());
                break;
            case R.id.voiceSpeech:// 语音输入
                // Checks the permission first; getAudio runs only after it is granted.
                EditorActivityPermissionsDispatcher.getAudioWithCheck(this);
                break;
            case R.id.setFont:// 设置字体样式
                VoiceUtil.getInstance().stop();
                KeyBoardUtil.hideKeyboard(this);
                setVisibility(setFontLayout, true);
                rl_headLayout.setVisibility(View.GONE);
                // Each time the font panel opens, the presenter resets the four pickers.
                presenter.reset(cp_symbol, cp_font, cp_color, cp_size);
                break;
            case R.id.openAnimation:
                // The tag is read before it is flipped: true collapses the row, and false expands
                // it and also hides both panels.
                startAnimation((Boolean) v.getTag());
                if (!(boolean) v.getTag()) {
                    setVisibility(volumeEffect, false);
                }
                v.setTag(!(boolean) v.getTag());
                break;
            case R.id.tv_language:
                VoiceUtil.getInstance().stop();
                setVisibility(setFontLayout, false);
                NavigationManager.gotoAccentSetting(this);
                break;
            case R.id.iv_volume:            //重新获取音频
                EditorActivityPermissionsDispatcher.getAudioWithCheck(this);
                break;
            case R.id.iv_playAndStop:
                if (mediaPlayer == null) {
                    break;
                }
                // isPlay false means start and begin polling after 1000 ms; true means pause and
                // remove the pending poll.
                boolean isPlay = (boolean) iv_playAndStop.getTag();
                iv_playAndStop.setTag(!isPlay);
                iv_playAndStop.setSelected(isPlay ? false : true);
                if (!isPlay) {
                    mediaPlayer.start();
                    mediaPlayer.setLooping(false);
                    // On completion the player seeks back to the start. The loaded source is kept,
                    // so play can be started again on the same MediaPlayer.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            iv_playAndStop.setTag(false);
                            iv_playAndStop.setSelected(false);
                            mediaPlayer.seekTo(0);
                            tv_startTime.setText("00:00");
                            sb_Progress.setProgress(0);
                        }
                    });
                    // Progress is shown as a percentage, so the maximum is 100; ProgressUpdate
                    // scales position/duration to this range.
                    sb_Progress.setMax(100);
                    handler.postDelayed(runable, 1000);
                } else {
                    handler.removeCallbacks(runable);
                    mediaPlayer.pause();
                }
                break;

            case R.id.action_bold:
                // The button's selected state toggles only while the editor has focus, but the
                // style command is sent to the editor either way.
                if (mEditor.isFocused()) {
                    action_bold.setSelected(action_bold.isSelected() ? false : true);
                }
                mEditor.setBold();
                break;
            case R.id.action_italic:
                if (mEditor.isFocused()) {
                    action_italic.setSelected(action_italic.isSelected() ? false : true);
                }
                mEditor.setItalic();
                break;
            case R.id.action_strikethrough:
                if (mEditor.isFocused()) {
                    action_strikethrough.setSelected(action_strikethrough.isSelected() ? false : true);
                }
                mEditor.setUnderline();
                break;
            case R.id.action_left:
                // The alignment buttons act as a radio group: the tapped one toggles and the other
                // two clear. Without editor focus nothing changes, not even the alignment.
                if (mEditor.isFocused()) {
                    action_left.setSelected(action_left.isSelected() ? false : true);
                    action_center.setSelected(false);
                    action_right.setSelected(false);
                    mEditor.setAlignLeft();
                }
                break;
            case R.id.action_right:
                if (mEditor.isFocused()) {
                    action_right.setSelected(action_right.isSelected() ? false : true);
                    action_left.setSelected(false);
                    action_center.setSelected(false);
                    mEditor.setAlignRight();
                }
                break;
            case R.id.action_center:
                if (mEditor.isFocused()) {
                    action_center.setSelected(action_center.isSelected() ? false : true);
                    action_left.setSelected(false);
                    action_right.setSelected(false);
                    mEditor.setAlignCenter();
                }
                break;
        }
    }


    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    void getAudio() {
        tv_language.setText(LanguageUtil.getLanguage(SPManager.newInstance()
                                                             .getSettingSp()
                                                             .accent()));
        KeyBoardUtil.hideKeyboard(this);
        VoiceUtil.getInstance().startListening();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the grant result to the generated dispatcher so that getAudio runs after the user
        // allows RECORD_AUDIO.
        EditorActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Set by the two image buttons before the picker opens and read in onActivityResult to choose
     * where the picked image goes.
     */
    private boolean isInsertcontent = true; //图片更新或是编辑器更新引起UI改变记录

    /**
     * With 0, any growth of the root view's bottom counts as a change large enough to react to.
     */
    private int keyHeight = 0; //键盘的自己想要的键盘或者高度 单位PX

    private void initListener() {
        // On every decoration change, both panels and the header are hidden, and the stored
        // colour, size and font are reapplied so the chosen style holds.
        mEditor.setOnDecorationChangeListener(new RichEditor.OnDecorationStateListener() {
            @Override
            public void onStateChangeListener(String text, List<RichEditor.Type> types) {
                setVisibility(setFontLayout, false);
                rl_headLayout.setVisibility(View.GONE);
                if (textColor != 0) {
                    mEditor.setTextColor(textColor);
                }
                if (textsize != 0) {
                    mEditor.setEditorFontSize(textsize);
                }
                if (!TextUtils.isEmpty(font)) {
                    mEditor.setFont(font);
                }
            }
        });

        // Text changes are only logged; any exception from logging is caught so that it cannot
        // break editing.
        mEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                try {
                    LogUtils.showTagE(text);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        root_view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

                // Reacts only when the root view grows taller, for example a bottom moving from
                // 1200 to 1900 (700 > keyHeight). The zero checks skip the first layout pass, when
                // oldBottom is 0. The header shows only while the font panel is hidden.
                if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyHeight) {
                    if (setFontLayout.getVisibility() == View.GONE) {
                        rl_headLayout.setVisibility(View.VISIBLE);
                    } else {
                        rl_headLayout.setVisibility(View.GONE);
                    }
                }
            }

        });
        // The flag is saved before the guide is shown, so the guide appears at most once per
        // install of these preferences.
        if (!SPManager.newInstance().getMessageSp().topicGuide()) {
            SPManager.newInstance().getMessageSp().topicGuide(true);
            GuideUtil.initGuide(this, 0, openAnimation, 0, -2, 0, 0, "点击试试吧", 1, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode, data);

        Album album = photoPickDialog == null ? null : photoPickDialog.getAlbum();
        if (album != null) {
            album.onActivityResult(requestCode,resultCode,data);
        }

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TEMPLATE_REQUEST:
                    // The template extra may be missing; the preview image loads only when the
                    // template is present.
                    template_info = (TemplateModel) data.getSerializableExtra(TEMPLATE_INFO);
                    if (template_info != null)
                        ImageLoader.getInstance().loadImage(mContext, iv_template, template_info.getTemplateUrl());
                    break;
                case ACCENT_REQUEST:
                    VoiceUtil.getInstance().setAccent();
                    break;
                case MUSIC_REQUEST:
                    tv_music_line.setVisibility(View.GONE);
                    ll_add_music.setVisibility(View.GONE);
                    ll_play_music.setVisibility(View.VISIBLE);
                    music_info = (TopicMusicListModel) data.getSerializableExtra("music_info");
                    tv_musicName.setText(music_info.getMusicName());
                    // MediaPlayer.create returns null when the source cannot be prepared; the end
                    // time is then left unset, and the play button does nothing because of its
                    // null check.
                    mediaPlayer = MediaPlayer.create(mContext, Uri.parse(music_info.getMusicUrl()));
                    if (mediaPlayer != null) {
                        tv_endTime.setText(MusicTimeUtil.getInstance()
                                                   .getMusicTime(mediaPlayer.getDuration()));
                    }
                    break;
            }
        } else if (resultCode == 24 || resultCode == 25) { // 单选或裁剪后的图片结果
            // Uses the source recorded when the picker was opened: body insertion uploads the
            // image, and the title path starts a new title upload.
            if (isInsertcontent) {
                presenter.uploadImage(data.getStringExtra("extra_select"));
            } else {
                // Blocks publishing until updateImage(String) confirms the new title image.
                headImgupdate = false;
                presenter.updateImage(data.getStringExtra("extra_select"));
            }
        }
    }

    @Override
    public void contentListener(String content) {
        mEditor.insertText(content);
    }

    /**
     * 设置按钮的显示于隐藏
     */
    private void setVisibility(View view, boolean tag) {
        if (tag) {
            if (view == volumeEffect) {
                volumeEffect.setVisibility(View.VISIBLE);
                setFontLayout.setVisibility(View.GONE);
            } else {
                setFontLayout.setVisibility(View.VISIBLE);
                volumeEffect.setVisibility(View.GONE);
            }
        } else {
            volumeEffect.setVisibility(View.GONE);
            setFontLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onVolumeChanged(boolean success, int volume) {
        if (success) {
            setVisibility(volumeEffect, true);
            // Volume is bucketed as below 2, 2 to 5, and above 5; for example, 3 selects the
            // middle icon. Nothing changes unless success is true.
            if (volume < 2) {
                iv_volume.setImageResource(R.mipmap.yuyinshuru_ico_volume);
            } else if (volume >= 2 && volume <= 5) {
                iv_volume.setImageResource(R.mipmap.yuyinshuru_ico_volume2);
            } else {
                iv_volume.setImageResource(R.mipmap.yuyinshuru_ico_volume3);
            }
        }
    }

    @Override
    protected EditorPresenter createPresenter() {
        return new EditorPresenter(mContext, disposables);
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void insertImage(String url, String title) {//插入正文图片
        mEditor.insertImage(url, title);
    }

    @Override
    public void updateImage(final String uri) { //更新标题图片
        headImgupdate = true;
        titleImagePath = uri;
    }

    @Override
    public void setFont(String font) {
        this.font = font;
    }

    @Override
    public void setTextColor(int color) {
        this.textColor = color;
    }

    @Override
    public void setEditorFontSize(int size) {
        this.textsize = size;
    }

    @Override
    public void insertAudio(String url) {
        mEditor.insertAudioImage(url, "语音");
    }

    @Override
    public void onClick(int clickType) {
        // 完成
        switch (clickType) {
            case 1: //退出
                showExitDialog();
                break;
            case 2://发表
                String html = mEditor.getHtml();
                int strLength = !TextUtils.isEmpty(html) ? html.length() : 0;
                String content = HtmlUtil.delHTMLTag(html);
                if (TextUtils.isEmpty(tv_storyName.getText().toString().trim())) {
                    ToastUtils.showCToast("话题名称不能为空!");
                } else if (TextUtils.isEmpty(html)) {
                    ToastUtils.showCToast("内容不能为空!");
                } else if (content.length() < 200) {
                    ToastUtils.showCToast("话题内容不足200字!");
                } else {
                    releaseBean = new StoryReleaseBean();
                    releaseBean.setTitle(tv_storyName.getText().toString().trim());
                    // The preview is the first 20 plain-text characters. For example, 350
                    // characters of content gives characters 0 to 19. The min guard also covers
                    // text shorter than 20.
                    releaseBean.setFirstStrff(content.substring(0, content.length() <= 20 ? content.length() : 20));
                    releaseBean.setContent(WebFontStyleUtil.getHtmlFormat(tv_storyName.getText()
                                                                                  .toString()
                                                                                  .trim(), html));
                    // If the title upload has not been confirmed, a new upload of the current path
                    // starts and the method returns. The bean built so far is dropped, so the user
                    // must tap publish again.
                    if (!headImgupdate) {
                        ToastUtils.showCToast("请等待图片上传完成!");
                        presenter.updateImage(titleImagePath);
                        return;
                    }
                    releaseBean.setBackgroundImage(titleImagePath);
                    // Music and template are optional; their ids are set only when one was picked.
                    if (music_info != null)
                        releaseBean.setMusicUrlId(music_info.getId());
                    if (template_info != null)
                        releaseBean.setTemplateId(template_info.getId());
                    releaseBean.setCreatorId(SPManager.newInstance()
                                                     .getLoginSp()
                                                     .user_id());
                    NavigationManager.gotoReleaseTopic(mContext, releaseBean);
                }
                break;
        }

    }

    /**
     * Returns true only when the whole string is one or more ASCII digits: "123" gives true, and
     * "" or "12a" gives false.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]+");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

    private Dialog dialog;

    /**
     * Inflates a new view on each call but reuses a single dialog. The content is set after show()
     * because an AlertDialog installs its own layout when first shown, and setting it earlier
     * would be replaced. The window size is applied last, once the content is in place.
     */
    private void showExitDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear_cache, null);
        ((TextView) view.findViewById(R.id.tv_give_info)).setText("是否退出编辑？");
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_sure).setOnClickListener(this);

        if (dialog == null) {
            dialog = new AlertDialog.Builder(mContext, 2).create();
            dialog.setCancelable(true); // 允许用户点击返回键取消对话框
            // Touches outside do not close the dialog; only the back key or the two buttons do.
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();
        dialog.setContentView(view);
        dialog.getWindow().setLayout(DpUtil.dip2px(255), DpUtil.dip2px(165));
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            handler.removeCallbacks(runable);
            mediaPlayer.pause();
        }
        iv_playAndStop.setTag(false);
        iv_playAndStop.setSelected(false);
    }

    @Override
    protected void onDestroy() {
        if (mediaPlayer != null) {
            handler.removeCallbacks(runable);
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            runable = null;
            handler = null;
            photoPickDialog = null;
            music_info = null;
        }
        super.onDestroy();
    }

    /**
     * Writes the elapsed time and a percentage, then schedules itself again 1000 ms later.
     * Example: position 30000 of 120000 ms gives 25. Removing callbacks first ensures only one
     * copy is ever pending.
     */
    private class ProgressUpdate implements Runnable {
        @Override
        public void run() {
            handler.removeCallbacks(runable);
            tv_startTime.setText(MusicTimeUtil.getInstance()
                                         .getMusicTime(mediaPlayer.getCurrentPosition()));
            sb_Progress.setProgress((int) ((mediaPlayer.getCurrentPosition() * 1.0f / mediaPlayer.getDuration()) * 100));
            handler.postDelayed(runable, 1000);
        }
    }

}
