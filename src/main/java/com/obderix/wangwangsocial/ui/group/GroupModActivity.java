/*
 * Lets the user edit an existing group's cover, name, description, property, labels, excluded
 * labels and gender/age condition, and save them through GroupModPresenter. getData fills the
 * fields from the Group parcel in the intent. Click handlers open dialogs or other screens, and
 * onActivityResult folds their results back into the fields. The save button packs all fields into
 * a string map for presenter.updateGroupInfo, and updateSuccess posts update events and finishes.
 * Label lists, gender and age codes and the property values are held as fields, so the saved
 * request always reflects the latest dialog or screen result.
 */
package com.obderix.wangwangsocial.ui.group;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.utils.DpUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obderix.base.common.MvpActivity;
import com.obderix.base.image.ImageLoader;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.selbedex.utils.EmptyUtils;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.Group;
import com.obderix.wangwangsocial.event.GroupCardUpdateEvent;
import com.obderix.wangwangsocial.event.GroupInfoUpdateEvent;
import com.obderix.wangwangsocial.ui.group.presenter.GroupModPresenter;
import com.obderix.wangwangsocial.ui.group.view.GroupModView;
import com.obderix.wangwangsocial.ui.story.view.flowlayout.FlowLayout;
import com.obderix.wangwangsocial.util.QiNiuManager;
import com.obderix.wangwangsocial.view.RoundImageView;
import com.obderix.wangwangsocial.view.SocialToolBar;
import com.obderix.wangwangsocial.widget.dialogs.BottomListDialog;
import com.obderix.wangwangsocial.widget.dialogs.BottomSelectionDialog;
import com.obderix.wangwangsocial.widget.dialogs.GenderAgeConstants;
import com.obderix.wangwangsocial.widget.dialogs.SingleMsgDialog;
import com.bramerel.album.Album;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 更改群组信息, 需要在创建时获取现有的信息
 */
public class GroupModActivity extends MvpActivity<GroupModPresenter> implements GroupModView {

  @BindView(R.id.tb_tool_bar) SocialToolBar tbToolBar;
  @BindView(R.id.riv_group_cover) RoundImageView rivGroupCover;
  @BindView(R.id.et_group_name) EditText etGroupName;
  @BindView(R.id.et_group_desc) EditText etGroupDesc;
  @BindView(R.id.rl_mod_group_property) RelativeLayout rlModGroupProperty;
  @BindView(R.id.tv_group_property) TextView tvGroupProperty;
  @BindView(R.id.rl_mod_group_label) RelativeLayout rlModGroupLabel;
  @BindView(R.id.fl_group_labels) FlowLayout flGroupLabels;
  @BindView(R.id.rl_mod_group_condition) RelativeLayout rlModGroupCondition;
  @BindView(R.id.tv_group_condition) TextView tvGroupCondition;
  @BindView(R.id.rl_mod_group_exception_condition) RelativeLayout rlModGroupExceptionCondition;
  @BindView(R.id.fl_exception_condition) FlowLayout flExceptionCondition;

  /** 群属性展示文本 */
  private String propertyTxt;

  /**
   * Created lazily on the first cover click and reused after that; it offers the three entries in
   * blItems.
   */
  private BottomListDialog blDialog;                // 封面
  /**
   * The dialog shows these string resources in this order, and BottomListItemClick switches on the
   * same resource ids.
   */
  private int[] blItems = new int[] {
      R.string.txt_wang_gallery, R.string.txt_camera, R.string.txt_album
  };
  /**
   * Shared by the camera and album paths; created on first use so both reuse one builder.
   */
  private Album.Builder builder;
  private Album album;
  /**
   * Set from the gallery result but never read here.
   */
  private int picId;
  /** 封面地址 */
  private String coverUrl;

  // 标签
  private List<String> labels = new ArrayList<>();
  /**
   * Excluded labels, kept in step with the flExceptionCondition views; conflictCheck compares them
   * against labels.
   */
  private List<String> excepLabels = new ArrayList<>();

  private BottomSelectionDialog bsDialog; // 条件

  /**
   * Set only when save sends a typed name, so updateSuccess knows to reload the joined group.
   */
  private boolean nameChanged;

