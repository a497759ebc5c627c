/*
 * Lets the user flip through groups passed in the launching intent, one preview page per group in
 * a centred, zooming pager, and returns the chosen group to the caller. Each page change runs
 * showInfo. showInfo records the selected group, fills in its role label and name, and asks the
 * Rong IM client whether that group has unread messages. Tapping the room bar finishes the screen
 * with RESULT_OK and puts the group's IM id and name under the "targetId" and "title" extras.
 * Opening the screen also marks the conversation tip as shown.
 */
package com.obderix.wangwangsocial.ui.conversation;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obderix.base.common.BaseActivity;
import com.obderix.base.utils.BarUtils;
import com.obderix.base.utils.SizeUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.adapters.conversation.CutRoomAdapter;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.model.Group;
import com.selbedex.base.common.listener.SafeClickListener;
import com.obderix.wangwangsocial.view.viewpager.CenterViewPager;
import com.obderix.wangwangsocial.view.viewpager.ZoomOutPageTransformer;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 切换群
 */

public class CutRoomActivity extends BaseActivity implements CenterViewPager.OnPageChangeListener {

    /**
     * Key under which callers put the parcelable group list; onCreate reads the same literal.
     */
    public static final String EXTRA_GROUPS = "groups";

    @BindView(R.id.cr_pager)
    CenterViewPager crPager;
    @BindView(R.id.cr_tv_property)
    TextView crTvProperty;
    @BindView(R.id.cr_tv_title)
    TextView crTvTitle;
    @BindView(R.id.rc_unread)
    ImageView rcUnread;
    @BindView(R.id.cr_ll_room)
    LinearLayout llRoom;

    private ArrayList<Group> groups;
    private List<Fragment> fragments;
    private CutRoomAdapter adapter;
    /**
     * Group behind the current page. showInfo sets it and the room-bar click reads it, so it is
     * non-null once initView has run.
     */
    private Group selectGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The list is read before super.onCreate, so it is in place before anything the base class
        // runs during creation. initView iterates it and showInfo(0) indexes it, so the intent
        // must carry at least one group.
        groups = getIntent().getParcelableArrayListExtra("groups");
        super.onCreate(savedInstanceState);
        SPManager.newInstance().getTipSp().conversation_showed(true);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_cut_room;
    }

    @Override
    protected void initView() {
        BarUtils.setTransparentForImageView(this, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) crPager.getLayoutParams();
            // Pushes the pager down by the status-bar height plus 15dp, so it sits below the bar
            // that setTransparentForImageView made transparent. This is done only from KitKat on.
            layoutParams.topMargin = BarUtils.getStatusBarHeight(this) + SizeUtils.dp2px(15);
        }
        fragments = new ArrayList<>();
        for (Group group : groups) {
            fragments.add(CutRoomFragment.newInstance(group.getImGroupId(), group.getName()));
        }
        adapter = new CutRoomAdapter(getSupportFragmentManager(), fragments);
        crPager.setAdapter(adapter);

        crPager.enableCenterLockOfChilds();
        // Up to five pages on each side keep their fragments alive instead of being rebuilt while
        // swiping.
        crPager.setOffscreenPageLimit(5);
        crPager.setPageTransformer(true, new ZoomOutPageTransformer());

        // Page 0 is filled in directly here; later pages are filled in through onPageSelected.
        showInfo(0);
    }

    @Override
    protected void setListener() {
        crPager.setOnPageChangeListener(this);
        llRoom.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("targetId", selectGroup.getImGroupId());
                intent.putExtra("title", selectGroup.getName());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        showInfo(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void showInfo(int position) {
        selectGroup = groups.get(position);
        crTvProperty.setText(selectGroup.isHost() ? R.string.group_host : R.string.group_forum);
        crTvTitle.setText(selectGroup.getName());
        getRoomInfo(selectGroup.getImGroupId());
    }

    private void getRoomInfo(String targetId) {
        // The unread indicator is shown for a count above zero. Otherwise it is set to INVISIBLE,
        // which keeps its layout space. An error leaves it unchanged.
        RongIMClient.getInstance().getUnreadCount(Conversation.ConversationType.GROUP, targetId, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (integer > 0) {
                    rcUnread.setVisibility(View.VISIBLE);
                } else {
                    rcUnread.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

}
