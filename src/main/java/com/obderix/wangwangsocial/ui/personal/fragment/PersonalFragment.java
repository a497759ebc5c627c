/*
 * Shows the signed-in user's own page: name and avatar from stored login data, counts of friends,
 * groups, stories and topics, and a set of menu rows. initView shows the stored name and avatar at
 * once, then asks the presenter for fresh counts and an activity URL. The presenter answers
 * through setInfor and showAdvertisement. A bus listener updates the page when change events
 * arrive. Most menu rows act only after passing TestingLoginUtil.isNoLogin.
 */
package com.obderix.wangwangsocial.ui.personal.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.utils.DpUtil;
import com.obderix.base.common.MvpFragment;
import com.obderix.base.image.ImageLoader;
import com.selbedex.base.bus.rxbus.OnEventListener;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.model.LoginUserBean;
import com.obderix.wangwangsocial.event.UserInfoChangeEvent;
import com.obderix.wangwangsocial.ui.personal.presenter.PersonalPresenter;
import com.obderix.wangwangsocial.ui.personal.view.IPersonalView;
import com.obderix.wangwangsocial.util.TestingLoginUtil;
import com.obderix.wangwangsocial.widget.dialogs.ShareDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.utils.SocializeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 功能：我的页面
 */
public class PersonalFragment extends MvpFragment<PersonalPresenter> implements IPersonalView {



    @BindView(R.id.person_head)
    CircleImageView personHeadImg;
    @BindView(R.id.person_name)
    TextView personName;
    @BindView(R.id.person_story_num)
    TextView personStoryNum;//故事数量
    @BindView(R.id.person_group_num)
    TextView personGroupNum;//群组数量

    @BindView(R.id.person_talk_num)
    TextView personTalkNum;//话题数量
    @BindView(R.id.person_friend_num)
    TextView personFriendNum;//好友数量
    @BindView(R.id.lly_have_num)
    LinearLayout lly_have_num;
    @BindView(R.id.lay_user_center)
    LinearLayout  toUserCenter;
    /**
     * Replaced on each share click and kept so onPause can close its progress dialog; null until
     * the first share.
     */
    private ShareDialog shareDialog;

    /**
     * Created on the first showMyDialog call and reused after that.
     */
    private Dialog dialog;


