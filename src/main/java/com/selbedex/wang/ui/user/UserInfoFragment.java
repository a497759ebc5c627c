/*
 * Lets the user edit avatar and birth date, shows gender from preferences, and lists the user's
 * labels in a tag flow layout. A picked photo arrives as a PhotoEvent, is scaled by
 * FileUploadManager, previewed, and kept in choosePath. The toolbar's right button sends the user
 * ID, the chosen path or the current head URL, and the displayed birth text to the presenter. The
 * presenter answers through showInfo with the label list and through updateComplete with the saved
 * head URL. updateComplete writes preferences, posts change events for other screens, and
 * refreshes the RongIM user cache. The labels list is shared by showInfo, the AddLabelEvent
 * handler and the label-settings navigation.
 */
package com.selbedex.wang.ui.user;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.base.bus.rxbus.OnEventListener;
import com.selbedex.base.bus.rxbus.RxBusHelper;
import com.selbedex.utils.ImageUtils;
import com.selbedex.utils.SizeUtils;
import com.selbedex.utils.ToastUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.adapter.SelectedLabelAdapter;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.common.FileUploadManager;
import com.selbedex.wang.entities.UserGroupLabelEntity;
import com.selbedex.wang.entities.UserLabelEntity;
import com.selbedex.wang.events.AddLabelEvent;
import com.selbedex.wang.events.HomeDataChangeEvent;
import com.selbedex.wang.events.PhotoEvent;
import com.selbedex.wang.events.UserInfoChangeEvent;
import com.selbedex.wang.sp.UserSharedPreference;
import com.selbedex.wang.ui.user.contract.UserInfoContract;
import com.selbedex.wang.ui.user.presenter.UserInfoPresenter;
import com.selbedex.wang.view.AvatarView;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.view.flowlayout.TagFlowLayout;
import com.selbedex.wang.view.layout.ModuleLayout;
import com.selbedex.wang.view.layout.SettingItemLayout;
import com.selbedex.wang.widget.dialog.PhotoPickDialog;
import com.selbedex.wang.widget.dialog.TimePickerDialog;

