/*
 * Shows a user's profile page, either the signed-in user's own or another user's, chosen by
 * comparing the "toid" intent extra with the signed-in id. For another user it first asks the
 * presenter for the friendship relation, and showIsFriend then requests the profile; for the own
 * page the profile is requested directly. setInfor fills the header, tags and counters, and the
 * floating button either opens an add-friend message dialog or a private conversation. A four-page
 * ViewPager and four header tabs are kept in step through selectedNum, and RxBus events refresh
 * the header after edits elsewhere.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obderix.base.common.MvpActivity;
import com.obderix.base.image.ImageLoader;
import com.selbedex.base.bus.rxbus.OnEventListener;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.base.utils.StringUtils;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.model.Conversation;
import com.obderix.wangwangsocial.data.model.LoginUserBean;
import com.obderix.wangwangsocial.event.UserInfoChangeEvent;
import com.obderix.wangwangsocial.event.UserInfoEvent;
import com.obderix.wangwangsocial.ui.login.activity.SetSexActivity;
import com.obderix.wangwangsocial.ui.personal.adapter.UserInfoFragmentPageAdapter;
import com.obderix.wangwangsocial.ui.personal.adapter.UserLabelsAdapter;
import com.obderix.wangwangsocial.ui.personal.fragment.AddMessageDialog;
import com.obderix.wangwangsocial.ui.personal.fragment.UFriendFragment;
import com.obderix.wangwangsocial.ui.personal.fragment.UGroupFragment;
import com.obderix.wangwangsocial.ui.personal.presenter.UserInfoPresenter;
import com.obderix.wangwangsocial.ui.personal.view.IUserInfoView;
import com.obderix.wangwangsocial.ui.story.fragment.InsideStoryFragment;
import com.obderix.wangwangsocial.ui.story.fragment.InsideTopicFragment;
import com.obderix.wangwangsocial.util.TestingLoginUtil;
import com.obderix.wangwangsocial.widget.dialogs.BottomListDialog;
import com.garletra.baselib.manager.SkinManager;
import com.socks.library.KLog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UserInfoActivity extends MvpActivity<UserInfoPresenter> implements IUserInfoView {
    @BindView(R.id.user_head)
    CircleImageView userHead;
    @BindView(R.id.user_location)
    TextView tvLocation;
    @BindView(R.id.lay_friend)
    LinearLayout layFriend;
    @BindView(R.id.lay_group)
    LinearLayout layGroup;
    @BindView(R.id.lay_story)
    LinearLayout layStory;
    @BindView(R.id.lay_talk)
    LinearLayout layTalk;
    @BindView(R.id.vp_user_total)
    ViewPager userTotalInfo;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.img_jianjian)
    ImageView icon_jian;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_birthday)
    TextView userBirthday;
    @BindView(R.id.user_friend_num)
    TextView userFriendNum;
    @BindView(R.id.user_group_num)
    TextView userGroupNum;
    @BindView(R.id.user_story_num)
    TextView userStoryNum;
    @BindView(R.id.user_talk_num)
    TextView userTalkNum;
    @BindView(R.id.ui_rlv_labels)
    RecyclerView uiRlvLabels;
    @BindView(R.id.floating_button)
    FloatingActionButton floatingActionButton;
    /**
     * Bottom menu for the own profile, created on the first toolbar-right click and reused after
     * that.
     */
    private BottomListDialog mDialog;
    UGroupFragment uGroupFragment;
    UFriendFragment uFriendFragment;
    /**
     * The four IS_ values are both tab ids for setSelected and page indexes; they must match the
     * order in which initView adds the fragments to the pager.
     */
    private static int IS_FRIEND = 0;
    private static int IS_GROUP = 1;
    private static int IS_STORY = 2;
    private static int IS_TALK = 3;
    /**
     * Id of the profile being shown, read from the "toid" extra in initView; 0 when the extra is
     * absent.
     */
    private int yourId;
    /**
     * Read once when the activity object is constructed, so a later change of the signed-in user
     * is not seen by this instance.
     */
    private int myId  = AppContext.getInstance().getUserId();
    /**
     * Set by showIsFriend; decides the floating button's action and whether a stranger's birthday
     * is masked.
     */
    private boolean isMyFriend = false;
    /**
     * Filled from the loaded profile or the UserInfoEvent and passed on to the remark screen and
     * the head viewer.
     */
    private String sourceHead = "";
    private String avatar = "";
    private String name;
    public static final String EXTRA_PROVINCE = "province";
    public static final String EXTRA_CITY = "city";
    private String mTags;
    InsideStoryFragment insideStoryFragment ;
    InsideTopicFragment insideTopicFragment ;
    /**
     * Index of the tab currently highlighted; every tab change first clears this tab and then
     * highlights the new one.
     */
    private int selectedNum;
    /**
     * String resource ids shown in the own-profile menu; onItemClickedListener switches on these
     * same ids.
     */
    private int[] choseDialogTxt = {R.string.txt_share_record, R.string.txt_change_info, R.string.txt_message_list};
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    @Override
    protected int appointLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this, disposables);
    }

    @Override
    protected void initView() {
        // Choosing the first request here: the own page needs no relation lookup and hides the
        // add/chat button, while another user's page waits for the relation before loading the
        // profile.
        yourId = getIntent().getIntExtra("toid", 0);
        if (myId == yourId) {
            floatingActionButton.setVisibility(View.GONE);
            presenter.getInforById(yourId);
        }else {
            presenter.getRelation(myId,yourId);
        }
        selectedNum = IS_FRIEND;
        // selectedNum and the highlight are set before the pager exists, so the first tab is
        // marked even though no page change event fires for the initial page.
        setSelected(IS_FRIEND,true);
        fragments.add(uFriendFragment = UFriendFragment.newInstance());
        fragments.add(uGroupFragment = UGroupFragment.newInstance());
        fragments.add(insideStoryFragment = InsideStoryFragment.newInstance(true));
        fragments.add(insideTopicFragment = InsideTopicFragment.newInstance(true));
        // Each fragment is kept in its own field as well, because the app bar listener forwards
        // the scroll offset to all four of them.
        userTotalInfo.setAdapter(new UserInfoFragmentPageAdapter(getSupportFragmentManager(),fragments));
        // Keeps one page on each side of the current one alive.
        userTotalInfo.setOffscreenPageLimit(1);
        userTotalInfo.setCurrentItem(IS_FRIEND);

        //用户标签设置
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        uiRlvLabels.setLayoutManager(layoutManager);

    }

    @Override
    protected void setListener() {
        userTotalInfo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Clears the old tab before selectedNum is replaced. When a tab click has already
                // updated selectedNum, this clears and re-marks the same tab, so the end state is
                // still correct.
                setSelected(selectedNum,false);
                setSelected(position,true);
                selectedNum = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Relies on initView having created all four fragments, since each offset change is pushed
        // to every one of them.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                insideStoryFragment.setScrollOffset(verticalOffset);
                insideTopicFragment.setScrollOffset(verticalOffset);
                uGroupFragment.setScrollOffset(verticalOffset);
                uFriendFragment.setScrollOffset(verticalOffset);
                if (myId != yourId) {
                    // Hides the button once the bar has collapsed by half its height or more; for
                    // example, with a 600 px bar, an offset of -300 gives 300 >= 300 and the
                    // button hides, while -299 shows it again. The own page skips this, so the
                    // button stays gone there.
                    if (Math.abs(verticalOffset) >= appBarLayout.getMeasuredHeight()*0.5) {
                        if (floatingActionButton.getVisibility() == View.VISIBLE) {
                            floatingActionButton.hide();
                        }
                    }else {
                        if (floatingActionButton.getVisibility() == View.GONE) {
                           floatingActionButton.show();
                        }
                    }
                }

            }
        });

    }


    @Override
    protected void getData() {
        // Common groups are only fetched for another user; the own page has no shared groups to
        // show.
        if (yourId != myId) {
            presenter.getCommonGroup(yourId);
        }
       Bundle bundle = getIntent().getExtras();
        // The location line is only filled when the caller passed a province; the city is read
        // without a check and joined with a single space.
        if(bundle.containsKey(EXTRA_PROVINCE)) {
            String province = bundle.getString(EXTRA_PROVINCE);
            String city = bundle.getString(EXTRA_CITY);
            tvLocation.setText(province + " " + city);
        }
    }

    /**
     * Dispatches all header and toolbar clicks through one method, using Butter Knife view ids.
     */
    @OnClick({R.id.user_head, R.id.lay_friend,R.id.lay_group,R.id.lay_story,R.id.lay_talk,R.id.floating_button,R.id.toolbar_ivb_left,R.id.toolbar_ivb_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_head:

                // Nothing opens until setInfor or a UserInfoEvent has supplied an avatar URL.
                if (!TextUtils.isEmpty(avatar)) {
                    // API 21 and above use a shared-element transition; "userHeadView" must match
                    // the transition name used on the head viewer screen. Older versions navigate
                    // without the animation.
                    if (Build.VERSION.SDK_INT > 20) {
                        Intent intent = new Intent(this, UserHeadActivity.class);
                        intent.putExtra("headUrl", avatar);
                        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this, userHead, "userHeadView").toBundle());
                    } else {
                        NavigationManager.gotoUserHeadActivity(this, avatar);
                    }
                }
                break;
            case R.id.lay_friend:
               // Skips the work when the tab is already selected. setCurrentItem below also fires
               // onPageSelected, which repeats the same highlight with no net change.
               if (selectedNum != IS_FRIEND){
                   setSelected(selectedNum,false);
                   setSelected(IS_FRIEND,true);
                   selectedNum = IS_FRIEND;
                   userTotalInfo.setCurrentItem(IS_FRIEND);
               }
                break;
            case R.id.lay_group:
                if (selectedNum != IS_GROUP){
                    setSelected(selectedNum,false);
                    setSelected(IS_GROUP,true);
                    selectedNum = IS_GROUP;
                    userTotalInfo.setCurrentItem(IS_GROUP);

                }
                break;
            case R.id.lay_story:
                if (selectedNum != IS_STORY){
                    setSelected(selectedNum,false);
                    setSelected(IS_STORY,true);
                    selectedNum = IS_STORY;
                    userTotalInfo.setCurrentItem(IS_STORY);
                }
                break;
            case R.id.lay_talk:
                if (selectedNum != IS_TALK){
                    setSelected(selectedNum,false);
                    setSelected(IS_TALK,true);
                    selectedNum = IS_TALK;
                    userTotalInfo.setCurrentItem(IS_TALK);
                }
                break;
            case R.id.floating_button:
                // Strangers get the add-friend dialog, and only when signed in; the typed message
                // goes to the presenter together with both ids. Friends go straight to a private
                // chat titled with the currently shown name.
                if (!isMyFriend){
                    if (!TestingLoginUtil.isNoLogin(mContext)) {
                        AddMessageDialog.newInstance(new AddMessageDialog.OnRightClick() {
                            @Override
                            public void rightClick(String message) {
                                presenter.sendAddMeassage(myId,yourId,message);
                            }
                        }).show(getSupportFragmentManager(),"UserInfoActivity");
                    }
                }else {
                    NavigationManager.gotoConversation(mContext, String.valueOf(yourId), userName.getText().toString(), Conversation.ConversationType.PRIVATE);
                }
                break;
            case R.id.toolbar_ivb_left:
                finish();
                break;
            case R.id.toolbar_ivb_right:
                // 查看自己的用户信息界面显示右上角对话框
                if (!TestingLoginUtil.isNoLogin(mContext)) {
                    // The own page opens the menu; another user's page opens the remark screen
                    // with the relation flag and the head, avatar and name last loaded.
                    if (myId == yourId) {
                        if (mDialog == null) {
                            mDialog = new BottomListDialog();
                            mDialog.setItems(choseDialogTxt);
                            mDialog.setItemClickListener(new onItemClickedListener());
                        }
                        mDialog.show(getSupportFragmentManager(), SetSexActivity.class.getName());

                    } else {
                        // 跳转到查看好友详情界面
                            NavigationManager.gotoRemarkFriend(this, yourId, isMyFriend, sourceHead,avatar,name);
                    }
                }
                break;
        }
    }

    /**
     * Presenter callback for getRelation. The profile request is issued from here so that, for
     * another user, the profile is asked for only once the relation is known. The button icon
     * switches between message and add-friend, and the button is shown.
     */
    @Override
    public void showIsFriend(boolean isFriend) {
        presenter.getInforById(yourId);
        isMyFriend = isFriend;
        floatingActionButton.setImageDrawable(isMyFriend?SkinManager.getInstance().getDrawable(R.drawable.haoyouzhuyequnzu_faxiaoxi_btn):SkinManager.getInstance().getDrawable(R.drawable.haoyouzhuyequnzu_tianjiahaoyou_btn));
        floatingActionButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void setInfor(LoginUserBean loginUserBean) {
        // A null bean leaves the whole header unchanged.
        if (loginUserBean!= null){
            userName.setText(loginUserBean.getNickname());
            name = loginUserBean.getNickname();
            // 设置用户名右边是性别标识
            Drawable drawable;
            // Sex 0 picks the male icon and any other value the female icon. Setting the bounds
            // from the drawable's minimum size is required because setCompoundDrawables draws
            // nothing for a drawable without bounds.
            drawable = ContextCompat.getDrawable(mContext, (loginUserBean.getSex()== 0 ? R.drawable.wodewangwang_man_ico : R.drawable.wodewangwang_woman_ico));
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            userName.setCompoundDrawables(null, null, drawable, null);
            sourceHead = loginUserBean.getSourceHead();
            avatar = loginUserBean.getAvatar();
            ImageLoader.getInstance().loadImageView(mContext, userHead, loginUserBean.getAvatar());
            if (loginUserBean.getBirthday() != null) {
                // Strangers who are not friends only see a decade label built from the third
                // character. For example, "1995-03-01" gives "9", shown as "90后". The birthday
                // must have at least three characters, or substring throws.
                if (myId != yourId && !isMyFriend) {
                    // 隐藏陌生人的生日日期
                    String birthday = loginUserBean.getBirthday();
                    if (birthday != null) {
                        String s = birthday.substring(2, 3);
                        userBirthday.setText(s + "0后");
                    }
                } else {
                    userBirthday.setText(loginUserBean.getBirthday());
                }
            }
            // 用户标签处理
            String uTags = loginUserBean.getUserTags();
            if (uTags != null) {
                // The tags are comma separated. For another user, the signed-in user's saved tags
                // go to the adapter with showCommon set; if nothing is saved, that list stays
                // null.
                List<String> targetLabels = Arrays.asList(uTags.split(","));
                boolean showCommon = false;
                List<String> userLabels = null;
                if (myId != yourId) {
                    showCommon = true;  // 此时只是显示共同的部分
                    SPManager sp = SPManager.newInstance();
                    String userLabelStr = sp.getLoginSp().user_tags();
                    if (!StringUtils.isEmpty(userLabelStr)) {
                        userLabels = Arrays.asList(userLabelStr.split(","));
                    }
                }
                UserLabelsAdapter labelsAdapter = new UserLabelsAdapter(targetLabels, showCommon, userLabels);
                labelsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // uTags is captured by the click listener, so the tag editor opens with
                        // the tags from this load.
                        if (myId == yourId)     // 只能本人才能进行变更标签的操作
                            NavigationManager.gotoUserTag(UserInfoActivity.this, uTags);
                    }
                });
                uiRlvLabels.setAdapter(labelsAdapter);
            }
            userFriendNum.setText(String.valueOf(loginUserBean.getFriendCount()));
            userGroupNum.setText(String.valueOf(loginUserBean.getGroupCount()));
            // The talk counter shows the topic count and the story counter shows the talk count;
            // the event below passes the same counts, in friend, group, talk, topic order.
            userTalkNum.setText(String.valueOf(loginUserBean.getTopicCount()));
            userStoryNum.setText(String.valueOf(loginUserBean.getTalkCount()));
            // For the own page, the saved tags and counters elsewhere are kept in step with the
            // freshly loaded profile. The "number" message matches none of this activity's own
            // event branches, so posting it does not trigger a reload here.
            if (myId == yourId) {
                SPManager sp = SPManager.newInstance();
                sp.getLoginSp().user_tags(loginUserBean.getUserTags());
                // 用户信息改变了更改用户好友，群组，话题，故事的数量
                UserInfoChangeEvent infoChangeEvent = new UserInfoChangeEvent("number", String.valueOf(loginUserBean.getFriendCount())
                        , String.valueOf(loginUserBean.getGroupCount()), String.valueOf(loginUserBean.getTalkCount()), String.valueOf(loginUserBean.getTopicCount()));
                RxBusHelper.post(infoChangeEvent);
            }
        }
    }

    /**
     * Handles the own-profile menu. The dialog is dismissed before navigating, and the item is
     * matched by the string resource id passed from choseDialogTxt.
     */
    private class onItemClickedListener implements BottomListDialog.OnItemClickListener {

        @Override
        public void onItemClick(@StringRes int itemResId) {
            mDialog.dismiss();
            switch (itemResId) {
                case R.string.txt_share_record:
                    KLog.e("------------go to share record----------");
                    NavigationManager.gotoShareRecord(mContext);
                    break;
                case R.string.txt_change_info:
                    NavigationManager.gotoChangeUserInfo(UserInfoActivity.this);
                    break;
                case R.string.txt_message_list:
                    NavigationManager.gotoPersonalMessage(UserInfoActivity.this);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reads the intent extra again rather than the yourId field, and returns 0 when "toid" is
     * missing.
     */
    public int getYourId(){
        return getIntent().getIntExtra("toid", 0);
    }

    /**
     * Marks or clears every child of one tab's layout, so the tab's text and number change state
     * together. Ids outside 0..3 do nothing.
     */
    private void setSelected(int view,boolean isSelector){
        if(view == IS_FRIEND){
            for (int i =0;i<layFriend.getChildCount();i++){
                layFriend.getChildAt(i).setSelected(isSelector);
            }
        }
        if(view == IS_GROUP){
            for (int i =0;i<layGroup.getChildCount();i++){
                layGroup.getChildAt(i).setSelected(isSelector);
            }
        }
        if(view == IS_STORY){
            for (int i =0;i<layStory.getChildCount();i++){
                layStory.getChildAt(i).setSelected(isSelector);
            }
        }
        if(view == IS_TALK){
            for (int i =0;i<layTalk.getChildCount();i++){
                layTalk.getChildAt(i).setSelected(isSelector);
            }
        }

    }
    @Override
    protected void initRxEvent() {

        // 用户进行了编辑操作 对用户信息进行刷新显示
        RxBusHelper.onEventMainThread(UserInfoChangeEvent.class, disposables, new OnEventListener<UserInfoChangeEvent>() {
            @Override
            public void onEvent(UserInfoChangeEvent userInfoChangeEvent) {
                // "mySelf" refreshes the header from the saved login values without a network
                // call; the other known messages reload the profile. "friend" also reloads the
                // relation, which updates the button and the birthday masking; unknown messages
                // are ignored.
                if (userInfoChangeEvent.getMsg().equals("mySelf")) {
                    userName.setText(SPManager.newInstance().getLoginSp().nick_name());
                    ImageLoader.getInstance().loadImageView(mContext, userHead, SPManager.newInstance().getLoginSp().avatar());
                    userBirthday.setText(SPManager.newInstance().getLoginSp().user_birthday());
                    // 设置用户名右边是性别标识
                    Drawable drawable;
                    drawable = ContextCompat.getDrawable(mContext, (SPManager.newInstance().getLoginSp().user_sex() == 0 ? R.drawable.wodewangwang_man_ico : R.drawable.wodewangwang_woman_ico));
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    userName.setCompoundDrawables(null, null, drawable, null);
                }else if (userInfoChangeEvent.getMsg().equals("tag")){
                    presenter.getInforById(yourId);
                }else if (userInfoChangeEvent.getMsg().equals("friend")){
                    presenter.getRelation(myId,yourId);
                    presenter.getInforById(yourId);
                }else if (userInfoChangeEvent.getMsg().equals("story")||userInfoChangeEvent.getMsg().equals("topic")||userInfoChangeEvent.getMsg().equals("group")){
                    presenter.getInforById(yourId);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
        // 修改好友备注名字，更改显示
        RxBusHelper.onEventMainThread(UserInfoEvent.class, disposables, new OnEventListener<UserInfoEvent>() {
            @Override
            public void onEvent(UserInfoEvent userInfoEvent) {
                // Only events for the user shown on this page apply; the updated avatar and name
                // are also stored so later head clicks and remark navigation use them.
                if (yourId == userInfoEvent.getUserId()) {
                    avatar = userInfoEvent.getAvatar();
                    name =  userInfoEvent.getNickname();
                    userName.setText(userInfoEvent.getNickname());
                    ImageLoader.getInstance().loadImageView(mContext, userHead, userInfoEvent.getAvatar());
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }
}