  private class BottomListItemClick implements BottomListDialog.OnItemClickListener {
    @Override
    public void onItemClick(@StringRes int itemResId) {
      // The dialog is dismissed before any picker starts, whichever entry was chosen.
      blDialog.dismiss();
      switch (itemResId) {
        case R.string.txt_camera: // 相机
          if (builder == null) {
            builder = new Album.Builder(GroupModActivity.this);
          }
          // Only the camera path keeps the returned Album, so onActivityResult can forward results
          // to it; the image is named after the current time in milliseconds.
          album = builder.isCrop(true).setImageName(String.valueOf(System.currentTimeMillis())).startCamera();
          break;
        case R.string.txt_album: // 相册
          if (builder == null) {
            builder = new Album.Builder(GroupModActivity.this);
          }
          builder.isCrop(true).isSingleSelect(true).start();
          break;
        case R.string.txt_wang_gallery: // 图库
          // The gallery screen reports back through onActivityResult request code 203.
          NavigationManager.gotoWangGallery(GroupModActivity.this, -1);
          break;
      }
    }
  }

  private class ConditionChangeListener implements BottomSelectionDialog.DataChangeListener {
    @Override
    public void onDataChange(int genderCode, List<Integer> ageCode) {
      // Copies the dialog's choice into the fields that save and generateAgeRange read; ageCode is
      // cleared and refilled rather than replaced.
      GroupModActivity.this.genderCode = genderCode;
      GroupModActivity.this.ageCode.clear();
      GroupModActivity.this.ageCode.addAll(ageCode);
      // Rebuilds the condition text as gender name, then " | " only when at least one age is
      // chosen, then each age name followed by a space; with no ages the text is just the gender
      // name.
      tvGroupCondition.setText(null);

      String gender = GenderAgeConstants.genderStore.get(genderCode);
      String ages = "";
      String divider = "";
      for (int age : ageCode) {
        ages += GenderAgeConstants.ageStore.get(age) + " ";
      }
      if (EmptyUtils.isNotEmpty(ageCode)) {
        divider = " | ";
      }
      tvGroupCondition.setText(gender + divider + ages);
    }
  }

  /**
   * Key into GenderAgeConstants.genderStore; stays -1 when the group's gender is none of -1, 1 or
   * 0.
   */
  private int genderCode = -1;
  /**
   * Keys into GenderAgeConstants.ageStore, translated to and from the server's two-digit age
   * strings by getData and generateAgeRange.
   */
  private List<Integer> ageCode = new ArrayList<>();

  private Group group;
  /**
   * 1 or 0 flags and a fee, sent as isOpen, isFree and totalFee on save and passed to the property
   * screen.
   */
  private int propertyOpen;
  private int propertyFree;
  private int propertyMoney;

  @Override
  protected GroupModPresenter createPresenter() {
    return new GroupModPresenter(this, disposables);
  }

  @Override
  protected int appointLayoutId() {
    return R.layout.activity_group_mod;
  }

  @Override
  protected void getData() {
    // The caller must supply a Group under this key; every later step reads from it.
    group = getIntent().getParcelableExtra("EXTRA_GROUP_SETTING_INFO");
    // 设置条件
    if (group.getGender() == -1) { // 不限
      genderCode = 291;
    } else if (group.getGender() == 1) { // 男
      genderCode = 801;
    } else if (group.getGender() == 0) { // 女
      genderCode = 531;
    }
    // 设置年龄
    ageCode.clear();
    // Age strings outside the five listed are skipped, so they drop out of ageCode and of the next
    // save.
    for (String age : group.getAllowAges()) {
      switch (age) {
        case "60":
          ageCode.add(1110);
          break;
        case "70":
          ageCode.add(1620);
          break;
        case "80":
          ageCode.add(1929);
          break;
        case "90":
          ageCode.add(2439);
          break;
        case "00":
          ageCode.add(1350);
          break;
      }
    }
    tvGroupCondition.setText(null);
    String gender = GenderAgeConstants.genderStore.get(genderCode);
    // Unlike ConditionChangeListener, the divider is added even when no ages were found.
    String divider = " | ";
    String ages = "";
    for (Integer code : ageCode) {
      int age = code;
      ages += GenderAgeConstants.ageStore.get(age) + " ";
    }
    tvGroupCondition.setText(gender + divider + ages);

    // Booleans become 1 or 0 so they match the values the property screen returns.
    propertyOpen = group.isOpen() ? 1 : 0;
    propertyFree = group.isFree() ? 1 : 0;
    propertyMoney = group.getTotalFee();
    generatePropertyText(propertyOpen, propertyFree);

    flGroupLabels.removeAllViews();
    labels.clear();
    for (String label : group.getLabels()) {
      labels.add(label);
      // Labels are rebuilt as views because tag2StringList later reads them back from the
      // FlowLayout, not from the list.
      TextView tvLabel = (TextView) getLayoutInflater().inflate(R.layout.item_label_no_selection, null);
      tvLabel.setText(label);
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      layoutParams.setMargins(DpUtil.dip2px(5), DpUtil.dip2px(0), DpUtil.dip2px(5), DpUtil.dip2px(0));
      flGroupLabels.addView(tvLabel, layoutParams);
    }

    flExceptionCondition.removeAllViews();
    excepLabels.clear();
    for (String exceptLabel : group.getExcludeLabel()) {
      excepLabels.add(exceptLabel);
      TextView tvLabel = (TextView) getLayoutInflater().inflate(R.layout.item_label_no_selection, null);
      tvLabel.setText(exceptLabel);
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      layoutParams.setMargins(DpUtil.dip2px(5), DpUtil.dip2px(0), DpUtil.dip2px(5), DpUtil.dip2px(0));
      flExceptionCondition.addView(tvLabel, layoutParams);
    }

    // The current cover is kept so a save without a new cover resends the same URL.
    coverUrl = group.getCoverPlan();
    Glide.with(this).load(group.getCoverPlan()).into(rivGroupCover);
    // The name is shown only as a hint, so an empty field on save means keep the current name.
    etGroupName.setHint(group.getName());
    etGroupDesc.setText(group.getGroupDesc());
  }

