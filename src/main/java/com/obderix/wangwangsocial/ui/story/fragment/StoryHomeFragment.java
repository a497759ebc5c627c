/*
 * Hosts the story home screen: a two-tab view pager (stories and topics) under a collapsing app
 * bar, with a selection bar for paying for checked stories. App bar offsets and the
 * all-versus-followed mode are pushed down into both child fragments, and the mode is persisted
 * through SPManager. Checking stories in the first tab recomputes the shared count and price
 * fields, which drive the bar's visibility and labels. The bar's button opens a preview directly
 * or shows a diamond pay dialog. The create button opens the album after a storage permission
 * check, or on the topic tab asks the presenter for groups first.
 */
package com.obderix.wangwangsocial.ui.story.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.base.utils.DpUtil;
import com.obderix.base.common.ActivityResult;
import com.obderix.base.common.BaseActivity;
import com.obderix.base.common.MvpFragment;
import com.obderix.base.utils.SizeUtils;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.model.StoryModel;
import com.obderix.wangwangsocial.ui.story.adapter.SpringbackPageTransformer;
import com.obderix.wangwangsocial.ui.story.adapter.StoryHomePagerAdapter;
import com.obderix.wangwangsocial.ui.story.presenter.StoryHomePresenter;
import com.obderix.wangwangsocial.ui.story.view.StoryHomeView;
import com.obderix.wangwangsocial.util.GuideUtil;
import com.obderix.wangwangsocial.util.TestingLoginUtil;
import com.obderix.wangwangsocial.view.StoryPopWindow;
import com.obderix.wangwangsocial.widget.dialogs.DiamondPayDialog;
import com.obderix.wangwangsocial.widget.dialogs.PayDialog;
import com.obderix.wangwangsocial.widget.popup.ContactGuidePopup;
import com.flyco.tablayout.SlidingTabLayout;
import com.bramerel.album.Album;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class StoryHomeFragment extends MvpFragment<StoryHomePresenter> implements StoryHomeView
        ,View.OnClickListener , ActivityResult,StoryPopWindow.SwitchListener {

    public static StoryHomeFragment newInstance() {
        Bundle args = new Bundle();
        StoryHomeFragment fragment = new StoryHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.tl_selector) SlidingTabLayout tl_selector;
    @BindView(R.id.vp_story) ViewPager vp_story;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_topic) TextView tv_topic;
    @BindView(R.id.iv_select_top) ImageView iv_select_top;
    @BindView(R.id.tv_alpha_bg) TextView tv_alpha_bg;
    @BindView(R.id.tv_price_count) TextView tv_price_count;
    @BindView(R.id.tv_See) TextView tv_See;
    @BindView(R.id.app_bar) AppBarLayout app_bar;
    @BindView(R.id.ll_shopping) LinearLayout ll_shopping;

   /**
    * True shows all stories and false only followed ones, per the isAll doc. It is written to
    * preferences on view setup and on every mode change. On a page change, the selection bar can
    * appear only while this is false.
    */
   private boolean isShowAll = true;

    /**
     * Tab titles, paired by index with the fragments array. Both go to the pager adapter, so their
     * order decides which page is index 0.
     */
    private String[] mTitles = {"趣晒", "话题" };
    /**
     * Both children are created with this fragment, before any view exists, so the listeners set
     * in setListener can reference them directly.
     */
    private InsideStoryFragment insideStoryFragment = InsideStoryFragment.newInstance(false);
    private InsideTopicFragment insideTopicFragment = InsideTopicFragment.newInstance(false);
    private Fragment[] fragments = {insideStoryFragment,insideTopicFragment};

    @Override
    public void onResume() {
        super.onResume();
        // Page timing is keyed by the class's simple name, and onPause ends the same key.
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    protected void initView() {
       StoryHomePagerAdapter adapter = new StoryHomePagerAdapter(getChildFragmentManager(),mTitles,fragments);
        vp_story.setPageTransformer(true, new SpringbackPageTransformer());
       vp_story.setAdapter(adapter);
       // Bound after setAdapter because the tab layout takes its tabs from the pager's adapter.
       tl_selector.setViewPager(vp_story);
        // Writes the initial mode so stored preferences match the default of showing all.
        SPManager.newInstance().getMessageSp().postStoryLaoYouJi(isShowAll);
    }

    @Override
    protected void setListener() {
       // Hands this fragment to the host activity as its ActivityResult handler; this is skipped
       // when the host is not a BaseActivity.
       if(getActivity() instanceof BaseActivity){
           ((BaseActivity)getActivity()).setResult(this);
       }
        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Both children get every offset, not just the visible one, so the hidden page is
                // already in step when swiped to.
                insideStoryFragment.setScrollOffset(verticalOffset);
                insideTopicFragment.setScrollOffset(verticalOffset);
            }
        });
        vp_story.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // The bar shows only in followed mode, on the story page, with at least one story
                // checked; count is the field last set by itemCheck. For example, with 2 stories
                // checked in followed mode, swiping to page 1 hides the bar and swiping back shows
                // it again.
                ll_shopping.setVisibility(!isShowAll && position == 0 && count > 0 ? View.VISIBLE :View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        insideStoryFragment.setCheckdListener(new InsideStoryFragment.CheckListener() {
            @Override
            public void itemCheck(int position) {
                List<StoryModel> storyData = insideStoryFragment.getStoryData();
                // Totals are rebuilt from scratch on every check change rather than adjusted, so
                // they always match the current list.
                price = 0;
                count = 0;
                for (int i = 0; i < storyData.size(); i++) {
                    StoryModel storyModel = storyData.get(i);
                    if(storyModel.isChecked()){
                        count ++;
                        // A checked story adds to the price unless its relateState is 0 or its
                        // talkPayed is 1. For example, three checked stories (one with relateState
                        // 0, one already paid, one costing 5) give count 3 and price 5.
                        if(! (storyModel.getRelateState() == 0 || storyModel.getTalkPayed() == 1)){
                            price += storyModel.getRelateMoney();
                        }
                    }
                }

                if(count == 0){
                    ll_shopping.setVisibility(View.GONE);
                }else {
                    ll_shopping.setVisibility(View.VISIBLE);
                    // Both branches show the same price text. Only the button label differs: a
                    // view label when nothing is owed and a checkout label otherwise, each with
                    // the count.
                    if(price == 0){
                        tv_price_count.setText(price+"钻");
                        tv_See.setText("查看("+count+")");
                    }else{
                        tv_price_count.setText(price+"钻");
                        tv_See.setText("结算("+count+")");
                    }
                }


            }
        });

        tv_See.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<StoryModel> storyData = insideStoryFragment.getStoryData();
                // Recomputes the price into the shared field, which the pay callback reads when
                // the user confirms. The local count shadows the field and leaves it untouched.
                price = 0;
                int count = 0;
                List<StoryModel> previewStory = new ArrayList<>();
                for (int i = 0; i < storyData.size(); i++) {
                    StoryModel storyModel = storyData.get(i);
                    if(storyModel.isChecked()){
                        count++;
                        previewStory.add(storyModel);
                        if(! (storyModel.getRelateState() == 0 || storyModel.getTalkPayed() == 1)){
                            price += storyModel.getRelateMoney();
                        }
                    }
                }

                // An empty selection only shows a toast and opens nothing.
                if(count == 0){
                    ToastUtils.showShort("请选择趣晒!");
                }else {
                    if(price != 0){

                        DiamondPayDialog payDialog = DiamondPayDialog.newInstance(price, "本次共计查看"+count+"篇趣晒，需要支付"+price+"钻", null);
                        payDialog.setPayListener(new DiamondPayDialog.OnPayListener() {
                            @Override
                            public void onPay(DialogFragment dialog, PayDialog.PayWay payType) {
                                // Sends the price field as it stands at the moment the user
                                // confirms.
                                presenter.pay(price);
                            }
                        });
                        payDialog.show(getFragmentManager(), "payDialog");
                    }else{
                        // Nothing is owed, so the checked stories open in preview without payment.
                        NavigationManager.gotoPreviewStoryActivity(mContext, previewStory);
                    }
                }

            }
        });

        tv_topic.setOnClickListener(this);
        tv_title.setOnClickListener(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            //老友记提示只显示一次
            if (SPManager.newInstance().getMessageSp().storyTopicGuide()
                    && !SPManager.newInstance().getTipSp().story_layouji_showed()) {
                // The flag is set before the popup is shown, so the tip appears at most once.
                SPManager.newInstance().getTipSp().story_layouji_showed(true);
                ContactGuidePopup contactGuidePopup = new ContactGuidePopup(getActivity(), R.string.cvs_tip_laoyouji, R.drawable.bg_popup_tip_top);
                int yOffset = SizeUtils.dp2px(10);
                int xOffset = SizeUtils.dp2px(35);
                // Offsets are converted from dp so placement matches across densities; the
                // negative x shifts the popup left of the title.
                contactGuidePopup.showAsDropDown(tv_title, -xOffset, yOffset);
            }

            //初始化guide第一步
            if(!SPManager.newInstance().getMessageSp().storyTopicGuide()){
                // The flag is set first so the guide starts only once.
                SPManager.newInstance().getMessageSp().storyTopicGuide(true);
                GuideUtil.initGuide(getActivity(),0,tv_topic ,5,8,0,0,"点击创建趣晒/话题",1,null);
            }




        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected StoryHomePresenter createPresenter() {
        // The presenter shares the fragment's disposables container.
        return new StoryHomePresenter(mContext,disposables);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.fragment_story_home;
    }

    /**
     * Number of checked stories from the last itemCheck, read by onPageSelected.
     */
    private int count;
    /**
     * Diamonds owed for the current selection. Both itemCheck and the settle button rewrite it
     * before each use.
     */
    private long price = 0;
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_title:
                // This fragment is the popup's SwitchListener, so a choice made in the popup
                // arrives at isAll.
                StoryPopWindow popWindow = new StoryPopWindow(mContext,tv_title ,this);
                popWindow.setTextView(tv_alpha_bg);
                popWindow.setImageView(iv_select_top);
                popWindow.showAsDropDown(tv_title, 0, DpUtil.dip2px(13));
                // Opening the switcher counts as having seen the first tip, which stops
                // onHiddenChanged from showing it later.
                SPManager.newInstance().getTipSp().story_layouji_showed(true);
                //老友记详情提示只显示一次
                if (!SPManager.newInstance().getTipSp().story_layouji_details()) {
                    SPManager.newInstance().getTipSp().story_layouji_details(true);
                    ContactGuidePopup contactGuidePopup = new ContactGuidePopup(getActivity(), R.string.cvs_tip_laoyouji_details, R.string.cvs_tip_laoyouji_details_res, R.drawable.qiehuanpengyouquan_tanchuang);
                    contactGuidePopup.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_dark));
                    int yOffset = SizeUtils.dp2px(90);
                    int xOffset = SizeUtils.dp2px(100);
                    contactGuidePopup.showAsDropDown(tv_title, -xOffset, yOffset);
                }


                break;
            case R.id.tv_topic:
                // Does nothing when no user is logged in.
                if (!TestingLoginUtil.isNoLogin(mContext)) {
                    // Page 0 picks media for a story after a storage permission check; page 1
                    // first asks the presenter for the user's group list.
                    if(vp_story.getCurrentItem() == 0){
                        StoryHomeFragmentPermissionsDispatcher.gotoStoryAlbumWithCheck(this);
                    }else {
                        presenter.getGroupList(AppContext.getInstance().getUserId());
                    }
                }
                break;
        }
    }

    /**
     * Request code shared by the album launch in showCanSendTopic and the check in
     * onActivityResult.
     */
    public static final int CODE = 8;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Proceeds only for this request with result code 25 and a data intent; the extra carries
        // the chosen path to the editor.
        if (requestCode == CODE && resultCode == 25 && data != null) {
            final String path = data.getStringExtra("extra_select");
            NavigationManager.gotoEditorActivity(mContext,path);
            Log.e("TAG",path);
        }
    }

    /**
     * 选择全部和已关注模式
     */
    @Override
    public void isAll(boolean isShowAll) {
        // Stored first so the next onPageSelected uses the new mode, then persisted and passed to
        // both children.
        this.isShowAll = isShowAll;
        SPManager.newInstance().getMessageSp().postStoryLaoYouJi(isShowAll);
        insideStoryFragment.showAll(isShowAll);
        insideTopicFragment.showAll(isShowAll);

        // Hidden on every switch, but the count field keeps its value until the next check change.
        ll_shopping.setVisibility(View.GONE);
    }



    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE})
    void gotoStoryAlbum() {
        NavigationManager.gotoStoryAlbum(getActivity(),null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can open the album once storage access is granted.
        StoryHomeFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void showCanSendTopic(boolean canSend) {

        if (canSend){
            // Opens the album for a single image, cropped square, with a camera entry and three
            // columns. The result returns under CODE.
            new Album.Builder(getActivity())
                    .setCircular(false)
                    .isSingleSelect(true)
                    .setRequestCode(CODE)
                    .setSpanCount(3)
                    .setCropProportion(1, 1)
                    .isCrop(true)
                    .showCamera(true)
                    .start();
        } else {
            ToastUtils.showShort("发布话题必需加入Fan聊");
        }


    }

    @Override
    public void amountPaySuccess() {
        // Marks every checked story as paid, then opens preview with only the checked ones.
        List<StoryModel> storyData = insideStoryFragment.getStoryData();
        List<StoryModel> previewStory = new ArrayList<>();
        for (int i = 0; i < storyData.size(); i++) {
            StoryModel storyModel = storyData.get(i);
            if(storyModel.isChecked()){
                // Marking a story paid drops it from later price totals and from getIds, since
                // both skip talkPayed 1.
                storyModel.setTalkPayed(1);
                previewStory.add(storyModel);
            }


        }
        NavigationManager.gotoPreviewStoryActivity(mContext, previewStory);



    }

    @Override
    public String getIds() {
        // Collects ids over the whole list, checked or not, for stories that still need payment,
        // using the same rule as the price sum.
        List<String> ids = new ArrayList<>();
        List<StoryModel> storyData = insideStoryFragment.getStoryData();
        for (int i = 0; i < storyData.size(); i++) {
            StoryModel storyModel = storyData.get(i);
           if(! (storyModel.getRelateState() == 0 || storyModel.getTalkPayed() == 1)){
               ids.add(storyModel.getTalkId()+"");
            }


        }
        // List.toString gives "[12, 34]", and removing the brackets leaves "12, 34". With no ids
        // the method returns null rather than an empty string.
        String idlist = ids.toString();
        if(ids.size() >= 1){
            idlist = idlist.substring(1, idlist.length() - 1);
        }else {
            idlist = null;
        }

        return idlist;
    }
}
