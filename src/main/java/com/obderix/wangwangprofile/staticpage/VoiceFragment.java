/*
 * Lists the voice commands for one of three contexts, chosen by the type argument that the
 * newSeeFragment, newAnywhereFragment and newCurrentFragment factories store. initData reads that
 * type, sets the matching description text, rebuilds the item list and hands it to a VoiceAdapter
 * in a vertical list. Each item is a category title with its command phrases as children.
 */
package com.obderix.wangwangprofile.staticpage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.garletra.baselib.mvp.BaseMVPFragment;
import com.obderix.wangwangprofile.R;
import com.obderix.wangwangprofile.R2;

import java.util.ArrayList;
import java.util.List;

public class VoiceFragment extends BaseMVPFragment  {
    @Override
    public int getLayoutId() {
        return R.layout.profile_fragment_voice;
    }


    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.desc_text)
    TextView descText;

    /**
     * Shared by initData and the init*Voice methods and passed to the adapter, so it is filled
     * before the adapter is set.
     */
    List<VoiceItem> items = new ArrayList<>();

    private static final int TYPE_SEE = 0;
    private static final int TYPE_ANYWHERE = 1;
    private static final int TYPE_CURRENT = 2;

    /**
     * Stays 0, which is TYPE_SEE, when no arguments were set.
     */
    private int type;

    /**
     * A VoiceFragment created without one of these factories has no arguments and shows the
     * TYPE_SEE content.
     */
    public static VoiceFragment newSeeFragment() {
        VoiceFragment anywhereFragment = new VoiceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", TYPE_SEE);
        anywhereFragment.setArguments(bundle);
        return anywhereFragment;
    }

    public static VoiceFragment newAnywhereFragment() {
        VoiceFragment anywhereFragment = new VoiceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", TYPE_ANYWHERE);
        anywhereFragment.setArguments(bundle);
        return anywhereFragment;
    }

    public static VoiceFragment newCurrentFragment() {
        VoiceFragment anywhereFragment = new VoiceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", TYPE_CURRENT);
        anywhereFragment.setArguments(bundle);
        return anywhereFragment;
    }


    @Override
    public void initData(@Nullable Bundle bundle) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getInt returns 0 when the key is absent, which is TYPE_SEE.
            type = arguments.getInt("type");
        }
        // Clearing first keeps a repeated initData from appending the same groups again.
        items.clear();
        initDataByType();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new VoiceAdapter(items));
    }

    private void initDataByType() {
        // A type outside the three constants matches no case, which leaves the description unset
        // and the list empty.
        switch (type) {
            case TYPE_SEE:
                descText.setText("通过以下指令，在产品内任意界面唤醒小音，可以了解产品相关信息并按自己的需求进行系统设置");
                initSeeVoice();
                break;
            case TYPE_ANYWHERE:
                descText.setText("通过以下指令，在产品内任意界面召唤小音，可以随时查看消息通知、随刻分享日常动态");
                initAnyWhereVoice();
                break;
            case TYPE_CURRENT:
                descText.setText("在任意内容详情和个人中心页，可以通过以下指令，与用户评论互动和查看自己的账号信息");
                initCurrentVoice();
                break;
        }
    }

    private void initSeeVoice() {
        items.add(getVoiceItem("设置功能", "查看个人中心", "打开消息通知", "查看关注列表"));
        items.add(getVoiceItem("消息通知", "查看系统消息", "打开私信列表", "打开评论列表"));
        items.add(getVoiceItem("个人中心", "查看粉丝列表", "查看被赞数", "查看发布的动态",
                "查看音之等级页", "查看兴趣管理页", "查看账号绑定", "查看系统设置", "查看用户协议", "查看音之公约", "查看隐私政策", "查看调戏手册"));
        items.add(getVoiceItem("关注列表", "查看通讯录"));
    }

    private void initAnyWhereVoice() {
        items.add(getVoiceItem("唤醒", "你好小音", "小音小音", "小音你好"));
        items.add(getVoiceItem("发布", "发布+“视频”", "发布+“图片”"));
        items.add(getVoiceItem("设置功能", "系统设置", "邀请好友"));
        items.add(getVoiceItem("个人中心", "编辑个人资料", "开启wifi自动播放", "关闭wifi自动播放",
                "开启流量自动播放", "关闭流量自动播放", "清理缓存", "查看版本更新",
                "退出登录", "提意见/提反馈", "评价"));
        items.add(getVoiceItem("关注列表", "查找用户"));
    }

    private void initCurrentVoice() {
        items.add(getVoiceItem("发布", "选择话题", "完成发布"));
        items.add(getVoiceItem("内容", "举报内容", "点赞", "关注", "下一条", "上一条", "暂停", "播放"));
        items.add(getVoiceItem("个人中心", "修改头像", "换少女粉/换星空紫"));
        items.add(getVoiceItem("评论", "评论", "评论图片", "评论视频", "评论语音", "刷新"));
        items.add(getVoiceItem("个人主页", "刷新"));
        items.add(getVoiceItem("通知", "刷新"));
        items.add(getVoiceItem("用户详情", "关注", "刷新"));
        items.add(getVoiceItem("首页", "推荐", "关心", "话题"));
    }


    /**
     * Copies the varargs into a new ArrayList for the item; with only a title, the item gets an
     * empty child list and shows no tags.
     */
    private VoiceItem getVoiceItem(String title, String... child) {
        VoiceItem vivieoItem = new VoiceItem();
        vivieoItem.setTitle(title);
        List<String> items = new ArrayList<>();
        for (String s : child) {
            items.add(s);
        }
        vivieoItem.setChildren(items);
        return vivieoItem;
    }


}
