/*
 * Shows one user's profile page: a header with avatar, blurred background, level and personal
 * details, and below it a list of that user's content posts. initData reads the profile owner from
 * the intent, falling back to the logged-in user. It then asks the presenter for the user info and
 * the first page of content, and builds the adapter from the presenter's content list. The
 * presenter reports back through the view methods, which update the header, the list and the
 * refresh layout's spinners and load-more state. Whether userId equals loginUserId decides the
 * mode throughout: which counters, buttons and item-menu options appear. A tap on an item's child
 * view stores its position and id in fields that the later dialog confirmations read, so each
 * dialog acts on the last tapped item.
 */
package com.obderix.wangwangpersonal.personal;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garletra.baselib.app.AppManager;
import com.garletra.baselib.eventbus.EventBusMessage;
import com.garletra.baselib.image.ImageLoader;
import com.garletra.baselib.log.LogHelper;
import com.garletra.baselib.skin.BaseSkinActivity;
import com.garletra.baselib.util.BarUtils;
import com.obderix.wangwangpersonal.R;
import com.obderix.wangwangpersonal.R2;
import com.obderix.wangwangpersonal.personal.adapter.PersonalAdapter;
import com.obderix.wangwangpersonal.personal.di.DaggerPersonalMainComponent;
import com.obderix.wangwangpersonal.personal.di.PersonalMainModule;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.commonservice.router.home.HomeRouterHelper;
import com.obderix.wangwangsocial.commonservice.router.im.IMRouterHelper;
import com.obderix.wangwangsocial.commonservice.utils.FastBlurUtil;
import com.obderix.wangwangsocial.commonservice.utils.WWTextUtil;
import com.obderix.wangwangsocial.commonservice.widget.FollowView;
import com.obderix.wangwangsocial.commonservice.widget.dialog.WWActionSheetDialog;
import com.obderix.wangwangsocial.commonservice.widget.dialog.WWDialogReport;
import com.obderix.wangwangsocial.commonservice.widget.dialog.WWYesNoDialog;
import com.obderix.wangwangsocial.modelservice.entities.dto.ContentListItemDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.ContentListTagDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.UserInfoDTO;
import com.obderix.wangwangsocial.speechservice.eventbus.AIUICommandEventMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

/**
 * Other modules open this screen through this ARouter path and pass the profile owner as the int
 * extra "userId", which initData reads.
 */
