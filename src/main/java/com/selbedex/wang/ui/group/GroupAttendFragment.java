/*
 * Drives the screen where the current user fills in a nickname, join message, avatar, gender, age
 * band and labels to join one group. After the arguments are read, the presenter fetches the
 * user's own labels, then the group info. The group info sets the allowed gender, the group's
 * label list and the master groups, and any label that matches one of the user's labels is
 * pre-selected. A picked photo is scaled and uploaded, and submitting is blocked until the upload
 * has returned its URL. On submit the inputs are checked and the join request goes to one of three
 * presenter calls chosen by joinType; updateDone then posts bus events and closes the screen.
 */
package com.selbedex.wang.ui.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbedex.base.bus.rxbus.OnEventListener;
import com.selbedex.base.bus.rxbus.RxBusHelper;
import com.selbedex.utils.EmptyUtils;
import com.selbedex.utils.ImageUtils;
import com.selbedex.utils.ThemeUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.adapter.LabelsAdapter;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.common.FileUploadManager;
import com.selbedex.wang.entities.GroupEntity;
import com.selbedex.wang.entities.HomeGroupEntity;
import com.selbedex.wang.entities.LabelEntity;
import com.selbedex.wang.events.GroupInviteAgreeEvent;
import com.selbedex.wang.events.HomeDataChangeEvent;
import com.selbedex.wang.events.PhotoEvent;
import com.selbedex.wang.sp.SPManager;
import com.selbedex.wang.ui.group.contract.GroupContract;
import com.selbedex.wang.ui.group.presenter.GroupAttendPresenter;
import com.selbedex.wang.view.AvatarView;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.view.flowlayout.TagFlowLayout;
import com.selbedex.wang.view.layout.ExpandableLayout;
import com.selbedex.wang.widget.dialog.PhotoPickDialog;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.socks.library.KLog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 加入群
 */

