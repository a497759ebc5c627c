/*
 * Binds the views of a profile screen to fields of a ProfileActivity and routes taps on fifteen
 * views to the activity's handler methods, then undoes all of it in unbind. The constructor looks
 * up each view by resource id under the source view, casts it to the field's type and stores it on
 * the activity. Views that have a click handler are also kept in this object's own fields. unbind
 * later nulls the activity's fields, detaches every listener and drops the kept views, so a
 * binding can be released only once.
 */
package com.obderix.wangwangprofile.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangprofile.R;
import com.obderix.wangwangprofile.view.HeadZoomScrollView;

/**
 * The target field being null marks the binding as released; until then it holds the activity
 * whose fields were filled in.
 */
public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  /**
   * These references exist only so unbind can remove the click listeners; several of them, such as
   * levelClick, have no matching field on the activity, so this object holds the only reference to
   * those views here.
   */
  private View skinClick;
  private View profileClick;
  private View levelClick;
  private View lableClick;
  private View accountClick;
  private View settingClick;
  private View voiceClick;
  private View invateClick;
  private View feedbackClick;
  private View scoreClick;
  private View finishClick;
  private View dynamicClick;
  private View followClick;
  private View fansClick;
  private View loveCountClick;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; this must run after the activity's layout is in place, since any missing view makes
    // the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    // The target is stored before any lookup so that unbind can later find the activity whose
    // fields this constructor fills.
    this.target = target;

    // Reused for each view that needs both a field and a listener, or only a listener, before it
    // is copied into its click field.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, and the quoted description goes into that message; a failure aborts binding
    // partway, leaving the fields set before it in place.
    target.userHeadView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'userHeadView'", ImageView.class);
    // Looked up as a plain View first, so the same instance can be cast to ImageView for the
    // activity's field and also kept in skinClick for its listener.
    view = Utils.findRequiredView(source, R.id.skinView, "field 'skinView' and method 'onSkinViewClicked'");
    target.skinView = Utils.castView(view, R.id.skinView, "field 'skinView'", ImageView.class);
    skinClick = view;
    // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled on a later
    // main-thread pass, so a fast double tap calls the handler once; the flag is shared by all
    // such listeners, so near-simultaneous taps on two different views also yield one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkinViewClicked();
      }
    });
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.idText = Utils.findRequiredViewAsType(source, R.id.idText, "field 'idText'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    target.ageText = Utils.findRequiredViewAsType(source, R.id.ageText, "field 'ageText'", TextView.class);
    target.startText = Utils.findRequiredViewAsType(source, R.id.startText, "field 'startText'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.addressText, "field 'addressText'", TextView.class);
    target.loveWarnCount = Utils.findRequiredViewAsType(source, R.id.loveWarnCount, "field 'loveWarnCount'", TextView.class);
    target.fansWarnCount = Utils.findRequiredViewAsType(source, R.id.fansWarnCount, "field 'fansWarnCount'", TextView.class);
    target.dynamicCountText = Utils.findRequiredViewAsType(source, R.id.dynamicCountText, "field 'dynamicCountText'", TextView.class);
    target.followCountText = Utils.findRequiredViewAsType(source, R.id.followCountText, "field 'followCountText'", TextView.class);
    target.fansCountText = Utils.findRequiredViewAsType(source, R.id.fansCountText, "field 'fansCountText'", TextView.class);
    target.minLvText = Utils.findRequiredViewAsType(source, R.id.minLvText, "field 'minLvText'", TextView.class);
    target.maxLvText = Utils.findRequiredViewAsType(source, R.id.maxLvText, "field 'maxLvText'", TextView.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.progressText, "field 'progressText'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.loveCountText = Utils.findRequiredViewAsType(source, R.id.loveCountText, "field 'loveCountText'", TextView.class);
    target.bgImage = Utils.findRequiredViewAsType(source, R.id.bgImage, "field 'bgImage'", ImageView.class);
    target.sexImage = Utils.findRequiredViewAsType(source, R.id.sexImage, "field 'sexImage'", ImageView.class);
    target.levelView = Utils.findRequiredViewAsType(source, R.id.levelView, "field 'levelView'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", HeadZoomScrollView.class);
    // profileLayout is the second view bound both ways: as a LinearLayout field and as the trigger
    // for onUserInfoClicked.
    view = Utils.findRequiredView(source, R.id.profileLayout, "field 'profileLayout' and method 'onUserInfoClicked'");
    target.profileLayout = Utils.castView(view, R.id.profileLayout, "field 'profileLayout'", LinearLayout.class);
    profileClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserInfoClicked();
      }
    });
    // From here on the bindings are listener-only: the activity gets no field for these views, and
    // a tap just calls the named handler.
    view = Utils.findRequiredView(source, R.id.levelLayout, "method 'onLevelLayoutClicked'");
    levelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLevelLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.lableLayout, "method 'onLableLayoutClicked'");
    lableClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLableLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.accountLayout, "method 'onAccountLayoutClicked'");
    accountClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccountLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.settingLayout, "method 'onSettingLayoutClicked'");
    settingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.voiceLayout, "method 'onVoiceLayoutClicked'");
    voiceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVoiceLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.invateLayout, "method 'onInvateLayoutClicked'");
    invateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInvateLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.feedbackLayout, "method 'onFeedbackLayoutClicked'");
    feedbackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedbackLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreLayout, "method 'onScoreLayoutClicked'");
    scoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.finishView, "method 'onFinishViewClicked'");
    finishClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.dynamicLayout, "method 'onDynamicLayoutClicked'");
    dynamicClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDynamicLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.followLayout, "method 'onFollowLayoutClicked'");
    followClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fansLayout, "method 'onFansLayoutClicked'");
    fansClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFansLayoutClicked();
      }
    });
    // Last binding; unbind must clear every click field set here, in the same set, or a listener
    // stays attached.
    view = Utils.findRequiredView(source, R.id.loveCountLayout, "method 'onLoveCountLayoutClicked'");
    loveCountClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoveCountLayoutClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    // A second call finds target null and fails with this message instead of reaching the click
    // fields, which the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these leaves the activity holding no views from this binding.
    target.userHeadView = null;
    target.skinView = null;
    target.nameText = null;
    target.idText = null;
    target.rootLayout = null;
    target.ageText = null;
    target.startText = null;
    target.addressText = null;
    target.loveWarnCount = null;
    target.fansWarnCount = null;
    target.dynamicCountText = null;
    target.followCountText = null;
    target.fansCountText = null;
    target.minLvText = null;
    target.maxLvText = null;
    target.progressText = null;
    target.progressBar = null;
    target.loveCountText = null;
    target.bgImage = null;
    target.sexImage = null;
    target.levelView = null;
    target.scrollView = null;
    target.profileLayout = null;

    // Each listener captured the activity as target, so removing it drops that hold on the
    // activity before the kept view itself is released.
    skinClick.setOnClickListener(null);
    skinClick = null;
    profileClick.setOnClickListener(null);
    profileClick = null;
    levelClick.setOnClickListener(null);
    levelClick = null;
    lableClick.setOnClickListener(null);
    lableClick = null;
    accountClick.setOnClickListener(null);
    accountClick = null;
    settingClick.setOnClickListener(null);
    settingClick = null;
    voiceClick.setOnClickListener(null);
    voiceClick = null;
    invateClick.setOnClickListener(null);
    invateClick = null;
    feedbackClick.setOnClickListener(null);
    feedbackClick = null;
    scoreClick.setOnClickListener(null);
    scoreClick = null;
    finishClick.setOnClickListener(null);
    finishClick = null;
    dynamicClick.setOnClickListener(null);
    dynamicClick = null;
    followClick.setOnClickListener(null);
    followClick = null;
    fansClick.setOnClickListener(null);
    fansClick = null;
    loveCountClick.setOnClickListener(null);
    loveCountClick = null;
  }
}