import de.devland.esperandro.Esperandro;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UserInfoFragment extends DaggerFragment<UserInfoPresenter> implements UserInfoContract.View,BaseAdapter.OnItemClickListener<UserGroupLabelEntity> {
    @BindView(R.id.toolbar)
    ToolBar toolbar;
    @BindView(R.id.ui_av_head)
    AvatarView uiAvHead;
    @BindView(R.id.ui_sil_gender)
    SettingItemLayout uiSilGender;
    @BindView(R.id.ui_sil_birth)
    SettingItemLayout uiSilBirth;
    @BindView(R.id.ui_alu_bank)
    TagFlowLayout uiAluBank;
    @BindView(R.id.ui_ml_label)
    ModuleLayout mlLabel;


    private UserSharedPreference userSp;

    /**
     * Null until a picked photo has been scaled; after that it holds the absolute path of the
     * scaled file.
     */
    private String choosePath;
    /**
     * Null until showInfo runs, either from the presenter or from the AddLabelEvent handler.
     */
    private List<UserLabelEntity> labels;

    SelectedLabelAdapter labelAdapter;

    public static UserInfoFragment newInstance() {
        Bundle args = new Bundle();
        UserInfoFragment fragment = new UserInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_user_info;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        presenter.onAttach(this);
    }

    @Override
    protected void initView() {
        setToolbarMargin(toolbar);
    }

    @Override
    protected void initListener() {
        toolbar.setButtonClickListener(new ToolBar.OnButtonClickListener() {
            @Override
            public void onLeftClick() {
                pop();
            }

            @Override
            public void onRightSecondClick() {

            }

            @Override
            public void onRightClick() {
                // When no new photo was picked, the current head URL is sent again. The birth
                // value comes from the on-screen item, so a date chosen in the picker is included
                // even though preferences still hold the old one.
                presenter.updateUserInfo(userSp.user_id(), choosePath == null ? userSp.user_headimg() : choosePath, uiSilBirth.getValue());
            }
        });
        mlLabel.setHandleClickListener(new ModuleLayout.OnHandleClickListener() {
            @Override
            public void onHandleClick() {
                // The current list is passed as is, which can still be null if the delayed label
                // request has not answered yet.
                start(UserLabelSettingFragment.newInstance(labels));
            }
        });
        //照片选择
        RxBusHelper.onEventMainThread(PhotoEvent.class, disposables, new OnEventListener<PhotoEvent>() {
            @Override
            public void onEvent(PhotoEvent photoEvent) {
                // A PhotoEvent is ignored while isForeHead() returns false.
                if (isForeHead()) {
                    // The progress dialog stays up until the scaling callback hides it, and
                    // cancelling it pops this screen through onLoadingCancel.
                    showProgress();
                    FileUploadManager.scaleImage(_mActivity, photoEvent.getPath(), new Consumer<File>() {
                        @Override
                        public void accept(@NonNull File s) throws Exception {
                            hideProgress();
                            choosePath = s.getAbsolutePath();
                            // The preview is decoded from the scaled file with both bounds set to
                            // 100dp converted to pixels.
                            uiAvHead.setImageBitmap(ImageUtils.getBitmap(choosePath, SizeUtils.dp2px(100), SizeUtils.dp2px(100)));
                        }
                    });
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
        //增加标签
        RxBusHelper.onEventMainThread(AddLabelEvent.class, disposables, new OnEventListener<AddLabelEvent>() {
            @Override
            public void onEvent(AddLabelEvent addLabelEvent) {
                // If showInfo has not set labels and labelAdapter yet, start from an empty list.
                if (labels == null) {
                    showInfo(new ArrayList<UserLabelEntity>());
                }
                // Added labels are appended with no duplicate check, so a label sent twice appears
                // twice.
                labels.addAll(addLabelEvent.addLabels);
                labelAdapter.notifyDataChanged();
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    protected void initData() {
        userSp = Esperandro.getPreferences(UserSharedPreference.class, _mActivity);
        imageManager.loadAvatar(uiAvHead, userSp.user_headimg());
        uiAvHead.setGender(true,userSp.user_sex() == 0);
        uiSilBirth.setValue(userSp.user_birth());
        // The gender text treats 1 as female and every other stored value as male.
        int resId = userSp.user_sex() == 1 ? R.string.ww_female:R.string.ww_male;
        uiSilGender.setValue(getString(resId));

        //标签
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.getUserLabels(userSp.user_id());
            }
        },246);
    }

    @Override
    public void onItemClick(UserGroupLabelEntity userGroupLabelEntity, int position) {
        // The clicked item and position are ignored; any click opens the same label screen.
        start(UserLabelFragment.newInstance());
    }

    @OnClick({R.id.ui_fl_head, R.id.ui_sil_birth})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ui_fl_head:
                PhotoPickDialog photoPickDialog = PhotoPickDialog.newInstance();
                photoPickDialog.show(getFragmentManager(), PhotoPickDialog.class.getName());
                break;
            case R.id.ui_sil_birth:
                TimePickerDialog timePicker = TimePickerDialog.newInstance();
                timePicker.setSelectListener(new TimePickerDialog.OnSelectListener() {
                    @Override
                    public void onSelect(int year, int month, int day) {
                        // Month and day are appended with no zero padding, so (1990, 3, 7) becomes
                        // "1990-3-7".
                        StringBuffer sb = new StringBuffer(String.valueOf(year));
                        sb.append("-").append(month).append("-").append(day);
                        uiSilBirth.setValue(sb.toString());
                    }
                });
                timePicker.show(getFragmentManager(), TimePickerDialog.class.getName());
                break;
        }
    }

    @Override
    public void showInfo(List<UserLabelEntity> listLabels) {
        // Each call replaces both the list and the adapter, so any earlier adapter no longer
        // drives uiAluBank.
        labels = listLabels;
        labelAdapter = new SelectedLabelAdapter(listLabels);
        uiAluBank.setAdapter(labelAdapter);
    }

    @Override
    public void updateComplete(String headUrl) {
        ToastUtils.showShortToast("修改成功");
        // Preferences are written before the events are posted, so a subscriber that re-reads
        // preferences, like UserHomeFragment's avatar reload, sees the new head URL.
        userSp.user_birth(uiSilBirth.getValue());
        userSp.user_headimg(headUrl);
        RxBusHelper.post(new UserInfoChangeEvent());
        RxBusHelper.post(new HomeDataChangeEvent());
        // The IM user is keyed by the user ID as a string, with the stored nickname and the new
        // head URL as its portrait URI.
        UserInfo userInfo = new UserInfo(String.valueOf(userSp.user_id()), userSp.user_nickname(), Uri.parse(headUrl));
        RongIM.getInstance().refreshUserInfoCache(userInfo);
    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        hideLoadingDialog();
    }

    @Override
    public void onError(int errorCode) {

    }

    @Override
    protected void onLoadingCancel() {
        // Cancelling any loading dialog here, including the one shown during photo scaling, leaves
        // the screen.
        pop();
    }
}
