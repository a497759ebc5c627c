/*
 * Screen for starting a new group: the user types a name and picks a cover image, and the
 * toolbar's right button moves on to CreateGroupSettingFragment with both. Picking works in steps.
 * Tapping the cover opens PhotoPickDialog, the chosen path comes back as a PhotoEvent on RxBus,
 * the image is scaled and previewed, and CreateGroupPresenter uploads it, calling back pre, done
 * or error. Only done sets coverUrl, so the next step stays blocked until an upload succeeds. A
 * separate text-change stream keeps a live count of the characters left against the 15-character
 * limit.
 */
package com.selbedex.wang.ui.group;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.selbedex.wang.events.PhotoEvent;
import com.selbedex.wang.sp.GroupSharedPreference;
import com.selbedex.wang.sp.SPManager;
import com.selbedex.wang.ui.group.contract.GroupContract;
import com.selbedex.wang.ui.group.presenter.CreateGroupPresenter;
import com.selbedex.wang.utils.KeyboardBugUtils;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.widget.dialog.PhotoPickDialog;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.socks.library.KLog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.io.File;

public class CreateGroupFragment extends DaggerFragment<CreateGroupPresenter> implements GroupContract.CreateGroupView {

    @BindView(R.id.tb_tool_bar)
    ToolBar tbToolBar;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.et_set_group_name)
    EditText etSetGroupName;
    @BindView(R.id.tv_show_group_name_length)
    TextView tvShowGroupNameLength;
    @BindView(R.id.tv_add_cover)
    TextView tvAddCover;

    /**
     * Created lazily by onClick and reused for later taps; the PhotoEvent handler dismisses this
     * same instance.
     */
    private PhotoPickDialog ppDialog;
    private GroupSharedPreference gsp;
    /**
     * Remote URL from the last successful upload; it stays null until done() runs, and that is
     * what the right-button check tests.
     */
    private String coverUrl;

    public static CreateGroupFragment newInstance() {
        Bundle args = new Bundle();
        CreateGroupFragment fragment = new CreateGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_create_group;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        // onAttach needs the presenter field, so it must follow inject(), which fills that field.
        presenter.onAttach(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // The keyboard helper is only applied on API 19 and higher.
        if (Build.VERSION.SDK_INT >= 19) KeyboardBugUtils.assistActivity(_mActivity);
        setToolbarMargin(tbToolBar);
    }

    @Override
    protected void initData() {
        super.initData();
        gsp = SPManager.getInstance().getGroupSp();
    }

    @Override
    protected void initListener() {
        super.initListener();
        countDownNameLength();
        tbToolBar.setButtonClickListener(new ToolBar.OnButtonClickListener() {
            @Override
            public void onLeftClick() {
                pop();
            }

            @Override
            public void onRightClick() {
                hideSoftInput();
                // Validation uses the trimmed name while the live counter counts the raw text, so
                // "  ab" shows 11 left but passes here as 2 characters.
                String groupName = etSetGroupName.getText().toString().trim();
                if (EmptyUtils.isEmpty(groupName)) {
                    Toast.makeText(_mActivity, "还没给你的群起个名字哦~", Toast.LENGTH_SHORT).show();
                } else if (groupName.length() > 15) {
                    Toast.makeText(_mActivity, "群名称超出15字", Toast.LENGTH_SHORT).show();
                } else if (EmptyUtils.isEmpty(coverUrl)) {
                    Toast.makeText(_mActivity, "请先设置群封面", Toast.LENGTH_SHORT).show();
                } else {
                    start(CreateGroupSettingFragment.newInstance(coverUrl, groupName));
                }
            }

            @Override
            public void onRightSecondClick() {

            }
        });

        // 监听 照片 选择
        RxBusHelper.onEventMainThread(PhotoEvent.class, disposables, new OnEventListener<PhotoEvent>() {
            @Override
            public void onEvent(PhotoEvent photoEvent) {
                // A PhotoEvent that arrives while isForeHead() is false is dropped without
                // dismissing the dialog or scaling the image.
                if (isForeHead()) {
                    ppDialog.dismiss();
                    FileUploadManager.scaleImage(_mActivity, photoEvent.getPath(), new Observer<File>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The loading dialog opened here is closed by done() or error() once
                            // the upload ends, or by onError below if scaling fails.
                            showLoadingDialog();
                        }

                        @Override
                        public void onNext(File file) {
                            // The scaled local file is previewed at once, before the upload
                            // finishes; coverUrl stays unset until done() arrives.
                            ivCover.setImageBitmap(ImageUtils.getBitmap(file.getAbsolutePath()));
                            tvAddCover.setVisibility(View.GONE);
                            presenter.uploadGroupCover(file.getAbsolutePath());
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            hideLoadingDialog();
                            Toast.makeText(_mActivity, "图片处理失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
            }
        });
    }

    @OnClick({R.id.iv_cover})
    public void onClick() {
        if (ppDialog == null)
            ppDialog = PhotoPickDialog.newInstance();
        ppDialog.show(getChildFragmentManager(), CreateGroupFragment.class.getSimpleName());
    }

    private void countDownNameLength() {
        RxTextView.textChangeEvents(etSetGroupName)
                .filter(new Predicate<TextViewTextChangeEvent>() {
                    @Override
                    public boolean test(@NonNull TextViewTextChangeEvent textViewTextChangeEvent) throws Exception {
                        // Empty text resets the counter to 15 and is filtered out, so map below
                        // never sees a zero-length event.
                        boolean shouldIgnore = TextUtils.isEmpty(textViewTextChangeEvent.text());
                        if (shouldIgnore)
                            tvShowGroupNameLength.setText("15");
                        return !shouldIgnore;
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<TextViewTextChangeEvent, Integer>() {
                    @Override
                    public Integer apply(@NonNull TextViewTextChangeEvent textViewTextChangeEvent) throws Exception {
                        // Example: 12 characters give 3; 17 give -2, which is displayed as is and
                        // also triggers the toast.
                        int countDown = 15 - textViewTextChangeEvent.text().length();
                        // An overlong name shows a prompt; the stream keeps running so the counter
                        // still updates when characters are deleted.
                        if (countDown < 0)
                            Toast.makeText(getContext(), "群名称超出15字", Toast.LENGTH_SHORT).show();
                        return countDown;
                    }
                })
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        // Shows the value from map, which can be negative.
                        tvShowGroupNameLength.setText(String.valueOf(integer));
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void pre() {
        showLoadingDialog();
    }

    @Override
    public void done(String fileUrl) {
        KLog.d("cover url :" + fileUrl);
        // Stored before the loading dialog closes, and also written to the group preferences
        // through group_cover_url.
        coverUrl = fileUrl;
        gsp.group_cover_url(coverUrl);
        hideLoadingDialog();
    }

    @Override
    public void error(int errorCode) {
        // Closes the dialog opened in pre() or onSubscribe; coverUrl keeps its earlier value, so a
        // previous successful upload still counts.
        loadingDialog.dismiss();
    }
}
