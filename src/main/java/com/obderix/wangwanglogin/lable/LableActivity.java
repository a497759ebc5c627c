/*
 * Shows a list of tags in a flow layout so the user can pick some, then submits the chosen tag ids
 * and leaves the screen. Dagger injects the presenter in setupDagger2Component. initData then
 * installs the adapter and listeners and asks the presenter for tags, which come back through
 * getLableSuccess. Tapping the done text maps the selected positions to tag ids through the shared
 * lables list and hands them to commitLable. On success the screen records that tags are set,
 * opens the home page unless it was started with fromApp true, and finishes.
 */
package com.obderix.wangwanglogin.lable;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garletra.baselib.mvp.BaseMVPActivity;
import com.garletra.baselib.util.BarUtils;
import com.obderix.wangwanglogin.R;
import com.obderix.wangwanglogin.R2;
import com.obderix.wangwanglogin.lable.di.DaggerLableComponent;
import com.obderix.wangwanglogin.lable.di.LableModule;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.commonservice.router.home.HomeRouterHelper;
import com.obderix.wangwangsocial.modelservice.entities.dto.TagInfoDTO;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Route(path = "/ModuleLogin/LableActivity")
public class LableActivity extends BaseMVPActivity<LableContract.Presenter> implements LableContract.View {

    @BindView(R2.id.doneText)
    TextView doneText;

    @BindView(R2.id.flowlayout)
    TagFlowLayout flowlayout;

    /**
     * The fromApp extra is read back in commitLableSuccess, where true skips opening the home
     * page.
     */
    public static void toActivity(Activity activity, boolean fromApp) {
        Intent intent = new Intent(activity, LableActivity.class);
        intent.putExtra("fromApp", fromApp);
        activity.startActivity(intent);
    }

    /**
     * Backing list for the adapter and for the position-to-id lookup in checkToHome;
     * getLableSuccess refills it in place rather than replacing it, so the adapter built over it
     * sees the new tags.
     */
    List<TagInfoDTO> lables = new ArrayList<>();

    /**
     * Inflates one item view per tag and shows the tag's name in it; created at field
     * initialization, before the views are bound.
     */
    private TagAdapter<TagInfoDTO> adapter = new TagAdapter<TagInfoDTO>(lables) {

        @Override
        public View getView(FlowLayout parent, int position, TagInfoDTO info) {
            // attachToRoot is false so the parent's layout params are applied while the flow
            // layout itself adds the returned view.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.login_item_lable, parent, false);
            TextView textView = (TextView) view.findViewById(R.id.lableName);
            textView.setText(info.getTagName());

            return view;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.login_activity_lable;
    }

    @Override
    public void setupDagger2Component() {
        DaggerLableComponent.builder().lableModule(new LableModule(this)).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        BarUtils.setTranslucentForImageView(this, 0, findViewById(R.id.barLayout));
        flowlayout.setAdapter(adapter);
        // The casts and getChildAt calls can fail, for example with a NullPointerException when
        // the item layout has fewer than two children; the try block logs such failures instead of
        // crashing the click.
        flowlayout.setOnTagClickListener((view, position, parent) -> {

            try {
                // Mirror the tag's checked state onto the first two children of its layout
                View mTagView;

                // Children of the flow layout are TagView wrappers at the same index as the
                // adapter position.
                TagView tagView = (TagView) parent.getChildAt(position);

                mTagView = tagView.getTagView();

                if (mTagView instanceof LinearLayout) {

                    LinearLayout mLinearLayout = (LinearLayout) mTagView;
                    mLinearLayout.getChildAt(0).setSelected(tagView.isChecked());
                    mLinearLayout.getChildAt(1).setSelected(tagView.isChecked());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        });
        // Keeps the done text's selected state in step with the selection; a null or empty set
        // leaves it unselected.
        flowlayout.setOnSelectListener(selectPosSet -> doneText.setSelected(selectPosSet != null && !selectPosSet.isEmpty()));
        // Called after the adapter and listeners are installed so the tag result can be shown and
        // preselected.
        mPresenter.getLable();
    }

    /**
     * Does not call super, so the back key does nothing; the screen is left only after a
     * successful commit.
     */
    @Override
    public void onBackPressed() {
    }

    @OnClick(R2.id.doneText)
    public void checkToHome() {
        // Turns selected positions into tag ids, e.g. positions {0, 2} over tags with ids 7 and 9
        // give {7, 9}; a set collapses duplicate ids, and nothing is submitted when the selection
        // is empty.
        Set<Integer> selectPosSet = flowlayout.getSelectedList();
        Set<Integer> ids = new HashSet<>();
        if (selectPosSet != null && !selectPosSet.isEmpty()) {
            for (Integer pos : selectPosSet) {
                // Positions must index the current lables list, otherwise get throws
                // IndexOutOfBoundsException.
                TagInfoDTO dto = lables.get(pos);
                if (dto != null) {
                    ids.add(dto.getTagId());
                }
            }
        }
        if (ids != null && !ids.isEmpty()) {
            mPresenter.commitLable(ids);
        }
    }

    @Override
    public void getLableSuccess(List<TagInfoDTO> lableInfos) {
        // Replace the contents, then notify the adapter so the flow layout rebuilds its tag views.
        lables.clear();
        lables.addAll(lableInfos);
        adapter.notifyDataChanged();
        // Preselects only the first tag whose name equals the literal, because of the break; a
        // failure while selecting is logged and loading continues.
        for (int i = 0; i < lableInfos.size(); i++) {
            if ("新人报道".equals(lableInfos.get(i).getTagName())) {
                try {
                    flowlayout.getAdapter().setSelectedList(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
        // Sets the done state straight from the selection as it stands after preselection.
        Set<Integer> selectPosSet = flowlayout.getSelectedList();
        doneText.setSelected(selectPosSet != null && !selectPosSet.isEmpty());
    }

    @Override
    public void commitLableSuccess() {
        // The flag is set before navigating, and finish runs in both branches.
        AppDataHelper.setHasLable(true);
        if (!getIntent().getBooleanExtra("fromApp", false)) {
            HomeRouterHelper.startHomePage(this);
        }
        finish();
    }

    @Override
    public void getLableError(String message) {
        // Load errors are shown to the user as a short toast.
        toastShort(message);
    }

    @Override
    public void commitLableError(String message) {
        toastShort(message);
    }

}
