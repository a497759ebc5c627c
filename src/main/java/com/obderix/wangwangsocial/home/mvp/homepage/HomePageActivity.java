/*
 * Hosts the home screen. On a fresh start it places a HomePageFragment in the content layout. When
 * the activity receives a new intent, it walks the fragments nested one level under each top-level
 * fragment and asks every ContentListFragment found there to reload its recommended list.
 */
package com.obderix.wangwangsocial.home.mvp.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garletra.baselib.skin.BaseSkinActivity;
import com.obderix.wangwangsocial.home.R;
import com.obderix.wangwangsocial.home.mvp.contentlist.ContentListFragment;

@Route(path = "/HOME/HOME_PAGE")
public class HomePageActivity extends BaseSkinActivity {

    @Override
    public int getLayoutId() {
        return R.layout.home_activity_home_page;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // After a restore, the fragment manager re-adds the earlier fragment itself, so adding
        // another here would stack a second home page on top.
        if (savedInstanceState != null) {
            return;
        }
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.content_layout, new HomePageFragment())
                .commit();
    }

    /**
     * singleTask: started again (e.g. after 发布成功) the existing home comes back, and its 推荐 list
     * loads again so the new post shows first.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        for (Fragment home : getSupportFragmentManager().getFragments()) {
            // Only one level of nesting is searched: list pages are found as children of the
            // top-level fragments, never deeper.
            for (Fragment page : home.getChildFragmentManager().getFragments()) {
                if (page instanceof ContentListFragment) {
                    ((ContentListFragment) page).reloadRecommend();
                }
            }
        }
    }
}