@Route(path = "/ModulePersonal/PersonalMainActivity")
public class PersonalMainActivity extends BaseSkinActivity<PersonalMainContract.Presenter> implements BaseQuickAdapter.OnItemChildClickListener, PersonalMainContract.View, OnRefreshLoadMoreListener
, BaseQuickAdapter.OnItemClickListener {

    @BindView(R2.id.parallax)
    ImageView parallax;
    @BindView(R2.id.view)
    View view;
    @BindView(R2.id.header_image)
    ImageView headerImage;
    @BindView(R2.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R2.id.barLayout)
    LinearLayout barLayout;
    @BindView(R2.id.chatView)
    ImageView chatView;
    @BindView(R2.id.backView)
    ImageView backView;
    @BindView(R2.id.topLayout)
    View topLayout;
    @BindView(R2.id.levelImage)
    ImageView levelImage;
    @BindView(R2.id.idText)
    TextView idText;
    @BindView(R2.id.nameText)
    TextView nameText;
    @BindView(R2.id.followView)
    FollowView followView;
    @BindView(R2.id.sexImage)
    ImageView sexImage;
    @BindView(R2.id.ageText)
    TextView ageText;
    @BindView(R2.id.addressText)
    TextView addressText;
    @BindView(R2.id.starLayout)
    TextView starLayout;
    @BindView(R2.id.dynamicCountText)
    TextView dynamicCountText;
    @BindView(R2.id.dynamicLayout)
    LinearLayout dynamicLayout;
    @BindView(R2.id.loveCountText)
    TextView loveCountText;
    @BindView(R2.id.loveLayout)
    LinearLayout loveLayout;
    @BindView(R2.id.fansCountText)
    TextView fansCountText;
    @BindView(R2.id.fansLayout)
    LinearLayout fansLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Built in initData from the presenter's content list; click positions reported by this
     * adapter are looked up in that same presenter list.
     */
    private PersonalAdapter adapter;
    /**
     * Appended under the list by loadMoreEmpty and removed by onRefresh, so it is only present
     * after the last page has been reached.
     */
    private View footer;
    /**
     * Height of topLayout, measured in initData before the first layout pass.
     */
    private int topHeight;
    private AppBarLayout.LayoutParams mAppBarParams;
    /**
     * Like count shown in loveCountText: it is set from the fetched user info and increased
     * locally when the adapter reports a new like, so the counter moves without refetching.
     */
    private int supportTotal;
    /**
     * Id of the item whose child view was last tapped; newReport and the replay route use it.
     */
    private int contentId;
    /**
     * Stays 0 when no user is logged in; comparing it with userId selects own-profile or
     * other-profile mode.
     */
    private int loginUserId;
    /**
     * Owner of the profile shown; equals loginUserId when the intent has no "userId" extra.
     */
    private int userId;
    /**
     * The action sheet currently shown, kept so alertDialog can dismiss it before opening another.
     */
    private WWActionSheetDialog wwActionSheetDialog;
    private View emptyView;
    /**
     * Time of the last accepted replay tap; together with CLICK_INTERVAL it drops repeat taps that
     * come less than 1000 ms apart.
     */
    private long mLastMillis = 0;
    /**
     * Adapter position of the last child-view tap; the delete and show/hide confirmations send it
     * to the presenter.
     */
    private int contentPosition;
    private static final int CLICK_INTERVAL = 1000;
    @Override
    public int getLayoutId() {
        return R.layout.personal_activity_main;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * The parent's setup runs first, then the component is built with a module holding this view
     * and injects this activity; the getPresenter() calls in initData depend on this injection.
     */
    @Override
    public void setupDagger2Component() {
        super.setupDagger2Component();
        DaggerPersonalMainComponent.builder()
                .personalMainModule(new PersonalMainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        BarUtils.setTranslucentForImageView(this, 0, findViewById(R.id.barLayout));
        // Passing 0 for both specs means UNSPECIFIED, so the measured height is what topLayout
        // wants regardless of the screen's constraints.
        topLayout.measure(0, 0);
        topHeight = topLayout.getMeasuredHeight();
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // With no logged-in user loginUserId stays 0, so a launch without the extra shows user 0
        // in own-profile mode.
        UserInfoDTO user = AppDataHelper.getUser();
        if (user != null) {
            loginUserId = user.getUserId();
        }
        userId = getIntent().getIntExtra("userId", loginUserId);
        // The first page is requested with isRefresh false, so loadContentListStart shows the
        // blocking loading message instead of the pull header.
        getPresenter().getContentUserIdList(false, userId);
        getPresenter().getUserInfo(userId);
        // Both buttons stay hidden until getUserInfoSuccess knows whether this is another user's
        // profile and whether they are followed.
        chatView.setVisibility(View.GONE);
        followView.setVisibility(View.GONE);
        // The last argument is true only when viewing another user's profile.
        adapter = new PersonalAdapter(getPresenter().getContentList(), this, this, userId != loginUserId);
        adapter.setSupportCallback(new PersonalAdapter.SupportCallback() {
            @Override
            public void onSupport(boolean isSupport) {
                // Only a new like changes the counter; an unlike leaves it as is. The
                // pre-increment shows the new value, so a count of 9 becomes 10.
                if (isSupport) {
                    loveCountText.setText(formatText(++supportTotal));
                }
            }
        });
        // Inflated against the list's parent for layout params but not attached; the footer is
        // added by addFooterView and the empty view by setEmptyView.
        footer = getLayoutInflater().inflate(R.layout.personal_footer_personal_main, (ViewGroup) recyclerView.getParent(), false);
        emptyView = getLayoutInflater().inflate(R.layout.personal_empty_personal_main, (ViewGroup) recyclerView.getParent(), false);
        // Nested scrolling is off so that the outer NestedScrollView scrolls the list together
        // with the header.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Gives each item a 20 dp bottom gap: on a density of 3.0 that is 60 px.
                outRect.bottom = (int) (getResources().getDisplayMetrics().density * 20);
            }
        });
        // Load more stays off until refreshContentList receives the first page.
        refreshLayout.setEnableLoadMore(false);
        // The content, like and fan counters are shown only on another user's profile.
        dynamicLayout.setVisibility(userId==loginUserId?View.GONE:View.VISIBLE);
        loveLayout.setVisibility(userId==loginUserId?View.GONE:View.VISIBLE);
        fansLayout.setVisibility(userId==loginUserId?View.GONE:View.VISIBLE);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        //头部放大动画
        refreshLayout.setDragRate(0.3f);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // The pull percentage enlarges the background: percent 0.4 gives scale 1.1, and a
                // full pull (1.0) gives 1.25.
                float targetScale = 1 + percent / 4f;
                if (parallax != null) {
                    parallax.setScaleX(targetScale);
                    parallax.setScaleY(targetScale);
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (parallax != null) {
                    // Moves the background up by the scrolled distance, 1 to 1: scrollY 150 gives
                    // translationY -150.
                    parallax.setTranslationY(-scrollY);
                }
            }
        });

    }



    @OnClick(R2.id.backView)
    public void backView() {
        finish();
    }

    @OnClick(R2.id.chatView)
    public void onChatViewClick() {
        // The chat button is visible only when getUserInfoSuccess found the user followed, so this
        // opens a conversation with a followed user.
        IMRouterHelper.toConversationActivity(this, String.valueOf(userId));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Position and content id are saved before branching because the dialogs opened below read
        // them later, when the user confirms.
        contentPosition = position;
        ContentListItemDTO dto = getPresenter().getContentList().get(position);
        contentId = dto.getContentId();
        if (view.getId() == R.id.moreView) {
            // On the own profile the menu needs the item's current state: showOrHide 0 makes the
            // first option the one that makes the item public. Other users only get the report
            // option.
            if (userId==loginUserId) {
                alertDialog(dto.getShowOrHide() == 0);
            } else {
                alertDialog(false);
            }
        } else if (view.getId()==R.id.lableLayout) {
            List<ContentListTagDTO> tags = dto.getTags();
            // Only the first tag is opened; a null or empty tag list makes the tap do nothing.
            if(tags!=null&&tags.size()>0){
                HomeRouterHelper.startTagContentList(this,tags.get(0).getTagId(),tags.get(0).getTagName());
            }
        } else if (view.getId()==R.id.replayView) {
            // The timer moves only on accepted taps: taps at 0, 600 and 1200 ms open the detail at
            // 0 and at 1200, while the tap at 600 is dropped.
            if (System.currentTimeMillis() - mLastMillis < CLICK_INTERVAL) {
                return;
            }

            mLastMillis = System.currentTimeMillis();
            HomeRouterHelper.startContentDetail(this,contentId);
        }
    }
    
    /**
     * The action argument means the item is currently hidden. It picks the first menu label and is
     * passed through to changeAuth.
     */
    private void alertDialog(boolean action) {
        String[] items;
        if (userId==loginUserId) {
            items = action ? new String[]{"设为公开动态", "删除"} : new String[]{"设为隐藏动态", "删除"};
        } else {
            items = new String[]{"举报该内容"};
        }
        //创建对话框
        if(wwActionSheetDialog!=null){
            wwActionSheetDialog.dismiss();
            wwActionSheetDialog=null;
        }
        wwActionSheetDialog = WWActionSheetDialog.showDialog(getSupportFragmentManager(), items, new WWActionSheetDialog.WWActionSheetDialogListener() {
            @Override
            public void onItemSelected(int position) {
                // On the own profile position 0 toggles visibility and any other position deletes.
                // On another profile the sheet has a single entry, which reports.
                if (userId==loginUserId) {
                    if (position == 0) {
                        changeAuth(action);
                    } else {
                        delDynamics();
                    }
                } else {
                    newReport();
                }
            }

            @Override
            public void onDismiss() {
                
            }
        });
    }

    public void newReport() {
        // Reports the item stored in contentId, showing a loading message while the report is
        // sent.
        WWDialogReport.newReportContentDialog(this, contentId).setShowLoading(true).setLoadingMessage("正在举报...").setCallback((position, code, results, showLoading) -> {
        }).show(getSupportFragmentManager());
    }

    /**
     * Set by changeAuth just before its dialog shows and read when the user confirms: 2 makes the
     * item public, 1 hides it.
     */
    int type = 1;

    /**
     * After the user confirms, the presenter deletes the item at contentPosition and answers
     * through deleteContentSuccess.
     */
    private void delDynamics() {
        new WWYesNoDialog()
                .cancelText("取消")
                .confirmText("删除")
                .iconRes(R.drawable.common_dialog_alert_ic_warrning)
                .title("确认删除这条动态吗？")
                .content("删除后无法恢复")
                .callback(new WWYesNoDialog.WWYesNoDialogCallback() {
                    @Override
                    public void onWWYesNoDialogConfirm() {
                        getPresenter().deleteContent(contentPosition);
                    }

                    @Override
                    public void onWWYesNoDialogCancel() {

                    }
                }).show(getSupportFragmentManager(), "");


    }

    /**
     * Chooses the dialog text and type from action. On confirm the presenter updates the item at
     * contentPosition, and updateContentShowHideSuccess redraws that row.
     */
    private void changeAuth(boolean action) {
        String title;
        String content;
        if (action) {
            title = "确认公开这条动态吗？";
            content = "设置后所有人可见";
            type = 2;
        } else {
            title = "确认隐藏这条动态吗？";
            content = "设置后仅自己可见";
            type = 1;
        }
        new WWYesNoDialog()
                .cancelText("取消")
                .confirmText("确认")
                .title(title)
                .iconRes(R.drawable.common_dialog_alert_ic_warrning)
                .content(content)
                .callback(new WWYesNoDialog.WWYesNoDialogCallback() {
                    @Override
                    public void onWWYesNoDialogConfirm() {
                        getPresenter().updateContentShowHide(contentPosition, type);
                    }

                    @Override
                    public void onWWYesNoDialogCancel() {

                    }
                }).show(getSupportFragmentManager(), "");


    }


    @Override
    public void loadContentListStart(boolean isRefresh) {
        // Pull-to-refresh already shows its own header animation, so the loading message is only
        // shown for non-refresh loads.
        if (!isRefresh) {
            showLoading("加载中...");
        }
    }

    @Override
    public void loadContentListCompleted(boolean isRefresh) {
        hideLoading();
    }

    @Override
    public void refreshContentList() {
        // One callback serves both refresh and load more, so it finishes both spinners and
        // re-enables load more for the next page.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // initData requests content before it creates the adapter, so a result that arrives that
        // early finds no adapter and only the refresh state is updated.
        if (adapter != null) adapter.notifyDataSetChanged();

    }

    @Override
    public void getUserInfoSuccess(UserInfoDTO userInfoDTO) {
        supportTotal = userInfoDTO.getSupportTotal();
        String age = userInfoDTO.getAge();
        int sex = userInfoDTO.getSex();
        String userNickId = userInfoDTO.getUserNickId();
        String avatar = userInfoDTO.getAvatar();
        String nickName = userInfoDTO.getNickname();
        String province = userInfoDTO.getProvince();
        String city = userInfoDTO.getCity();
        String constellation = userInfoDTO.getConstellation();


        // The level is 10 when getLevel is not an integer, and values above 10 are capped at 10.
        int userLevel = 10;

        try {
            userLevel = Integer.parseInt(userInfoDTO.getLevel());
        } catch (Exception e) {
        }
        userLevel = Math.min(userLevel, 10);
        // The level is zero-padded to two digits, so level 3 looks up common_level_small_03.
        // getIdentifier returns 0 when no drawable has that name, and the current icon is then
        // kept.
        String commonLevelSmallIcName = String.format("%02d", userLevel);
        int commonLevelSmallIc = getResources().getIdentifier("common_level_small_" + commonLevelSmallIcName, "drawable", getPackageName());
        if (commonLevelSmallIc > 0) {
            levelImage.setImageResource(commonLevelSmallIc);
        }
        idText.setText("ID: " + userNickId);
        nameText.setText(nickName);
        ImageLoader.load(this).placeholder(R.drawable.common_ic_default_head).circle().url(avatar).into(headerImage);
        FastBlurUtil.blur(this, parallax, avatar, 0.25f, 2);
        // Dims the blurred avatar so the white words over it stay readable: a colour filter, which
        // the cached blur (shown in Glide's drawable, which takes no tint) honours as well.
        parallax.setColorFilter(0x99000000);
        // The follow view is configured again on each info load. Its callback refetches the user
        // info, which rereads the follow state and updates chat visibility.
        followView.setBaseView(this);
        followView.setFriendId(userId);
        followView.setLoadingMessage("正在关注", "正在取消关注");
        followView.setShowFollowed(true);
        followView.setSupportUnfollow(true);
        followView.setCallback((view, position, result, showLoading) -> getPresenter().getUserInfo(userId));
        if (userId != loginUserId) {
            dynamicCountText.setText(formatText(userInfoDTO.getContentTotal()));
            loveCountText.setText(formatText(userInfoDTO.getSupportTotal()));
            fansCountText.setText(formatText(userInfoDTO.getFriendsTotal()));


            // When getIsFellow() is 1 the follow view is checked and chat is offered. Otherwise
            // only the follow button shows.
            if (userInfoDTO.getIsFellow() == 1) {
                followView.setChecked(true);
                chatView.setVisibility(View.VISIBLE);
                followView.setVisibility(View.VISIBLE);
                setRealInfo(sex, age, province, city, constellation);
            } else {
                followView.setChecked(false);
                chatView.setVisibility(View.GONE);
                followView.setVisibility(View.VISIBLE);
                setRealInfo(sex, age, province, city, constellation);

            }

        } else {
            // On the own profile neither follow nor chat applies.
            chatView.setVisibility(View.GONE);
            followView.setVisibility(View.GONE);
            setRealInfo(sex, age, province, city, constellation);

        }
    }

    /**
     * Sex 0 and 1 pick their icons; any other value hides the icon. Each text falls back to a
     * placeholder when its value is empty, and setSelected marks whether a real value is shown so
     * the styling can differ.
     */
    private void setRealInfo(int sex, String age, String province, String city, String constellation) {
        if (sex == 0) {
            sexImage.setVisibility(View.VISIBLE);
            sexImage.setImageResource(R.drawable.personal_header_boy);
        } else if (sex == 1) {
            sexImage.setVisibility(View.VISIBLE);
            sexImage.setImageResource(R.drawable.personal_header_girl);
        } else {
            sexImage.setVisibility(View.GONE);
        }

        ageText.setText(TextUtils.isEmpty(age) ? "未知" : age);
        ageText.setSelected(!TextUtils.isEmpty(age));
        // The address needs both parts: a province without a city shows the placeholder.
        addressText.setText(TextUtils.isEmpty(city) || TextUtils.isEmpty(province) ? "未知" : province + " " + city);
        addressText.setSelected(!(TextUtils.isEmpty(city) || TextUtils.isEmpty(province)));
        starLayout.setText(TextUtils.isEmpty(constellation) ? "未知" : constellation);
        starLayout.setSelected(!TextUtils.isEmpty(constellation));
    }


    @Override
    public void loadMoreEmpty() {
        adapter.notifyDataSetChanged();
        // Checking both the footer count and footer.getParent() keeps repeated empty results from
        // adding the same view twice; ViewGroup.addView throws on a view that already has a
        // parent.
        if (adapter.getFooterLayoutCount() == 0 && footer.getParent() == null) {
            adapter.addFooterView(footer);
        }
        // The adapter shows this view when the presenter's list holds no items.
        adapter.setEmptyView(emptyView);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }


    @Override
    public void loadError() {
        // Only the spinners stop; load more keeps its state, so the user can pull again to retry.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

    }

    @Override
    public void deleteContentSuccess(int position) {
        // Position 0 redraws the whole list. Other positions use the removal animation.
        if (position == 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemRemoved(position);

        }


    }

    @Override
    public void updateContentShowHideSuccess(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the next page with isRefresh false, which also shows the loading message
        // through loadContentListStart.
        getPresenter().getContentUserIdList(false, userId);
    }

    private String formatText(int count) {
        return WWTextUtil.formatFansNum(count);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads from the first page and removes the footer, so loadMoreEmpty can add it again
        // once the end is reached.
        getPresenter().getContentUserIdList(true, userId);
        adapter.removeAllFooterView();
        refreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap on a whole row opens the detail without the replay throttle, and contentPosition
        // is not changed.
        ContentListItemDTO dto = getPresenter().getContentList().get(position);
        HomeRouterHelper.startContentDetail(this,dto.getContentId());
    }


    /**
     * 接收EventBus的事件
     */
    @Override
    public void onEventBusMessage(EventBusMessage eventBusMessage) {
        super.onEventBusMessage(eventBusMessage);

        if (eventBusMessage instanceof AIUICommandEventMessage) {
            AIUICommandEventMessage eventMessage = (AIUICommandEventMessage) eventBusMessage;
            // Voice commands act only when this activity is on top; otherwise they are logged and
            // dropped.
            if(AppManager.getInstance().getTopActivity()!=this){
                LogHelper.w("命令事件 : "+eventMessage.getIntentType()+" 当前页面不可见");
                return;
            }
            if(eventMessage.getIntentType().equals("refreshData")){
                // autoRefresh with a 200 ms delay goes through onRefresh, exactly like a manual
                // pull.
                refreshLayout.autoRefresh(200);
            }else if(eventMessage.getIntentType().equals("follow_user")){
                // performClick sends the command through the same follow toggle as a tap on the
                // button.
                followView.performClick();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are forwarded to UMShareAPI so that share flows started from this
        // screen receive them.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
