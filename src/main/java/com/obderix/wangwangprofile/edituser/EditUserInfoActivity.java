/*
 * Shows the signed-in user's profile for editing and sends the changes through the injected
 * presenter. refreshUserInfo reads the stored user, fills the rows and seeds one
 * UpdateUserInfoDTO. The picker dialogs, the nickname field and the avatar flow then overwrite
 * fields of that DTO, and submit hands it to the presenter, whose success callback closes the
 * screen. The avatar flow goes from album or camera to a clip screen, routed through
 * onActivityResult by three request codes. Region data is fetched once through the presenter and
 * then cached, and speech commands are handled only while this is the top activity.
 */
package com.obderix.wangwangprofile.edituser;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garletra.baselib.app.AppManager;
import com.garletra.baselib.eventbus.EventBusMessage;
import com.garletra.baselib.image.ImageLoader;
import com.garletra.baselib.skin.BaseSkinActivity;
import com.garletra.baselib.util.BarUtils;
import com.garletra.baselib.util.FileUtil;
import com.obderix.wangwangprofile.R;
import com.obderix.wangwangprofile.clip.ClipActivity;
import com.obderix.wangwangprofile.edituser.di.DaggerEditUserInfoComponent;
import com.obderix.wangwangprofile.edituser.di.EditUserInfoModule;
import com.obderix.wangwangprofile.view.UserInfoLayout;
import com.obderix.wangwangprofile.view.dialog.AddressPickerDialog;
import com.obderix.wangwangprofile.view.dialog.BirthdayPickerDiaolg;
import com.obderix.wangwangprofile.view.dialog.Province;
import com.obderix.wangwangprofile.view.dialog.SexPickerDiaolg;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.commonservice.helper.LoginHelper;
import com.obderix.wangwangsocial.commonservice.router.login.LoginRouterHelper;
import com.obderix.wangwangsocial.commonservice.router.mediaselector.MediaSelectorHelper;
import com.obderix.wangwangsocial.commonservice.widget.dialog.WWActionSheetDialog;
import com.obderix.wangwangsocial.modelservice.entities.dto.UpdateUserInfoDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.UserInfoDTO;
import com.obderix.wangwangsocial.speechservice.eventbus.AIUICommandEventMessage;
import com.obderix.wangwangsocial.speechservice.eventbus.SpeechEventConstant;
import com.obderix.wangwangsocial.speechservice.util.WWSpeechUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

@Route(extras = LoginHelper.NEED_LOGIN, path = "/ModuleProfile/EditUserInfoActivity")
public class EditUserInfoActivity extends BaseSkinActivity<EditUserContract.Presenter> implements EditUserContract.View {

    /**
     * These request codes let onActivityResult tell the album, camera and clip results apart; the
     * album and camera results both lead on to the clip request.
     */
    private static final int REQUEST_CODE_CLIP = 100;
    private static final int REQUEST_CODE_SELECT = 101;
    private static final int REQUEST_CODE_IMAGE_CAPTURE = 102;
    /**
     * Bundle key that keeps the camera output path across activity recreation while the camera app
     * is in front.
     */
    private static final String KEY_PHOTO_PATH = "photo_path";
    /**
     * Scratch list for paths returned by the media selector; only its first entry is used, and it
     * is cleared after each hand-off.
     */
    ArrayList<String> selectedImg = new ArrayList<>();
    @BindView(R.id.iv_head)
    ImageView headView;
    @BindView(R.id.nick_name_layout)
    UserInfoLayout nickNameLayout;
    @BindView(R.id.sex_layout)
    UserInfoLayout sexLayout;
    @BindView(R.id.address_layout)
    UserInfoLayout addressLayout;
    @BindView(R.id.birth_layout)
    UserInfoLayout birthLayout;
    @BindView(R.id.uid_layout)
    UserInfoLayout uidLayout;
    @BindView(R.id.tv_submit)
    TextView submitView;
    @BindView(R.id.cv_un_selected)
    CardView unSelectedView;
    private WWActionSheetDialog wwActionSheetDialog;
    private AddressPickerDialog addressPickerDialog;
    private BirthdayPickerDiaolg birthdayPickerDiaolg;
    private SexPickerDiaolg sexPickerDiaolg;
    UserInfoDTO userInfo;

