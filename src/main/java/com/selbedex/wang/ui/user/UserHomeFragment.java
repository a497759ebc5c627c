/*
 * Shows the signed-in user's home screen, with nickname, avatar with a gender flag and a
 * background image, all read from the UserSharedPreference that Esperandro returns. The userSp
 * field is shared state: initData fills it, the user-info event handler replaces it, and
 * loadBackground reads it, so it must be set before either path runs. The toolbar's right button
 * opens a bottom list of the string IDs in menus, and MenuItemClickListener maps the chosen ID to
 * the info or background screen. Two RxBus subscriptions, added to the injected disposables,
 * refresh the background or the avatar on the main thread when other screens post changes.
 */
package com.selbedex.wang.ui.user;

import android.os.Bundle;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbedex.base.bus.rxbus.OnEventListener;
import com.selbedex.base.bus.rxbus.RxBusHelper;
import com.selbedex.utils.StringUtils;
import com.selbedex.utils.ToastUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.events.UserBackgroundEvent;
import com.selbedex.wang.events.UserInfoChangeEvent;
import com.selbedex.wang.sp.UserSharedPreference;
import com.selbedex.wang.ui.setting.BackgroundFragment;
import com.selbedex.wang.ui.user.contract.UserHomeContract;
import com.selbedex.wang.ui.user.presenter.UserHomePresenter;
import com.selbedex.wang.view.AvatarView;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.widget.dialog.BottomListDialog;

import de.devland.esperandro.Esperandro;

public class UserHomeFragment extends DaggerFragment<UserHomePresenter> implements UserHomeContract.View {
    @BindView(R.id.toolbar)
    ToolBar toolbar;

    @BindView(R.id.uh_av_head)
    AvatarView uhAvHead;
    @BindView(R.id.uh_tv_name)
    TextView uhTvName;
    @BindView(R.id.uh_iv_background)
    ImageView uhIvBackground;

    private UserSharedPreference userSp;
    /**
     * These string resource IDs are both the dialog's item labels and the keys
     * MenuItemClickListener switches on, so a new entry needs a matching case there or a click on
     * it only dismisses the dialog.
     */
    final  int[] menus= {R.string.user_info,R.string.user_background};
    /**
     * Replaced on every right-button click; MenuItemClickListener dismisses whatever dialog this
     * field holds at click time.
     */
    private BottomListDialog menuDialog;

    public static UserHomeFragment newInstance() {
        Bundle args = new Bundle();
        UserHomeFragment fragment = new UserHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_user_home;
    }

    @Override
    protected void componentInject() {
        // Injection must come first, because presenter is an injected field and onAttach on it
        // would fail before inject fills it.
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
                // A new dialog is built on each click rather than reused, so the listener has to
                // be set again each time.
                menuDialog = BottomListDialog.newInstance(menus);
                menuDialog.setItemClickListener(new MenuItemClickListener());
                menuDialog.show(getFragmentManager(), BottomListDialog.class.getName());
            }
        });
        //主页背景变化
        RxBusHelper.onEventMainThread(UserBackgroundEvent.class, disposables, new OnEventListener<UserBackgroundEvent>() {
            @Override
            public void onEvent(UserBackgroundEvent userBackgroundEvent) {
                loadBackground();
            }

            @Override
            public void onError(Exception e) {

            }
        });
        //用户信息变化
        RxBusHelper.onEventMainThread(UserInfoChangeEvent.class, disposables, new OnEventListener<UserInfoChangeEvent>() {
            @Override
            public void onEvent(UserInfoChangeEvent userInfoChangeEvent) {
                // The preferences are fetched again so the avatar uses the newly saved head image;
                // only the avatar is reloaded here, not the nickname or gender.
                userSp = Esperandro.getPreferences(UserSharedPreference.class, _mActivity);
                imageManager.loadAvatar(uhAvHead,userSp.user_headimg());
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    protected void initData() {
        userSp = Esperandro.getPreferences(UserSharedPreference.class, _mActivity);
        if (userSp != null) {
            uhTvName.setText(userSp.user_nickname());
            imageManager.loadAvatar(uhAvHead, userSp.user_headimg());
            // The second argument is true only when the stored sex value is 0.
            uhAvHead.setGender(true,userSp.user_sex() == 0);
        }
        loadBackground();
    }

    @OnClick({R.id.uh_ib_wallet, R.id.uh_ib_contacts})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.uh_ib_wallet:
                // The wallet button only shows a short toast and opens no screen.
                ToastUtils.showShortToast("敬请期待!");
                break;
            case R.id.uh_ib_contacts:
                start(ContactsFragment.newInstance());
                break;
        }
    }

    /**
     * Chooses the background source from the saved value: if user_home_background is empty, the
     * first entry of R.array.background is used. A path starting with "img_background" is loaded
     * from assets with "background/" prepended, so "img_background_2" becomes
     * "background/img_background_2". Any other value, such as an absolute file path picked by the
     * user, goes through loadLocalImage.
     */
    private void loadBackground() {
        String path;
        if (StringUtils.isEmpty(userSp.user_home_background())) {
            path = getResources().getStringArray(R.array.background)[0];
        } else {
            path = userSp.user_home_background();
        }
        if(path.startsWith("img_background")){
            imageManager.loadAssetsImage(uhIvBackground, "background/" + path, true);
        }else {
            imageManager.loadLocalImage(uhIvBackground, path, true);
        }
    }
    class MenuItemClickListener implements BottomListDialog.OnItemClickListener{
        @Override
        public void onItemClick(@StringRes int itemResId) {
            // The dialog is dismissed before the switch, so IDs with no case still close it.
            menuDialog.dismiss();
            switch (itemResId){
                case R.string.user_background:
                    start(BackgroundFragment.newInstance(3));
                    break;
                case R.string.user_info:
                    start(UserInfoFragment.newInstance());
                    break;
            }
        }
    }
}
