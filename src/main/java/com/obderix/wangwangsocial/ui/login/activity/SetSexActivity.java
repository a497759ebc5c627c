/*
 * Registration step that collects a head image, a birthday and a sex, enables continue only when
 * all three are set, and then builds a new UserInformation for the phone-and-password step.
 * initView reads the incoming "userInfo" extra for the nickname and any existing head URL. Clicks
 * open a photo picker, a date picker or a sex list; each is created on first use and then reused.
 * Photos return through onActivityResult to the presenter, and setHead is the view method that
 * records a new head URL. Every selection ends with buttonCanClick(isAllFinish()).
 */
package com.obderix.wangwangsocial.ui.login.activity;

import android.content.Intent;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obderix.base.common.MvpActivity;
import com.obderix.base.image.ImageLoader;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.UserInformation;
import com.obderix.wangwangsocial.ui.login.presenter.SetSexPresenter;
import com.obderix.wangwangsocial.ui.login.view.ISetSexView;
import com.obderix.wangwangsocial.widget.dialogs.BottomListDialog;
import com.obderix.wangwangsocial.widget.dialogs.PhotoPickDialog;
import com.obderix.wangwangsocial.widget.dialogs.TimePickerDialog;
import com.bramerel.album.Album;

import de.hdodenhof.circleimageview.CircleImageView;

public class SetSexActivity extends MvpActivity<SetSexPresenter> implements ISetSexView {
    @BindView(R.id.rg_iv_head)
    CircleImageView userHead;
    @BindView(R.id.rg_tv_nickname)
    TextView userNickName;
    @BindView(R.id.rg_bday_et)
    EditText userBirthday;
    @BindView(R.id.rg_sex_et)
    EditText userSex;
    @BindView(R.id.rg_layout_bday)
    LinearLayout layoutChoseBirthday;
    @BindView(R.id.rg_layout_sex)
    LinearLayout layoutChoseSex;
    @BindView(R.id.rg_bt_continue)
    Button btContinue;

    private PhotoPickDialog photoPickDialog;
    private TimePickerDialog timePicker;
    private BottomListDialog mDialog;
    /**
     * String resources shown in the sex list; onItemClickedListener switches on these same ids, so
     * the two have to stay in step.
     */
    private int[] sex = {R.string.man, R.string.woman};

