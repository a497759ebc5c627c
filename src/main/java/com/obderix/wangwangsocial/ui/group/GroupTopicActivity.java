/*
 * Hosts an InsideTopicFragment in the frame container and lets the user start a new topic. Tapping
 * add-topic asks the presenter for the current user's groups, and the answer returns through
 * showCanSendTopic, which either opens the image picker or shows a toast. getGroupId supplies the
 * group id from the launching intent as part of IGroupTopicView.
 */
package com.obderix.wangwangsocial.ui.group;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obderix.base.common.MvpActivity;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.ui.group.presenter.GroupTopicPresenter;
import com.obderix.wangwangsocial.ui.group.view.IGroupTopicView;
import com.obderix.wangwangsocial.ui.story.fragment.InsideTopicFragment;
import com.bramerel.album.Album;

public class GroupTopicActivity extends MvpActivity<GroupTopicPresenter> implements IGroupTopicView{

    @BindView(R.id.tv_add_topic)
    TextView tvAddTopic;
    @BindView(R.id.fm_group_topic_list)
    FrameLayout topicFl;

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_group_topic;
    }

    @Override
    protected GroupTopicPresenter createPresenter() {
        return new GroupTopicPresenter(mContext,disposables);
    }

    @Override
    protected void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The FragmentManager keeps the tagged fragment across activity recreation, so adding
        // another would stack a duplicate list in the same container.
        if (fragmentManager.findFragmentByTag(InsideTopicFragment.class.getName()+"-Group") != null) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        InsideTopicFragment topicFragment = InsideTopicFragment.newInstance(false);
        ft.add(R.id.fm_group_topic_list,topicFragment,InsideTopicFragment.class.getName()+"-Group");
        ft.commit();
    }

    @OnClick({R.id.tv_add_topic, R.id.toolbar_ivb_left})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_topic:
                presenter.getGroupList(AppContext.getInstance().getUserId());
                break;
            case R.id.toolbar_ivb_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showCanSendTopic(boolean canSend) {
        if (canSend) {
            // Opens a single-image picker with a camera entry, three columns and a 1:1 crop; the
            // chosen image comes back to this activity's result handling under request code 8.
            new Album.Builder(this)
                    .setCircular(false)
                    .isSingleSelect(true)
                    .setRequestCode(8)
                    .setSpanCount(3)
                    .setCropProportion(1, 1)
                    .isCrop(true)
                    .showCamera(true)
                    .start();
        }else {
            // Shown when the presenter reports that the user cannot post; the text says joining a
            // Fan chat is required to publish a topic.
            ToastUtils.showShort("发布话题必需加入Fan聊");
        }

    }

    @Override
    public int getGroupId() {
        // Reads the int extra "GroupId" and falls back to 0 when the intent has none.
        return getIntent().getIntExtra("GroupId",0);
    }
}