    /**
     * Single DTO that every edit writes into and that submit sends whole, so fields the user never
     * touches keep the values seeded from the stored user.
     */
    private UpdateUserInfoDTO updateUserInfo = new UpdateUserInfoDTO();
    /**
     * Birthday parts kept as unpadded strings, such as "3" for March, so the birthday picker can
     * preselect the current value.
     */
    private String currentYear;
    private String currentMonth;
    private String currentDay;
    /**
     * Label of the current sex, used to preselect the sex picker.
     */
    private String currentSex;
    private String currentCity;
    private String currentProvince;
    /**
     * Region data cached after the first successful fetch, so later address clicks skip the
     * presenter call.
     */
    private Province lastProvince;
    private RxPermissions rxPermissions;
    /**
     * Where the camera app writes the captured photo; it is read back when the capture result
     * arrives.
     */
    private String mPhotoPath;

    public static void toActivity(Context context) {
        Intent intent = new Intent(context, EditUserInfoActivity.class);
        context.startActivity(intent);
    }

    /**
     * Builds the component around a module holding this view, which injects the presenter that
     * getPresenter returns.
     */
    @Override
    public void setupDagger2Component() {
        super.setupDagger2Component();
        DaggerEditUserInfoComponent.builder()
                .editUserInfoModule(new EditUserInfoModule(this))
                .build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.profile_activity_edituser;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        BarUtils.setTranslucent(this);

        refreshUserInfo();
    }

