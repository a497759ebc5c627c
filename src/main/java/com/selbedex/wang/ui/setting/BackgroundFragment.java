/*
 * Lets the user choose a background for one of three targets fixed at creation: the home screen,
 * chat or the user's home page. The choice is either a built-in name from a resource array or a
 * photo from the device. initData reads the target's stored value to mark the current choice in a
 * two-column grid. Picking a grid item, or receiving a PhotoEvent whose image is scaled and copied
 * into the background cache, ends in postEvent. postEvent writes the name or path to the target's
 * preference key, posts the matching bus event and closes the page. The album is opened only
 * through the permission dispatcher.
 */
package com.selbedex.wang.ui.setting;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.base.bus.rxbus.OnEventListener;
import com.selbedex.base.bus.rxbus.RxBusHelper;
import com.selbedex.base.common.Common;
import com.selbedex.refresh.PtrClassicFrameLayout;
import com.selbedex.refresh.PtrDefaultHandler;
import com.selbedex.refresh.PtrFrameLayout;
import com.selbedex.utils.FileUtils;
import com.selbedex.utils.SizeUtils;
import com.selbedex.utils.StringUtils;
import com.selbedex.utils.ToastUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.adapter.BackgroundAdapter;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.common.FileUploadManager;
import com.selbedex.wang.events.ChatBackgroundEvent;
import com.selbedex.wang.events.HomeBackgroundEvent;
import com.selbedex.wang.events.PhotoEvent;
import com.selbedex.wang.events.UserBackgroundEvent;
import com.selbedex.wang.sp.SettingSharedPreferences;
import com.selbedex.wang.sp.UserSharedPreference;
import com.selbedex.wang.ui.setting.contract.BackgroundContract;
import com.selbedex.wang.ui.setting.presenter.BackgroundPresenter;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.widget.GridItemDecoration;

