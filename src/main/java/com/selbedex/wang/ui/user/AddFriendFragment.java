/*
 * Screen for sending a friend request: it reads the target user's id and avatar URL from its
 * arguments and shows the avatar. On the toolbar's right button it sends the stored current user
 * id, the target id and the trimmed message text to the presenter. The presenter drives the view
 * back through showLoading, hideLoading and applyComplete, which toasts success and closes the
 * screen.
 */
package com.selbedex.wang.ui.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.widget.EditText;

import butterknife.BindView;

import com.selbedex.utils.ToastUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.sp.UserSharedPreference;
import com.selbedex.wang.ui.user.contract.AddFragmentContract;
import com.selbedex.wang.ui.user.presenter.AddFragmentPresenter;
import com.selbedex.wang.utils.InputLengthFilter;
import com.selbedex.wang.view.AvatarView;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.widget.dialog.LoadingDialog;

import de.devland.esperandro.Esperandro;

public class AddFriendFragment extends DaggerFragment<AddFragmentPresenter> implements AddFragmentContract.View {

    @BindView(R.id.toolbar)
    ToolBar toolbar;
    @BindView(R.id.af_av_head)
    AvatarView afAvHead;
    @BindView(R.id.af_et_input)
    EditText afEtInput;

    /**
     * 被添加的人
     */
    private long friendId;
    private String headImg;
    private LoadingDialog loading;

    /**
     * The bundle keys written here must match the ones onCreate reads; creating the fragment
     * without this method leaves getArguments() null, and onCreate then throws.
     */
    public static AddFriendFragment newInstance(long friendId, String headImg) {
        Bundle args = new Bundle();
        args.putLong("friendId", friendId);
        args.putString("headImg", headImg);
        AddFriendFragment fragment = new AddFriendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLong returns 0 when the key is absent.
        friendId = getArguments().getLong("friendId");
        headImg = getArguments().getString("headImg");
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_add_friend;
    }

    @Override
    protected void componentInject() {
        // Injection has to come first, since presenter is only assigned by the injector and
        // onAttach would otherwise be called on null.
        getFragmentComponent().inject(this);
        presenter.onAttach(this);
    }

    @Override
    protected void initView() {
        setToolbarMargin(toolbar);
        afEtInput.setFilters(new InputFilter[]{new InputLengthFilter(40)});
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

                UserSharedPreference userSp = Esperandro.getPreferences(UserSharedPreference.class, _mActivity);
                // The user id is read from preferences on each tap; an empty message is passed on
                // as an empty string.
                presenter.applyForFriend(userSp.user_id(), friendId, afEtInput.getText().toString().trim());
            }

            @Override
            public void onRightSecondClick() {

            }
        });

    }

    @Override
    protected void initData() {

        //头像
        imageManager.loadAvatar(afAvHead, headImg);
    }

    @Override
    public void showLoading() {
        // The dialog is created lazily once and reused on later calls.
        if (loading == null) loading = new LoadingDialog();
        loading.show(getFragmentManager(), LoadingDialog.class.getName());
    }

    @Override
    public void hideLoading() {
        // Assumes showLoading ran earlier; before that, loading is still null.
        loading.dismiss();
    }

    @Override
    public void applyComplete() {
        ToastUtils.showShortToast(R.string.user_friend_apply_success);
        pop();
    }
}
