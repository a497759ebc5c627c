/*
 * Runs a home screen where a radar view scans and then shows one recommended item at a time,
 * cycling through topics, groups and users. The counter type picks the category by type % 3 (0
 * topics, 1 groups, 2 users). Each category has its own list and paged request. The presenter
 * calls back into topicRecommend, groupRecommend or userRecommend, which fill the list.
 * delayAddTarget then loads the head item's image with Glide and places it on the radar group, and
 * delayStop ends the scan animation. Dragging the center view down past its own height advances to
 * the next category, and tapping it refreshes the current one.
 */
package com.obderix.wangwangsocial.ui.home;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.mironor.swipecard.AnimationUtils;
import com.obderix.base.common.MvpFragment;
import com.selbedex.base.bus.rxbus.OnEventListener;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.selbedex.utils.EmptyUtils;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.model.GroupInfo;
import com.obderix.wangwangsocial.data.model.LoginUserBean;
import com.obderix.wangwangsocial.data.model.TopicModel;
import com.obderix.wangwangsocial.data.request.UserIdBean;
import com.obderix.wangwangsocial.event.GuideEvent;
import com.obderix.wangwangsocial.event.HomeTipShowEvent;
import com.obderix.wangwangsocial.event.SkinEvent;
import com.obderix.wangwangsocial.ui.home.presenter.HomePresenter;
import com.obderix.wangwangsocial.ui.home.view.HomeView;
import com.obderix.wangwangsocial.util.GuideUtil;
import com.obderix.wangwangsocial.view.radar.RadarGroup;
import com.obderix.wangwangsocial.view.radar.RadarView;
import com.garletra.baselib.manager.SkinManager;
import com.yuyh.library.support.OnStateChangedListener;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeFragment extends MvpFragment<HomePresenter> implements HomeView {
    /**
     * Page size sent with each of the three recommendation requests.
     */
    private final int PAGE_SIZE = 50;
    @BindView(R.id.ll_tip_home)
    LinearLayout ll_tip_home;
    @BindView(R.id.rv_radar)
    RadarView rvRadar;

    @BindView(R.id.rg_radar_group)
    RadarGroup rgRadarGroup;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Resting Y of the center view, read after the first layout pass; drag clamping and the
     * refresh threshold are both measured from it.
     */
    private float centerTypeViewY;
    private float viewTopY;
    private UserIdBean topicRequest;
    private UserIdBean groupRequest;
    private UserIdBean userRequest;
    /**
     * Counter that only grows; it is always read as type % 3, so it cycles 0, 1, 2 across swipes.
     */
    private int type;
    private List<TopicModel> topics = new ArrayList<>();
    private List<GroupInfo> groupInfos = new ArrayList<>();
    private List<LoginUserBean> users = new ArrayList<>();
    CircleImageView centerTypeView;
    /**
     * Id of the item most recently placed on the radar; onNewsClick opens it with the route for
     * the current category.
     */
    private int currentId;
    private UserIdBean userIdBean;

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(getActivity(), disposables);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        // The Y is read in post() because at this point the view has not been laid out, so getY()
        // would not yet be its resting position.
        centerTypeView = rgRadarGroup.getCenterView();
        centerTypeView.post(new Runnable() {//初始化
            @Override
            public void run() {
                centerTypeViewY = centerTypeView.getY();
            }
        });
        int userId = SPManager.newInstance().getLoginSp().user_id();
        // Each category keeps its own request, built with 1 and PAGE_SIZE, so the page numbers for
        // topics, groups and users advance and reset independently through setPageNumber.
        topicRequest = new UserIdBean(userId, 1, PAGE_SIZE);
        groupRequest = new UserIdBean(userId, 1, PAGE_SIZE);
        userRequest = new UserIdBean(userId, 1, PAGE_SIZE);
        userIdBean = new UserIdBean(SPManager.newInstance().getLoginSp().user_id());
        centerTypeView.setImageResource(R.drawable.pic_test);
        rvRadar.startInnerRotate();
        // The swipe tip appears only after the guide has been completed, and at most twice: the
        // counter is bumped each time it is shown, so counts 0 and 1 show it and 2 stops it.
        if (SPManager.newInstance().getMessageSp().setHomeGuide() && SPManager.newInstance().getTipSp().home_touch_showed() < 2) {
            ll_tip_home.setVisibility(View.VISIBLE);
            SPManager.newInstance().getTipSp().home_touch_showed(SPManager.newInstance().getTipSp().home_touch_showed() + 1);
        }
        // The first-run guide highlights the center view until dismissed. Dismissing it stores the
        // flag, so the guide is not shown again, and posts GuideEvent for other listeners.
        if (SPManager.newInstance().getMessageSp().setHomeGuide() != true) {
            GuideUtil.initGuide(getActivity(), centerTypeView, "点击按钮，刷新内容", 0, new OnStateChangedListener() {
                @Override
                public void onShow() {
                }

                @Override
                public void onDismiss() {
                    SPManager.newInstance().getMessageSp().setHomeGuide(true);
                    RxBusHelper.post(new GuideEvent());
                }

                @Override
                public void onHeightlightViewClick(View v) {

                }
            });
        }
    }

    @Override
    protected void setListener() {
        rgRadarGroup.setOperationListener(new RadarGroup.OperationListener() {//点击和滑动接口
            @Override
            public void onCenterClick() {//换内容
                rvRadar.startRadarScan();
                rgRadarGroup.setRefreshType(type % 3);
                refreshRadar();
                rgRadarGroup.removeTarget();
            }

            @Override
            public void onRefresh() {//滑动时触发
                // The snap-back animation starts from the current Y, so the check below still sees
                // the dragged position. For example, with a rest Y of 200 and a height of 100,
                // only a release below Y 300 switches category.
                resetCenterTypeView();

                if (centerTypeView.getY() > centerTypeViewY + centerTypeView.getHeight()) {

                    rvRadar.startRadarScan();
                    type++;
                    rgRadarGroup.setRefreshType(type % 3);
                    refreshRadar();
                    rgRadarGroup.removeTarget();

                }
                // The first swipe hides the tip and announces it with HomeTipShowEvent.
                if (ll_tip_home.getVisibility() == View.VISIBLE) {
                    ll_tip_home.setVisibility(View.GONE);
                    RxBusHelper.post(new HomeTipShowEvent());
                }


            }

            @Override
            public void onNewsClick() {//新闻的点击时间
                switch (type % 3) {
                    case 0:
                        NavigationManager.gotoInsideTopicDetalis(mContext, currentId);//调到帖子详情
                        break;
                    case 1:
                        NavigationManager.gotoGroupCardActivity(mContext, currentId);//跳到群组卡片
                        break;
                    case 2:
                        NavigationManager.gotoUserInfo(mContext, currentId);//跳到个人
                        break;
                }
            }

            @Override
            public void onMove(float y) {//从新闻滑到圆形切换的view
                // y is the drag offset from the rest position; an upward drag would give a smaller
                // value, so it is clamped and the view never rises above where it started.
                viewTopY = centerTypeViewY + y;
                if (viewTopY <= centerTypeViewY) {
                    viewTopY = centerTypeViewY;
                }
                centerTypeView.setY(viewTopY);
            }
        });
        RxBusHelper.onEventMainThread(SkinEvent.class, disposables, new OnEventListener<SkinEvent>() {
            @Override
            public void onEvent(SkinEvent event) {
                // On a skin change the theme colour is re-read, and the refresh type for the
                // current category is applied again.
                rvRadar.setTheme(SkinManager.getInstance().getColor(R.color.theme_redar_color));
                rgRadarGroup.setRefreshType(type % 3);
            }

            @Override
            public void onError(Exception e) {

            }
        });

    }

    /**
     * 重置热门主题点击区域
     */
    private void resetCenterTypeView() {
        // Clears the drag offset; the view itself is moved back by the animation over 100 ms.
        viewTopY = 0;
        centerTypeView.setEnabled(false);//动画结束前，不接受点击事件
        ValueAnimator transAnim = ValueAnimator.ofFloat(centerTypeView.getY(), centerTypeViewY);
        transAnim.setDuration(100)
                .setInterpolator(new DecelerateInterpolator());
        transAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float y = (float) animation.getAnimatedValue();
                centerTypeView.setY(y);
            }
        });
        transAnim.addListener(new AnimationUtils.AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                centerTypeView.setEnabled(true);//动画结束接受点击事件
            }
        });
        transAnim.start();
    }

    @Override
    protected void getData() {
        // First load is always topics, because type starts at 0.
        rvRadar.startRadarScan();
        rgRadarGroup.setRefreshType(type % 3);
        presenter.getHomeTopicRecommend(topicRequest);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The inner rotation runs only while the fragment is visible.
        if (hidden) {
            rvRadar.stopInnerLine();
        } else {
            rvRadar.startInnerRotate();
        }
    }

    /**
     * 刷新雷达
     */
    private void refreshRadar() {
        switch (type % 3) {
            case 0:
                // An empty list means every item of the current page was consumed, so the next
                // page is requested and the presenter callback shows the result. Otherwise the
                // next cached item is shown with no network call.
                if (topics.size() == 0) {
                    int page = topicRequest.getPageNumber();
                    topicRequest.setPageNumber(++page);
                    presenter.getHomeTopicRecommend(topicRequest);
                } else {
                    delayAddTarget(0);
                    delayStop();
                }

                break;
            case 1:
                if (groupInfos.size() == 0) {
                    int page = groupRequest.getPageNumber();
                    groupRequest.setPageNumber(++page);
                    presenter.getHomeGroupRecommend(groupRequest);
                } else {
                    delayAddTarget(1);
                    delayStop();
                }
                break;
            case 2:
                if (users.size() == 0) {
                    int page = userRequest.getPageNumber();
                    userRequest.setPageNumber(++page);
                    presenter.getHomeUserRecommend(userRequest);
                } else {
                    delayAddTarget(2);
                    delayStop();
                }
                break;

        }
    }

    @Override
    public void topicRecommend(int currentPage, int maxPage, List<TopicModel> topics) {
        // Once the requested page is past the last page, the request wraps to page 1 and fetches
        // again. For example, with maxPage 3 the request that advanced to page 4 comes back as 4 >
        // 3 and restarts at 1. A maxPage of 0 never wraps and falls through, clearing the list.
        if (currentPage > maxPage && maxPage != 0) {
            topicRequest.setPageNumber(1);
            presenter.getHomeTopicRecommend(topicRequest);

        } else {
            // The list is replaced, not appended, so it holds only the latest page.
            this.topics.clear();
            if (EmptyUtils.isNotEmpty(topics)) {
                this.topics.addAll(topics);
            }
            delayAddTarget(0);
            delayStop();
        }
    }

    @Override
    public void groupRecommend(int currentPage, int maxPage, List<GroupInfo> groupInfos) {
        // Same page wrap as topics, for groups.
        if (currentPage > maxPage && maxPage != 0) {
            groupRequest.setPageNumber(1);
            presenter.getHomeGroupRecommend(groupRequest);
        } else {
            this.groupInfos.clear();
            if (EmptyUtils.isNotEmpty(groupInfos)) {
                this.groupInfos.addAll(groupInfos);
            }
            delayAddTarget(1);
            delayStop();
        }
    }

    @Override
    public void userRecommend(int currentPage, int maxPage, List<LoginUserBean> users) {
        // Same page wrap as topics, for users.
        if (currentPage > maxPage && maxPage != 0) {
            userRequest.setPageNumber(1);
            presenter.getHomeUserRecommend(userRequest);
        } else {
            this.users.clear();
            if (EmptyUtils.isNotEmpty(users)) {
                this.users.addAll(users);
            }
            delayAddTarget(2);
            delayStop();
        }

    }

    /**
     * The category is passed as a parameter, not read from the field, so a swipe during the
     * one-second delay does not change which list this call draws from.
     */
    private void delayAddTarget(final int type) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkAndAddTarget(type);
            }
        }, 1000);
    }

    private void checkAndAddTarget(final int type) {
        // Clears the previous item first, so only one target is on the radar at a time.
        rgRadarGroup.removeTarget();
        SimpleTarget<Bitmap> simpleTarget = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                String title = null;
                // If the list was emptied while the image loaded, the next page is fetched
                // instead, and nothing is added from this load.
                int topicPage;//集合为空时会调用网络
                switch (type) {
                    case 0:
                        if (EmptyUtils.isEmpty(topics)) {
                            topicPage = topicRequest.getPageNumber();
                            topicRequest.setPageNumber(++topicPage);
                            presenter.getHomeTopicRecommend(topicRequest);
                            return;
                        } else {
                            // The head item is consumed once its image has loaded or failed, so
                            // each item is shown at most once per page.
                            title = topics.get(0).getTitle();
                            currentId = topics.get(0).getId();
                            topics.remove(0);
                        }
                        break;
                    case 1:
                        if (EmptyUtils.isEmpty(groupInfos)) {
                            topicPage = groupRequest.getPageNumber();
                            groupRequest.setPageNumber(++topicPage);
                            presenter.getHomeGroupRecommend(groupRequest);
                            return;
                        } else {
                            title = groupInfos.get(0).getGroupName();
                            currentId = groupInfos.get(0).getId();
                            groupInfos.remove(0);
                        }
                        break;
                    case 2:
                        if (EmptyUtils.isEmpty(users)) {
                            topicPage = userRequest.getPageNumber();
                            userRequest.setPageNumber(++topicPage);
                            presenter.getHomeUserRecommend(userRequest);
                            return;
                        } else {
                            title = users.get(0).getNickname();
                            currentId = users.get(0).getUserId();
                            users.remove(0);
                        }
                        break;
                }
                rgRadarGroup.addScanTarget(resource, title);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // A failed image drops the head item, so a later call starts at the next item.
                // Nothing here schedules that retry.
                switch (type) {
                    case 0:
                        if (EmptyUtils.isNotEmpty(topics)) {
                            topics.remove(0);
                        }
                        break;
                    case 1:
                        if (EmptyUtils.isNotEmpty(groupInfos)) {
                            groupInfos.remove(0);
                        }
                        break;
                    case 2:
                        if (EmptyUtils.isNotEmpty(users)) {
                            users.remove(0);
                        }
                        break;
                }
            }
        };
        // The image comes from the head item, which onResourceReady or onLoadFailed removes later;
        // an empty list returns early, so nothing is loaded.
        String url = "";
        switch (type) {
            case 0:
                if (!EmptyUtils.isEmpty(topics)) {
                    url = topics.get(0).getBackgroundImage();
                } else {
                    return;
                }
                break;
            case 1:
                if (!EmptyUtils.isEmpty(groupInfos)) {
                    url = groupInfos.get(0).getGroupCoverPlan();
                } else {
                    return;
                }

                break;
            case 2:
                if (!EmptyUtils.isEmpty(users)) {
                    url = users.get(0).getAvatar();
                } else {
                    return;
                }
                break;
        }


        Glide.with(mContext)
                .load(url)
                .asBitmap()
                .into(simpleTarget);
    }

    @Override
    public void error(int errorCode, String msg) {
        // Only code 10002 gets a timeout message; any error still stops the radar scan.
        if (errorCode == 10002) {
            ToastUtils.showShort("连接超时,请稍候再试");
        }
        delayStop();
    }

    /**
     * 延迟1s停止雷达
     */
    private void delayStop() {
        // The one-second timer runs off the main thread and its tick is delivered on the main
        // thread, where stopRadar touches the view.
        Observable.timer(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        rvRadar.stopRadar();
                    }
                });
    }
}
