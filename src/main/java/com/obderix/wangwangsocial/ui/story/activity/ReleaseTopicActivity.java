/*
 * Screen for publishing a topic, built on a StoryReleaseBean received from the caller. On start it
 * shows the bean's title and background image, asks for the current location and writes the result
 * into the same bean. It also blocks typing in the label and group inputs, so entries come only
 * from picker screens whose replies arrive in onActivityResult. Picked tags and groups are kept in
 * lists and shown as at most three chips each, and the delete key removes the last chip. The
 * toolbar's submit action checks cost, then tags, then groups, copies them into the bean and
 * passes it to the presenter; showContent and showError report the outcome to the user.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.utils.DpUtil;
import com.base.utils.ToastUtils;
import com.obderix.base.common.ActivityManager;
import com.obderix.base.common.MvpActivity;
import com.obderix.base.image.ImageLoader;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.base.utils.RegexUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.GroupInfo;
import com.obderix.wangwangsocial.data.request.StoryReleaseBean;
import com.obderix.wangwangsocial.data.request.TagRequestBean;
import com.obderix.wangwangsocial.data.request.TopicGroupRequestBean;
import com.obderix.wangwangsocial.event.UserInfoChangeEvent;
import com.obderix.wangwangsocial.ui.home.NewMainActivity;
import com.obderix.wangwangsocial.ui.story.presenter.ReleaseTopicPresenter;
import com.obderix.wangwangsocial.ui.story.view.ReleaseTopicView;
import com.obderix.wangwangsocial.util.LocationManager;
import com.obderix.wangwangsocial.view.SocialToolBar;
import com.obderix.wangwangsocial.view.StoryInputLayout;
import com.obderix.wangwangsocial.view.ZanyEditText;
import com.obderix.wangwangsocial.view.switchbutton.SwitchButton;

import io.rong.imkit.plugin.location.AMapLocationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题发布
 */

public class ReleaseTopicActivity extends MvpActivity<ReleaseTopicPresenter> implements SocialToolBar.OnClickListener, ReleaseTopicView, LocationManager.OnLocationListener {

    @BindView(R.id.tl_finsh)
    SocialToolBar tl_finsh;
    @BindView(R.id.iv_titleImage)
    ImageView iv_titleImage;
    @BindView(R.id.tv_topicName)
    TextView tv_topicName;
    @BindView(R.id.ps_sil_labels)
    StoryInputLayout psSilLabels;
    @BindView(R.id.ps_ll_tag_container)
    LinearLayout llTags;
    @BindView(R.id.ps_et_label)
    ZanyEditText psEtLabel;
    @BindView(R.id.ps_et_cost)
    EditText psEtCost;
    @BindView(R.id.ps_sil_cost)
    StoryInputLayout psSilCost;
    @BindView(R.id.ps_cost_switch)
    SwitchButton psCostSwitch;
    @BindView(R.id.ps_ll_by)
    LinearLayout llBy;
    @BindView(R.id.ps_et_by)
    ZanyEditText psEtBy;
    @BindView(R.id.ps_sil_by)
    StoryInputLayout psSilBy;

    /**
     * Tag names from the label picker, in picked order. The field is null until the picker first
     * returns, which is why the loops that read it test for null.
     */
    private ArrayList<String> tags;
    private static final int LABE_CODE = 8;
    //提交的数据类
    private StoryReleaseBean releaseBean;
    //发布到的群组
    private ArrayList<GroupInfo> groupInfos;

    @Override
    protected ReleaseTopicPresenter createPresenter() {
        return new ReleaseTopicPresenter(mContext, disposables);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_releasetopic;
    }

    @Override
    protected void initView() {
        groupInfos = new ArrayList<>();
        // The caller must pass the bean under releaseBean. The title, image, location callback and
        // submit all read or write this one object.
        releaseBean = (StoryReleaseBean) getIntent().getSerializableExtra("releaseBean");
        tv_topicName.setText(releaseBean.getTitle());
        ImageLoader.getInstance().loadImage(mContext,
                iv_titleImage, releaseBean.getBackgroundImage());
        // Started only after releaseBean is set, since onLocationChanged writes into it.
        new LocationManager(this).getLocation(this);
        // The cost input accepts digits only, and the label and group inputs accept no typed text
        // at all.
        psEtCost.setFilters(new InputFilter[]{new MoneyInputFilter()});
        psEtBy.setFilters(new InputFilter[]{new LabelInputFilter()});
        psEtLabel.setFilters(new InputFilter[]{new LabelInputFilter()});
    }

