/*
 * Edits an existing group's name and cover, sending only the parts that changed. newInstance
 * stores the group id, current name and current cover URL as arguments, and initData reads them
 * with the signed-in user id and shows them. Tapping the cover opens a photo picker; the picked
 * image is scaled, previewed and uploaded, and uploadQiniu keeps the returned URL in
 * newGroupCover. The toolbar confirm builds a parameter map and submits it only if the name or
 * cover differs. modDone then broadcasts the new values and closes the screen. A text-change
 * stream shows how many of 15 characters remain for the name.
 */
package com.selbedex.wang.ui.group;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.selbedex.wang.events.GroupChangeEvent;
import com.selbedex.wang.events.HomeDataChangeEvent;
import com.selbedex.wang.events.PhotoEvent;
import com.selbedex.wang.sp.SPManager;
import com.selbedex.wang.ui.group.contract.GroupContract;
import com.selbedex.wang.ui.group.presenter.ModGroupNameAndCoverPresenter;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.widget.dialog.PhotoPickDialog;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.socks.library.KLog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

//修改群名称和群封面

public class ModGroupNameAndCoverFragment extends DaggerFragment<ModGroupNameAndCoverPresenter>
        implements GroupContract.ModGroupNameAndCoverView {
    @BindView(R.id.tb_tool_bar)
    ToolBar tbToolBar;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_add_cover)
    TextView tvAddCover;
    @BindView(R.id.et_set_group_name)
    EditText etSetGroupName;
    @BindView(R.id.tv_show_group_name_length)
    TextView tvShowGroupNameLength;

    /**
     * Argument keys read back in initData with the same strings.
     */
    private static String GROUP_ID = "group_id";
    private static String GROUP_NAME  = "group_name";
    private static String GROUP_COVER = "group_cover";

    /**
     * Created on the first cover tap and reused afterwards.
     */
    private PhotoPickDialog ppDialog;  //选择群封面的dialog
    private String newGroupName;    //新的群名称
    /**
     * Holds the remote URL from uploadQiniu, not a local path. It stays null until an upload
     * succeeds.
     */
    private String newGroupCover;   //新的群封面
    /**
     * Read from user preferences in initData and sent as a string in the request.
     */
    private long userId;
    private String groupId;
    private String groupName;
    private String groupCover;

    @Override
    protected int appointLayout() {
        // Inflates the layout named for group creation, so every view bound above must exist in
        // that layout.
        return R.layout.fragment_create_group;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        presenter.onAttach(this);
    }

    public static ModGroupNameAndCoverFragment newInstance(String groupId,String groupName,String groupCover) {
        Bundle args = new Bundle();
        args.putString(GROUP_ID,groupId);
        args.putString(GROUP_NAME,groupName);
        args.putString(GROUP_COVER,groupCover);

        ModGroupNameAndCoverFragment fragment = new ModGroupNameAndCoverFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();

        setToolbarMargin(tbToolBar);
        tbToolBar.setRightText("完成");
    }

    @Override
    protected void initData() {
        super.initData();
        userId = SPManager
                .getInstance()
                .getUserSp()
                .user_id();

        Bundle bundle = getArguments();
        groupName = bundle.getString(GROUP_NAME);
        groupId = bundle.getString(GROUP_ID);
        groupCover = bundle.getString(GROUP_COVER);

        // The original name and cover kept here are what confirm compares against to decide what
        // changed.
        etSetGroupName.setText(groupName);
        imageManager.loadNetImage(ivCover,groupCover,false);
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

                // userId and groupId are always sent; each change is added only when it differs
                // from the original.
                Map<String,String> params = new HashMap<>();
                params.put("userId",String.valueOf(userId));
                params.put("groupId",groupId);

                newGroupName = etSetGroupName.getText().toString().trim();
                // For example, original "Fans" and typed "  Fans  " trims to "Fans", equals the
                // original, and is left out. If the original name was null, any non-empty typed
                // name is added.
                if ((!newGroupName.equals(groupName) && EmptyUtils.isNotEmpty(newGroupName))) {
                    params.put("groupName",newGroupName);
                }

                // The cover is added only after an upload has set newGroupCover and the URL
                // differs from the cover passed in.
                if (EmptyUtils.isNotEmpty(newGroupCover)
                        && !newGroupCover.equals(groupCover)
                        && EmptyUtils.isNotEmpty(newGroupCover)) {
                    params.put("groupCoverPlan",newGroupCover);
                }

                // With neither key added, nothing is sent and a toast asks for a new cover or
                // name.
                if (params.containsKey("groupName") || params.containsKey("groupCoverPlan")) {
                    presenter.modCoverAndName(params);
                } else {
                    Toast.makeText(_mActivity,"请上传新的群封面或群名称",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRightSecondClick() {

            }
        });

        // 显示群名称剩余可输入字数
        RxTextView.textChangeEvents(etSetGroupName)
                .subscribeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<TextViewTextChangeEvent, Integer>() {
                    @Override
                    public Integer apply(@NonNull TextViewTextChangeEvent event) throws Exception {
                        // Remaining count is 15 minus the current length. For example, 4 typed
                        // characters show 11, and nothing here stops the count going negative past
                        // 15.
                        return 15 - event.text().length();
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) {
                        throwable.printStackTrace();
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<Integer>>() {
                    @Override
                    public ObservableSource<Integer> apply(@NonNull Throwable throwable) throws Exception {
                        return Observable.empty();
                    }
                })
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(@NonNull Integer count) {
                        tvShowGroupNameLength.setText(String.valueOf(count));
                    }
                });

        RxBusHelper.onEventMainThread(PhotoEvent.class, disposables, new OnEventListener<PhotoEvent>() {
            @Override
            public void onEvent(PhotoEvent photoEvent) {

                if (isForeHead()) {
                    // The loading dialog shown here is hidden by uploadQiniu or error.
                    ppDialog.dismiss();
                    showLoadingDialog();

                    FileUploadManager.scaleImage(_mActivity,
                            photoEvent.getPath(),
                            new Consumer<File>() {
                                @Override
                                public void accept(@NonNull File file) throws Exception {
                                    // The preview and hiding of the add-cover hint happen before
                                    // the upload finishes, so the image shows even if the upload
                                    // then fails.
                                    ivCover.setImageBitmap(ImageUtils.getBitmap(file.getAbsolutePath()));
                                    tvAddCover.setVisibility(View.GONE);

                                    presenter.uploadGroupCover(file.getAbsolutePath());
                                }
                            });

                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @OnClick(R.id.iv_cover)
    public void onClick() {
        if (ppDialog == null) {
            ppDialog = new PhotoPickDialog();
        }
        ppDialog.show(getChildFragmentManager(), ModGroupNameAndCoverFragment.class.getSimpleName());
    }

    @Override
    public void pre() {
        showLoadingDialog();
    }

    @Override
    public void uploadQiniu(String url) {
        KLog.d(url);
        // confirm will include this URL only if it differs from the cover the screen opened with.
        newGroupCover = url;
        hideLoadingDialog();
    }

    @Override
    public void modDone() {
        // The event carries newGroupName as last typed even when unchanged. Its cover is null when
        // no new cover was uploaded.
        GroupChangeEvent event = new GroupChangeEvent();
        event.setGroupName(newGroupName);
        event.setGroupCover(newGroupCover);
        RxBusHelper.post(event);
        RxBusHelper.post(new HomeDataChangeEvent());
        hideLoadingDialog();
        pop();
    }

    @Override
    public void error(int code) {
        // Only the code is logged. No message is shown, and the screen stays open.
        KLog.d(" error : " + code);
        hideLoadingDialog();
    }


}
