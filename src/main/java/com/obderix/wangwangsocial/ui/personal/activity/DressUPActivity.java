/*
 * Shows a horizontal list of theme colors and a preview of the current conversation background.
 * The list is built from the stored skin number, and the preview is loaded from the stored
 * background setting. The adapter reports a skin tap through isclickSkin, which asks
 * DressUPActivityPermissionsDispatcher to check both storage permissions. With the permissions
 * held, the dispatcher runs skinCopy; otherwise it leads to noPer or isNever. A
 * ConversationBgEvent on the bus makes the activity re-read the background setting and refresh the
 * preview.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import android.Manifest;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.utils.ToastUtils;
import com.mironor.permission.PermissionUtil;
import com.obderix.base.common.MvpActivity;
import com.obderix.base.image.ImageLoader;
import com.selbedex.base.bus.rxbus.OnEventListener;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.model.ThemeColor;
import com.obderix.wangwangsocial.event.ConversationBgEvent;
import com.obderix.wangwangsocial.ui.personal.adapter.ChoseThemeColorAdapter;
import com.obderix.wangwangsocial.ui.personal.presenter.DressUpPresenter;
import com.obderix.wangwangsocial.ui.personal.view.IDressUpView;
import com.obderix.wangwangsocial.util.SkinPackgeUtil;
import com.obderix.wangwangsocial.view.RoundImageView;

import java.util.ArrayList;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class DressUPActivity extends MvpActivity<DressUpPresenter> implements IDressUpView, ChoseThemeColorAdapter.SkinListener {

    @BindView(R.id.rcv_theme_color_list)
    RecyclerView themeColorList;

    @BindView(R.id.lay_talk_img_bg)
    LinearLayout talkImgBg;

    @BindView(R.id.img_new_cv_bg)
    RoundImageView nowCvBg;

    PermissionUtil request;

    /**
     * Backing list handed to the adapter; initView fills it once with five entries.
     */
    private ArrayList<ThemeColor> colors = new ArrayList<>();

    private ChoseThemeColorAdapter mAdapter;
    @Override
    protected int appointLayoutId() {
        return R.layout.activity_dress_up;
    }

    @Override
    protected DressUpPresenter createPresenter() {
        return new DressUpPresenter(this, disposables);
    }

    @Override
    protected void initView() {
        // The first entry is marked current when num is -1, and the others when num is 1 to 4. For
        // example, num 2 marks "#fc4875". A value of 0 or above 4 marks no entry.
        int num = SPManager.newInstance().getSettingSp().skin_res_number();
        colors.add(new ThemeColor("#535353", -1== num));
        colors.add(new ThemeColor("#f84e4f", 1== num));
        colors.add(new ThemeColor("#fc4875", 2== num));
        colors.add(new ThemeColor("#156ac0", 3== num));
        colors.add(new ThemeColor("#556fb5", 4== num));
        // With no stored background, the layout's own image stays in place. The event handler
        // below falls back to a fixed drawable instead.
        if (!TextUtils.isEmpty(SPManager.newInstance().getSettingSp().cv_background())){
            ImageLoader.getInstance().loadImage(mContext,nowCvBg,SPManager.newInstance().getSettingSp().cv_background());
        }

        themeColorList.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.HORIZONTAL, false));
        // The activity is passed as the SkinListener, so a tap in the adapter comes back through
        // isclickSkin.
        mAdapter = new ChoseThemeColorAdapter(R.layout.item_theme_color, colors, this);
        themeColorList.setAdapter(mAdapter);

    }

    @OnClick({R.id.toolbar_ivb_left, R.id.lay_talk_img_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_ivb_left:
                finish();
                break;
            case R.id.lay_talk_img_bg:
                // Opens the image picker with an empty string argument; a new choice comes back as
                // a ConversationBgEvent.
                NavigationManager.gotoOfficialImg(this,"");
                break;
        }
    }

    @Override
    protected void initRxEvent() {
        // The subscription is added to disposables and runs on the main thread. The event's
        // contents are ignored, because the stored setting is read again instead.
        RxBusHelper.onEventMainThread(ConversationBgEvent.class, disposables, new OnEventListener<ConversationBgEvent>() {
            @Override
            public void onEvent(ConversationBgEvent o) {
                if (!TextUtils.isEmpty(SPManager.newInstance().getSettingSp().cv_background())){
                    ImageLoader.getInstance().loadImage(mContext,nowCvBg,SPManager.newInstance().getSettingSp().cv_background());
                }else {
                    // An empty setting means the background was cleared, so the preview resets to
                    // the default drawable.
                    nowCvBg.setImageResource(R.drawable.gexingzhuangban_dangqianliaotianbg);
                }

            }

            // Bus errors are ignored, so the preview simply stays as it was.
            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    public void isclickSkin() {
        // Runs skinCopy at once if both permissions are already held. Otherwise it shows the
        // system request, whose answer comes back through onRequestPermissionsResult.
        DressUPActivityPermissionsDispatcher.skinCopyWithCheck(this) ;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // NOTE: delegate the permission handling to generated method
        DressUPActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Reached only through the dispatcher once both storage permissions are granted. It starts
     * copying the skin package, then shows a toast asking the user to wait.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void skinCopy(){
        SkinPackgeUtil.copy(mContext);
        ToastUtils.showCToast("请等待，正在加载皮肤");
    }
    /**
     * Called when the user denies the request but may still be asked again.
     */
    @OnPermissionDenied(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void noPer(){
        ToastUtils.showCToast("你必须授予读写权限才能换肤");
    }
    /**
     * Called when the user has chosen not to be asked again, so further requests show no dialog;
     * it shows the same toast as noPer.
     */
    @OnNeverAskAgain(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void isNever(){
        ToastUtils.showCToast("你必须授予读写权限才能换肤");
    }
}
