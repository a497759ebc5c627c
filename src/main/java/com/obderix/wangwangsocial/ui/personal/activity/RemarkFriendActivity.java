/*
 * Edits the remark for another user: a custom name and avatar, and for friends also the blacklist
 * switch and deleting the friend. Intent extras give the starting name, avatars and friend flag,
 * and the presenter is then asked for the stored blacklist state. A picked photo is uploaded by
 * the presenter, which reports the URL back through imgIsGood. The toolbar back button either
 * changes blacklist state or saves the remark. Deleting the friend, whether it succeeds or fails,
 * also leads into saving the remark.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.utils.DpUtil;
import com.mironor.system.LogUtils;
import com.obderix.base.common.MvpActivity;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.RemarkInfoModel;
import com.obderix.wangwangsocial.event.UserInfoChangeEvent;
import com.obderix.wangwangsocial.ui.personal.presenter.RemarkFriendPresenter;
import com.obderix.wangwangsocial.ui.personal.view.IRemarkFriendView;
import com.obderix.wangwangsocial.util.RongUtil;
import com.obderix.wangwangsocial.view.PullZoomView;
import com.obderix.wangwangsocial.view.switchbutton.SwitchButton;
import com.obderix.wangwangsocial.widget.dialogs.PhotoPickDialog;
import com.bramerel.album.Album;

import io.rong.imkit.widget.AsyncImageView;
import io.rong.imlib.model.Conversation;

public class RemarkFriendActivity extends MvpActivity<RemarkFriendPresenter> implements IRemarkFriendView, View.OnClickListener {

    @BindView(R.id.lay_scroll_view)
    PullZoomView layScrollView;

    @BindView(R.id.img_remark)
    AsyncImageView imgRemark;

    @BindView(R.id.et_remark_name)
    EditText etRemarkName;

    @BindView(R.id.lay_remark_black)
    RelativeLayout layRemarkBlack;

    @BindView(R.id.img_user_head)
    AsyncImageView imgUserHead;

    @BindView(R.id.bt_delete_friend)
    Button deleteFriend;

    @BindView(R.id.lay_complain)
    RelativeLayout layComplain;

    @BindView(R.id.lay_remark_head)
    RelativeLayout layRemarkHead;

    @BindView(R.id.black_swb)
    SwitchButton blackSwb;

    @BindView(R.id.lay_remark_name)
    RelativeLayout LayRemarName;


    //备注名称
    private String remarkName;
    //原始头像的URL
    private String realHeadUrl;
    //备注的头像URL
    private String remarkAvatar;
    //修改后头像的URL
    private String changeAvatar;
    //是否修改头像
    private boolean haveChangeImg;
    //备注头像是否上传成功
    private boolean imgGood;


    /**
     * Set only from getRemarkSuccess, and only for friends; the back button compares it with the
     * switch to see whether the blacklist state was changed.
     */
    private boolean isFriend;
    private boolean isBlack;
    private Dialog dialog;
    private PhotoPickDialog photoPickDialog;
    private int friendId;

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_remark_friend;
    }

    @Override
    protected RemarkFriendPresenter createPresenter() {
        return new RemarkFriendPresenter(this, disposables);
    }

    @Override
    protected void initView() {
        layScrollView.setIsParallax(true);
        layScrollView.setIsZoomEnable(true);
        layScrollView.setSensitive(1.5f);
        layScrollView.setZoomTime(500);

        isFriend = getIntent().getBooleanExtra("isFriend", false);
        // friendId defaults to 0 when the extra is absent; it is passed unchanged to every
        // presenter call below.
        friendId = getIntent().getIntExtra("friendId", 0);
        realHeadUrl = getIntent().getStringExtra("headUrl");
        remarkAvatar = getIntent().getStringExtra("remarkAvatar");
        remarkName = getIntent().getStringExtra("fName");
        imgUserHead.setResource(realHeadUrl, 0);
        etRemarkName.setText(remarkName);
        imgRemark.setAvatar(remarkAvatar, 0);
        // The blacklist row and the delete button only make sense for an existing friend, so both
        // are hidden otherwise.
        layRemarkBlack.setVisibility(isFriend ? View.VISIBLE : View.GONE);
        deleteFriend.setVisibility(isFriend ? View.VISIBLE : View.GONE);
        presenter.getRemarkInfo(AppContext.getInstance().getUserId(), isFriend ? 2 : 1, friendId);
    }


    @OnClick({R.id.lay_remark_head, R.id.lay_complain, R.id.bt_delete_friend, R.id.toolbar_ivb_left, R.id.lay_remark_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_remark_head:
                etRemarkName.clearFocus();
                if (photoPickDialog == null) {
                    photoPickDialog = PhotoPickDialog.newInstance().setSingleChose(true).setAlbumCanCrop(true).setCameraCanCrop(true);
                }
                photoPickDialog.show(getSupportFragmentManager(), RemarkFriendActivity.class.getSimpleName());
                break;
            case R.id.lay_complain:
                NavigationManager.gotoComplain(mContext, 0, friendId, friendId);
                break;
            case R.id.bt_delete_friend:
                etRemarkName.clearFocus();
                showMyDialog("确定删除好友？");
                break;
            case R.id.toolbar_ivb_left:
                // Back-button decision: a friend not on the blacklist with the switch now on is
                // moved onto it, a blacklisted friend with the switch now off is moved off it, and
                // in every other case the remark is saved through remarkFriend.
                if (!isFriend || isBlack || !blackSwb.isChecked()) {
                    if (!isFriend || !isBlack || blackSwb.isChecked()) {
                        remarkFriend();
                        break;
                    } else {
                        presenter.moveOutBlack(friendId);
                    }
                } else {
                    presenter.moveToBlack(friendId);
                }
                break;
        }
    }

    private void remarkFriend() {
        String changedName = etRemarkName.getText().toString();
        //如果没有输入备注名称，禁止点击向服务器发送请求
        if (changedName.isEmpty()) {
            ToastUtils.showShort("请输入备注名称");
            return;
        }
        //判断是否修改了备注名称
        boolean isNameChanged = remarkName.equals(changedName);
        //判断是否修改了头像
        if (!haveChangeImg && isNameChanged) {
            finish();
            return;
        }
        //修改了头像，但上传失败
        if (haveChangeImg && !imgGood) {
            ToastUtils.showShort("备注头像上传未完成,备注失败");
            finish();
            return;
        }

        // An unchanged name is sent as an empty string, together with the original name and
        // avatar, for the presenter to sort out which parts changed.
        String modifyName = etRemarkName.getText().toString();
        if (!modifyName.equals(remarkName)) {
            changedName = modifyName;
        } else {
            changedName = "";
        }
        presenter.saveRemarkInformation(friendId, changeAvatar, changedName, remarkAvatar, remarkName, isFriend);
    }

    private void showMyDialog(String info) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear_cache, null);
        TextView tvInfo = (TextView) view.findViewById(R.id.tv_give_info);
        tvInfo.setText(info);

        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvSure = (TextView) view.findViewById(R.id.tv_sure);

        tvCancel.setText("再想想");
        tvSure.setText("狠心删除");

        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);

        // The dialog is created once and reused, but a fresh content view is inflated each time.
        if (dialog == null) {
            dialog = new AlertDialog.Builder(mContext, 2).create();
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
        }

        dialog.show();
        // The custom view and size are applied after show(), because AlertDialog installs its own
        // layout when first shown and would otherwise replace them.
        dialog.setContentView(view);
        dialog.getWindow().setLayout(DpUtil.dip2px(255), DpUtil.dip2px(145));
    }

    /**
     * Either button closes the dialog; only the confirm button also deletes the friend.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                presenter.deleteFriend(friendId);
                break;
        }
        dialog.dismiss();
    }


    //获取到选择的本地图片的返回值
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo dialog may not be opened yet; the album step is then skipped.
        Album album = photoPickDialog != null ? photoPickDialog.getAlbum() : null;
        if (album != null) {
            album.onActivityResult(requestCode, resultCode, data);
        }
        // Both result codes do the same work: upload the chosen file path, mark the avatar as
        // changed and preview it from local storage. imgGood stays false until the upload reports
        // back.
        if (resultCode == 24) {
            LogUtils.showTagE("剪切成功：" + data.getStringExtra("extra_select"));
            presenter.savePhotoAndSend(data.getStringExtra("extra_select"));
            haveChangeImg = true;
            imgRemark.setAvatar("file://" + data.getStringExtra("extra_select"), 0);
        }
        if (resultCode == 25) {
            LogUtils.showTagE("图库选择成功：" + (data.getStringExtra("extra_select") == null ? data.getStringArrayExtra("extra_select") : data.getStringExtra("extra_select")));
            presenter.savePhotoAndSend(data.getStringExtra("extra_select"));
            haveChangeImg = true;
            imgRemark.setAvatar("file://" + data.getStringExtra("extra_select"), 0);
        }
    }

    @Override
    public void getRemarkSuccess(RemarkInfoModel remarkInfoModel) {
        if (isFriend) {
            // A state of 1 means the friend is on the blacklist; the switch starts from that
            // value.
            isBlack = remarkInfoModel.getState() == 1;
            blackSwb.setChecked(isBlack);
        }
    }

    @Override
    public void getRemarkError(int code, String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void remarkSUccess() {
        finish();
    }

    @Override
    public void remarkError(String msg) {
        ToastUtils.showShort(msg);
        finish();
    }

    @Override
    public void deleteSuccess() {
        RxBusHelper.post(new UserInfoChangeEvent("friend"));
        // After deletion the remark save still runs, so a pending name or avatar change is sent or
        // the screen closes.
        remarkFriend();
    }

    @Override
    public void deleteError(String error) {
        remarkFriend();
    }

    @Override
    public void imgIsGood(String imgUrl, boolean isSuccess) {
        changeAvatar = imgUrl;
        imgGood = isSuccess;
    }

    @Override
    public void doSuccess(int friendId) {
        // Clears the private chat history with this user before the other screens are told that
        // friend data changed.
        RongUtil.clearMessage(Conversation.ConversationType.PRIVATE, String.valueOf(friendId), null);
        RxBusHelper.post(new UserInfoChangeEvent("friend"));
        finish();
    }
}