    // 初始化视图、变量
    private void refreshUserInfo() {
        userInfo = AppDataHelper.getUser();
        if (userInfo == null) {
            LoginRouterHelper.toLoginPageFromApp();
            finish();
            return;
        }
        updateUserInfo.nickname = userInfo.getNickname();
        // The DTO carries sex as a string form of the integer code, so 0 becomes "0".
        updateUserInfo.sex = "" + userInfo.getSex();

        if (userInfo.getBirthday() == null) {
            updateUserInfo.birthday = null;
        } else {
            // The DTO wants yyyy-MM-dd, while the row below shows yyyy.MM.dd.
            updateUserInfo.birthday = new SimpleDateFormat("yyyy-MM-dd").format(userInfo.getBirthday());
        }

        updateUserInfo.avatar = userInfo.getAvatar();
        rxPermissions = new RxPermissions(this);
        String avatar = userInfo.getAvatar();
        String nickName = userInfo.getNickname();
        int sex = userInfo.getSex();
        String province = userInfo.getProvince();
        String city = userInfo.getCity();
        Long birthday = userInfo.getBirthday();
        String accountId = userInfo.getUserNickId();

        ImageLoader.load(EditUserInfoActivity.this)
                .url(avatar)
                .circle()
                .into(headView);
        // Across these rows, activated marks a row holding a real value and not the placeholder,
        // and selected marks the row as editable; the uid row below is set to neither.
        if (!TextUtils.isEmpty(nickName)) {
            nickNameLayout.setValueText(nickName);
            nickNameLayout.setSelected(true);
            nickNameLayout.setActivated(true);
        } else {
            nickNameLayout.setValuetHint("未设置");
            nickNameLayout.setSelected(true);
            nickNameLayout.setActivated(false);
        }
        // Code 0 maps to the male label and code 1 to the female label; any other code leaves
        // currentSex null and shows the placeholder.
        if (sex == 0) {
            currentSex = "男";
            sexLayout.setValueText("男");
            sexLayout.setSelected(true);
            sexLayout.setActivated(true);
        } else if (sex == 1) {
            currentSex = "女";
            sexLayout.setValueText("女");
            sexLayout.setSelected(true);
            sexLayout.setActivated(true);
        } else {
            sexLayout.setValueText("未设置");
            sexLayout.setSelected(true);
            sexLayout.setActivated(false);
        }
        // The address counts as set only when both province and city are non-empty; otherwise the
        // picker opens with no preselection.
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city)) {
            addressLayout.setValueText("未设置");
            addressLayout.setSelected(true);
            addressLayout.setActivated(false);
        } else {
            currentCity = city;
            currentProvince = province;
            addressLayout.setValueText(province + city);
            addressLayout.setSelected(true);
            addressLayout.setActivated(true);
        }
        if (birthday == null) {
            birthLayout.setValueText("未设置");
            birthLayout.setSelected(true);
            birthLayout.setActivated(false);
        } else {
            birthLayout.setValueText(new SimpleDateFormat("yyyy.MM.dd").format(birthday));
            birthLayout.setSelected(true);
            birthLayout.setActivated(true);
            // For a timestamp that falls on 5 March 1990, the row shows "1990.03.05" and the parts
            // become "1990", "3" and "5", matching the form the birthday callback later writes.
            currentYear = new SimpleDateFormat("yyyy").format(birthday);
            currentMonth = new SimpleDateFormat("M").format(birthday);
            currentDay = new SimpleDateFormat("d").format(birthday);
        }

        uidLayout.setSelected(false);
        uidLayout.setActivated(false);
        uidLayout.setValueText(accountId);

        // Mirrors typed text into the row's value and enables submit only while the nickname is
        // non-empty, so an empty nickname cannot be sent.
        nickNameLayout.setOnTextChangeListener(new UserInfoLayout.DefTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                nickNameLayout.setValueText(s.toString());
                submitView.setEnabled(s.length() > 0);
            }
        });
    }

    @OnClick(R.id.tv_finish)
    public void onFinishViewClicked() {
        finish();
    }

    @OnClick(R.id.tv_submit)
    public void onSubmitViewClicked() {
        // The nickname is read from the row at submit time, while the other fields were already
        // written by their picker callbacks.
        updateUserInfo.nickname = nickNameLayout.getValueText();
        getPresenter().updateUserInfo(updateUserInfo);
    }

    @OnClick(R.id.iv_head)
    public void onHeadViewClicked() {
        // Leaves nickname editing mode before any dialog opens.
        nickNameLayout.setEditableText(false);
        String[] mTitles = new String[]{"相册", "相机"};
        // Closes an existing sheet first so that repeated taps do not stack sheets.
        if (wwActionSheetDialog != null) {
            wwActionSheetDialog.dismiss();
        }
        wwActionSheetDialog = WWActionSheetDialog.showDialog(getSupportFragmentManager(), mTitles, new WWActionSheetDialog.WWActionSheetDialogListener() {
            @Override
            public void onItemSelected(int position) {
                if (position == 0) {
                    MediaSelectorHelper.forAvatarResult(EditUserInfoActivity.this, REQUEST_CODE_SELECT);
                } else if (position == 1) {
                    // requestEach emits one result per permission, so the photo is taken only on
                    // the granted CAMERA emission; a storage grant alone never starts the camera,
                    // and a denial without rationale shows nothing.
                    rxPermissions.requestEach(Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(permission -> {
                                if (permission.granted && permission.name.equals(Manifest.permission.CAMERA)) {
                                    takePhoto();
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    toastShort("请在设置中打开相机权限");
                                }
                            });
                }
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    private void takePhoto() {
        // The photo is written to this path through EXTRA_OUTPUT, so the capture result carries no
        // image and the path itself must be kept for the clip step.
        mPhotoPath = FileUtil.getSystemPhotoFolder() + File.separator + FileUtil.getPhotoFileName();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtil.getUriFromFile(EditUserInfoActivity.this, mPhotoPath));
        startActivityForResult(intent, REQUEST_CODE_IMAGE_CAPTURE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_PHOTO_PATH, mPhotoPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the path saved before recreation so that a capture result arriving afterwards
        // still finds the file.
        mPhotoPath = savedInstanceState.getString(KEY_PHOTO_PATH);
    }

    @OnClick(R.id.nick_name_layout)
    public void onNickNameLayoutClicked() {
        nickNameLayout.setEditableText(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                INPUT_METHOD_SERVICE);
        if (imm != null && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    0);
        }
        nickNameLayout.setEditableText(false);
        return true;
    }

    @OnClick(R.id.sex_layout)
    public void onSexLayoutClicked() {
        nickNameLayout.setEditableText(false);
        // The old dialog is dismissed and dropped so that a fresh one opens preselected with the
        // latest currentSex.
        if (sexPickerDiaolg != null) {
            sexPickerDiaolg.dismiss();
            sexPickerDiaolg = null;
        }
        sexPickerDiaolg = new SexPickerDiaolg();
        sexPickerDiaolg.setCurrentSex(currentSex).show(getSupportFragmentManager(), "sex",
                (sex, sexNum) -> {
                    sexLayout.setValueText(sex);
                    // The picker's numeric code goes to the DTO as a string, and the label goes to
                    // the row and to currentSex for the next opening.
                    updateUserInfo.sex = Integer.toString(sexNum);
                    sexLayout.setSelected(true);
                    sexLayout.setActivated(true);
                    currentSex = sex;
                });
    }

    @OnClick(R.id.address_layout)
    public void onAddressLayoutClicked() {
        nickNameLayout.setEditableText(false);
        // Uses cached region data when it is present; otherwise the presenter loads it and
        // getRegionSuccess opens the dialog later.
        if (lastProvince != null) {
            if (addressPickerDialog != null) {
                addressPickerDialog.dismiss();
            }
            showAddressDialog(lastProvince);
        } else {
            getPresenter().getRegion();
        }

    }

    @OnClick(R.id.birth_layout)
    public void onBirthLayoutClicked() {
        nickNameLayout.setEditableText(false);
        if (birthdayPickerDiaolg != null) {
            birthdayPickerDiaolg.dismiss();
            birthdayPickerDiaolg = null;
        }
        birthdayPickerDiaolg = new BirthdayPickerDiaolg();
        birthdayPickerDiaolg.setCurrentBirthday(currentYear, currentMonth, currentDay).show(getSupportFragmentManager(), "birthday",
                (year, month, day) -> {
                    // The picker's month is zero-based: year 1990, month 2 and day 5 give
                    // "1990-03-05" for the DTO and "1990.03.05" for the row, and currentMonth
                    // becomes "3".
                    updateUserInfo.birthday = year + "-" + String.format("%02d", month + 1) + "-" + String.format("%02d", day);
                    birthLayout.setValueText(year + "." + String.format("%02d", month + 1) + "." + String.format("%02d", day));
                    birthLayout.setSelected(true);
                    birthLayout.setActivated(true);
                    currentYear = String.valueOf(year);
                    currentMonth = String.valueOf(month + 1);
                    currentDay = String.valueOf(day);
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancelled picker or camera, are ignored and
        // leave the avatar unchanged.
        if (RESULT_OK == resultCode) {
            if (requestCode == REQUEST_CODE_SELECT) {
                // Only the first selected path is cropped, and the list is cleared right after the
                // hand-off to ClipActivity.
                if (data.hasExtra("NAME_FILE_PATH_LIST")) {
                    selectedImg.clear();
                    selectedImg.addAll(data.getStringArrayListExtra("NAME_FILE_PATH_LIST"));
                    if (selectedImg.size() > 0) {
                        ClipActivity.toActivity(EditUserInfoActivity.this, selectedImg.get(0), REQUEST_CODE_CLIP);
                        selectedImg.clear();
                    }
                }
            } else if (requestCode == REQUEST_CODE_CLIP) {
                if (data != null) {
                    // The clip screen returns the cropped image location under "clipBitmap", and
                    // it becomes the avatar value that is submitted.
                    String url = data.getStringExtra("clipBitmap");
                    updateUserInfo.avatar = url;
                    ImageLoader.load(EditUserInfoActivity.this)
                            .url(url)
                            .into(headView);
                }
            } else if (requestCode == REQUEST_CODE_IMAGE_CAPTURE) {
                // The camera has already written to mPhotoPath, so that path goes straight to
                // cropping.
                ClipActivity.toActivity(EditUserInfoActivity.this, mPhotoPath, REQUEST_CODE_CLIP);
            }
        }
    }

    @Override
    public void updateUserInfoSuccess() {
        finish();
    }

    @Override
    public void getRegionSuccess(Province province) {
        // Caching the fetched data here makes later address clicks open the dialog without another
        // request.
        lastProvince = province;
        showAddressDialog(province);
    }

    private void showAddressDialog(Province province) {
        // Dismisses any open address dialog before showing a fresh one preselected with the
        // current province and city.
        if (addressPickerDialog != null) {
            addressPickerDialog.dismiss();
        }
        addressPickerDialog = new AddressPickerDialog();
        addressPickerDialog.setProvince(province).setCurrentAddress(currentProvince, currentCity).show(
                getSupportFragmentManager(), "address", (province1, city) -> {
                    // A null province or city clears its label to "" and its DTO id to null, so a
                    // partial choice still updates the row.
                    if (province1 == null) {
                        currentProvince = "";
                        updateUserInfo.province = null;
                    } else {
                        currentProvince = province1.getProvinceName();
                        updateUserInfo.province = province1.getId();
                    }
                    if (city == null) {
                        currentCity = "";
                        updateUserInfo.city = null;
                    } else {
                        currentCity = city.getCitysName();
                        updateUserInfo.city = city.getId();
                    }
                    // When the province and city names are equal, for example both "X", the row
                    // shows "X" once and not "XX".
                    if (currentProvince != null && currentProvince.equals(currentCity)) {
                        addressLayout.setValueText(currentCity);
                    } else {
                        addressLayout.setValueText(currentProvince + currentCity);
                    }
                    addressLayout.setSelected(true);
                    addressLayout.setActivated(true);
                });
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onEventBusMessage(EventBusMessage msg) {
        super.onEventBusMessage(msg);
        // speech command event
        if (msg.getEvent() == SpeechEventConstant.EVENT_BUS_AIUI_COMMAND) {
            // Only the foreground instance reacts, so a copy of this screen left in the back stack
            // does not open pickers.
            if (AppManager.getInstance().getTopActivity() != this) {
                return;
            }
            // The type check guards the cast, since other messages can carry the same event code.
            if (msg instanceof AIUICommandEventMessage) {
                AIUICommandEventMessage aiuiMsg = (AIUICommandEventMessage) msg;
                handleAIUICommandEvent(aiuiMsg);
            }
        }
    }

    private void handleAIUICommandEvent(AIUICommandEventMessage msg) {
        // Only the avatar slot of an edit_userinfo intent does anything: it opens the same album
        // flow as a tap, with the same request code so the result goes to the clip step, and it
        // speaks a prompt.
        if (msg.getIntentType().equals("edit_userinfo")) {
            switch (msg.getSlot()) {
                case "nickname":
                    break;
                case "avatar":
                    MediaSelectorHelper.forAvatarResult(this, REQUEST_CODE_SELECT);
                    WWSpeechUtil.getInstance().tts("你最靓的照片都找好了");
                    break;
                case "gender":
                    break;
                case "area":
                    break;
                case "age":
                    break;
            }
        }
    }
}