    @Override
    protected void setListener() {
        tl_finsh.setClickListener(this);

        psCostSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the switch on only expands the cost input. Whether a cost is charged is
                // decided from the switch again at submit time.
                if (isChecked) {
                    psSilCost.setExpandMode();
                } else {
                    psSilCost.setCollapseMode();
                }
            }
        });
        psEtLabel.setDelKeyListener(new ZanyEditText.OnDelKeyListener() {
            @Override
            public void onKeyDown() {
                if (llTags.getChildCount() > 0) {
                    // Removes the tag whose text matches the last chip. List.remove(Object) drops
                    // only the first equal entry.
                    tags.remove(((TextView) llTags.getChildAt(llTags.getChildCount() - 1)).getText().toString());
                    llTags.removeView(llTags.getChildAt(llTags.getChildCount() - 1));
                }
            }
        });
        psEtBy.setDelKeyListener(new ZanyEditText.OnDelKeyListener() {
            @Override
            public void onKeyDown() {
                if (llBy.getChildCount() > 0) {
                    // group chips are shown in the same order as groupInfos
                    groupInfos.remove(llBy.getChildCount() - 1);
                    llBy.removeView(llBy.getChildAt(llBy.getChildCount() - 1));
                    // groupInfos can hold more entries than the three chips shown, so once the
                    // last chip is gone the remaining groups are dropped as well.
                    if (llBy.getChildCount() == 0) {
                        groupInfos.clear();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(int clickType) {
        switch (clickType) {
            // Toolbar click type 1 closes the screen and type 2 submits.
            case 1:
                finish();
                break;
            case 2:
                // Each failed check below shows a toast and breaks out before insertTopic. Fields
                // already written into releaseBean by earlier checks stay set for the next
                // attempt.
                if (psCostSwitch.isChecked()) {
                    // A paid topic needs a cost of at least 100; an empty field or a value past int
                    // range is rejected like a cost that is too small.
                    int cost;
                    try {
                        cost = Integer.parseInt(psEtCost.getText().toString());
                    } catch (NumberFormatException e) {
                        cost = -1;
                    }
                    // For example, an entry of 99 is refused, while 100 sets relate state 1 and a
                    // money value of 100.
                    if (cost < 100) {
                        ToastUtils.showCToast("输入金额必须大于100钻");
                        break;
                    } else {
                        releaseBean.setRelateState(1);
                        releaseBean.setRelateMoney(cost);
                    }
                } else {
                    releaseBean.setRelateState(0);
                }
                List<TagRequestBean> list = new ArrayList<>();
                // Tags are numbered from 1 in list order, so tags [a, b] give a sort 1 and b sort
                // 2.
                for (int i = 0; tags != null && i < tags.size(); i++) {
                    TagRequestBean requestBean = new TagRequestBean();
                    requestBean.setTagSort(i + 1);
                    requestBean.setTopicTagName(tags.get(i));
                    list.add(requestBean);
                }
                if (list.size() == 0) {
                    ToastUtils.showCToast("话题发布必须选择标签");
                    break;
                } else {
                    releaseBean.setTopicTagName(list);
                }
                List<TopicGroupRequestBean> topicGroupList=new ArrayList<>();
                // Every picked group is sent, including any beyond the three shown as chips.
                for (int i = 0; i < groupInfos.size(); i++) {
                    TopicGroupRequestBean groupRequestBean = new TopicGroupRequestBean();
                    groupRequestBean.setGroupId(groupInfos.get(i).getGroupId());
                    groupRequestBean.setGroupName(groupInfos.get(i).getGroupName());
                    topicGroupList.add(groupRequestBean);
                }
                if (topicGroupList.size() > 0) {
                    releaseBean.setTopicGroupList(topicGroupList);
                } else {
                    ToastUtils.showCToast("话题发布必须选择群组!");
                    break;
                }
                presenter.insertTopic(releaseBean);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.ps_sil_labels, R.id.ps_iv_labe_add, R.id.ps_sil_by, R.id.ps_iv_by_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ps_sil_labels:
                psSilLabels.setExpandMode();
                break;
            case R.id.ps_iv_labe_add:
                // Passes the current tags, possibly null, to the label picker. Its reply is read
                // in onActivityResult under result code 2.
                NavigationManager.gotoGroupLabelsActivity(this, 4, tags);
                break;
            case R.id.ps_sil_by:
                psSilBy.setExpandMode();
                break;
            case R.id.ps_iv_by_add:
                // Passes the current group list. The reply is read in onActivityResult under
                // request code 300 with RESULT_OK.
                NavigationManager.gotoStoryGroupListActivity(this,groupInfos);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The tag reply is recognised by result code 2 alone, whatever the request code was.
        if (resultCode == 2) {
            llTags.removeAllViews();
            tags = data.getStringArrayListExtra("tags");
            // The whole tag list is kept in tags, but only the first three at most are drawn as
            // chips. Margins are raw pixels, while padding is converted from dp.
            for (int i = 0; tags != null && i < tags.size() && i < 3; i++) {
                TextView tv = new TextView(mContext);
                tv.setBackgroundResource(R.drawable.story_flow_label_bg);
                LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(5, 0, 5, 0);
                tv.setPadding(DpUtil.dip2px(8), DpUtil.dip2px(1), DpUtil.dip2px(8), DpUtil.dip2px(2));
                tv.setTextColor(Color.parseColor("#313131"));
                tv.setTextSize(12);
                tv.setText(tags.get(i));
                llTags.addView(tv, layoutParams);
            }
        }
        if (resultCode == Activity.RESULT_OK && 300 == requestCode) {
            llBy.removeAllViews();
            // Replaces groupInfos with the picker's list, so earlier picks are not merged in.
            groupInfos = data.getParcelableArrayListExtra("EXTRA_GROUP_INFO_LIST");
            for (int i = 0; i < groupInfos.size() && i < 3; i++) {
                TextView tv = new TextView(mContext);
                tv.setBackgroundResource(R.drawable.story_flow_label_bg);
                LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(5, 0, 5, 0);
                tv.setPadding(DpUtil.dip2px(8), DpUtil.dip2px(1), DpUtil.dip2px(8), DpUtil.dip2px(2));
                tv.setTextColor(Color.parseColor("#313131"));
                tv.setTextSize(12);
                tv.setText(groupInfos.get(i).getGroupName());
                llBy.addView(tv, layoutParams);
            }
        }
    }

    @Override
    public void showContent() {
        // Posts a UserInfoChangeEvent tagged topic for subscribers, then brings NewMainActivity
        // forward through ActivityManager.
        RxBusHelper.post(new UserInfoChangeEvent("topic"));
        ToastUtils.showCToast("发布成功!");
        ActivityManager.getInstance().showActivity(NewMainActivity.class);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showCToast(msg);
    }

    @Override
    public void onLocationChanged(AMapLocationInfo location) {
        // A null location leaves the bean's place fields as they were. The address is province,
        // city, district, road and street joined with no separator.
        if (location != null) {
            releaseBean.setCity(location.getCity());
            releaseBean.setLatitude(location.getLat());
            releaseBean.setLongitude(location.getLng());
            releaseBean.setAddress(location.getProvince() + location.getCity()
                    + location.getDistrict() + location.getRoad() + location.getStreet());
        }
    }

    /**
     * Checks each inserted chunk of the cost input. A 0 typed into an empty field is dropped, so
     * the amount cannot start with zero, and any chunk not matching the number pattern is dropped
     * too. For example, typing 1, 0, 0 keeps each key and yields 100, while typing 0 first yields
     * nothing.
     */
    class MoneyInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (dest.length() == 0 && source.equals("0")) {
                source = "";
            } else if (!RegexUtils.isMatch("^[1-9]\\d*|0$", source)) {
                source = "";
            }
            return source;
        }
    }

    // rejects all typed input; entries are added through the picker screens
    class LabelInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Returning an empty string for every change discards any insertion, while deletions,
            // whose source is already empty, still go through.
            return "";
        }
    }

}
