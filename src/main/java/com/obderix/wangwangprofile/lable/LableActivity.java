/*
 * Shows a user's topic tags split into a selected and an unselected flow layout and lets the user
 * edit the split. Every onResume asks the presenter to reload all tags; the presenter then calls
 * refreshSelectedLable and refreshUnSelectedLable, which copy its lists into this activity's two
 * lists and redraw the adapters. The submit button switches checkMode: while it is on, tapping a
 * tag moves it between the groups through the presenter, and switching it off sends the selected
 * list to the presenter to commit. With checkMode off, tapping a tag opens that tag's content
 * list.
 */
package com.obderix.wangwangprofile.lable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garletra.baselib.skin.BaseSkinActivity;
import com.garletra.baselib.util.BarUtils;
import com.obderix.wangwangprofile.R;
import com.obderix.wangwangprofile.lable.di.DaggerLableComponent;
import com.obderix.wangwangprofile.lable.di.LableModule;
import com.obderix.wangwangsocial.commonservice.helper.LoginHelper;
import com.obderix.wangwangsocial.commonservice.router.home.HomeRouterHelper;
import com.obderix.wangwangsocial.modelservice.entities.dto.TagInfoDTO;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/ModuleProfile/LableActivity",extras = LoginHelper.NEED_LOGIN)
public class LableActivity extends BaseSkinActivity<LableContract.Presenter> implements LableContract.View {

    @BindView(R.id.unselectedFlowLayout)
    TagFlowLayout unselectedFlowLayout;

    @BindView(R.id.selectedFlowLayout)
    TagFlowLayout selectedFlowLayout;

    @BindView(R.id.submitView)
    TextView submitView;

    /**
     * Both adapters are built from these list objects during field setup, so these lines must stay
     * above the adapters, and the lists are refilled in place rather than reassigned.
     */
    List<TagInfoDTO> selectedTags = new ArrayList<>();
    List<TagInfoDTO> unSelectedTags = new ArrayList<>();

    /**
     * Read by both adapters' getView, so any change must be followed by notifyDataChanged for the
     * markers to redraw.
     */
    private boolean checkMode = false;

    private TagAdapter<TagInfoDTO> selectedAdapter = new TagAdapter<TagInfoDTO>(selectedTags) {
        @Override
        public View getView(FlowLayout parent, int position, TagInfoDTO tagInfoDTO) {
            View v = LayoutInflater.from(parent.getContext())
                                   .inflate(R.layout.profile_lable_selected, parent, false);
            TextView nameText = v.findViewById(R.id.nameText);
            View rightView = v.findViewById(R.id.rightView);
            nameText.setText(tagInfoDTO.getTagName());
            // The marker is INVISIBLE rather than GONE when not editing, so it keeps its space and
            // the tag does not change size when checkMode flips.
            rightView.setVisibility(checkMode ? View.VISIBLE : View.INVISIBLE);
            return v;
        }
    };

    private TagAdapter<TagInfoDTO> unselectedAdapter = new TagAdapter<TagInfoDTO>(unSelectedTags) {
        @Override
        public View getView(FlowLayout parent, int position, TagInfoDTO tagInfoDTO) {
            View v =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_lable_unselected, parent, false);
            TextView nameText = v.findViewById(R.id.nameText);
            View rightView = v.findViewById(R.id.rightView);
            rightView.setVisibility(checkMode ? View.VISIBLE : View.INVISIBLE);
            nameText.setText(tagInfoDTO.getTagName());
            return v;
        }
    };

    @Override
    public void setupDagger2Component() {
        super.setupDagger2Component();
        // Passes this activity as the view into LableModule and injects the presenter this
        // activity uses.
        DaggerLableComponent.builder().lableModule(new LableModule(this)).build().inject(this);
    }

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, LableActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.profile_activity_lable;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so tag changes not yet committed are replaced by the freshly
        // loaded state when the screen returns.
        getPresenter().getAllLable();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        BarUtils.setTranslucent(this);
        unselectedFlowLayout.setAdapter(unselectedAdapter);
        selectedFlowLayout.setAdapter(selectedAdapter);
        unselectedFlowLayout.setOnTagClickListener((view, position, parent) -> {
            TagInfoDTO tagInfoDTO = unSelectedTags.get(position);
            if (checkMode) {
                getPresenter().refresh(tagInfoDTO.getTagId(),false);
            } else {
                HomeRouterHelper.startTagContentList(this,tagInfoDTO.getTagId(),tagInfoDTO.getTagName());
            }
            return false;
        });
        selectedFlowLayout.setOnTagClickListener((view, position, parent) -> {
            TagInfoDTO tagInfoDTO = selectedTags.get(position);
            if (checkMode) {
                // Refuses to move the last selected tag: with one selected tag a tap only shows a
                // toast; with two or more, refresh(id, true) moves the tapped tag to the
                // unselected group.
                if (selectedTags.size() <= 1) {
                    toastShort("必须选择一个话题");
                }else{
                    getPresenter().refresh(tagInfoDTO.getTagId(),true);
                }
            } else {
                HomeRouterHelper.startTagContentList(this,tagInfoDTO.getTagId(),tagInfoDTO.getTagName());
            }
            return false;
        });
    }

    @OnClick(R.id.finishView)
    public void onFinishViewClicked() {
        finish();
    }

    @OnClick(R.id.submitView)
    public void onSubmitViewClicked() {
        // Leaving edit mode commits selectedTags; checkMode flips before the adapters are notified
        // so the markers redraw for the new mode.
        if (checkMode) {
            submitView.setText("管理");
            checkMode = !checkMode;
            unselectedAdapter.notifyDataChanged();
            selectedAdapter.notifyDataChanged();
            getPresenter().commitLable(selectedTags);
        } else {
            submitView.setText("完成");
            checkMode = !checkMode;
            unselectedAdapter.notifyDataChanged();
            selectedAdapter.notifyDataChanged();
        }
    }

    @Override
    public void getLableError(String msg) {
        toastShort(msg);
    }

    @Override
    public void commitLableSuccess() {
        unselectedAdapter.notifyDataChanged();
        selectedAdapter.notifyDataChanged();
    }

    @Override
    public void commitLableError(String msg) {
        toastShort(msg);
    }

    @Override
    public void refreshSelectedLable() {
        // Clears and refills the same list object the adapter was built with, copying the
        // presenter's list into it instead of sharing that list.
        selectedTags.clear();
        selectedTags.addAll(getPresenter().getSelectedTags());
        selectedAdapter.notifyDataChanged();
    }

    @Override
    public void refreshUnSelectedLable() {
        unSelectedTags.clear();
        unSelectedTags.addAll(getPresenter().getUnSelectedTags());
        unselectedAdapter.notifyDataChanged();
    }
}
