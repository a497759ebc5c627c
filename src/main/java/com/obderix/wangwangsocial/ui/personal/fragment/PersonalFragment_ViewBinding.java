// Generated code from Butter Knife. Do not modify!
package com.obderix.wangwangsocial.ui.personal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obderix.wangwangsocial.R;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds PersonalFragment's avatar, name and four count labels, and sends ten rows' clicks to
 * onViewClicked.
 */
public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used to reject a second call.
   */
  private PersonalFragment target;

  /**
   * The lly_have_num row, held only so unbind can clear its listener; each of the ten View fields
   * mirrors one clickable row.
   */
  private View view2131297118;

  private View view2131297117;

  private View view2131297116;

  private View view2131297111;

  private View view2131297112;

  private View view2131297109;

  private View view2131297115;

  private View view2131297113;

  private View view2131297114;

  private View view2131297110;

  /**
   * Only the two-argument form exists, so the caller supplies the root view to search; every id
   * below must be under it.
   */
  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    View view;
    // personHeadImg must be a CircleImageView; any other view type under person_head throws
    // IllegalStateException naming the field.
    target.personHeadImg = Utils.findRequiredViewAsType(source, R.id.person_head, "field 'personHeadImg'", CircleImageView.class);
    target.personName = Utils.findRequiredViewAsType(source, R.id.person_name, "field 'personName'", TextView.class);
    target.personStoryNum = Utils.findRequiredViewAsType(source, R.id.person_story_num, "field 'personStoryNum'", TextView.class);
    target.personGroupNum = Utils.findRequiredViewAsType(source, R.id.person_group_num, "field 'personGroupNum'", TextView.class);
    target.personTalkNum = Utils.findRequiredViewAsType(source, R.id.person_talk_num, "field 'personTalkNum'", TextView.class);
    target.personFriendNum = Utils.findRequiredViewAsType(source, R.id.person_friend_num, "field 'personFriendNum'", TextView.class);
    // Found once as a View so the same object becomes lly_have_num and also receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.lly_have_num, "field 'lly_have_num' and method 'onViewClicked'");
    target.lly_have_num = Utils.castView(view, R.id.lly_have_num, "field 'lly_have_num'", LinearLayout.class);
    view2131297118 = view;
    // DebouncingOnClickListener ignores a click while the re-enable posted by an earlier click on
    // any debounced view is still pending, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_user_center, "field 'toUserCenter' and method 'onViewClicked'");
    target.toUserCenter = Utils.castView(view, R.id.lay_user_center, "field 'toUserCenter'", LinearLayout.class);
    view2131297117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This and the next seven rows are method-only bindings with no fragment field; onViewClicked
    // gets the tapped view and must branch on its id to tell all ten rows apart.
    view = Utils.findRequiredView(source, R.id.lay_setting, "method 'onViewClicked'");
    view2131297116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_dress_up, "method 'onViewClicked'");
    view2131297111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_feedback, "method 'onViewClicked'");
    view2131297112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_action, "method 'onViewClicked'");
    view2131297109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_recommend_to, "method 'onViewClicked'");
    view2131297115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_invitation_code, "method 'onViewClicked'");
    view2131297113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_my_account, "method 'onViewClicked'");
    view2131297114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_attention_weixin, "method 'onViewClicked'");
    view2131297110 = view;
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
    PersonalFragment target = this.target;
    // target is nulled before any other work, so a repeated unbind throws rather than running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these eight fields leaves the fragment holding no reference to views from this
    // binding.
    target.personHeadImg = null;
    target.personName = null;
    target.personStoryNum = null;
    target.personGroupNum = null;
    target.personTalkNum = null;
    target.personFriendNum = null;
    target.lly_have_num = null;
    target.toUserCenter = null;

    // Each listener captured the fragment; removing it stops the views from keeping the fragment
    // reachable.
    view2131297118.setOnClickListener(null);
    view2131297118 = null;
    view2131297117.setOnClickListener(null);
    view2131297117 = null;
    view2131297116.setOnClickListener(null);
    view2131297116 = null;
    view2131297111.setOnClickListener(null);
    view2131297111 = null;
    view2131297112.setOnClickListener(null);
    view2131297112 = null;
    view2131297109.setOnClickListener(null);
    view2131297109 = null;
    view2131297115.setOnClickListener(null);
    view2131297115 = null;
    view2131297113.setOnClickListener(null);
    view2131297113 = null;
    view2131297114.setOnClickListener(null);
    view2131297114 = null;
    view2131297110.setOnClickListener(null);
    view2131297110 = null;
  }
}
