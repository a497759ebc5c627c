/*
 * Collects a new account's profile (nickname, gender, birth date and avatar) and forwards it, with
 * the phone, password and code held in the fragment arguments, to LabelFragment. Tapping the
 * avatar opens PhotoPickDialog; the picked photo comes back as a PhotoEvent on the bus and is
 * scaled, previewed and handed to the presenter for upload. The presenter talks back through pre,
 * done and error, and done stores the uploaded URL in avatar. Gender and age start with defaults
 * in initData and are replaced by the dialog choices. check() decides whether tv_next may move on.
 */
package com.selbedex.wang.ui.login;

import android.os.Bundle;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbedex.base.bus.rxbus.OnEventListener;
import com.selbedex.base.bus.rxbus.RxBusHelper;
import com.selbedex.utils.EmptyUtils;
import com.selbedex.utils.ImageUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.common.FileUploadManager;
import com.selbedex.wang.events.PhotoEvent;
import com.selbedex.wang.ui.login.contract.LoginContract;
import com.selbedex.wang.ui.login.presenter.RegisterInitPresenter;
import com.selbedex.wang.view.AvatarView;
import com.selbedex.wang.widget.dialog.BottomListDialog;
import com.selbedex.wang.widget.dialog.PhotoPickDialog;
import com.selbedex.wang.widget.dialog.TimePickerDialog;
import com.socks.library.KLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

public class RegisterInitFragment extends DaggerFragment<RegisterInitPresenter> implements LoginContract.UploadAvatarView {