public class GroupAttendFragment extends DaggerFragment<GroupAttendPresenter> implements GroupContract.AttendGroup {
    /**
     * Values for the "joinType" argument, which picks the request made in checkAndUpload. Apply
     * (0) is the default when no joinType argument is given, as with the one-argument newInstance.
     */
    public static final int JOIN_TYPE_INVITE = 1;
    public static final int JOIN_TYPE_APPLY = 0;
    public static final int JOIN_TYPE_PAY = 2;
    @BindView(R.id.tb_tool_bar)
    ToolBar tbToolBar;
    @BindView(R.id.av_avatar)
    AvatarView avAvatar;
    @BindView(R.id.el_group_member_requirement)
    ExpandableLayout elGroupMemberRequirement;
    @BindView(R.id.et_my_nickname)
    EditText etMyNickname;
    @BindView(R.id.et_attend_intro)
    EditText etAttendIntro;
    @BindView(R.id.tv_intro_num_count)
    TextView tvIntroNumCount;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.rg_gender_exception)
    RadioGroup rgGenderException;
    @BindView(R.id.rb_girls_only)
    RadioButton rbGirlsOnly;
    @BindView(R.id.rb_boys_only)
    RadioButton rbBoysOnly;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.uls_alu_bank)
    TagFlowLayout tflTags;
    @BindView(R.id.ll_age_range_container)
    LinearLayout llAgeRangeContainer;
    @BindView(R.id.sb_seek_bar)
    SeekBar sbSeekBar;
    /**
     * Created on the first avatar tap and reused after that.
     */
    private PhotoPickDialog photoPickDialog;
    private String nickName;
    private String intro;
    private String age;
    private String gender;
    /**
     * Stays null until upload2Qiniu receives the uploaded avatar's URL; checkAndUpload refuses to
     * submit while it is empty.
     */
    private String avatarUrl;
    private LabelsAdapter adapter;
    private String groupId;
    private long localUserId;
    /**
     * Sent as "friendId" in the invite request and as "groupUserId" in the paid request; the apply
     * path does not use it.
     */
    private String inviteUserId;
    /**
     * Only the five-argument newInstance supplies it; it is sent as "outTradeNo" when paying to
     * join.
     */
    private String orderNum;

    /**
     * Sets only the group id, so joinType falls back to JOIN_TYPE_APPLY, position to 0, and
     * inviteUserId and orderNum stay null.
     */
    public static GroupAttendFragment newInstance(String groupId) {
        Bundle arg = new Bundle();
        arg.putString("group_id", groupId);
        GroupAttendFragment fragment = new GroupAttendFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * 带邀请者、加入方式和列表位置的入口
     */
    public static GroupAttendFragment newInstance(String groupId, String inviteUserId, int joinType, int position) {
        Bundle arg = new Bundle();
        arg.putString("group_id", groupId);
        arg.putString("inviteUserId", inviteUserId);
        arg.putInt("joinType", joinType);
        arg.putInt("position", position);
        GroupAttendFragment fragment = new GroupAttendFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * 带邀请者、加入方式和列表位置的入口
     * 付费群的方式进来就携带订单号了
     */
    public static GroupAttendFragment newInstance(String groupId, String inviteUserId, int joinType, int position, String orderNum) {
        Bundle arg = new Bundle();
        arg.putString("group_id", groupId);
        arg.putString("inviteUserId", inviteUserId);
        arg.putInt("joinType", joinType);
        arg.putInt("position", position);
        arg.putString("orderNum", orderNum);
        GroupAttendFragment fragment = new GroupAttendFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * The group's labels shown in the tag layout; each entry's selected flag is the state that
     * checkAndUpload reads. The adapter holds this same list, so refills must clear and add in
     * place rather than replace it.
     */
    private List<LabelEntity> labels = new ArrayList<>();
    /**
     * The current user's own labels, used only to pre-select matching group labels in checkLabels.
     */
    private List<LabelEntity> userLabels = new ArrayList<>();
    /**
     * The master groups from the group info; a selected label is turned into an id by finding the
     * master group whose name equals the label name.
     */
    private List<GroupEntity> groupEntities = new ArrayList<>();
    // 加入方式是【申请】、【邀请】还是【付费】
    private int joinType;
    /**
     * The group creator's id from getGroupInfo; it is passed only on the plain apply path.
     */
    private String createUserId;
    private int genderSetting = 2; // 不限性别 until getGroupInfo brings the group's setting
    /**
     * List position handed in by the caller and echoed back in GroupInviteAgreeEvent after a
     * successful join.
     */
    private int position;

    @Override
    protected int appointLayout() {
        return R.layout.fragment_attend_group;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        // The presenter field is filled by the injection on the line above, so onAttach must come
        // after it.
        presenter.onAttach(this);
    }

    @Override
    protected void initView() {
        super.initView();
        setToolbarMargin(tbToolBar);
        ThemeUtils themeUtils = new ThemeUtils();
        rbBoysOnly.setBackground(themeUtils.getCheckedBackground(_mActivity, R.attr.colorPrimary));
        rbGirlsOnly.setBackground(themeUtils.getCheckedBackground(_mActivity, R.attr.colorPrimary));
        rbBoysOnly.setTextColor(themeUtils.getCheckedColor(_mActivity, R.attr.colorPrimary));
        rbGirlsOnly.setTextColor(themeUtils.getCheckedColor(_mActivity, R.attr.colorPrimary));
        // The adapter is built on the labels list itself, so later changes to that list show after
        // notifyDataChanged.
        adapter = new LabelsAdapter(labels);

        tflTags.setAdapter(adapter);
        adapter.notifyDataChanged();
    }

    @Override
    protected void initData() {
        super.initData();
        groupId = getArguments().getString("group_id");
        joinType = getArguments().getInt("joinType", JOIN_TYPE_APPLY);
        inviteUserId = getArguments().getString("inviteUserId");
        localUserId = SPManager.getInstance().getUserSp().user_id();
        position = getArguments().getInt("position", 0);
        orderNum = getArguments().getString("orderNum");
        // Starts the load chain: user labels, then getUserLabel asks for the group info, then
        // getGroupInfo fills the labels and calls checkLabels.
        delayRequest(new Consumer<Long>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Long aLong) throws Exception {
                // 获取用户本身的标签，用于预选相同的群标签
                presenter.getUserLabels(localUserId);
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The left button closes the screen and the right button submits; both hide the keyboard
        // first.
        tbToolBar.setButtonClickListener(new ToolBar.OnButtonClickListener() {
            @Override
            public void onLeftClick() {
                hideSoftInput();
                pop();
            }

            @Override
            public void onRightClick() {
                hideSoftInput();
                checkAndUpload();
            }

            @Override
            public void onRightSecondClick() {

            }
        });
        // Shows how many of 50 characters remain for the join message.
        RxTextView.textChangeEvents(etAttendIntro)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<TextViewTextChangeEvent>() {
                    @Override
                    public boolean test(@io.reactivex.annotations.NonNull TextViewTextChangeEvent textChangeEvent) throws Exception {
                        // Empty text is handled here by showing 50 and dropping the event, so the
                        // map below only sees non-empty text.
                        boolean b = TextUtils.isEmpty(textChangeEvent.text());
                        if (b) {
                            KLog.d(" is Empty ");
                            tvIntroNumCount.setText("50");
                        }
                        return !b;
                    }
                })
                .map(new Function<TextViewTextChangeEvent, Integer>() {
                    @Override
                    public Integer apply(@io.reactivex.annotations.NonNull TextViewTextChangeEvent textChangeEvent) throws Exception {
                        // For example, 12 typed characters give 50 - 12 = 38. Nothing here stops
                        // the result from going below zero.
                        int charLength = 50;
                        int changeLength = textChangeEvent.text().toString().length();
                        return charLength - changeLength;
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) {
                        throwable.printStackTrace();
                    }
                })
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Integer integer) {
                        tvIntroNumCount.setText(String.valueOf(integer));
                    }
                });

        // Receives the photo chosen in PhotoPickDialog; the path goes through scaling, is shown at
        // once and is then uploaded.
        RxBusHelper.onEventMainThread(PhotoEvent.class, disposables, new OnEventListener<PhotoEvent>() {
            @Override
            public void onEvent(PhotoEvent photoEvent) {
                // Only acts while this fragment is in front, so that a photo picked for another
                // screen is not used here.
                if (isForeHead()) {
                    FileUploadManager.scaleImage(_mActivity, photoEvent.getPath(), new Observer<File>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            showLoadingDialog();
                        }

                        // 小压缩图
                        @Override
                        public void onNext(File file) {
                            avAvatar.setImageBitmap(ImageUtils.getBitmap(file.getAbsolutePath()));
                            // The loading dialog shown in onSubscribe stays up until upload2Qiniu
                            // or error hides it.
                            presenter.uploadGroupAvatar(file.getAbsolutePath());
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // A failed scale only hides the dialog; avatarUrl keeps its old value.
                            hideLoadingDialog();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }
            }

            @Override
            public void onError(Exception exception) {
                exception.printStackTrace();
            }
        });

        // Keeps the gender string in step with the radio buttons ("1" for boys, "0" for girls),
        // then lets checkGender force the group's required gender back.
        rgGenderException.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_boys_only:
                        gender = "1";
                        avAvatar.setGender(true, false);
                        break;
                    case R.id.rb_girls_only:
                        gender = "0";
                        avAvatar.setGender(true, true);
                        break;
                }
                checkGender();
            }
        });
        // Checked after the listener is set, so gender starts as "1" and is never null at submit.
        // genderSetting is still 2 at this point, so checkGender makes no change.
        rbBoysOnly.setChecked(true);

        adapter.setOnSelectListener(new LabelsAdapter.OnSelectListener() {
            @Override
            public void onSeleted(LabelEntity labelEntity, int position, boolean checked) {
                KLog.d("checked : " + checked);
                // Writes the choice into the shared labels list, which checkAndUpload reads.
                labels.get(position).setSelected(checked);
            }
        });

        sbSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Snaps a released thumb to the nearest step of 20, with ties going down. For
                // example, 35 becomes 40, 30 becomes 20, and 95 becomes 100. saveAge only
                // recognises these six steps.
                int progress = seekBar.getProgress();
                if (progress <= 10) {
                    seekBar.setProgress(0);
                } else if (progress > 10 && progress <= 30) {
                    seekBar.setProgress(20);
                } else if (progress > 30 && progress <= 50) {
                    seekBar.setProgress(40);
                } else if (progress > 50 && progress <= 70) {
                    seekBar.setProgress(60);
                } else if (progress > 70 && progress <= 90) {
                    seekBar.setProgress(80);
                } else if (progress > 90) {
                    seekBar.setProgress(100);
                }
            }
        });
    }

    /**
     * 校验输入后，按加入方式提交加群请求
     */
    private void checkAndUpload() {
        // Checks run in order (nickname, message, avatar URL, at least one label), and the first
        // failure shows a toast and returns without a request.
        nickName = etMyNickname.getText().toString().trim();
        intro = etAttendIntro.getText().toString().trim();
        if (EmptyUtils.isEmpty(nickName)) {
            Toast.makeText(_mActivity, "请设置昵称", Toast.LENGTH_SHORT).show();
            return;
        }
        if (EmptyUtils.isEmpty(intro)) {
            Toast.makeText(_mActivity, "请输入加群说明", Toast.LENGTH_SHORT).show();
            return;
        }
        if (EmptyUtils.isEmpty(avatarUrl)) {
            Toast.makeText(_mActivity, "请设置头像", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reads the seek bar as it is at submit time, after snapping.
        age = saveAge();
        String tempLabels = "";
        // Builds a comma-separated id list from the selected labels. A selected label with no
        // master group of the same name adds nothing.
        for (int i = 0; i < labels.size(); i++) {
            // 有被选择的标签，循环判断出选择的是哪个，从而得到正确的对应内容
            if (labels.get(i).isSelected()) {
                for (int j = 0; j < groupEntities.size(); j++) {
                    if (labels.get(i).getName().equals(groupEntities.get(j).getGroupName())) {
                        tempLabels += groupEntities.get(j).getId() + ",";
                        break;
                    }
                }
            }
        }
        if (EmptyUtils.isEmpty(tempLabels)) {
            Toast.makeText(_mActivity,"请至少选择一个标签", Toast.LENGTH_SHORT).show();
            return;
        }
        // Drops the trailing comma. For example, ids 3 and 7 give "3,7," and then "3,7". The empty
        // check above ensures there is at least one character to drop.
        final String uploadLabels = tempLabels.substring(0, tempLabels.length() - 1);
        // The invite path sends no join message. It sends the inviter as "friendId" with "type" 0
        // and goes through agreeGroupInvite.
        if (joinType == JOIN_TYPE_INVITE) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("friendId", inviteUserId);// 邀请者
            params.put("groupId", groupId);
            params.put("userId", localUserId);
            params.put("name", nickName);
            params.put("headImg", avatarUrl);
            params.put("sex", gender);
            params.put("age", age);
            params.put("lableIds", uploadLabels);
            params.put("type", 0);
            presenter.agreeGroupInvite(params);
        } else if (joinType == JOIN_TYPE_PAY) {
            final HashMap<String, Object> params = new HashMap<>();
            params.put("userId", localUserId);
            params.put("groupId", groupId);
            params.put("groupUserId", inviteUserId);
            params.put("headImg", avatarUrl);
            params.put("name", nickName);
            params.put("message", intro);
            params.put("sex", gender);
            params.put("age", age);
            params.put("lableIds", uploadLabels);
            // 付费加入
            params.put("charge", 1);
            params.put("outTradeNo", orderNum);
            presenter.applyChargeGroup(params);
        } else {
            // The default apply path passes the creator id from getGroupInfo. If the group info
            // has not arrived yet, this is null.
            presenter.applyAddGroup("" + localUserId, groupId, avatarUrl, intro, gender, age, createUserId, nickName, uploadLabels);
        }
    }

    @OnClick(R.id.av_avatar)
    public void onClick() {
        if (photoPickDialog == null) {
            photoPickDialog = new PhotoPickDialog();
        }
        photoPickDialog.show(getChildFragmentManager(), GroupAttendFragment.class.getSimpleName());
    }

    /**
     * Maps the snapped seek bar step to the two-character age string sent with the request. Steps
     * 0 to 100 map in order to "60", "70", "80", "90", "00" and "10".
     */
    private String saveAge() {
        String minAge = null;
        switch (sbSeekBar.getProgress()) {
            case 0:
                minAge = "60";
                break;
            case 20:
                minAge = "70";
                break;
            case 40:
                minAge = "80";
                break;
            case 60:
                minAge = "90";
                break;
            case 80:
                minAge = "00";
                break;
            case 100:
                minAge = "10";
                break;
            // Any progress that is not a snapped step falls back to the first value.
            default:
                minAge = "60";
        }
        return minAge;
    }

    @Override
    public void pre() {
        // Loading shown here is hidden by upload2Qiniu, checkLabels' completion, updateDone or
        // error.
        showLoadingDialog();
    }

    @Override
    public void upload2Qiniu(String avatarUrl) {
        // The only place avatarUrl is set, which opens the avatar check in checkAndUpload.
        this.avatarUrl = avatarUrl;
        hideLoadingDialog();
    }

    @Override
    public void getUserLabel(List<LabelEntity> labelEntities) {
        KLog.d("get user: " + labelEntities);
        userLabels.clear();
        userLabels.addAll(labelEntities);

        // The group info is requested only after the user labels have been stored, so checkLabels
        // always has them to compare.
        String userId = "" + SPManager.getInstance().getUserSp().user_id();
        presenter.getGroupInfo(userId, groupId);
    }

    @Override
    public void getGroupInfo(HomeGroupEntity homeGroupEntity) {
        GroupEntity entity = homeGroupEntity.getImGroup();
        // Here 0 means male only and 1 means female only; any other value leaves the gender free,
        // as the default of 2 does.
        genderSetting = entity.getGenderSetting();
        initGender();
        createUserId = "" + homeGroupEntity.getImGroup().getCreateUserId();
        labels.clear();
        labels.addAll(homeGroupEntity.getGroupLable());
        groupEntities.clear();
        groupEntities.addAll(homeGroupEntity.getMasterGroup());
        // Runs after labels is refilled, because it marks entries of that list.
        checkLabels();
    }

    // genderSetting：0 男，1 女
    private void initGender() {
        // Moves the radio selection to the required gender. Any other setting leaves the user's
        // choice as it is.
        switch (genderSetting) {
            case 0:     // 男
                rbBoysOnly.setChecked(true);
                avAvatar.setGender(true, true);
                break;
            case 1:     // 女
                rbGirlsOnly.setChecked(true);
                avAvatar.setGender(true, false);
                break;
        }
    }

    private void checkGender() {
        // Runs after every radio change. When the group requires a gender, it shows a toast and
        // checks that gender again, so a different choice cannot stay.
        switch (genderSetting) {
            case 0:     // 男
                Toast.makeText(_mActivity, "此群已设置只能以男性身份加入", Toast.LENGTH_SHORT).show();
                rbBoysOnly.setChecked(true);
                avAvatar.setGender(true, true);
                break;
            case 1:     // 女
                Toast.makeText(_mActivity, "此群已设置只能以女性身份加入", Toast.LENGTH_SHORT).show();
                rbGirlsOnly.setChecked(true);
                avAvatar.setGender(true, false);
                break;
        }
    }

    @Override
    public void updateDone(GroupEntity groupEntity) {
        // An id of -1 means the request was only filed as an application, so no bus events are
        // posted; any other id means the user joined.
        if (groupEntity.getId() == -1) {
            Toast.makeText(_mActivity, "申请成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(_mActivity, "加入成功", Toast.LENGTH_SHORT).show();
            // 通知首页数据变化
            HomeDataChangeEvent event = new HomeDataChangeEvent();
            RxBusHelper.post(event);
            // 通知邀请已接受
            GroupInviteAgreeEvent tempEvent = new GroupInviteAgreeEvent();
            // Lets the sender's list find the accepted invite by its position.
            tempEvent.position = position;
            RxBusHelper.post(tempEvent);
        }
        hideLoadingDialog();
        // The screen closes in both cases.
        pop();
    }

    private void checkLabels() {
        // Only the emission is on the io scheduler. Because observeOn comes before map, the
        // matching below and its changes to labels run on the main thread.
        Observable.just(userLabels)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<List<LabelEntity>, Integer>() {
                    @Override
                    public Integer apply(@io.reactivex.annotations.NonNull List<LabelEntity> labelEntities) throws Exception {
                        int labelNum = 0;
                        // Marks each group label whose name equals one of the user's labels and
                        // counts it once. For example, group labels A, B, C and user labels B, C,
                        // D select B and C and give 2.
                        for (int i = 0; i < labels.size(); i++) {
                            for (int j = 0; j < labelEntities.size(); j++) {
                                if (labels.get(i).getName().equals(labelEntities.get(j).getName())) {
                                    labels.get(i).setSelected(true);
                                    labelNum++;
                                    break;
                                }
                            }
                        }
                        return labelNum;
                    }
                })
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer labelNum) {
                        // No match leaves nothing pre-selected, so the user is told to pick a
                        // label themselves.
                        if (labelNum == 0) {
                            Toast.makeText(_mActivity,"请至少选择一个标签", Toast.LENGTH_SHORT).show();
                        }
                        KLog.d(" label num : " + labelNum);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // The list is redrawn only once, after all selected flags are set.
                        adapter.notifyDataChanged();
                        hideLoadingDialog();
                    }
                });
    }

    @Override
    public void error(int code) {
        // Every failure only hides the loading dialog; fields entered so far stay as they are.
        hideLoadingDialog();
    }
}