    private UserInformation userInformation;
    private String headUrl;
    /**
     * Becomes true once a head URL comes from the intent or through setHead; isAllFinish requires
     * it.
     */
    private boolean haveHead = false;

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_set_sex;
    }

    @Override
    protected SetSexPresenter createPresenter() {
        return new SetSexPresenter(this, disposables);
    }


    @Override
    protected void initView() {
        userInformation = (UserInformation) getIntent().getSerializableExtra("userInfo");
        // A null nickname is shown as empty text.
        setNickName(userInformation.getNickname() != null ? userInformation.getNickname() : "");
        // Only a non-empty incoming head URL counts as a head that has already been chosen.
        if (!TextUtils.isEmpty(userInformation.getHeadUrl())) {
            headUrl = userInformation.getHeadUrl();
            haveHead = true;
            ImageLoader.getInstance().loadImageWithNew(SetSexActivity.this, userHead, userInformation.getHeadUrl());
        }

    }

    @OnClick({R.id.rg_iv_head, R.id.rg_layout_bday, R.id.rg_layout_sex, R.id.rg_bt_continue, R.id.toolbar_ivb_left})
    @SuppressWarnings("ConstantConditions")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rg_iv_head:
                // Built on first click and kept, so later clicks reopen the same dialog with its
                // crop and single-choice settings.
                if (photoPickDialog == null) {
                    photoPickDialog = PhotoPickDialog.newInstance()
                            .setCameraCanCrop(true)
                            .setAlbumCanCrop(true)
                            .setSingleChose(true);
                }
                photoPickDialog.show(getSupportFragmentManager(), SetSexActivity.class.getSimpleName());
                break;
            case R.id.rg_layout_bday:
                // The select listener is attached only when the picker is first created, and that
                // listener is reused on every later show.
                if (timePicker == null) {
                    timePicker = TimePickerDialog.newInstance();
                    timePicker.setSelectListener(new TimePickerDialog.OnSelectListener() {
                        @Override
                        public void onSelect(int year, int month, int day) {
                            String m;
                            String d;
                            // Month and day are zero-padded to two digits; for example year 1995,
                            // month 3, day 7 becomes "1995-03-07".
                            if (month < 10) {
                                m = "0" + month;
                            } else {
                                m = String.valueOf(month);
                            }
                            if (day < 10) {
                                d = "0" + day;
                            } else {
                                d = String.valueOf(day);
                            }
                            StringBuffer stringBuffer = new StringBuffer(String.valueOf(year)).append("-").append(m).append("-").append(d);

                            setBirthday(stringBuffer.toString());
                            // Every change to a field rechecks completeness and updates the
                            // button.
                            buttonCanClick(isAllFinish());
                        }
                    });
                }
                timePicker.show(getSupportFragmentManager(), SetSexActivity.class.getSimpleName());
                break;
            case R.id.rg_layout_sex:
                showmDialog();
                break;
            case R.id.rg_bt_continue:
                gotoNext();
                break;
            case R.id.toolbar_ivb_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void setNickName(String nickName) {
        userNickName.setText(nickName);
    }

    @Override
    public String getNickName() {
        return userNickName.getText().toString();
    }

    @Override
    public void setBirthday(String birthday) {
        userBirthday.setText(birthday);
    }

    @Override
    public String getBirthday() {
        return userBirthday.getText().toString();
    }

    @Override
    public void setSex(String sex) {
        userSex.setText(sex);
    }

    @Override
    public String getSex() {
        return userSex.getText().toString();
    }

    @Override
    public void setHead(String url) {
        this.headUrl = url;
        // Marks the head as chosen even before the image finishes loading.
        haveHead = true;
        ImageLoader.getInstance().loadImageWithNew(SetSexActivity.this, userHead, url);
    }


    @Override
    public void buttonCanClick(boolean isCan) {
        if (isCan) {
            btContinue.setEnabled(true);
        } else {
            btContinue.setEnabled(false);
        }
    }

    @Override
    public boolean isAllFinish() {
        // Both text fields must be non-empty, after which the result depends only on haveHead.
        if (getBirthday().length() != 0 && getSex().length() != 0) {
            return haveHead;
        } else {
            return false;
        }
    }

    @Override
    public void jumpActivity(UserInformation userInfo) {
        // Without a head URL only a toast is shown and navigation does not happen.
        if (TextUtils.isEmpty(headUrl)) {
            ToastUtils.showShort("请选择头像!");
        } else {
            userInfo.setHeadUrl(headUrl);
            // Platform, and uid when it is present, are carried over from the incoming profile;
            // nickname, sex and birthday come from gotoNext.
            userInfo.setPlatform(userInformation.getPlatform());
            if (userInformation.getUid() != null) {
                userInfo.setUid(userInformation.getUid());
            }
            NavigationManager.gotoSetPhonePass(SetSexActivity.this, userInfo);
        }
    }

    @Override
    public void showmDialog() {
        if (mDialog == null) {
            mDialog = new BottomListDialog();
            mDialog.setItems(sex);
            mDialog.setItemClickListener(new onItemClickedListener());
        }
        mDialog.show(getSupportFragmentManager(), SetSexActivity.class.getName());
    }

    /**
     * Dismisses the list first, then maps the chosen string resource id to the displayed sex text;
     * other ids are ignored.
     */
    private class onItemClickedListener implements BottomListDialog.OnItemClickListener {
        @Override
        public void onItemClick(@StringRes int itemResId) {
            mDialog.dismiss();
            switch (itemResId) {
                case R.string.man:
                    setSex("男");
                    buttonCanClick(isAllFinish());
                    break;
                case R.string.woman:
                    setSex("女");
                    buttonCanClick(isAllFinish());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo dialog may not exist yet, e.g. after recreation; the album step is then
        // skipped.
        Album album = photoPickDialog != null ? photoPickDialog.getAlbum() : null;
        // Forwards every result to the album so it can finish its own camera or crop flow before
        // the result codes below are checked.
        if (album != null) {
            album.onActivityResult(requestCode, resultCode, data);
        }
        // Result codes 24 and 25 are handled the same way: the "extra_select" string from the
        // returned intent goes to presenter.savePhotoAndSend.
        if (resultCode == 24) {
            presenter.savePhotoAndSend(data.getStringExtra("extra_select"));
        }
        if (resultCode == 25) {
            presenter.savePhotoAndSend(data.getStringExtra("extra_select"));
        }
    }

    /**
     * 转跳到下一页面
     */
    private void gotoNext() {
        UserInformation userInfo = new UserInformation();
        userInfo.setNickname(getNickName());
        // Sex becomes 0 when the text equals "男" and 1 otherwise, so "女" gives 1.
        userInfo.setSex(getSex().equals("男") ? 0 : 1);
        userInfo.setBirthday(getBirthday());
        jumpActivity(userInfo);
    }

}
