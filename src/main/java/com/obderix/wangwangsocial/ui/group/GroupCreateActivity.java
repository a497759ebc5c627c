/*
 * Runs the screen where a user sets up a new group's cover image, name and open/closed property,
 * then moves on to the condition screen with those values. On load, the presenter fetches a
 * default cover, and getDefaultCover stores it as both the fallback and the current cover. A cover
 * can come from the in-app gallery (request 203), or from the camera or photo album through the
 * Album library, in which case the picked file is uploaded and replaced by the returned URL. The
 * property screen (request 200) returns the open flag, free flag, money and apply id. The open
 * flag is kept only as the text shown in tvGroupProperty and is turned back into 0 or 1 by
 * generatePropertyCode.
 */
package com.obderix.wangwangsocial.ui.group;

import android.Manifest;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obderix.base.common.MvpActivity;
import com.selbedex.utils.EmptyUtils;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.listener.EditTextWatcher;
import com.obderix.wangwangsocial.ui.group.presenter.GroupCreatePresenter;
import com.obderix.wangwangsocial.ui.group.view.GroupCreateView;
import com.obderix.wangwangsocial.util.GuideUtil;
import com.obderix.wangwangsocial.util.QiNiuManager;
import com.obderix.wangwangsocial.view.RoundImageView;
import com.obderix.wangwangsocial.view.SocialToolBar;
import com.obderix.wangwangsocial.widget.dialogs.BottomListDialog;
import com.garletra.baselib.manager.SkinManager;
import com.bramerel.album.Album;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class GroupCreateActivity extends MvpActivity<GroupCreatePresenter> implements GroupCreateView {

    @BindView(R.id.tv_guide)
    TextView tv_guide;
    @BindView(R.id.riv_group_cover)
    RoundImageView rivGroupCover;
    @BindView(R.id.et_group_name)
    EditText etGroupName;
    @BindView(R.id.tb_tool_bar)
    SocialToolBar tbToolBar;
    @BindView(R.id.tv_group_property)
    TextView tvGroupProperty;

    /**
     * String resources for the bottom dialog's rows. BottomItemClick switches on the same ids to
     * pick the cover source.
     */
    private int[] items = {R.string.txt_wang_gallery, R.string.txt_camera, R.string.txt_album};
    private BottomListDialog bottomListDialog;
    /**
     * Defaults sent to the property and condition screens until the property screen returns its
     * own values: free is 1, applyId is -1 and money is 0.
     */
    private int isFree = 1;
    private int applyId = -1;
    private int money;
    /**
     * defaultUrl is the presenter's cover and is the fallback when the gallery returns no URL.
     * coverUrl is the value passed on, and it must be non-empty before the user can continue.
     */
    private String coverUrl,defaultUrl;
    /**
     * Id of the gallery picture last chosen, handed back when the gallery is reopened. It is 0
     * until a gallery result arrives.
     */
    private int picId;

    private Album.Builder builder;
    private Album album;

    @Override
    protected GroupCreatePresenter createPresenter() {
        return new GroupCreatePresenter(this, disposables);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_create_group;
    }

    @Override
    protected void initView() {
        // Starts as public (1), so generatePropertyCode finds a matching text even if the property
        // screen is never visited.
        tvGroupProperty.setText(generatePropertyStr(1));
    }

    @Override
    protected void setListener() {

        tbToolBar.setClickListener(new SocialToolBar.OnClickListener() {
            @Override
            public void onClick(int clickType) {
                switch (clickType) {
                    // back button
                    case 1:
                        GroupCreateActivity.this.finish();
                        break;
                    // right text
                    case 2:
                        // The watcher below enables this button for any non-empty text, including
                        // text that is only spaces, so the trimmed name is checked again here.
                        if (TextUtils.isEmpty(etGroupName.getText().toString().trim())) {
                            ToastUtils.showShort("请输入Fan聊名称");
                            break;
                        }
                        // Still empty if the default cover failed to load and no other cover was
                        // picked.
                        if (TextUtils.isEmpty(coverUrl)) {
                            ToastUtils.showShort("请重新选择封面");
                            break;
                        }
                        String groupName = etGroupName.getText().toString().trim();
                        // The open flag is read back from the label text. A label matching neither
                        // property string throws IllegalArgumentException.
                        int isOpen = generatePropertyCode(tvGroupProperty.getText().toString().trim());
                        NavigationManager.gotoGroupConditionActivity(GroupCreateActivity.this, coverUrl, groupName, isOpen, isFree, money, applyId);
                        break;
                }
            }
        });

        etGroupName.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                boolean hasName = EmptyUtils.isNotEmpty(s.toString());
                tbToolBar.rightTextClickable(hasName);
                tbToolBar.setRightTvColor(hasName ? SkinManager.getInstance().getColor(R.color.theme_color) : getResources().getColor(R.color.font_color_gray));
            }
        });

        // The guide is shown once: the flag is saved before the guide is shown, so later visits
        // skip it.
        if (!SPManager.newInstance().getMessageSp().groupGuide()) {
            SPManager.newInstance().getMessageSp().groupGuide(true);
            GuideUtil.initGuide(this, tv_guide, 5, 5, 0, 0, "Fan聊功能设置，你的地盘你说了算", 2, null);
        }
    }

    @Override
    protected void getData() {
        presenter.getDefaultCover();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.riv_group_cover, R.id.rl_group_property_container})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.riv_group_cover:
                // Calls checkAndStart directly when the camera and storage permissions are held;
                // otherwise it asks for them first.
                GroupCreateActivityPermissionsDispatcher.checkAndStartWithCheck(GroupCreateActivity.this);
                break;
            case R.id.rl_group_property_container:
                // Unlike the toolbar path, this text is not trimmed, so it must equal a property
                // string exactly.
                int open  = generatePropertyCode(tvGroupProperty.getText().toString());
                NavigationManager.gotoGroupPropertyActivity(GroupCreateActivity.this,open,isFree,money,-1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the property and gallery requests are handled here, and only on RESULT_OK. Both
        // read their values from the extras in data.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // returned from the group property screen
                case 200:
                    // Missing extras fall back to public, free, zero money and an apply id of -1.
                    int open = data.getIntExtra("EXTRA_GROUP_OPEN", 1);
                    String openStr = generatePropertyStr(open);
                    isFree = data.getIntExtra("EXTRA_GROUP_FREE", 1);
                    money = data.getIntExtra("EXTRA_GROUP_MONEY", 0);
                    applyId = data.getIntExtra("EXTRA_GROUP_APPLY_ID", -1);
                    tvGroupProperty.setText(openStr);
                    break;
                // returned from the wang gallery
                case 203:
                    picId = data.getIntExtra("EXTRA_GROUP_CREATE_WANG_GALLERY_PIC_ID",0);
                    coverUrl = data.getStringExtra("EXTRA_GROUP_CREATE_WANG_GALLERY_URL");
                    // If the gallery returns no URL, the default cover is used, so the continue
                    // check still passes.
                    if (TextUtils.isEmpty(coverUrl)) {
                        coverUrl = defaultUrl;
                    }
                    // Caches the original downloaded image on disk rather than resized copies.
                    Glide.with(this).load(coverUrl).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(rivGroupCover);
                    break;
            }
        }
        // Forwarded for every result, not just RESULT_OK, because the Album object handles the
        // result of the camera it started. It stays null until the camera row has been chosen
        // once.
        if (this.album!=null) {
            this.album.onActivityResult(requestCode, resultCode, data);
        }
        // picture taken or picked through the album library
        if ((resultCode == 24 || resultCode == 25) && data != null) {
            // The selected local file is uploaded, and on success the hosted URL becomes coverUrl,
            // so only uploaded URLs are passed on.
            String path = data.getStringExtra("extra_select");
            QiNiuManager qiNiuManager = new QiNiuManager(disposables);
            qiNiuManager.uploadFile(path, new QiNiuManager.OnSingleUploadListener() {
                @Override
                public void onSuccess(String url) {
                    coverUrl = url;
                    Glide.with(GroupCreateActivity.this).load(coverUrl).into(rivGroupCover);
                }

                @Override
                public void onFail() {
                    // The previous coverUrl is kept and drawn again, so the cover falls back to
                    // the last good image.
                    ToastUtils.showShort("图片上传失败");
                    Glide.with(GroupCreateActivity.this).load(coverUrl).into(rivGroupCover);
                }
            });
        }
    }
    @NeedsPermission({Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void checkAndStart() {
        if (bottomListDialog == null) {
            bottomListDialog = BottomListDialog.newInstance();
            bottomListDialog.setItems(items);
            bottomListDialog.setItemClickListener(new BottomItemClick());
        }
        bottomListDialog.show(getSupportFragmentManager(), GroupCreateActivity.class.getName());
    }

    private String generatePropertyStr(int propertyOpen) {
        String property;
        // Maps 0 to the private description and 1 to the public one; any other value throws
        // IllegalArgumentException. For example, a property result whose EXTRA_GROUP_OPEN is 0
        // makes the label show the private text.
        if (propertyOpen == 0) {
            property = getString(R.string.group_desc_private_group_can_NOT_be_found);
        } else if (propertyOpen == 1) {
            property = getString(R.string.group_desc_public_can_be_found);
        } else {
            throw new IllegalArgumentException("传入0或1");
        }
        return property;
    }

    private int generatePropertyCode(String propertyOpen) {
        int open;
        // Inverse of generatePropertyStr. It compares against the same string resources, so an
        // open flag survives a round trip through the label: public text gives 1 and private text
        // gives 0.
        if (propertyOpen.equals(getString(R.string.group_desc_public_can_be_found))) {
            open = 1;
        } else if (propertyOpen.equals(getString(R.string.group_desc_private_group_can_NOT_be_found))) {
            open = 0;
        } else {
            throw new IllegalArgumentException("传入对应的文本");
        }
        return open;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the dispatcher, which either shows the picker dialog or reports the
        // denial.
        GroupCreateActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnPermissionDenied({Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void permissionDenied(){

    }
    private class BottomItemClick implements BottomListDialog.OnItemClickListener {

        @Override
        public void onItemClick(@StringRes int itemResId) {
            // The dialog is closed first, whichever cover source is chosen.
            bottomListDialog.dismiss();
            switch (itemResId) {
                case R.string.txt_wang_gallery:
                    NavigationManager.gotoWangGallery(GroupCreateActivity.this,picId);
                    break;
                case R.string.txt_camera:
                    if (builder == null) {
                        // The builder is created on first use and shared by the camera and album
                        // rows, so options set by one row carry over to the other.
                        builder = new Album.Builder(GroupCreateActivity.this);
                    }
                    // Only the camera path keeps the returned Album, which onActivityResult then
                    // forwards every result to. The image name is the current time in
                    // milliseconds.
                    album = builder.isCrop(true).setImageName(String.valueOf(System.currentTimeMillis())).startCamera();
                    break;
                case R.string.txt_album:
                    if (builder == null) {
                        builder = new Album.Builder(GroupCreateActivity.this);
                    }
                    // Starts a single, cropped pick. The chosen path arrives in onActivityResult
                    // under the extra_select extra.
                    builder.isCrop(true).isSingleSelect(true).start();
                    break;
            }
        }
    }

    @Override
    public void getDefaultCover(String url) {
        // The fetched URL becomes both the fallback for an empty gallery result and the cover
        // shown now.
        defaultUrl = url;
        coverUrl = defaultUrl;
        Glide.with(this).load(coverUrl).into(rivGroupCover);
    }

    @Override
    public void error(int code, String msg) {
        // coverUrl stays empty here, so the user must pick a cover before continuing.
        ToastUtils.showShort("默认封面加载失败,请手动添加封面");
    }
}
