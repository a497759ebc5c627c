/*
 * Edits a group's description. initData reads the group id from the arguments and the current user
 * id from SPManager. The toolbar's right button sends the trimmed text with both ids to
 * presenter.modGroupDescription. While the user types, a text-change stream keeps a length counter
 * of the form n/150 up to date. The contract methods pre, modDone and error drive the loading
 * dialog, and modDone also announces the change on the Rx bus and calls pop.
 */
package com.selbedex.wang.ui.group;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.selbedex.base.bus.rxbus.RxBusHelper;
import com.selbedex.utils.EmptyUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.events.GroupChangeEvent;
import com.selbedex.wang.sp.SPManager;
import com.selbedex.wang.ui.group.contract.GroupContract;
import com.selbedex.wang.ui.group.presenter.ModGroupDescriptionPresenter;
import com.selbedex.wang.view.ToolBar;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.socks.library.KLog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * 更改群描述的界面
 */

public class ModGroupDescriptionFragment
    extends DaggerFragment<ModGroupDescriptionPresenter>
    implements GroupContract.ModGroupDescription {

    /**
     * Argument key written by newInstance and read in initData.
     */
    private static final String GROUP_ID = "group_id";
    @BindView(R.id.tb_tool_bar)
    ToolBar tbToolBar;
    @BindView(R.id.et_group_description)
    EditText etGroupDescription;
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * Both are set in initData and are only read when the right button submits.
     */
    private String groupId;
    private String userId;

    public ModGroupDescriptionFragment() {
    }

    public static ModGroupDescriptionFragment newInstance(String groupId) {

        Bundle args = new Bundle();
        args.putString(GROUP_ID, groupId);
        ModGroupDescriptionFragment fragment = new ModGroupDescriptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_mod_group_description;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        presenter.onAttach(this);
    }

    @Override
    protected void initView() {
        super.initView();
        setToolbarMargin(tbToolBar);
    }

    @Override
    protected void initData() {
        super.initData();
        groupId = getArguments().getString(GROUP_ID);
        // String.valueOf turns the stored user id into text, whatever its type.
        userId = String.valueOf(SPManager.getInstance().getUserSp().user_id());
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
                // Trimming means whitespace-only input counts as empty and shows a toast instead
                // of sending a request.
                String desc = etGroupDescription.getText().toString().trim();
                if (EmptyUtils.isNotEmpty(desc)) {
                    presenter.modGroupDescription(userId, groupId, desc);
                } else {
                    Toast.makeText(_mActivity, "还没有进行描述哦", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRightSecondClick() {

            }
        });

        // Both schedulers are the main thread, so map and subscribe run there and may touch
        // tvCount directly.
        RxTextView.textChangeEvents(etGroupDescription)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<TextViewTextChangeEvent, Integer>() {
                    @Override
                    public Integer apply(@NonNull TextViewTextChangeEvent event) throws Exception {
                        return event.text().length();
                    }
                })
                .doOnError(new Consumer<java.lang.Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull java.lang.Throwable throwable) {
                        throwable.printStackTrace();
                    }
                })
                .onErrorResumeNext(new Function<java.lang.Throwable, ObservableSource<Integer>>() {
                    @Override
                    public ObservableSource<Integer> apply(@NonNull java.lang.Throwable throwable) throws Exception {
                        return Observable.empty();
                    }
                })
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(@NonNull Integer integer) {
                        // The count is the length of the whole current text, and integer + "/150"
                        // concatenates it; for example, 37 characters show 37/150.
                        tvCount.setText(String.valueOf(integer + "/150"));
                    }
                });
    }


    @Override
    public void pre() {
        showLoadingDialog();
    }

    @Override
    public void modDone() {
        hideLoadingDialog();
        // The event is posted on the Rx bus before pop so that subscribers elsewhere learn the
        // description changed.
        RxBusHelper.post(new GroupChangeEvent());
        pop();
    }

    /**
     * Errors are logged, the loading dialog opened in pre is closed and the user is told.
     */
    @Override
    public void error(int code) {
        KLog.d(" error " + code);
        hideLoadingDialog();
        Toast.makeText(_mActivity, "修改失败", Toast.LENGTH_SHORT).show();
    }


}
