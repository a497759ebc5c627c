package com.obderix.wangwangsocial.notice.mvp.noticepage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garletra.baselib.eventbus.EventBusMessage;
import com.garletra.baselib.log.LogHelper;
import com.garletra.baselib.manager.SkinManager;
import com.garletra.baselib.skin.BaseSkinActivity;
import com.obderix.wangwangsocial.commonservice.eventbus.EventConstant;
import com.obderix.wangwangsocial.commonservice.helper.LoginHelper;
import com.obderix.wangwangsocial.commonservice.router.im.IMRouterHelper;
import com.obderix.wangwangsocial.notice.R;
import com.obderix.wangwangsocial.notice.R2;
import com.obderix.wangwangsocial.notice.mvp.commentlist.CommentListFragment;
import com.obderix.wangwangsocial.notice.mvp.messagelist.MessageListFragment;
import com.obderix.wangwangsocial.speechservice.eventbus.AIUICommandEventMessage;
import com.obderix.wangwangsocial.speechservice.eventbus.SpeechEventConstant;
import com.obderix.wangwangsocial.speechservice.util.WWSpeechUtil;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

@Route(path = "/NOTICE/NOTICE_PAGE",extras = LoginHelper.NEED_LOGIN)
public class NoticePageActivity extends BaseSkinActivity<NoticePageContracts.Presenter>
    implements NoticePageContracts.View {

  private static String[] TAB_LAYOUT_TITLES = new String[] {
      "通知", "评论", "私信"
  };

  @BindView(R2.id.tab_layout)
  SmartTabLayout mTabLayout;
  @BindView(R2.id.view_pager)
  ViewPager mViewPager;

  private int mNotify;
  private int mComment;
  private int mChat;
  private int mIndex;

  @Override
  public int getLayoutId() {
    return R.layout.notice_activity_notice_page;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    mNotify = getIntent().getIntExtra("notify", 0);
    mComment = getIntent().getIntExtra("comment", 0);
    mChat = getIntent().getIntExtra("chat", 0);
    mIndex = getIntent().getIntExtra("index",0);

    mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
      @Override
      public Fragment getItem(int position) {
        Fragment fragment;
        switch (position){
          case 0:
            fragment = new MessageListFragment();
            break;
          case 1:
            fragment = new CommentListFragment();
            break;
          case 2:
            fragment = IMRouterHelper.getConversationListFragment(NoticePageActivity.this);
            break;
          default:
            fragment = new MessageListFragment();
        }
        return fragment;
      }

      @Override
      public int getCount() {
        return TAB_LAYOUT_TITLES.length;
      }

      @Override
      public CharSequence getPageTitle(int position) {
        return TAB_LAYOUT_TITLES[position];
      }
    });

    mViewPager.setOffscreenPageLimit(2);
    mTabLayout.setViewPager(mViewPager);
    mTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        for (int i = 0; i < TAB_LAYOUT_TITLES.length; i++) {
          resetTabView(i,(position == i));
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
    setTabView();

    //设置默认显示位置
    resetTabView(mIndex,true);
    mViewPager.setCurrentItem(mIndex);

    refreshAllTabDot();
  }

  private void setTabView() {
    for (int i = 0; i < TAB_LAYOUT_TITLES.length; i++) {
      View view = mTabLayout.getTabAt(i);
      if (view == null) {
        continue;
      }
      CheckedTextView textView = (CheckedTextView) view.findViewById(R.id.text_view);
      if (textView == null) {
        continue;
      }

      String textColorResourceName =getResources().getResourceEntryName(R.color.notice_skin_tab_item_text_color);
      textView.setTextColor(SkinManager.getInstance().getColorByName(textColorResourceName));

      switch (i){
        case 0:
          String messageDrawableResourceName = getResources().getResourceEntryName(R.drawable.notice_skin_ic_tab_message);
          textView.setCompoundDrawablesWithIntrinsicBounds(null,SkinManager.getInstance().getDrawableByName(messageDrawableResourceName),null,null);
          break;
        case 1:
          String commentDrawableResourceName = getResources().getResourceEntryName(R.drawable.notice_skin_ic_tab_comment);
          textView.setCompoundDrawablesWithIntrinsicBounds(null,SkinManager.getInstance().getDrawableByName(commentDrawableResourceName),null,null);
          break;
        case 2:
          String imDrawableResourceName = getResources().getResourceEntryName(R.drawable.notice_skin_ic_tab_im);
          textView.setCompoundDrawablesWithIntrinsicBounds(null,SkinManager.getInstance().getDrawableByName(imDrawableResourceName),null,null);

          break;
      }

    }
  }

  private void resetTabView(int index,boolean selected) {
    if (index < 0 || index >= TAB_LAYOUT_TITLES.length) {
      return;
    }
    View view = mTabLayout.getTabAt(index);
    if (view == null) {
      return;
    }
    CheckedTextView textView = (CheckedTextView) view.findViewById(R.id.text_view);
    if (textView != null) {
      textView.setChecked(selected);
    }
  }


  private void refreshTabDot(int index, int notify, int comment, int chat) {
    if (index < 0 || index >= TAB_LAYOUT_TITLES.length) {
      return;
    }
    View view = mTabLayout.getTabAt(index);
    if (view == null) {
      return;
    }
    ImageView dotImageView = (ImageView) view.findViewById(R.id.dot_image_view);
    if (dotImageView != null) {
      dotImageView.setVisibility(isDotVisible(index, notify, comment, chat) ? View.VISIBLE : View.GONE);
    }
  }

  private void refreshTabDot(int index,int count){
    if (index < 0 || index >= TAB_LAYOUT_TITLES.length) {
      return;
    }
    View view = mTabLayout.getTabAt(index);
    if (view == null) {
      return;
    }
    ImageView dotImageView = (ImageView) view.findViewById(R.id.dot_image_view);
    if (dotImageView != null) {
      dotImageView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

  }

  @OnClick(R2.id.back_image_view)
  public void backClick(){
    finish();
  }

  @Override
  public void onEventBusMessage(EventBusMessage message) {
    if (message.getEvent() == EventConstant.EVENT_BUS_IM_NOTIFY_MESSAGE_UNREAD) {
      int comment = 0;
      int notify = 0;
      int chat = 0;
      if (message.get("notify") != null) {
        notify = mNotify = (int) message.get("notify");
        refreshTabDot(0, mNotify);
      }
      if (message.get("comment") != null) {
        comment = mComment = (int) message.get("comment");
        refreshTabDot(1, mComment);
      }
      if (message.get("chat") != null) {
        chat = mChat = (int) message.get("chat");
        refreshTabDot(2, mChat);
      }
      LogHelper.i("评论：" + comment + ",通知：" + notify + ",私信：" + chat);
    }else if(message.getEvent() == SpeechEventConstant.EVENT_BUS_AIUI_COMMAND){
      if (message instanceof AIUICommandEventMessage){
        handleAIUICommandEvent((AIUICommandEventMessage) message);
      }
    }
  }

  private void handleAIUICommandEvent(AIUICommandEventMessage command) {
    if(command.getIntentType().equals("view_sysNotices")){
      mViewPager.setCurrentItem(0);
      WWSpeechUtil.getInstance().tts("收到的消息都在这里");
    }else if(command.getIntentType().equals("view_commentNotice")){
      mViewPager.setCurrentItem(1);
      WWSpeechUtil.getInstance().tts("收到的评论都在这里");
    }else if(command.getIntentType().equals("view_IM_Msgs")){
      mViewPager.setCurrentItem(2);
      WWSpeechUtil.getInstance().tts("想要跟谁聊天呢");
    }
  }

  private void refreshAllTabDot() {
    for(int i = 0;i < TAB_LAYOUT_TITLES.length;i++){
      refreshTabDot(i,mNotify,mComment,mChat);
    }
  }

  private boolean isDotVisible(int index, int notify, int comment, int chat) {
    boolean visible = false;
    switch (index) {
      case 0:
        visible = notify > 0;
        break;
      case 1:
        visible = comment > 0;
        break;
      case 2:
        visible = chat > 0;
        break;
      default:
        break;
    }
    return visible;
  }

  @Override
  public boolean useEventBus() {
    return true;
  }
}
