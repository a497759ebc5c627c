/*
 * Lets the user set their own nickname and avatar for one group, then submits both in two steps.
 * newInstance packs the user id, group id, gender flag and current name into arguments, which
 * initView copies into fields and the edit box. Tapping the avatar opens a photo picker; the
 * resulting PhotoEvent is scaled and its file path kept in localAvatarPath. The toolbar confirm
 * button requires both a name and a picked avatar, then asks the presenter to upload the file. The
 * presenter calls back upload2Qiniu with the URL, which starts the name-and-avatar update that
 * ends in updateDone or error.
 */
package com.selbedex.wang.ui.group;

import android.os.Bundle;
import android.widget.EditText;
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
import com.selbedex.wang.events.GroupChangeEvent;
import com.selbedex.wang.events.HomeDataChangeEvent;
import com.selbedex.wang.events.PhotoEvent;
import com.selbedex.wang.ui.group.contract.GroupContract;
import com.selbedex.wang.ui.group.presenter.ModGroupMyNamePresenter;
import com.selbedex.wang.view.AvatarView;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.widget.dialog.PhotoPickDialog;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.File;

public class ModGroupMyNameFragment extends DaggerFragment<ModGroupMyNamePresenter> implements GroupContract.ModGroupMyName {

    @BindView(R.id.tb_tool_bar)
    ToolBar tbToolBar;
    @BindView(R.id.av_my_group_avatar)
    AvatarView avMyGroupAvatar;
    @BindView(R.id.et_edit)
    EditText etEdit;

    /**
     * Argument keys shared by newInstance and initView; both must use the same strings.
     */
    private static final String USER_ID = "user_id";
    private static final String GROUP_ID = "group_id";
    private static final String IS_GIRL = "is_girl";
    private static final String USER_NAME = "user_name";


    private boolean isGirl;

    private String userId;
    private String groupId;
    /**
     * Stays null until a picked photo has been scaled, and confirm refuses to upload while it is
     * empty.
     */
    private String localAvatarPath;
    /**
     * Starts as the name passed in and is overwritten on confirm. upload2Qiniu reads it later, so
     * it holds the trimmed text from the last confirm.
     */
    private String newName;

    private PhotoPickDialog photoPickDialog;

    public static ModGroupMyNameFragment newInstance(String userId, boolean isGirl, String userName, String groupId) {
        Bundle args = new Bundle();
        args.putString(USER_ID, userId);
        args.putString(GROUP_ID, groupId);
        args.putBoolean(IS_GIRL, isGirl);
        args.putString(USER_NAME, userName);
        ModGroupMyNameFragment fragment = new ModGroupMyNameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_mod_group_my_name;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        // onAttach comes after inject, because the presenter is one of the injected fields.
        presenter.onAttach(this);
    }

    @Override
    protected void initView() {
        super.initView();
        setToolbarMargin(tbToolBar);

        // Each value is copied only when present, so a missing or empty argument leaves userId,
        // groupId or newName null.
        if (EmptyUtils.isNotEmpty(getArguments().getString(USER_ID))) {
            userId = getArguments().getString(USER_ID);
        }

        if (EmptyUtils.isNotEmpty(getArguments().getString(GROUP_ID))) {
            groupId = getArguments().getString(GROUP_ID);
        }

        // getBoolean returns false for an absent key, so isGirl stays false unless true was
        // passed.
        if (EmptyUtils.isNotEmpty(getArguments().getBoolean(IS_GIRL))) {
            isGirl = getArguments().getBoolean(IS_GIRL);
        }

        avMyGroupAvatar.setGender(true, isGirl);

        if (EmptyUtils.isNotEmpty(getArguments().getString(USER_NAME))) {
            newName = getArguments().getString(USER_NAME);
            etEdit.setText(newName);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();

        tbToolBar.setButtonClickListener(new ToolBar.OnButtonClickListener() {
            @Override
            public void onLeftClick() {
                hideSoftInput();
                pop();
            }

            @Override
            public void onRightClick() {
                hideSoftInput();

                // The text is trimmed, so input that is only spaces counts as empty and is
                // refused.
                newName = etEdit.getText().toString().trim();

                if (EmptyUtils.isEmpty(newName)) {
                    Toast.makeText(_mActivity,"请先设置在此群中的昵称",Toast.LENGTH_SHORT).show();
                    return;
                }

                // The name is checked before the avatar, so at most one toast is shown per tap.
                if (EmptyUtils.isEmpty(localAvatarPath)) {
                    Toast.makeText(_mActivity,"请先选择在此群中的头像",Toast.LENGTH_SHORT).show();
                    return;
                }

                // Only the local file goes to the presenter here; the remote URL comes back
                // through upload2Qiniu.
                presenter.uploadGroupAvatar(localAvatarPath);
            }

            @Override
            public void onRightSecondClick() {

            }
        });



        RxBusHelper.onEventMainThread(PhotoEvent.class, disposables, new OnEventListener<PhotoEvent>() {
            @Override
            public void onEvent(PhotoEvent photoEvent) {

                // The event is handled only while isForeHead() is true; otherwise it is ignored.
                if (isForeHead()) {
                    photoPickDialog.dismiss();

                    // The scaled copy's path, not the picked original, becomes localAvatarPath and
                    // the preview bitmap.
                    FileUploadManager.scaleImage(_mActivity, photoEvent.getPath(), new Consumer<File>() {
                        @Override
                        public void accept(@NonNull File file) throws Exception {
                            localAvatarPath = file.getAbsolutePath();
                            avMyGroupAvatar.setImageBitmap(ImageUtils.getBitmap(localAvatarPath));
                        }
                    });

                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @OnClick(R.id.av_my_group_avatar)
    public void onClick() {
        // The dialog is created once and reused on later taps.
        if (photoPickDialog == null) {
            photoPickDialog = new PhotoPickDialog();
        }
        photoPickDialog.show(getChildFragmentManager(), ModGroupMyNameFragment.class.getSimpleName());
    }

    @Override
    public void pre() {
        showLoadingDialog();
    }

    @Override
    public void upload2Qiniu(String url) {
        // Sends the uploaded URL together with the ids and name stored earlier. The loading dialog
        // is hidden here, while the update request is still pending.
        presenter.updateGroupAvatarAndName(userId, groupId, url, newName);
        hideLoadingDialog();
    }

    @Override
    public void updateDone() {
        Toast.makeText(_mActivity,"修改成功",Toast.LENGTH_SHORT).show();
        // The GroupChangeEvent posted here carries no name or cover, unlike the one posted by the
        // name-and-cover screen.
        RxBusHelper.post(new HomeDataChangeEvent());
        RxBusHelper.post(new GroupChangeEvent());
        hideLoadingDialog();
        pop();

    }

    @Override
    public void error(int code) {
        // The code is not used. A generic failure toast is shown, and the screen stays open so the
        // user can try again.
        Toast.makeText(_mActivity,"修改失败",Toast.LENGTH_SHORT).show();
        hideLoadingDialog();
    }
}
