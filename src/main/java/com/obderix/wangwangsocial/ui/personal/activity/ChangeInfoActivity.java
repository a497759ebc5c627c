/*
 * Lets the signed-in user edit profile fields. initView fills the form from the stored login
 * preferences, and onSave gathers the form into a ChangeInfoBean and hands it to
 * ChangeInfoPresenter. The avatar has no field on this screen: onSave sends whatever value it
 * holds at that moment. finishActivity closes the screen when it is invoked through
 * IChangeInfoView.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.obderix.base.common.MvpActivity;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.request.ChangeInfoBean;
import com.obderix.wangwangsocial.ui.personal.presenter.ChangeInfoPresenter;
import com.obderix.wangwangsocial.ui.personal.view.IChangeInfoView;

/**
 * Edits the user's nickname, sex and birthday (the avatar comes from an upload).
 */
public class ChangeInfoActivity extends MvpActivity<ChangeInfoPresenter> implements IChangeInfoView {

    @BindView(R.id.ci_et_nickname)
    EditText etNickname;
    @BindView(R.id.ci_et_birthday)
    EditText etBirthday;
    @BindView(R.id.ci_rb_male)
    RadioButton rbMale;
    private String avatar;

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_change_info;
    }

    @Override
    protected ChangeInfoPresenter createPresenter() {
        return new ChangeInfoPresenter(this, disposables);
    }

    @Override
    protected void initView() {
        etNickname.setText(SPManager.newInstance().getLoginSp().nick_name());
        etBirthday.setText(SPManager.newInstance().getLoginSp().user_birthday());
        // Only a stored sex of 1 checks the male button; any other stored value leaves it
        // unchecked.
        rbMale.setChecked(SPManager.newInstance().getLoginSp().user_sex() == 1);
        avatar = SPManager.newInstance().getLoginSp().avatar();
    }

    @OnClick(R.id.ci_bt_save)
    public void onSave(View view) {
        String nickname = etNickname.getText().toString().trim();
        // Checked after trimming, so a nickname of only spaces is rejected and no request is sent.
        if (nickname.isEmpty()) {
            ToastUtils.showShort("请输入昵称");
            return;
        }
        ChangeInfoBean bean = new ChangeInfoBean();
        bean.setUserId(AppContext.getInstance().getUserId());
        bean.setNickname(nickname);
        // The birthday is sent trimmed but unchecked, so it may be empty.
        bean.setBirthday(etBirthday.getText().toString().trim());
        // Example: a user stored with sex 0 who saves without touching the buttons is sent as 2.
        bean.setSex(rbMale.isChecked() ? 1 : 2);
        bean.setAvatar(avatar);
        presenter.changeUserInformation(bean);
    }

    @Override
    public void setHead(String pic_url) {
        avatar = pic_url;
    }

    @Override
    public void finishActivity() {
        finish();
    }
}
