/*
 * Shows a two-tab screen in which a SlidingTabLayout drives a ViewPager that pages between a
 * groups fragment and a friends fragment, and shows a one-time guide popup for each tab. initView
 * builds the fragment and title lists, connects the adapter and the tab strip, and then checks the
 * tip flags. setListener reacts to page changes. Each tip is a three-second RxJava timer held in
 * the inherited disposables container. The tip's shown flag is written only when its timer fires,
 * so a timer cancelled by a page switch leaves that tip pending for a later visit.
 */
package com.obderix.wangwangsocial.ui.conversation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.obderix.base.common.BaseActivity;
import com.obderix.base.utils.SizeUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.adapters.FragmentAdapter;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.sp.TipSharePreference;
import com.obderix.wangwangsocial.widget.popup.ContactGuidePopup;
import com.flyco.tablayout.SlidingTabLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class ContactsActivity extends BaseActivity {


    @BindView(R.id.cnt_tl)
    SlidingTabLayout cntTl;
    @BindView(R.id.cnt_vp)
    ViewPager cntVp;
    /**
     * fragments and titles are parallel lists: entry i of titles labels entry i of fragments.
     * Index 0 (groups) and index 1 (friends) are the positions that onPageSelected and the tip
     * code depend on.
     */
    private ArrayList<Fragment> fragments;
    private ArrayList<String> titles;
    /**
     * Holds the per-tab "tip already shown" flags. It is assigned in initView and read by the page
     * listener and by both timer callbacks.
     */
    private TipSharePreference tipSharePreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_contacts;
    }

    @Override
    protected void initView() {
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        fragments.add(GroupsFragment.newInstance());
        fragments.add(FriendsFragment.newInstance());
        titles.add(getString(R.string.cvs_groups));
        titles.add(getString(R.string.cvs_friends));
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        cntVp.setAdapter(adapter);
        // The tab strip is attached only after the pager has its adapter, because the strip builds
        // its tabs from that adapter's titles.
        cntTl.setViewPager(cntVp);

        tipSharePreference = SPManager.newInstance().getTipSp();

        // The groups tab is the starting page, and ViewPager does not report its initial page
        // through onPageSelected, so its tip is scheduled here.
        if (!tipSharePreference.contacts_group_showed()) {
            showGroupTip();
        }

    }

    @Override
    protected void setListener() {
        cntVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clears any tip timer still counting down from the previous page, so a quick
                // swipe never lets the other tab's popup appear over this one.
                disposables.clear();
                if (position == 0) {
                    if (!tipSharePreference.contacts_group_showed()) {
                        showGroupTip();
                    }
                } else if (position == 1) {
                    if (!tipSharePreference.contacts_friends_showed()) {
                        showFriendsTip();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.left_back)
    public void onViewClicked() {
        finish();
    }

    private void showGroupTip() {
        // Waits three seconds off the main thread. Then, on the main thread, it marks the groups
        // tip as shown and drops the popup under the first tab title.
        disposables.add(Observable.timer(3, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        tipSharePreference.contacts_group_showed(true);
                        ContactGuidePopup contactGuidePopup =
                                new ContactGuidePopup(ContactsActivity.this, R.string.cvs_tip_group, R.drawable.bg_popup_tip_top);
                        int ydecimal = SizeUtils.dp2px(10);
                        View view = cntTl.getTitleView(0);
                        // The horizontal offset is half the title's width minus 27dp, then
                        // negated. For example, a 200px-wide title with dp2px(27) returning 81
                        // gives 100 - 81 = 19, so the popup's left edge sits 19px left of the
                        // title's left edge.
                        int xdecimal = view.getWidth() / 2 - SizeUtils.dp2px(27);
                        contactGuidePopup.showAsDropDown(view, -xdecimal, ydecimal);
                    }
                }));

    }

    /**
     * Uses the same three-second timer pattern for the friends tip. The popup hangs below the
     * second tab title, while its horizontal offset is computed from the first title's width with
     * a 21dp term.
     */
    private void showFriendsTip() {

        disposables.add(Observable.timer(3, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        tipSharePreference.contacts_friends_showed(true);
                        ContactGuidePopup contactGuidePopup =
                                new ContactGuidePopup(ContactsActivity.this, R.string.cvs_tip_friend, R.drawable.bg_popup_tip_top);
                        int ydecimal = SizeUtils.dp2px(10);
                        View view = cntTl.getTitleView(0);
                        int xdecimal = view.getWidth() / 2 - SizeUtils.dp2px(21);
                        contactGuidePopup.showAsDropDown(cntTl.getTitleView(1), -xdecimal, ydecimal);
                    }
                }));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // disposables is set to null after disposing, so no code in this class may use it after
        // onDestroy. The null check keeps a repeated call harmless.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables = null;
        }
    }
}
