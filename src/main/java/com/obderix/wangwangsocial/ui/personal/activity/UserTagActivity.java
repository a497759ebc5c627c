/*
 * Shows the user's tags as tappable chips in a flow layout, deletes a tag after the user confirms
 * in a dialog, and adds tags picked on another screen. Tags arrive as one comma-separated string,
 * first from the launching intent and later from the presenter, and showTags rebuilds every chip
 * from the list each time. Deleting goes from a chip tap to showMyDialog, then btSureClick and
 * presenter.deleteOneTag, whose reply comes back through showChangeTag. Adding goes from the right
 * toolbar button to the label screen, then onActivityResult and presenter.addTags, and ends in
 * addTagSuccess.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.utils.DpUtil;
import com.obderix.base.common.MvpActivity;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.LoginUserBean;
import com.obderix.wangwangsocial.data.model.TagModel;
import com.obderix.wangwangsocial.event.UserInfoChangeEvent;
import com.obderix.wangwangsocial.ui.personal.presenter.UserTagPresenter;
import com.obderix.wangwangsocial.ui.personal.view.IUserTagView;
import com.obderix.wangwangsocial.ui.story.view.flowlayout.FlowLayout;
import com.obderix.wangwangsocial.view.MyLetterListView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 用户标签界面
 */

public class UserTagActivity extends MvpActivity<UserTagPresenter> implements IUserTagView, View.OnClickListener {

    @BindView(R.id.list_lead)
    MyLetterListView listLead;
    @BindView(R.id.lay_user_tags)
    FlowLayout layUserTags;

    /**
     * Tag texts in display order; stays null until a non-empty tag string arrives.
     */
    private List<String> tagNames;
    /**
     * One dialog instance, created lazily and reused for every delete confirmation.
     */
    private Dialog dialog;

    /**
     * Orders TagModel by getSpell() with String.compareTo, which is case-sensitive lexicographic
     * order, e.g. "an" before "bo"; a null spell throws NullPointerException.
     */
    Comparator comparator = new Comparator<TagModel>() {

        public int compare(TagModel enter1, TagModel enter2) {
            // 按拼音字母排序
            String s1 = enter1.getSpell();
            String s2 = enter2.getSpell();
            int flag = s1.compareTo(s2);
            if (flag == 0) {
                return s1.compareTo(s2);
            } else {
                return flag;
            }
        }
    };

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_user_tag;
    }

    @Override
    protected UserTagPresenter createPresenter() {
        return new UserTagPresenter(this, disposables);
    }

    @Override
    protected void initView() {
        // For example "music,travel" splits into two tags, and because String.split drops trailing
        // empty strings, "music," gives one; an empty or absent extra leaves the layout as
        // inflated.
        String mTags = getIntent().getStringExtra("mTags");
        if (!TextUtils.isEmpty(mTags)) {
            String[] tags = mTags.split(",");
            tagNames = new ArrayList<>();
            for (int i = 0; i < tags.length; i++) {
                tagNames.add(tags[i]);
            }
            showTags(tagNames);
        }
    }

    @OnClick({R.id.toolbar_ivb_left, R.id.toolbar_tvb_right})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_ivb_left:
                finish();
                break;
            case R.id.toolbar_tvb_right:
                // Opens the label picker; the labels picked there come back through
                // onActivityResult.
                NavigationManager.gotoGroupLabelsActivity(this, 2, null);
                break;

        }

    }

    @Override
    public void onClick(View v) {//删除标签
        // Only tag chips carry a tag object, set in showTags; the dialog's cancel button has none,
        // so its click falls through to dismiss.
        if (v.getTag() != null) {
            final FlowLayout parent = (FlowLayout) v.getParent();
            // The chip's index among the flow layout's children is passed along so a successful
            // delete can remove that same child view.
            final int position = parent.indexOfChild(v);
            String tagName = (String) v.getTag();
            showMyDialog("删除有退出相应Fan聊的风险 \n 确定删除该标签？", position, tagName);
        } else {
            dialog.dismiss();
        }
    }

    //删除标签对话框
    private void showMyDialog(String info, final int childPosition, final String tagName) {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear_cache, null);
        TextView tvInfo = dialogView.findViewById(R.id.tv_give_info);
        tvInfo.setText(info);
        View tvCancel = dialogView.findViewById(R.id.tv_cancel);
        View tvSure = dialogView.findViewById(R.id.tv_sure);
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btSureClick(childPosition, tagName);
            }
        });

        // Built once and then reused; the back key can cancel it, but a tap outside does not close
        // it.
        if (dialog == null) {
            dialog = new AlertDialog.Builder(mContext, AlertDialog.THEME_HOLO_DARK).create();
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
        }
        // Content and size are set after show(), because an AlertDialog installs its own layout
        // when first shown and that would replace an earlier setContentView.
        dialog.show();

        dialog.setContentView(dialogView);
        dialog.getWindow().setLayout(DpUtil.dip2px(255),DpUtil.dip2px(165));
    }

    private void btSureClick(int childPosition, String tagName) {
        presenter.deleteOneTag(childPosition, tagName);
        dialog.dismiss();
    }

    //对layUserTags中的子view进行操作
    private void showTags(List<String> tagNames) {
        // Clearing first makes this a full rebuild, so repeated calls never duplicate chips; a
        // null list leaves the layout empty.
        layUserTags.removeAllViews();
        if (tagNames == null) {
            return;
        }
        for (int i = 0; i < tagNames.size(); i++) {
            TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_tag_textview, null);
            textView.setText(tagNames.get(i));
            // The tag holds the tag text, and onClick relies on this non-null tag to tell chips
            // apart from the dialog's cancel button.
            textView.setTag(tagNames.get(i));
            textView.setOnClickListener(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(DpUtil.dip2px(5), DpUtil.dip2px(7), DpUtil.dip2px(5), DpUtil.dip2px(7));
            layUserTags.addView(textView, layoutParams);
        }
    }

    @Override
    public void showChangeTag(int childPosition, LoginUserBean loginUserBean) {
        // A non-null user bean carries the full comma-separated tag string, so the chips are
        // rebuilt from it; a null bean means only the chip at childPosition is removed, and a
        // "tag" change event is posted.
        if (loginUserBean != null) {
            String[] tags = loginUserBean.getUserTags().split(",");
            tagNames = new ArrayList<>();
            for (int i = 0; i < tags.length; i++) {
                tagNames.add(tags[i]);
            }
            showTags(tagNames);
        } else {
            RxBusHelper.post(new UserInfoChangeEvent("tag"));
            layUserTags.removeViewAt(childPosition);
        }
    }

    @Override
    public void addTagSuccess() {
        ToastUtils.showShort("标签添加成功");
        // Posts a "tag" change event for other listeners, then asks the presenter for the current
        // user's info again so the chip list can be refreshed.
        RxBusHelper.post(new UserInfoChangeEvent("tag"));
        //再次请求用户信息
        presenter.getInforById(AppContext.getInstance().getUserId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 206 is handled, and an empty label list sends
        // nothing to the presenter.
        if (resultCode == Activity.RESULT_OK && requestCode == 206) {
            ArrayList<String> extra = data.getStringArrayListExtra("EXTRA_GROUP_LABELS");
            if (extra.size() != 0) {
                presenter.addTags(extra);
            }
        }
    }
}