    public static PersonalFragment newInstance() {
        Bundle args = new Bundle();
        PersonalFragment fragment = new PersonalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected PersonalPresenter createPresenter() {
        // Hands the presenter the same disposables container that initEvent registers the bus
        // subscription with.
        return new PersonalPresenter(getActivity(), disposables);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, both keyed by the class's simple name, so each visible
        // period is reported once.
        MobclickAgent.onPageStart(getClass().getSimpleName());

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        // Whenever the page pauses, the share dialog's progress dialog is closed, if a share
        // dialog was ever created.
        if(shareDialog!=null) {
            SocializeUtils.safeCloseDialog(shareDialog.getProgressDialog());
        }
    }

    @Override
    protected void initView() {
        // Stored values fill the header right away; the counts stay as the layout sets them until
        // getInforById answers through setInfor.
        personName.setText(SPManager.newInstance().getLoginSp().nick_name());
        ImageLoader.getInstance().loadImageWithNew(mContext,personHeadImg,SPManager.newInstance().getLoginSp().avatar());
        presenter.getInforById(AppContext.getInstance().getUserId());
        presenter.getAdvertisement();
    }

    @Override
    public void setInfor(LoginUserBean loginUserBean) {
        // Writes the fetched tags back into login storage. The story field shows getTalkCount and
        // the topic field shows getTopicCount.
        SPManager.newInstance().getLoginSp().user_tags(loginUserBean.getUserTags());
        personFriendNum.setText(String.valueOf(loginUserBean.getFriendCount()));
        personGroupNum.setText(String.valueOf(loginUserBean.getGroupCount()));
        personStoryNum.setText(String.valueOf(loginUserBean.getTalkCount()));
        personTalkNum.setText(String.valueOf(loginUserBean.getTopicCount()));
    }


    /**
     * Set by showAdvertisement and null until then; a null or empty value makes the activity row
     * show a toast instead of opening the web page.
     */
    private String url;
    @Override
    public void showAdvertisement(String url){
        this.url = url;
    }
    @OnClick({R.id.lay_user_center, R.id.lay_setting,R.id.lay_dress_up,R.id.lay_feedback,R.id.lay_action,R.id.lly_have_num,R.id.lay_recommend_to,R.id.lay_invitation_code,R.id.lay_my_account,R.id.lay_attention_weixin})
    public void onViewClicked(View view) {
        // The user-center row and the counts strip share one case, so both open the signed-in
        // user's own info page.
        switch (view.getId()) {
            case R.id.lay_user_center:
            case R.id.lly_have_num:
                if(!TestingLoginUtil.isNoLogin(mContext)) {
                    NavigationManager.gotoUserInfo(mContext, SPManager.newInstance().getLoginSp().user_id());
                }
                break;
            case R.id.lay_my_account:
                if(!TestingLoginUtil.isNoLogin(mContext)) {
                    NavigationManager.gotoMyAccount(getActivity());
                }
                break;
            case R.id.lay_dress_up:
                NavigationManager.gotoDressUp(getActivity());
                break;
            case R.id.lay_setting:
                if(!TestingLoginUtil.isNoLogin(mContext)) {
                    NavigationManager.gotoSettingActivity(mContext);
                }
                break;
            case R.id.lay_invitation_code :
                if(!TestingLoginUtil.isNoLogin(mContext)) {
                    NavigationManager.gotoSeeInvitationCode(mContext);
                }
                break;
            case R.id.lay_action:
                if(TextUtils.isEmpty(url)){
                    ToastUtils.showShort("目前活动已经结束了哦!");
                }else{
                    NavigationManager.gotoWeb(mContext,"活动中心",url);
                }
                break;
            case R.id.lay_feedback:
                NavigationManager.gotoSuggestion(mContext);
                break;
            case R.id.lay_recommend_to:
                if(!TestingLoginUtil.isNoLogin(mContext)) {
                    shareDialog = ShareDialog.newInstance();
                    shareDialog.setmType(1001).show(getFragmentManager(),PersonalFragment.class.getSimpleName());
                }
                break;
            case R.id.lay_attention_weixin:
                // Copies a fixed account name to the clipboard under the label "Label", then shows
                // a dialog asking the user to search for it.
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("Label","wangwangkej"));
                showMyDialog("微信公众号已复制\n请前往微信搜索并关注！");
                break;
        }
    }
    /**
     * The view is inflated again on each call, but the dialog is built only once. The content view
     * and the 255 x 145 dp size are applied after show().
     */
    private void showMyDialog(String info) {
        View dialogView = LayoutInflater.from(mContext).inflate(
                R.layout.dialog_remind_info, null);
        TextView tv_give_info = dialogView.findViewById(R.id.tv_give_info);
        tv_give_info.setText(info);
        dialogView.findViewById(R.id.bt_sure).setVisibility(View.VISIBLE);
        // The listener reads the dialog field at click time, so it works even on the first call,
        // while the field is still null at this point.
        dialogView.findViewById(R.id.bt_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        if (dialog == null) {
            dialog = new AlertDialog.Builder(mContext, AlertDialog.THEME_HOLO_DARK).create();
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();
        dialog.setContentView(dialogView);
        dialog.getWindow().setLayout(DpUtil.dip2px(255), DpUtil.dip2px(145));
    }



    @Override
    protected void initEvent() {
        // Events arrive on the main thread, so views are updated directly; the subscription goes
        // into disposables.
        RxBusHelper.onEventMainThread(UserInfoChangeEvent.class, disposables, new OnEventListener<UserInfoChangeEvent>() {
            @Override
            public void onEvent(UserInfoChangeEvent userInfoChangeEvent) {
                // getMsg picks the action. mySelf reloads name and avatar from storage. friend,
                // group, story and topic fetch the counts again. number copies the four counts
                // straight from the event. Any other value does nothing, and a null message
                // throws.
                if(userInfoChangeEvent.getMsg().equals("mySelf")){
                    personName.setText(SPManager.newInstance().getLoginSp().nick_name());
                    ImageLoader.getInstance().loadImageWithNew(mContext,personHeadImg,SPManager.newInstance().getLoginSp().avatar());
                }else if(userInfoChangeEvent.getMsg().equals("friend")||
                        userInfoChangeEvent.getMsg().equals("group")||
                        userInfoChangeEvent.getMsg().equals("story")||
                        userInfoChangeEvent.getMsg().equals("topic")) {
                        presenter.getInforById(AppContext.getInstance().getUserId());
                }else if(userInfoChangeEvent.getMsg().equals("number")){
                    personFriendNum.setText(userInfoChangeEvent.getFriendNum());
                    personGroupNum.setText(userInfoChangeEvent.getGroupNum());
                    personStoryNum.setText(userInfoChangeEvent.getStoryNum());
                    personTalkNum.setText(userInfoChangeEvent.getTopicNum());
                }
            }

            // Bus errors are ignored, and the page keeps whatever it last showed.
            @Override
            public void onError(Exception e) {

            }
        });
    }


}