import de.devland.esperandro.Esperandro;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class BackgroundFragment extends DaggerFragment<BackgroundPresenter> implements
        BackgroundContract.View, BaseAdapter.OnItemClickListener<String> {

    // Change through different types
    public static final int BACKGROUND_TYPE_HOME = 1;
    public static final int BACKGROUND_TYPE_CHAT = 2;
    public static final int BACKGROUND_TYPE_USER_HOME = 3;

    @BindView(R.id.toolbar)
    ToolBar toolbar;

    @BindView(R.id.bg_pfl)
    PtrClassicFrameLayout bgPfl;

    @BindView(R.id.bg_rlv)
    RecyclerView bgRlv;

    private BackgroundAdapter adapter;

    /**
     * Holds one of the BACKGROUND_TYPE_* values, read from the arguments in onCreate. It picks
     * which preference key initData reads and which key postEvent writes.
     */
    private int changeType;

    /**
     * Assigned in initData; postEvent writes through it for the home and chat types.
     */
    private SettingSharedPreferences settingSp;

    /**
     * Use this factory: onCreate reads the "type" argument, and a fragment created without
     * arguments would get null from getArguments() there.
     */
    public static BackgroundFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        BackgroundFragment fragment = new BackgroundFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changeType = getArguments().getInt("type");
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_background;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        presenter.onAttach(this);
    }

    @Override
    protected void initView() {
        setToolbarMargin(toolbar);

        // Two columns with a 3dp gap between cells; the adapter draws its items with the injected
        // image manager.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(_mActivity, 2);
        bgRlv.setLayoutManager(gridLayoutManager);
        GridItemDecoration gridItemDecoration = new GridItemDecoration(SizeUtils.dp2px(3), 2);
        bgRlv.addItemDecoration(gridItemDecoration);
        adapter = new BackgroundAdapter(imageManager);
        bgRlv.setAdapter(adapter);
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
                // Goes through the dispatcher so the album opens only once camera and storage
                // permissions are held; otherwise they are requested first.
                BackgroundFragmentPermissionsDispatcher.startAlbumWithCheck(BackgroundFragment.this);
            }

            @Override
            public void onRightSecondClick() {

            }
        });
        bgPfl.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Returning false means a pull never starts a refresh, so onRefreshBegin is never
                // reached.
                return false;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

            }
        });

        adapter.setOnItemClickListener(this);

        // Registers for PhotoEvent and keeps the subscription in disposables; each event carries
        // the path of the photo to use as a background.
        RxBusHelper.onEventMainThread(PhotoEvent.class, disposables,
                new OnEventListener<PhotoEvent>() {
                    @Override public void onEvent(PhotoEvent photoEvent) {
                        // The loading dialog stays up through scaling and copying, and is hidden
                        // only after the copied path is emitted.
                        BackgroundFragment.this.showLoadingDialog();
                        FileUploadManager.scaleImage(_mActivity, photoEvent.getPath(), new Consumer<File>() {
                            @Override
                            public void accept(@NonNull final File file) throws Exception {
                                // The copy runs on the io scheduler. The resulting path is
                                // delivered on the main thread, where the dialog is hidden and
                                // postEvent stores the path as the background.
                                Flowable.create(new FlowableOnSubscribe<String>() {
                                    @Override
                                    public void subscribe(FlowableEmitter<String> e) throws Exception {
                                        // The timestamp gives each copy its own name, "bkg_"
                                        // followed by the current milliseconds, so an earlier
                                        // custom background in the cache is not overwritten.
                                        String fileName = "bkg_" + System.currentTimeMillis();
                                        File bkgFile = new File(Common.getBackgroundCachePath(_mActivity), fileName);
                                        FileUtils.copyFile(file, bkgFile);
                                        e.onNext(bkgFile.getPath());
                                        e.onComplete();
                                    }
                                }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<String>() {
                                            @Override
                                            public void accept(@NonNull String s) throws Exception {
                                                BackgroundFragment.this.hideLoadingDialog();
                                                BackgroundFragment.this.postEvent(s);
                                            }
                                        });
                            }
                        });
                    }

                    @Override public void onError(Exception e) {

                    }
                });
    }

    @Override
    protected void initData() {
        // The array holds the built-in choices in display order, and its indices double as adapter
        // positions.
        String[] backgrounds = _mActivity.getResources().getStringArray(R.array.background);
        settingSp = Esperandro.getPreferences( SettingSharedPreferences.class,
                _mActivity);
        String background;
        // Chat is the fall-through, so any type other than home or user home reads chat_bkg here.
        if (changeType == BACKGROUND_TYPE_HOME) {
            background = settingSp.home_bkg();
        } else if (changeType == BACKGROUND_TYPE_USER_HOME){
            UserSharedPreference userSp = Esperandro.getPreferences( UserSharedPreference.class,
                    _mActivity);
            background = userSp.user_home_background();
        } else {
            background = settingSp.chat_bkg();
        }

        // With nothing stored the first built-in background is used; it is written to the home key
        // only for the home type.
        if (StringUtils.isEmpty(background)) {
            background = backgrounds[0];
            if (changeType == BACKGROUND_TYPE_HOME) {
                settingSp.home_bkg(backgrounds[0]);
            }
        }
        // Marks the position of the stored value. For example, a stored value equal to
        // backgrounds[2] selects position 2, while a stored custom file path matches no entry and
        // leaves the selection unset.
        for (int i = 0, max = backgrounds.length; i < max; i++) {
            if (backgrounds[i].equals(background)) {
                adapter.setSelectPos(i);
                break;
            }
        }

        // The whole array is shown whichever entry matched.
        adapter.refreshData(Arrays.asList(backgrounds));
    }

    @Override
    public void onItemClick(String s, int position) {
        // The adapter must hold the new position before getSelectBackgroundName reads it back;
        // notifyDataSetChanged redraws the grid so the mark moves.
        adapter.setSelectPos(position);
        adapter.notifyDataSetChanged();

        postEvent(adapter.getSelectBackgroundName());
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
    public void updateComplete() {
        UserSharedPreference userSp = Esperandro.getPreferences( UserSharedPreference.class,
                _mActivity);
        userSp.user_home_background(adapter.getSelectBackgroundName());
        RxBusHelper.post(new UserBackgroundEvent());
        pop();
    }

    private void postEvent(String fileName) {
        // Each type writes its own key and posts its own event; any other type writes nothing but
        // still closes the page.
        if (changeType == BACKGROUND_TYPE_HOME) {
            settingSp.home_bkg(fileName);
            RxBusHelper.post( new HomeBackgroundEvent());
        } else if (changeType == BACKGROUND_TYPE_CHAT){
            settingSp.chat_bkg(fileName);
            RxBusHelper.post(new ChatBackgroundEvent());
        } else if (changeType == BACKGROUND_TYPE_USER_HOME) {
            UserSharedPreference userSp = Esperandro.getPreferences( UserSharedPreference.class,
                    _mActivity);
            userSp.user_home_background(fileName);
            RxBusHelper.post(new UserBackgroundEvent());
        }

        // Leave the page after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 156 ms after postEvent on the looper of the thread that created the
                // Handler; both callers, onItemClick and the copy subscriber, run on the main
                // thread.
                pop();
            }
        }, 156);
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void startAlbum() {
        // Opens the picker only when external storage is mounted; otherwise a short toast is shown
        // instead.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {//Determine if the memory card is inserted
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            intent.setAction("android.intent.action.GET_CONTENT");
            // Started from the activity with request code 2, so the result goes to the activity's
            // onActivityResult rather than to this fragment.
            _mActivity.startActivityForResult(intent, 2);
        } else {
            ToastUtils.showShortToast("请确认已经插入SD卡");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @android.support.annotation.NonNull String[] permissions, @android.support.annotation.NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding, the album would never open after the user grants the
        // permissions.
        BackgroundFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