    /**
     * Bundle keys written by newInstance and read back when tv_next is tapped.
     */
    private static final String PHONE = "phone";
    private static final String PWD = "pwd";
    private static final String CODE = "code";
    @BindView(R.id.av_avatar)
    AvatarView avAvatar;
    @BindView(R.id.et_nick_name)
    EditText etNickName;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_next)
    TextView tvNext;
    private PhotoPickDialog ppDialog;
    private BottomListDialog genderDialog;
    /**
     * Gender choices shown by the dialog; onItemClick switches on these same resource ids to turn
     * boy into "0" and girl into "1".
     */
    private int[] genders = {R.string.boy, R.string.girl};
    private TimePickerDialog timePicker;

    /**
     * Profile values passed to LabelFragment: gender is "0" or "1", age is the date string built
     * in onSelect, avatar is the URL from done, userName is filled by check().
     */
    private String gender;
    private String age;
    private String avatar;
    private String userName;

    /**
     * The three values travel in the fragment arguments rather than in fields, so they are read
     * back through getArguments() when the user moves on.
     */
    public static RegisterInitFragment newInstance(String phone, String pwd, String code) {
        Bundle args = new Bundle();
        args.putString(PHONE, phone);
        args.putString(PWD, pwd);
        args.putString(CODE, code);
        RegisterInitFragment fragment = new RegisterInitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_register_init;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        // onAttach comes after inject because the presenter field is only set by injection.
        presenter.onAttach(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // PhotoEvent handling is delivered on the main thread and registered in the shared
        // disposables, so it can be disposed with the fragment's other subscriptions.
        RxBusHelper.onEventMainThread(PhotoEvent.class, disposables, new OnEventListener<PhotoEvent>() {
            @Override
            public void onEvent(PhotoEvent photoEvent) {
                // Events that arrive while isForeHead() is false are ignored, so no dialog is
                // dismissed and nothing is uploaded.
                if (isForeHead()) {
                    ppDialog.dismiss();

                    FileUploadManager.scaleImage(_mActivity, photoEvent.getPath(), new Observer<File>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The loading dialog opened here stays up through the upload and is
                            // closed by done or error, or by onError if scaling fails.
                            showLoadingDialog();

                        }

                        @Override
                        public void onNext(File file) {
                            // The local preview is shown before the upload finishes, but avatar
                            // stays unset until done receives the URL.
                            avAvatar.setImageBitmap(ImageUtils.getBitmap(file.getAbsolutePath()));
                            presenter.uploadAvatar(file.getAbsolutePath());
                        }

                        @Override
                        public void onError(Throwable e) {
                            hideLoadingDialog();
                            e.printStackTrace();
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
    }

    @Override
    protected void initData() {
        super.initData();
        // These defaults let check() pass for gender and age without the dialogs being opened; the
        // gender and age text views are not changed here.
        gender = "0";
        age = "1990-1-1";
    }

    @OnClick({R.id.av_avatar, R.id.tv_gender, R.id.tv_age, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.av_avatar:
                // Each dialog is built on first use and reused on later taps, so its listener is
                // attached only once.
                if (ppDialog == null) {
                    ppDialog = PhotoPickDialog.newInstance();
                }
                ppDialog.show(getChildFragmentManager(), RegisterInitFragment.class.getSimpleName());
                break;
            case R.id.tv_gender:
                if (genderDialog == null) {
                    genderDialog = new BottomListDialog();
                    genderDialog.setItems(genders);
                    genderDialog.setItemClickListener(new BottomListDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(@StringRes int itemResId) {
                            genderDialog.dismiss();
                            tvGender.setText(itemResId);

                            // An id outside genders would update the text but leave gender and the
                            // avatar style unchanged.
                            switch (itemResId) {
                                case R.string.boy:
                                    avAvatar.setGender(true, true);
                                    gender = "0";
                                    break;
                                case R.string.girl:
                                    avAvatar.setGender(true, false);
                                    gender = "1";
                                    break;
                            }
                        }
                    });
                }
                genderDialog.show(getChildFragmentManager(), RegisterInitFragment.class.getSimpleName());
                break;
            case R.id.tv_age:
                if (timePicker == null) {
                    timePicker = TimePickerDialog.newInstance();
                    timePicker.setSelectListener(new TimePickerDialog.OnSelectListener() {
                        @Override
                        public void onSelect(int year, int month, int day) {
                            // Month and day are padded to two digits, so year 2001, month 3, day 7
                            // become "2001-03-07".
                            String mStr = month < 10 ? "0" + month : String.valueOf(month);
                            String dStr = day < 10 ? "0" + day : String.valueOf(day);
                            String buffer = String.valueOf(year) +
                                    "-" +
                                    mStr +
                                    "-" +
                                    dStr;
                            tvAge.setText(buffer);
                            age = buffer;
                        }
                    });
                }
                timePicker.show(getFragmentManager(), RegisterInitFragment.class.getSimpleName());
                break;
            case R.id.tv_next:
                // Nothing happens unless check() passes, and nothing happens when the fragment has
                // no arguments.
                if (check()) {
                    Bundle arguments = getArguments();
                    if (arguments != null) {
                        String phone = arguments.getString(PHONE);
                        String pwd = arguments.getString(PWD);
                        String code = arguments.getString(CODE);

                        start(LabelFragment.newInstance(phone, pwd, code, userName, gender, age, avatar));

                    }
                }
                break;
        }
    }

    /**
     * Reads the trimmed nickname into userName and then validates nickname, age, gender and avatar
     * in that order. The first empty value shows a toast and returns false, so a nickname made
     * only of spaces fails.
     */
    private boolean check() {
        userName = etNickName.getText().toString().trim();

        if (EmptyUtils.isEmpty(userName)) {
            Toast.makeText(getActivity(), "请输入昵称", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (EmptyUtils.isEmpty(age)) {
            Toast.makeText(getContext(), "请选择年龄", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (EmptyUtils.isEmpty(gender)) {
            Toast.makeText(getContext(), "请选择性别", Toast.LENGTH_SHORT).show();
            return false;
        }

        // avatar stays empty until a successful upload reaches done, so the user cannot continue
        // without one.
        if (EmptyUtils.isEmpty(avatar)) {
            avatar = "";
            Toast.makeText(getContext(), "请上传头像", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void pre() {
        showLoadingDialog();
    }

    @Override
    public void done(String url) {
        // Saves the uploaded URL, which is what check() and LabelFragment use.
        avatar = url;
        KLog.d(avatar);
        hideLoadingDialog();
    }

    @Override
    public void error(int code) {
        // On failure the code is not used, and avatar keeps whatever value it held before.
        Toast.makeText(_mActivity, "头像上传失败", Toast.LENGTH_SHORT).show();
        hideLoadingDialog();
    }
}
