package com.obderix.wangwangsocial.ui.group;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obderix.base.common.MvpActivity;
import com.obderix.base.luban.Luban;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.selbedex.utils.EmptyUtils;
import com.obderix.base.utils.ToastUtils;
import com.obderix.base.widget.dialog.ProgressDialog;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.Group;
import com.obderix.wangwangsocial.data.request.CreateGroupRequest;
import com.obderix.wangwangsocial.event.UserInfoChangeEvent;
import com.obderix.wangwangsocial.ui.group.presenter.GroupConditionPresenter;
import com.obderix.wangwangsocial.ui.group.view.GroupConditionView;
import com.obderix.wangwangsocial.util.QiNiuManager;
import com.obderix.wangwangsocial.view.SocialToolBar;
import com.garletra.baselib.manager.SkinManager;
import com.socks.library.KLog;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GroupConditionActivity extends MvpActivity<GroupConditionPresenter>
    implements GroupConditionView, QiNiuManager.OnSingleUploadListener, DialogInterface.OnCancelListener {

  @BindView(R.id.tb_tool_bar) SocialToolBar tbToolBar;
  @BindView(R.id.tv_group_property) TextView tvGroupProperty;
  @BindView(R.id.rl_group_label_container) RelativeLayout rlGroupLabelContainer;
  @BindView(R.id.tv_label_count) TextView tvLabelCount;
  @BindView(R.id.rb_gender_all) RadioButton rbGenderAll;
  @BindView(R.id.rg_gender_group) RadioGroup rgGenderGroup;
  @BindView(R.id.rb_gender_female_only) RadioButton rbFemaleOnly;
  @BindView(R.id.rb_gender_male_only) RadioButton rbMaleOnly;
  @BindView(R.id.cb_ages_60) CheckBox cbAges60;
  @BindView(R.id.cb_ages_70) CheckBox cbAges70;
  @BindView(R.id.cb_ages_80) CheckBox cbAges80;
  @BindView(R.id.cb_ages_90) CheckBox cbAges90;
  @BindView(R.id.cb_ages_00) CheckBox cbAges00;

  /**
   * Labels chosen on the label screen; replaced in onActivityResult and required to be non-empty
   * before creation.
   */
  private ArrayList<String> labelList = new ArrayList<>();
  private String groupCover;
  private String groupName;
  private int isOpen;
  private int isFree;
  private int money;
  /**
   * Stays -1 when the intent has no apply id, and createGroup then leaves it out of the request.
   */
  private int applyId;

  /**
   * Holds the five age boxes in order 60, 70, 80, 90, 00; the tag of each checked box becomes one
   * entry of the age range.
   */
  private List<CheckBox> ageCheckBoxes = new ArrayList<>();
  /**
   * null means no gender restriction, 1 female only, 0 male only, as decided by getGender.
   */
  private Integer gender;
  private String ageRange;
  private String labelStr;
  private ProgressDialog progressDialog;
  /**
   * Set by the presenter through createMessageIsSend; while true, another tap on the right action
   * only shows a toast.
   */
  private boolean isSend = false;

  @Override protected GroupConditionPresenter createPresenter() {
    // The activity's disposables are handed to the presenter as well.
    return new GroupConditionPresenter(this, disposables);
  }

  @Override protected int appointLayoutId() {
    return R.layout.activity_group_condition;
  }

  @Override protected void initView() {
    Intent data = getIntent();
    if (data == null) {
      throw new IllegalArgumentException("如果这个页面被其他页面调用了需要重新处理以下逻辑");
    }
    // Read without a default and later used with startsWith, so callers must supply
    // EXTRA_GROUP_COVER_URL.
    groupCover = data.getStringExtra("EXTRA_GROUP_COVER_URL");
    groupName = data.getStringExtra("EXTRA_GROUP_NAME");
    // isOpen and isFree default to 1, and money defaults to 0 when the extra is missing; all three
    // go into the request unchanged.
    isOpen = data.getIntExtra("EXTRA_GROUP_OPEN", 1);
    isFree = data.getIntExtra("EXTRA_GROUP_FREE", 1);
    money = data.getIntExtra("EXTRA_GROUP_MONEY", 0);

    applyId = data.getIntExtra("EXTRA_GROUP_APPLY_ID",-1);

    // Starting on "all" makes getGender return null unless the user picks a gender.
    rbGenderAll.setChecked(true);

    // Cleared first so the list holds exactly these five boxes even if initView runs again.
    ageCheckBoxes.clear();
    ageCheckBoxes.add(cbAges60);
    ageCheckBoxes.add(cbAges70);
    ageCheckBoxes.add(cbAges80);
    ageCheckBoxes.add(cbAges90);
    ageCheckBoxes.add(cbAges00);
  }

  @Override protected void setListener() {
    // Recomputed on every layout pass: the right text takes the theme colour only when an age is
    // checked and a label exists, otherwise gray; the click handler repeats the checks itself.
    tbToolBar.getViewTreeObserver()
        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override public void onGlobalLayout() {
            if (isAgeValid() && EmptyUtils.isNotEmpty(labelList)) {
              tbToolBar.setRightTvColor(
                  SkinManager.getInstance().getColor(R.color.theme_color));
            } else {
              tbToolBar.setRightTvColor(
                  ContextCompat.getColor(mContext, R.color.font_color_gray));
            }
          }
        });
    tbToolBar.setClickListener(new SocialToolBar.OnClickListener() {
      @Override public void onClick(int clickType) {
        switch (clickType) {
          // Type 1 closes the screen; type 2 is the right action that starts creation.
          case 1:
            finish();
            break;
          case 2:
            if (isSend) {
              ToastUtils.showShort("创建请求已发送，请不要重复发送！");
              break;
            }
            gender = getGender();
            ArrayList<String> ageList = new ArrayList<>();
            for (int i = 0; i < ageCheckBoxes.size(); i++) {
              CheckBox cb = ageCheckBoxes.get(i);
              if (cb.isChecked()) {
                // Each age box's tag must be a String, or this cast fails.
                ageList.add((String) cb.getTag());
              }
            }
            if (EmptyUtils.isEmpty(ageList)) {
              ToastUtils.showShort("请选择加入Fan聊年龄");
              break;
            }
            // Joins the list by trimming its toString: tags "80" and "90" print as "[80, 90]",
            // become "[80,90]" once spaces are removed, and the substring drops the brackets to
            // give "80,90"; spaces inside a tag are removed too.
            String tempAge = ageList.toString().replaceAll(" ", "");
            ageRange = tempAge.substring(1, tempAge.length() - 1);

            if (EmptyUtils.isEmpty(labelList)) {
              ToastUtils.showShort(getString(R.string.group_desc_attend));
              break;
            }
            String tempLabel = labelList.toString().replaceAll(" ", "");
            // Labels are joined the same way, so a list of a and b is sent as "a,b".
            labelStr = tempLabel.substring(1, tempLabel.length() - 1);
            KLog.d("labels : " + labelStr);

            // a local cover file is compressed and uploaded before the group is created
            if (!groupCover.startsWith("http://")) {
              // The dialog stays up through compression and upload and is dismissed on a
              // compression error, on upload success or on upload failure.
              showProgress();
              disposables.add(Luban.get(GroupConditionActivity.this)
                  .load(new File(groupCover))
                  .putGear(3)
                  .launch()
                  .asObservable()
                  .doOnError(new Consumer<Throwable>() {
                    // A compression error only dismisses the dialog and prints the trace; the user
                    // gets no toast.
                    @Override public void accept(@NonNull Throwable throwable) throws Exception {
                      dismissProgress();
                      throwable.printStackTrace();
                    }
                  })
                  .subscribe(new Consumer<File>() {
                    @Override public void accept(@NonNull File file) throws Exception {
                      QiNiuManager qiNiuManager = new QiNiuManager(disposables);
                      // The activity is the upload listener, so onSuccess or onFail continues the
                      // flow.
                      qiNiuManager.uploadFile(file.getPath(), GroupConditionActivity.this);
                    }
                  }, new Consumer<Throwable>() {
                    // An error consumer is given so RxJava does not treat the error as unhandled;
                    // the reaction happens in doOnError.
                    @Override public void accept(@NonNull Throwable throwable) throws Exception {
                      // already handled in doOnError above
                    }
                  }));
              // Creation waits for the uploaded URL, which onSuccess supplies before calling
              // createGroup.
              break;
            }
            createGroup();
            break;
        }
      }
    });
  }

  private boolean isAgeValid() {
    int count = 0;
    for (CheckBox cb : ageCheckBoxes) {
      if (cb.isChecked()) {
        ++count;
      }
    }
    // True once at least one age box is checked.
    return count == 0 ? false : true;
  }

  private Integer getGender() {
    Integer integer = null;
    // When none of the three buttons is checked, null is returned as for "all".
    if (rbGenderAll.isChecked()) {
      // do nothing,原属性是空值
    } else if (rbFemaleOnly.isChecked()) {
      // 女性
      integer = 1;
    } else if (rbMaleOnly.isChecked()) {
      // 男性
      integer = 0;
    }
    return integer;
  }

  /**
   * Uses gender, ageRange and labelStr set earlier in the same click, so it must run only after
   * the click handler has filled them, directly or through onSuccess.
   */
  private void createGroup() {
    CreateGroupRequest bean = new CreateGroupRequest();
    bean.setAgeRange(ageRange);
    // These fixed values, along with the empty head URL, are sent for every group created here.
    bean.setAllowMemberInvite(1);
    bean.setCreateUserId(AppContext.getInstance().getUserId());
    bean.setGender(gender);
    bean.setGroupCoverPlan(groupCover);
    bean.setGroupName(groupName);
    bean.setHeadUrl("");
    bean.setIsFree(isFree);
    bean.setIsOpen(isOpen);
    bean.setLabel(labelStr);
    bean.setShowSubGroup(1);
    bean.setTotalFee(money);
    bean.setValidation(0);

    KLog.d(bean);

    if(applyId !=-1){
      bean.setApplyId(applyId);
    }

    // The dialog is dismissed by createSuccess or error.
    showProgress();
    presenter.createGroup(bean);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only an OK result changes the labels; cancelling the picker keeps the previous selection.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        // The new selection replaces the old one rather than adding to it; a missing or empty
        // extra leaves the list empty.
        case 201:
          labelList.clear();
          if (EmptyUtils.isNotEmpty(
              data.getStringArrayListExtra("EXTRA_GROUP_LABELS"))) {
            labelList.addAll(data.getStringArrayListExtra("EXTRA_GROUP_LABELS"));
          }
          if (labelList.size() > 0) {
            tvLabelCount.setText(
                String.format(Locale.CHINA, "已选%1d个", labelList.size()));
          } else {
            // With nothing chosen the count text is cleared.
            tvLabelCount.setText(null);
          }
          break;
      }
      KLog.d(labelList);
    }
  }

  @OnClick({
      R.id.rl_group_label_container
  }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.rl_group_label_container:
        // Opens the label picker with the current selection, whose result arrives in
        // onActivityResult.
        NavigationManager.gotoGroupLabelsActivity(this, 1, labelList);
        break;
    }
  }

  @Override public void createMessageIsSend(boolean isSend) {
    this.isSend = isSend;
  }

  @Override public void createSuccess(Group group) {
    dismissProgress();
    // Posts a UserInfoChangeEvent tagged "group" on the bus, then opens member matching with the
    // new group id and the name from the intent.
    RxBusHelper.post(new UserInfoChangeEvent("group"));
    NavigationManager.gotoGroupMemberMatchingActivity(this, group.getGroupId(), groupName);
  }

  @Override public void error(int code, String msg) {
    // Only the dialog is dismissed here; this method shows no message.
    dismissProgress();
  }

  @Override public void onSuccess(String url) {
    // Storing the URL means createGroup sends it, and a later tap skips the upload.
    groupCover = url;
    dismissProgress();
    createGroup();
  }

  /**
   * groupCover keeps the local path, so the next tap compresses and uploads again.
   */
  @Override public void onFail() {
    dismissProgress();
    ToastUtils.showShort("群封面上传失败");
  }

  public void showProgress(){
    // Created once and reused, with this activity as its cancel listener.
    if(progressDialog == null){
      progressDialog = new ProgressDialog(this);
      progressDialog.setOnCancelListener(this);
    }
    progressDialog.show();
  }

  public void dismissProgress(){
    // Does nothing when no dialog exists or it is hidden, so every path may call it.
    if(progressDialog != null && progressDialog.isShowing()){
      progressDialog.dismiss();
    }
  }

  @Override public void onCancel(DialogInterface dialog) {
    // Cancelling clears all subscriptions in the shared container, stopping compression and
    // upload.
    if (disposables != null && !disposables.isDisposed()) {
      disposables.clear();
    }
  }
}