  /**
   * Builds the "open or closed | free or paid" text, e.g. open 1 and free 0 give "开放群组 | 付费群组".
   */
  private void generatePropertyText(int propertyOpen, int propertyFree) {
    propertyTxt = null;
    if (propertyOpen == 1) {
      propertyTxt = "开放群组";
    } else if (propertyOpen == 0) {
      propertyTxt = "封闭群组";
    }
    propertyTxt += " | ";
    if (propertyFree == 1) {
      propertyTxt += "免费群组";
    } else if (propertyFree == 0) {
      propertyTxt += "付费群组";
    }
    tvGroupProperty.setText(propertyTxt);
  }

  @OnClick({
      R.id.riv_group_cover,
      R.id.rl_mod_group_condition,
      R.id.rl_mod_group_exception_condition,
      R.id.rl_mod_group_label,
      R.id.rl_mod_group_property})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.riv_group_cover: // 群组封面
        if (blDialog == null) {
          blDialog = BottomListDialog.newInstance();
          blDialog.setItems(blItems);
          blDialog.setItemClickListener(new BottomListItemClick());
        }
        blDialog.show(getSupportFragmentManager(), GroupModActivity.class.getName());
        break;
      case R.id.rl_mod_group_property: // 群组属性
        // The property screen returns through request code 200.
        NavigationManager.gotoGroupPropertyActivity(this, propertyOpen, propertyFree, propertyMoney, group.getApplyId());
        break;
      case R.id.rl_mod_group_label: // 群组标签
        // The label screen returns through request code 205; the current labels are read from the
        // FlowLayout's views.
        NavigationManager.gotoGroupLabelsActivity(this, 3, tag2StringList(flGroupLabels));
        break;
      case R.id.rl_mod_group_condition: // 群组条件
        if (bsDialog == null) {
          bsDialog = BottomSelectionDialog.newInstance();
          bsDialog.setDataChangeListener(new ConditionChangeListener());
        }
        // The dialog is reseeded with the current codes on every open, so it starts from the
        // latest choice.
        bsDialog.setData(genderCode, ageCode);
        bsDialog.show(getSupportFragmentManager(), GroupModActivity.class.getName());
        break;
      case R.id.rl_mod_group_exception_condition: // 群组例外条件
        // Excluded labels come back through request code 204.
        NavigationManager.gotoGroupLabelsActivity(this, 0, tag2StringList(flExceptionCondition));
        break;
    }
  }

  @Override
  protected void setListener() {
    tbToolBar.setClickListener(new SocialToolBar.OnClickListener() {
      @Override
      public void onClick(int clickType) {
        switch (clickType){
          // Cancel: shows a short notice, then finishes the activity after 2000 ms through
          // autoClose.
          case 1:
            // 修改未保存, 提示后自动关闭
            hideSoftInput(etGroupName);
            SingleMsgDialog dialog = SingleMsgDialog.newInstance("修改未保存");
            dialog.setCancelable(true);
            dialog.show(getSupportFragmentManager(), GroupModActivity.class.getName());
            handler.postDelayed(autoClose, 2000);

            break;
          case 2: // 保存
            // Save is blocked when labels and excluded labels overlap; conflictCheck shows the
            // dialog itself.
            if (!conflictCheck()) {
              // Save goes ahead only when the condition text contains the character "0"; otherwise
              // a toast asks for an age.
              if (!(tvGroupCondition.getText().toString().trim().contains("0"))) {
                ToastUtils.showShort("请设置年龄");
              } else {

                Map<String, String> params = new HashMap<>();
                params.put("id", String.valueOf(group.getGroupId()));

                // An empty name field sends the group's current name, and nameChanged stays false.
                if (TextUtils.isEmpty(etGroupName.getText().toString().trim())) {
                  params.put("groupName", group.getName());
                } else {
                  params.put("groupName", etGroupName.getText().toString().trim());
                  nameChanged = true;
                }
                params.put("groupCoverPlan", coverUrl);
                String desc = etGroupDesc.getText().toString().trim();
                if (TextUtils.isEmpty(desc)) {
                  desc = "";
                }
                params.put("groupDesc", desc);
                params.put("isOpen", String.valueOf(propertyOpen));
                params.put("isFree", String.valueOf(propertyFree));
                params.put("totalFee", String.valueOf(propertyMoney));
                Integer tempId = group.getApplyId();
                String applyId;
                // A null or -1 apply id is sent as "0".
                if (tempId == null) {
                  applyId = "0";
                } else if (tempId == -1) {
                  applyId = "0";
                } else {
                  applyId = String.valueOf(tempId);
                }
                params.put("applyId", applyId);
                KLog.d(" group info : " + group.getApplyId());
                KLog.d(" param value : " + applyId);

                // Only the two gender codes set for 0 and 1 add a gender entry; any other code
                // sends no gender key.
                switch (genderCode) {
                  case 531:
                    params.put("gender", "0");
                    break;
                  case 801:
                    params.put("gender", "1");
                    break;
                }
                String ageRange = generateAgeRange();
                params.put("ageRange", ageRange);
                String label = labels.toString();
                // List.toString gives "[a, b c]"; cutting the brackets and removing spaces yields
                // "a,bc", and an empty list yields "".
                label = label.substring(1, label.length() - 1).replace(" ", "");
                KLog.d("label ----------- : " + label);
                params.put("label", label);
                String excludeLabel = excepLabels.toString();
                excludeLabel = excludeLabel.substring(1, excludeLabel.length() - 1).replace(" ", "");
                params.put("excludeLabel", excludeLabel);


                // The presenter answers with updateSuccess or error.
                presenter.updateGroupInfo(params);
              }
            }
            break;
        }
      }
    });
  }

  @NonNull
  private String generateAgeRange() {
    String ageRange = "";
    for (int age : ageCode) {
      switch (age) {
        case 1110:
          ageRange += "60" + ",";
          break;
        case 1620:
          ageRange += "70" + ",";
          break;
        case 1929:
          ageRange += "80" + ",";
          break;
        case 2439:
          ageRange += "90" + ",";
          break;
        case 1350:
          ageRange += "00" + ",";
          break;
      }
    }
    if (ageRange.endsWith(",")) {
      ageRange = ageRange.substring(0, ageRange.length() - 1);
    }
    return ageRange;
  }

  /**
   * Returns the trimmed text of each child in view order; every child must be a TextView or the
   * cast fails.
   */
  private ArrayList<String> tag2StringList(FlowLayout flowLayout) {
    ArrayList<String> strList = new ArrayList<>();
    for (int i = 0; i < flowLayout.getChildCount(); i++) {
      TextView tv = (TextView) flowLayout.getChildAt(i);
      strList.add(tv.getText().toString().trim());
    }
    return strList;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    switch (requestCode) {
      case 200: // 获取群组属性信息
        if (data != null) {
          // Missing extras fall back to closed, free and zero fee.
          propertyOpen = data.getIntExtra("EXTRA_GROUP_OPEN", 0);
          propertyFree = data.getIntExtra("EXTRA_GROUP_FREE", 1);
          propertyMoney = data.getIntExtra("EXTRA_GROUP_MONEY", 0);
          int applyId = data.getIntExtra("EXTRA_GROUP_APPLY_ID", 0);
          // The apply id is stored only when positive, so the previous id stays otherwise.
          if (applyId > 0) {
            group.setApplyId(applyId);
          }
          generatePropertyText(propertyOpen, propertyFree);
        }
        break;
      case 203: // 图库
        // With no data this returns early, skipping the album forwarding, the upload branch and
        // conflictCheck.
        if (data != null) {
          picId = data.getIntExtra("EXTRA_GROUP_CREATE_WANG_GALLERY_PIC_ID", 0);
          coverUrl = data.getStringExtra("EXTRA_GROUP_CREATE_WANG_GALLERY_URL");
          ImageLoader.getInstance().loadImage(this, rivGroupCover, coverUrl);
          break;
        }
        return;
      case 204: // 例外条件标签
        // Only RESULT_OK replaces the list; these branches read data without a null check.
        if (resultCode == RESULT_OK) {
          excepLabels.clear();
          if (EmptyUtils.isNotEmpty(data.getStringArrayListExtra("EXTRA_GROUP_LABELS"))) {
            excepLabels.addAll(data.getStringArrayListExtra("EXTRA_GROUP_LABELS"));
          }
          flExceptionCondition.removeAllViews();
          for (String la : excepLabels) {
            TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_label_no_selection, null);
            tv.setText(la);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Rebuilt label views get 7 dp vertical margins, while getData uses 0 dp.
            layoutParams.setMargins(DpUtil.dip2px(5), DpUtil.dip2px(7), DpUtil.dip2px(5), DpUtil.dip2px(7));
            flExceptionCondition.addView(tv, layoutParams);
          }
        }
        break;
      case 205: // 群组标签
        if (resultCode == RESULT_OK) {
          labels.clear();
          if (EmptyUtils.isNotEmpty(data.getStringArrayListExtra("EXTRA_GROUP_LABELS"))) {
            labels.addAll(data.getStringArrayListExtra("EXTRA_GROUP_LABELS"));
          }
          flGroupLabels.removeAllViews();
          KLog.d("----labels : " + labels.toString());

          for (String la : labels) {
            TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_label_no_selection, null);
            tv.setText(la);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(DpUtil.dip2px(5), DpUtil.dip2px(7), DpUtil.dip2px(5), DpUtil.dip2px(7));
            flGroupLabels.addView(tv, layoutParams);
          }
        }
        break;
    }

    // Every result is forwarded once a camera Album exists, whatever the request code.
    if (album != null)
      album.onActivityResult(requestCode, resultCode, data);

    // 相册或相机选图返回, 上传封面
    if (resultCode == 24 || resultCode == 25) {
      if (data == null) {
        return;
      }
      String path = data.getStringExtra("extra_select");
      // The local file is previewed at once without disk or memory cache, so a reused file name
      // still shows the new image.
      Glide.with(this).load(path).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(rivGroupCover);

      QiNiuManager qiNiuManager = new QiNiuManager(disposables);
      // coverUrl changes only when the upload succeeds; a failure, or a save made before success,
      // keeps the previous URL.
      qiNiuManager.uploadFile(path, new QiNiuManager.OnSingleUploadListener() {
        @Override
        public void onSuccess(String url) {
          coverUrl = url;
        }

        @Override
        public void onFail() {

        }
      });
    }

    // Re-checked after every returned result, so an overlap is reported as soon as either label
    // list changes.
    conflictCheck();
  }

  /**
   * Returns true and shows a dialog on the first label found in both lists; two empty lists never
   * conflict.
   */
  private boolean conflictCheck() {
    // 标签判重
    for (int i = 0; i < labels.size(); i++) {
      for (int j = 0; j < excepLabels.size(); j++) {
        if (labels.get(i).equals(excepLabels.get(j))) {
          // 发现冲突
          SingleMsgDialog.newInstance("条件冲突, 请重新设置!").show(getSupportFragmentManager(), GroupModActivity.class.getName());
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public void updateSuccess() {
    // Both events are posted before finishing, so other screens can refresh the card and the cover
    // for this group id.
    RxBusHelper.post(new GroupCardUpdateEvent());
    RxBusHelper.post(new GroupInfoUpdateEvent(coverUrl, group.getGroupId()));
    finish();
    if (nameChanged) {
      // Runs after finish only when a typed name was sent.
      presenter.getJoinGroup(group.getGroupId());
    }
  }

  @Override
  public void error(int errorCode, String msg) {
    ToastUtils.showShort("更新设置失败");
  }


  /**
   * Posts autoClose for the cancel path; onDestroy removes it so finish is not called after the
   * activity is gone.
   */
  private Handler handler = new Handler();
  private Runnable autoClose = new Runnable() {
    @Override
    public void run() {
      finish();
    }
  };
  @Override
  protected void onDestroy() {
    handler.removeCallbacks(autoClose);
    super.onDestroy();
  }
}
