/*
 * Screen for editing another user's remark name and avatar: it loads the current avatar from its
 * arguments and lets the user pick a new photo. On the toolbar's right button it validates the
 * name and sends the current user id, the target id, the chosen or original image and the name to
 * the presenter. When the presenter calls remarkComplete, the new name and avatar are pushed into
 * the RongIM user cache and posted as a RemarkEvent before the screen closes. A PhotoEvent
 * subscription, held in disposables until onDestroy, previews and records a picked photo.
 */
package com.selbedex.wang.ui.user;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbedex.base.bus.rxbus.OnEventListener;
import com.selbedex.base.bus.rxbus.RxBusHelper;
import com.selbedex.utils.ImageUtils;
import com.selbedex.utils.SizeUtils;
import com.selbedex.utils.StringUtils;
import com.selbedex.utils.ToastUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.common.FileUploadManager;
import com.selbedex.wang.events.PhotoEvent;
import com.selbedex.wang.events.RemarkEvent;
import com.selbedex.wang.sp.UserSharedPreference;
import com.selbedex.wang.ui.user.contract.ChangeRemarkContract;
import com.selbedex.wang.ui.user.presenter.ChangeRemarkPresenter;
import com.selbedex.wang.utils.InputLengthFilter;
import com.selbedex.wang.view.AvatarView;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.widget.dialog.PhotoPickDialog;

import de.devland.esperandro.Esperandro;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.io.File;

public class ChangeRemarkFragment extends DaggerFragment<ChangeRemarkPresenter> implements ChangeRemarkContract.View {

    @BindView(R.id.toolbar)
    ToolBar toolbar;
    @BindView(R.id.cr_av_head)
    AvatarView crAvHead;
    @BindView(R.id.cr_et_name)
    EditText crEtName;

    /**
     * 被修改备注的人的id
     */
    private long userId;
    /**
     * Path of the photo picked in this screen; only the PhotoEvent listener sets it.
     */
    private String choosePath;
    private String headImg;
    /**
     * Assigned in initData, so the toolbar click handler depends on initData having run.
     */
    private UserSharedPreference userSp;

    public static ChangeRemarkFragment newInstance(long userId, String headImg) {
        Bundle args = new Bundle();
        args.putLong("userId", userId);
        args.putString("headImg", headImg);
        ChangeRemarkFragment fragment = new ChangeRemarkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userId = getArguments().getLong("userId");
        headImg = getArguments().getString("headImg");
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_change_remark;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        presenter.onAttach(this);
    }

    @Override
    protected void initView() {
        setToolbarMargin(toolbar);
        crEtName.setFilters(new InputFilter[]{new InputLengthFilter(20)});
    }

    @Override
    protected void initListener() {

        toolbar.setButtonClickListener(new ToolBar.OnButtonClickListener() {
            @Override
            public void onLeftClick() {
                pop();
            }

            @Override
            public void onRightClick() {
                String name = crEtName.getText().toString();
                if (!checkForm(name)) return;
                // When choosePath is empty, for example before any photo was picked, the original
                // headImg is sent instead.
                String s = StringUtils.isEmpty(choosePath) ? headImg : choosePath;
                presenter.remark(userSp.user_id(), userId, s, name);
            }

            @Override
            public void onRightSecondClick() {

            }
        });

        //监听头像
        RxBusHelper.onEventMainThread(PhotoEvent.class, disposables, new OnEventListener<PhotoEvent>() {
            // The subscription is added to disposables, so the dispose() call in onDestroy ends
            // it.
            @Override
            public void onEvent(PhotoEvent photoEvent) {

                //是否需要更换头像
                if (isForeHead()) {
                    //头像处理、展示
                    FileUploadManager.scaleImage(_mActivity, photoEvent.getPath(), new Consumer<File>() {
                        @Override
                        public void accept(@NonNull File file) throws Exception {
                            // The null check guards the bound view in case it is no longer set
                            // when the callback runs; the preview is decoded at 100dp by 100dp.
                            if (crAvHead != null)
                                crAvHead.setImageBitmap(ImageUtils.getBitmap(file.getAbsolutePath(), SizeUtils.dp2px(100), SizeUtils.dp2px(100)));
                        }
                    });
                    // The original event path is stored, not the scaled file, and it is set
                    // without waiting for scaling to finish.
                    choosePath = photoEvent.getPath();
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposal happens after super.onDestroy(); a disposed CompositeDisposable immediately
        // disposes anything added to it later.
        disposables.dispose();
    }

    private boolean checkForm(String name) {
        boolean noError = true;

        // Only an empty string is rejected; the name is not trimmed, so a name made only of spaces
        // passes.
        if (name.isEmpty()) {
            ToastUtils.showShortToast("请输入名称");
            noError = false;
        }
        return noError;
    }

    @Override
    protected void initData() {
        userSp = Esperandro.getPreferences(UserSharedPreference.class, _mActivity);
        //头像
        imageManager.loadAvatar(crAvHead, headImg);
    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        hideLoadingDialog();
    }

    /**
     * headUrl must be non-null because Uri.parse rejects null; the RongIM cache update, the event
     * post and pop() happen in that order.
     */
    @Override
    public void remarkComplete(String headUrl, String name) {

        //通知会话列表变更头像名字展示
        UserInfo userInfo = new UserInfo(String.valueOf(userId), name, Uri.parse(headUrl));
        RongIM.getInstance().refreshUserInfoCache(userInfo);

        //通知聊天列表变更头像名字展示
        RemarkEvent event = new RemarkEvent();
        // Subscribers receive the target id together with the new name and avatar URL.
        event.userId = userId;
        event.name = name;
        event.headImg = headUrl;
        RxBusHelper.post(event);
        pop();
    }

    @OnClick(R.id.cr_av_head)
    public void onClick() {
        // A new picker dialog is created on every tap and shown with its class name as the
        // fragment tag.
        PhotoPickDialog photoPickDialog = PhotoPickDialog.newInstance();
        photoPickDialog.show(getFragmentManager(), PhotoPickDialog.class.getName());
    }
}
