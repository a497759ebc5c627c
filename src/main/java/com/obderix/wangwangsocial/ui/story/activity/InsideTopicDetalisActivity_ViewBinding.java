/*
 * Connects the views in InsideTopicDetalisActivity's layout to the activity's fields, and sends
 * clicks on seventeen of them to the activity's single onViewClicked handler. The two-argument
 * constructor does every lookup in one pass over a given root view. Each lookup must succeed, or
 * binding stops with an exception that quotes the field or method text. Views that get a listener
 * are also kept in this object's own fields, because unbind needs them to detach the listeners
 * after it has nulled the activity's fields. Create the binding once, after the layout is set, and
 * call unbind once; a second call throws.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.ui.story.view.flowlayout.FlowLayout;

//话题详情
public class InsideTopicDetalisActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private InsideTopicDetalisActivity target;

    /**
     * Views that carry a click listener, held only so unbind can remove the listener. The eight
     * from llEvaluateView on have no matching field in the activity, so these fields are the only
     * references to them kept here.
     */
    private View deleteTopicView;
    private View llyToOtherView;
    private View ivSlideView;
    private View imgShareTreeView;
    private View ivPlayAndStopView;
    private View llAbulousView;
    private View tvGroup1View;
    private View tvGroup2View;
    private View tvGroup3View;
    private View llEvaluateView;
    private View llShareView;
    private View tvCancelView;
    private View llPayModeView;
    private View llAlipayView;
    private View llWxView;
    private View llBalanceView;
    private View btnPayView;

    @UiThread
    public InsideTopicDetalisActivity_ViewBinding(InsideTopicDetalisActivity target) {
        // Uses the window's decor view as the root, so any id in the window can be found. The
        // activity's content must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InsideTopicDetalisActivity_ViewBinding(final InsideTopicDetalisActivity target, View source) {
        this.target = target;

        // Reused holder for each view that also gets a listener, so the same instance is cast,
        // stored and wired.
        View view;
        // findRequiredViewAsType looks up and casts in one step. A missing id or a wrong view
        // class throws, and the quoted text names the field in that error. A layout change that
        // drops or retypes one of these views therefore fails here, not later as a null.
        target.fl_labe = Utils.findRequiredViewAsType(source, R.id.fl_labe, "field 'fl_labe'", FlowLayout.class);
        target.sl_content = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'sl_content'", ScrollView.class);
        target.rl_alpha_bg = Utils.findRequiredViewAsType(source, R.id.rl_alpha_bg, "field 'rl_alpha_bg'", LinearLayout.class);
        target.ll_topicUser = Utils.findRequiredViewAsType(source, R.id.ll_topicUser, "field 'll_topicUser'", LinearLayout.class);
        // Views with a click handler are looked up untyped first and then cast, because the plain
        // View is also needed for the listener and for deleteTopicView.
        view = Utils.findRequiredView(source, R.id.tv_delete_topic, "field 'deleteTopic' and method 'onViewClicked'");
        target.deleteTopic = Utils.castView(view, R.id.tv_delete_topic, "field 'deleteTopic'", TextView.class);
        deleteTopicView = view;
        // The debouncing listener drops a click that arrives before the previous click has been
        // handled, so a fast double tap does not run onViewClicked twice. Every listener here
        // calls the same handler, which receives the clicked view as its only argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lly_to_other, "field 'llyToOther' and method 'onViewClicked'");
        target.llyToOther = Utils.castView(view, R.id.lly_to_other, "field 'llyToOther'", LinearLayout.class);
        llyToOtherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain field bindings without listeners; unbind only nulls these and has nothing to
        // detach from them.
        target.rl_payPrice = Utils.findRequiredViewAsType(source, R.id.rl_payPrice, "field 'rl_payPrice'", RelativeLayout.class);
        target.tv_payName = Utils.findRequiredViewAsType(source, R.id.tv_payName, "field 'tv_payName'", TextView.class);
        target.tv_modeAlipay = Utils.findRequiredViewAsType(source, R.id.tv_modeAlipay, "field 'tv_modeAlipay'", TextView.class);
        target.tv_modeWxpay = Utils.findRequiredViewAsType(source, R.id.tv_modeWxpay, "field 'tv_modeWxpay'", TextView.class);
        target.tv_modebalance = Utils.findRequiredViewAsType(source, R.id.tv_modebalance, "field 'tv_modebalance'", TextView.class);
        // The WebView is bound like any other view; nothing here loads content into it or
        // configures it.
        target.wv_content = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wv_content'", WebView.class);
        target.iv_template = Utils.findRequiredViewAsType(source, R.id.iv_template, "field 'iv_template'", ImageView.class);
        target.iv_titleImage = Utils.findRequiredViewAsType(source, R.id.iv_titleImage, "field 'iv_titleImage'", ImageView.class);
        target.iv_userIcon = Utils.findRequiredViewAsType(source, R.id.iv_userIcon, "field 'iv_userIcon'", ImageView.class);
        target.iv_Icon = Utils.findRequiredViewAsType(source, R.id.iv_Icon, "field 'iv_Icon'", ImageView.class);
        // Listener views are interleaved with plain ones in field order. Lookup order has no
        // effect beyond deciding which missing id is reported first.
        view = Utils.findRequiredView(source, R.id.iv_slide, "field 'iv_slide' and method 'onViewClicked'");
        target.iv_slide = Utils.castView(view, R.id.iv_slide, "field 'iv_slide'", ImageView.class);
        ivSlideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_alipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'iv_alipay'", ImageView.class);
        target.iv_wx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'iv_wx'", ImageView.class);
        target.iv_balance = Utils.findRequiredViewAsType(source, R.id.iv_balance, "field 'iv_balance'", ImageView.class);
        target.topic_name = Utils.findRequiredViewAsType(source, R.id.topic_name, "field 'topic_name'", TextView.class);
        target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
        target.tv_Name = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'tv_Name'", TextView.class);
        target.tv_commentTotal = Utils.findRequiredViewAsType(source, R.id.tv_commentTotal, "field 'tv_commentTotal'", TextView.class);
        target.tv_supportTotal = Utils.findRequiredViewAsType(source, R.id.tv_supportTotal, "field 'tv_supportTotal'", TextView.class);
        target.tv_vague = Utils.findRequiredViewAsType(source, R.id.tv_vague, "field 'tv_vague'", TextView.class);
        target.tv_shareTotal = Utils.findRequiredViewAsType(source, R.id.tv_shareTotal, "field 'tv_shareTotal'", TextView.class);
        target.tv_reward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tv_reward'", TextView.class);
        target.tv_topic_like = Utils.findRequiredViewAsType(source, R.id.tv_topic_like, "field 'tv_topic_like'", TextView.class);
        target.tv_wallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'tv_wallet'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_share_tree, "field 'imgShareTree' and method 'onViewClicked'");
        target.imgShareTree = Utils.castView(view, R.id.img_share_tree, "field 'imgShareTree'", ImageButton.class);
        imgShareTreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Clicks on this image go to the same onViewClicked. The seek bar, time labels and name
        // label bound next get no listeners here, so any seek handling lies outside this binding.
        view = Utils.findRequiredView(source, R.id.iv_playAndStop, "field 'iv_playAndStop' and method 'onViewClicked'");
        target.iv_playAndStop = Utils.castView(view, R.id.iv_playAndStop, "field 'iv_playAndStop'", ImageView.class);
        ivPlayAndStopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_musicName = Utils.findRequiredViewAsType(source, R.id.tv_musicName, "field 'tv_musicName'", TextView.class);
        target.sb_Progress = Utils.findRequiredViewAsType(source, R.id.sb_Progress, "field 'sb_Progress'", SeekBar.class);
        target.tv_startTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tv_startTime'", TextView.class);
        target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tv_endTime'", TextView.class);
        target.ll_musicPlay = Utils.findRequiredViewAsType(source, R.id.ll_musicPlay, "field 'll_musicPlay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_abulous, "field 'llAbulous' and method 'onViewClicked'");
        target.llAbulous = Utils.castView(view, R.id.ll_abulous, "field 'llAbulous'", LinearLayout.class);
        llAbulousView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvBy is a plain binding between llAbulous and the three group labels, and each of those
        // labels gets both a field and a listener.
        target.tvBy = Utils.findRequiredViewAsType(source, R.id.tv_by, "field 'tvBy'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_group1, "field 'tvGroup1' and method 'onViewClicked'");
        target.tvGroup1 = Utils.castView(view, R.id.tv_group1, "field 'tvGroup1'", TextView.class);
        tvGroup1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_group2, "field 'tvGroup2' and method 'onViewClicked'");
        target.tvGroup2 = Utils.castView(view, R.id.tv_group2, "field 'tvGroup2'", TextView.class);
        tvGroup2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_group3, "field 'tvGroup3' and method 'onViewClicked'");
        target.tvGroup3 = Utils.castView(view, R.id.tv_group3, "field 'tvGroup3'", TextView.class);
        tvGroup3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on, views are bound only for their click listener. The description names just
        // the method, the activity gets no field for them, and the local fields are their sole
        // reference in this class.
        view = Utils.findRequiredView(source, R.id.ll_evaluate, "method 'onViewClicked'");
        llEvaluateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
        llShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pay_mode, "method 'onViewClicked'");
        llPayModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_alipay, "method 'onViewClicked'");
        llAlipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wx, "method 'onViewClicked'");
        llWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_balance, "method 'onViewClicked'");
        llBalanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btnPay is the last listener view, and it is also the last one detached in unbind.
        view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
        btnPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local before clearing the field. This binding then already reads as
        // cleared, while the nulling below still has the activity.
        InsideTopicDetalisActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every activity field set in the constructor, so the activity no longer holds these
        // views after unbind. Any later access to them in the activity sees null.
        target.fl_labe = null;
        target.sl_content = null;
        target.rl_alpha_bg = null;
        target.ll_topicUser = null;
        target.deleteTopic = null;
        target.llyToOther = null;
        target.rl_payPrice = null;
        target.tv_payName = null;
        target.tv_modeAlipay = null;
        target.tv_modeWxpay = null;
        target.tv_modebalance = null;
        target.wv_content = null;
        target.iv_template = null;
        target.iv_titleImage = null;
        target.iv_userIcon = null;
        target.iv_Icon = null;
        target.iv_slide = null;
        target.iv_alipay = null;
        target.iv_wx = null;
        target.iv_balance = null;
        target.topic_name = null;
        target.tv_userName = null;
        target.tv_Name = null;
        target.tv_commentTotal = null;
        target.tv_supportTotal = null;
        target.tv_vague = null;
        target.tv_shareTotal = null;
        target.tv_reward = null;
        target.tv_topic_like = null;
        target.tv_wallet = null;
        target.imgShareTree = null;
        target.iv_playAndStop = null;
        target.tv_musicName = null;
        target.sb_Progress = null;
        target.tv_startTime = null;
        target.tv_endTime = null;
        target.ll_musicPlay = null;
        target.llAbulous = null;
        target.tvBy = null;
        target.tvGroup1 = null;
        target.tvGroup2 = null;
        target.tvGroup3 = null;

        // Each anonymous listener captures target. Removing it stops these views from keeping the
        // activity reachable, and each view is then dropped from this object too.
        deleteTopicView.setOnClickListener(null);
        deleteTopicView = null;
        llyToOtherView.setOnClickListener(null);
        llyToOtherView = null;
        ivSlideView.setOnClickListener(null);
        ivSlideView = null;
        imgShareTreeView.setOnClickListener(null);
        imgShareTreeView = null;
        ivPlayAndStopView.setOnClickListener(null);
        ivPlayAndStopView = null;
        llAbulousView.setOnClickListener(null);
        llAbulousView = null;
        tvGroup1View.setOnClickListener(null);
        tvGroup1View = null;
        tvGroup2View.setOnClickListener(null);
        tvGroup2View = null;
        tvGroup3View.setOnClickListener(null);
        tvGroup3View = null;
        llEvaluateView.setOnClickListener(null);
        llEvaluateView = null;
        llShareView.setOnClickListener(null);
        llShareView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        llPayModeView.setOnClickListener(null);
        llPayModeView = null;
        llAlipayView.setOnClickListener(null);
        llAlipayView = null;
        llWxView.setOnClickListener(null);
        llWxView = null;
        llBalanceView.setOnClickListener(null);
        llBalanceView = null;
        btnPayView.setOnClickListener(null);
        btnPayView = null;
    }
}
