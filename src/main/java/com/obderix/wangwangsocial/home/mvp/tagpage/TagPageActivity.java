/*
 * Shows the content page for one tag and its follow toggle. initData reads the tag id and name
 * from the launching intent, shows the name, embeds a tag-filtered ContentListFragment and asks
 * the presenter for the current follow state. The presenter answers through onSearchTagFollowState
 * or onUpdateTagSuccess, which set the toggle's checked state and make it visible. Tapping the
 * toggle sends its current checked state back to the presenter, which requests the opposite state.
 */
package com.obderix.wangwangsocial.home.mvp.tagpage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garletra.baselib.aspect.singleclick.SingleClick;
import com.garletra.baselib.skin.BaseSkinActivity;
import com.garletra.baselib.util.XTextUtil;
import com.obderix.wangwangsocial.home.R;
import com.obderix.wangwangsocial.home.mvp.contentlist.ContentListFragment;
import com.obderix.wangwangsocial.home.mvp.tagpage.di.DaggerTagPageComponent;
import com.obderix.wangwangsocial.home.mvp.tagpage.di.TagPageModule;

/**
 * 话题详情
 */
@Route(path = "/HOME/TAG_CONTENT_LIST")
public class TagPageActivity extends BaseSkinActivity<TagPageContracts.Presenter>
  implements TagPageContracts.View {

  @BindView(2131493121) TextView mTagNameTV;
  @BindView(2131492972) CheckedTextView mTagFollowStateTV;

  private int mTagId;
  private String mTagName;
  @Override public int getLayoutId() {
    return R.layout.home_activity_tag_page;
  }

  @Override public void setupDagger2Component() {
    DaggerTagPageComponent.builder()
      .tagPageModule(new TagPageModule(this))
      .build()
      .inject(this);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // A missing "tagId" extra falls back to 0, and that 0 is still passed to the fragment and to
    // the presenter.
    mTagId = getIntent().getIntExtra("tagId", 0);
    mTagName = getIntent().getStringExtra("tagName");
    // The title is set only for a non-empty name, so a missing extra leaves the layout's own text
    // in place.
    if (!XTextUtil.isEmpty(mTagName)) {
      mTagNameTV.setText(mTagName);
    }
    // The fragment is added only on first creation, because after recreation the fragment manager
    // restores it and adding it again would stack a second list.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
        .add(R.id.content_layout, ContentListFragment.newTagContentInstance(Integer.toString(mTagId)))
        .commit();
    }

    // The follow toggle is made visible only in the two callbacks below, once this query or a
    // later update returns.
    getPresenter().searchTagFellowState(mTagId);
  }
  @OnClick(2131492902)
  public void backPress() {
    finish();
  }

  @SingleClick(id = 2131492972)
  @OnClick(2131492972)
  public void doFollowTag() {
    // Checked means followed: passing true makes the presenter send type 2, and the reply reports
    // unfollowed; passing false sends type 1, and the reply reports followed.
    getPresenter().addTag(mTagFollowStateTV.isChecked(), mTagId);
  }

  @Override public void onUpdateTagSuccess(boolean fellowed) {
    mTagFollowStateTV.setChecked(fellowed);
    mTagFollowStateTV.setVisibility(View.VISIBLE);
  }

  @Override public void onSearchTagFollowState(boolean fellowed) {
    mTagFollowStateTV.setVisibility(View.VISIBLE);
    mTagFollowStateTV.setChecked(fellowed);

  }

}
