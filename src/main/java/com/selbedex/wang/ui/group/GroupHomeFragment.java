/*
 * Shows a chat group's home screen. The group's cover, name and member count come from the local
 * database, and the rest arrives through the presenter and feeds a RecyclerView adapter. initData
 * picks one of two presenter queries based on the stored group, and homeInfoDone then decides
 * whether the current user created the group, which unlocks editing of the name and description.
 * The toolbar's right button opens a bottom menu leading to the nickname, cover or settings
 * screens; a picked photo arrives as a PhotoEvent and is uploaded, and each presenter callback
 * hides the loading dialog that pre shows.
 */
package com.selbedex.wang.ui.group;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbedex.base.bus.rxbus.OnEventListener;
import com.selbedex.base.bus.rxbus.RxBusHelper;
import com.selbedex.utils.EmptyUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.adapter.GroupHomeAdapter;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.db.DBHelper;
import com.selbedex.wang.entities.GroupEntity;
import com.selbedex.wang.entities.HomeGroupEntity;
import com.selbedex.wang.entities.UserEntity;
import com.selbedex.wang.events.PhotoEvent;
import com.selbedex.wang.sp.SPManager;
import com.selbedex.wang.ui.conversation.ChatFragment;
import com.selbedex.wang.ui.group.contract.GroupContract;
import com.selbedex.wang.ui.group.presenter.GroupHomePresenter;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.widget.dialog.BottomListDialog;
import com.selbedex.wang.widget.dialog.CenterEditDialog;
import com.selbedex.wang.widget.dialog.PhotoPickDialog;
import com.socks.library.KLog;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class GroupHomeFragment extends DaggerFragment<GroupHomePresenter> implements GroupContract.GroupHomeView {

  /**
   * Argument key under which newInstance stores the group id and initData reads it back.
   */
  public static final String GROUP_ID = "group";
  @BindView(R.id.iv_group_cover) ImageView ivGroupCover;
  @BindView(R.id.tb_tool_bar) ToolBar tbToolBar;
  @BindView(R.id.tv_group_name) TextView tvGroupName;
  @BindView(R.id.tv_group_num) TextView tvGroupNum;
  @BindView(R.id.tv_title_in_group) TextView tvTitleInGroup;
  @BindView(R.id.iv_group_chat) ImageView ivGroupChat;
  @BindView(R.id.rv_group_home_list) RecyclerView rvHomeList;
  private GroupEntity groupEntity;
  private GroupHomeAdapter adapter;
  /**
   * Given to the adapter through refreshData and filled by homeInfoDone. The menu handlers read
   * data.get(0) for the group id and member list, and check first that the list is not empty.
   */
  private List<HomeGroupEntity> data = new ArrayList<>();
  private BottomListDialog bottomListDialog;
  private PhotoPickDialog photoPickDialog;
  private String groupDesp; //群简介
  private String groupName; //群名称
  private String userId; //当前用户Id

  /**
   * Create the fragment through this so the id is in its arguments; initData reads it with
   * getLong, which yields 0 when the key is absent.
   */
  public static GroupHomeFragment newInstance(long id) {
    Bundle args = new Bundle();
    args.putLong(GROUP_ID, id);
    GroupHomeFragment fragment = new GroupHomeFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int appointLayout() {
    return R.layout.fragment_group_home;
  }

  /**
   * Injection must come first because it fills presenter, and onAttach then hands this fragment to
   * the presenter as its view.
   */
  @Override
  protected void componentInject() {
    getFragmentComponent().inject(this);
    presenter.onAttach(this);
  }

  @Override
  protected void initView() {
    super.initView();
    setToolbarMargin(tbToolBar);

    LinearLayoutManager llManager = new LinearLayoutManager(getContext(),
        LinearLayoutManager.VERTICAL, false);
    rvHomeList.setLayoutManager(llManager);
    // The adapter gets the description edit listener and the data list, which is still empty here
    // and is filled later by homeInfoDone.
    adapter = new GroupHomeAdapter(getContext(), this, imageManager, new OnEditClickListener());
    rvHomeList.setAdapter(adapter);
    adapter.refreshData(data);

  }

  @Override
  protected void initData() {
    super.initData();
    // Concatenation turns the stored numeric id into a string, because later checks compare it
    // with String.valueOf of member and creator ids.
    userId = SPManager.getInstance().getUserSp().user_id() + "";
    long groupId = getArguments().getLong(GROUP_ID);
    groupEntity = DBHelper.getInstance().getGroupInfo(groupId);
    // With no database row for the id, nothing is shown and no request is sent.
    if (!EmptyUtils.isEmpty(groupEntity)) {
      imageManager.loadNetImage(ivGroupCover, groupEntity.getGroupCoverPlan(), true);
      tvGroupName.setText(groupEntity.getGroupName());
      groupName = groupEntity.getGroupName();
      tvGroupNum.setText(String.valueOf(groupEntity.getCount()));
      KLog.d(groupEntity);
      // This branch chooses the presenter query: when isMasterGroup is true only the group id is
      // sent, otherwise the user id is sent too.
      if (groupEntity.isMasterGroup()) {
        KLog.d("子群: " + groupEntity.getId());
        presenter.getMasterHomeGroupInfo(String.valueOf(groupEntity.getId()));
      } else {
        KLog.d("主群: " + groupEntity.getId());
        presenter.getHomeGroupInfo(userId, String.valueOf(groupEntity.getId()));
      }
    }
  }

  @Override
  protected void initListener() {
    super.initListener();
    tbToolBar.setButtonClickListener(new ToolBar.OnButtonClickListener() {
      @Override
      public void onLeftClick() {
        pop();
      }

      @Override
      public void onRightClick() {
        // Built once and reused. dialogItems is already set, because instance field initialisers
        // run in the constructor wherever the field is written.
        if (bottomListDialog == null) {
          bottomListDialog = new BottomListDialog();
          bottomListDialog.setItems(dialogItems);
          bottomListDialog.setItemClickListener(new DialogItemClick());
        }
        bottomListDialog.show(getFragmentManager(), GroupListFragment.class.getSimpleName());
      }

      @Override
      public void onRightSecondClick() {

      }
    });

    // The subscription is added to disposables, so its lifetime follows that container.
    RxBusHelper.onEventMainThread(PhotoEvent.class, disposables, new OnEventListener<PhotoEvent>() {
      @Override
      public void onEvent(PhotoEvent photoEvent) {
        // Handled only when isForeHead() is true. The pick dialog is closed, the chosen file is
        // decoded and shown at once as the cover, and the same path is sent for upload, whose
        // result returns through upload2Qiniu.
        if (isForeHead()) {
          photoPickDialog.dismiss();
          Bitmap bitmap = BitmapFactory.decodeFile(photoEvent.getPath());
          ivGroupCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
          ivGroupCover.setImageBitmap(bitmap);
          presenter.uploadGroupCover(photoEvent.getPath());
        }
      }

      @Override
      public void onError(Exception e) {

      }
    });
  }

  @OnClick({R.id.iv_group_chat, R.id.tv_group_name})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_group_name:
        // Only the group's creator may rename it; for anyone else the tap does nothing.
        if (isLord) {
          //群主设置群名称
          CenterEditDialog dialog = new CenterEditDialog();
          dialog.setOnConfirmListener(new CenterEditDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String content) {
              // Saved before the request because modGroupNameDone receives no name and shows this
              // field instead.
              groupName = content;
              presenter.modGroupName(userId, String.valueOf(groupEntity.getId()), content);
            }
          });
          dialog.show(getChildFragmentManager(), GroupHomeFragment.class.getSimpleName());
        }
        break;
      case R.id.iv_group_chat:
        //进入群聊界面
        start(ChatFragment.newInstance(Conversation.ConversationType.GROUP,
            String.valueOf(groupEntity.getId()), groupName));
        break;
    }
  }

  /**
   * Set true in homeInfoDone when the current user created the group and never reset; until then
   * the name and description edit taps are ignored.
   */
  private boolean isLord = false;
  @Override
  public void pre() {
    showLoadingDialog();
  }

  @Override
  public void homeInfoDone(HomeGroupEntity homeGroupEntity) {
    if (!EmptyUtils.isEmpty(homeGroupEntity)) {
      KLog.d(homeGroupEntity);
      // Compared as strings because userId is a string; for example creator 42 and user 42 both
      // become "42" and match.
      String createUserId = String.valueOf(homeGroupEntity.getImGroup().getCreateUserId());
      if (userId.equals(createUserId)) {
        //判断是否是群主
        isLord = true;
      }
      if (isLord) {
        //群主身份
        Drawable groupNameEditDrawable = getResources().getDrawable(R.drawable.ic_edit);
        groupNameEditDrawable.setBounds(0, 0, groupNameEditDrawable.getMinimumWidth(), groupNameEditDrawable.getMinimumHeight());
        tvGroupName.setCompoundDrawables(null, null, groupNameEditDrawable, null);
        tvTitleInGroup.setVisibility(View.VISIBLE);
      }
      // The same entity is appended four times, and each further call appends four more.
      data.add(homeGroupEntity);
      data.add(homeGroupEntity);
      data.add(homeGroupEntity);
      data.add(homeGroupEntity);
      adapter.notifyDataSetChanged();
      hideLoadingDialog();
    }
  }

  @Override
  public void modGroupNameDone() {
    //直接拿上传的参数作为名称
    tvGroupName.setText(groupName);
    hideLoadingDialog();
  }

  @Override
  public void modGroupLabelsDone() {
    hideLoadingDialog();
  }

  @Override
  public void modGroupInfoDone() {
    //直接拿上传的參數作为描述
    adapter.getValueList().get(2).getImGroup().setDescription(groupDesp);
    adapter.notifyDataSetChanged();
    hideLoadingDialog();
  }

  @Override
  public void upload2Qiniu(String coverUrl) {
    // The uploaded cover URL is saved against the group id taken from the first loaded entry.
    presenter.modGroupCover(coverUrl, String.valueOf(data.get(0).getImGroup().getId()), userId);
    hideLoadingDialog();
  }

  @Override
  public void modGroupCoverDone() {
    Toast.makeText(_mActivity, R.string.modify_success, Toast.LENGTH_SHORT).show();
    hideLoadingDialog();
  }

  @Override
  public void dismissOrQuitGroup() {

  }

  /**
   * Any failure code only closes the loading dialog.
   */
  @Override
  public void error(int code) {
    hideLoadingDialog();
  }

  @Override
  protected void onLoadingCancel() {
    super.onLoadingCancel();
    // Cancelling the loading dialog also drops the presenter's pending requests.
    presenter.unSubscribe();
  }

  /**
   * Item点击事件
   */
  class DialogItemClick implements BottomListDialog.OnItemClickListener {

    @Override
    public void onItemClick(@StringRes int itemResId) {
      bottomListDialog.dismiss();
      switch (itemResId) {
        case R.string.group_home_dialog_set_my_nick_name:
          //设置我在本群昵称
          if (data.isEmpty()) {
            break;
          }
          String groupId = String.valueOf(data.get(0).getImGroup().getId());
          List<UserEntity> users = data.get(0).getUserInfo();
          String userName = "";
          boolean isGirl = false;
          // Looks for the current user among the members; if none matches, an empty name and
          // isGirl false are passed on.
          for (UserEntity user : users) {
            if (String.valueOf(user.getId()).equals(userId)) {
              //如果是当前用户
              if (user.getGroupMemberSex() == 0) {
                isGirl = true;
              } else {
                isGirl = false;
              }
              userName = user.getGroupMarkName();
              break;
            }
          }
          start(ModGroupMyNameFragment.newInstance(String.valueOf(userId), isGirl, userName, groupId));
          break;
        case R.string.group_home_dialog_set_group_cover:
          //设置群封面
          if (photoPickDialog == null) {
            photoPickDialog = new PhotoPickDialog();
          }
          photoPickDialog.show(getChildFragmentManager(), GroupHomeFragment.class.getSimpleName());
          break;
        case R.string.group_home_dialog_set_group:
          //设置群
          if (data.isEmpty()) {
            break;
          }
          String id = String.valueOf(data.get(0).getImGroup().getId());
          start(GroupSettingFragment.newInstance(String.valueOf(id)));
          break;
        case R.string.group_home_dialog_show_hide:
          break;
        case R.string.group_home_dialog_quit_group:
          break;
      }
    }
  }

  /**
   * The menu shows its entries in this order.
   */
  private int[] dialogItems = new int[]{
      R.string.group_home_dialog_set_my_nick_name,
      R.string.group_home_dialog_set_group_cover,
      R.string.group_home_dialog_set_group,
      R.string.group_home_dialog_show_hide,
      R.string.group_home_dialog_quit_group
  };

  /**
   * 简介编辑按钮设置监听
   */
  class OnEditClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
      // Only the creator can edit the description, and the confirmed text is kept in groupDesp for
      // modGroupInfoDone.
      if (isLord) {
        CenterEditDialog dialog = new CenterEditDialog();
        dialog.setOnConfirmListener(new CenterEditDialog.OnConfirmListener() {
          @Override
          public void onConfirm(String content) {
            groupDesp = content;
            presenter.modGroupDescription(userId, String.valueOf(groupEntity.getId()), content);
          }
        });
        dialog.show(getChildFragmentManager(), GroupHomeFragment.class.getSimpleName());
      }
    }
  }
}
