/*
 * Tag picker that loads tags through the presenter, shows them in a flow layout, and hands the
 * choice back with setResult. Tapping a tag returns its name and id. Tapping the no-tag row or the
 * back view returns an empty name with the sentinel id ID_TYPE_NO or ID_TYPE_CANCLE. Callers start
 * it with toActivity and read both extras from the result Intent.
 */
package com.obderix.modulepublish.lable;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garletra.baselib.skin.BaseSkinActivity;
import com.garletra.baselib.util.BarUtils;
import com.obderix.modulepublish.R;
import com.obderix.modulepublish.R2;
import com.obderix.modulepublish.lable.di.DaggerLableComponent;
import com.obderix.modulepublish.lable.di.LableModule;
import com.obderix.wangwangsocial.modelservice.entities.dto.TagInfoDTO;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class LableActivity extends BaseSkinActivity<LableContract.Presenter> implements LableContract.View {

    public static final String SELECTED_LABLE_NAME = "SELECTED_LABLE_NAME";

    public static final String SELECTED_LABLE_ID = "SELECTED_LABLE_ID";

    /**
     * Sentinel values for SELECTED_LABLE_ID: -1 when the user picks no tag and -2 when the user
     * backs out, each paired with an empty name.
     */
    public static final int ID_TYPE_NO = -1;
    public static final int ID_TYPE_CANCLE = -2;

    @BindView(R2.id.backView)
    ImageView backView;

    @BindView(R2.id.noTagLayout)
    LinearLayout noTagLayout;

    @BindView(R2.id.flowlayout)
    TagFlowLayout flowlayout;

    /**
     * The adapter is built over this same list object, which getLableSuccess clears and refills
     * rather than replacing.
     */
    List<TagInfoDTO> lables = new ArrayList<>();
    private TagAdapter<TagInfoDTO> adapter = new TagAdapter<TagInfoDTO>(lables) {
        @Override
        public View getView(FlowLayout parent, int position, TagInfoDTO tag) {
            // Each tag inflates a new publish_view_lable view without attaching it to the parent,
            // and shows only the tag name.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.publish_view_lable, parent,
                    false);
            TextView lableName = view.findViewById(R.id.lableName);
            lableName.setText(tag.getTagName());
            return view;
        }
    };

    /**
     * The chosen tag comes back under requestCode. Every exit set in this class, including the
     * back view, reports RESULT_OK.
     */
    public static void toActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, LableActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.publish_activity_lable;
    }

    @Override
    public void setupDagger2Component() {
        super.setupDagger2Component();
        // LableModule receives this activity as the contract view, so the injected presenter can
        // call back into it.
        DaggerLableComponent.builder()
                .lableModule(new LableModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        BarUtils.setTranslucent(this);
        // Starts the load. The layout stays empty until getLableSuccess arrives, and an error only
        // shows a toast, with no retry.
        mPresenter.getLable();
        flowlayout.setAdapter(adapter);
        flowlayout.setOnTagClickListener((view, position, parent) -> {
            Intent intent = new Intent();
            // The position indexes the shared list, which matches what is displayed because the
            // adapter reads the same list object.
            intent.putExtra(SELECTED_LABLE_NAME, lables.get(position).getTagName());
            intent.putExtra(SELECTED_LABLE_ID, lables.get(position).getTagId());
            setResult(RESULT_OK, intent);
            finish();
            return false;
        });
    }

    @OnClick(R2.id.noTagLayout)
    public void noTagClick() {
        Intent intent = new Intent();
        intent.putExtra(SELECTED_LABLE_NAME, "");
        intent.putExtra(SELECTED_LABLE_ID, ID_TYPE_NO);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R2.id.backView)
    public void finishActivity() {
        Intent intent = new Intent();
        intent.putExtra(SELECTED_LABLE_NAME, "");
        intent.putExtra(SELECTED_LABLE_ID, ID_TYPE_CANCLE);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void getLableSuccess(List<TagInfoDTO> lables) {
        // The contents are replaced in place so the adapter's list reference stays valid, and an
        // empty result simply shows no tags.
        this.lables.clear();
        this.lables.addAll(lables);
        adapter.notifyDataChanged();
    }

    @Override
    public void getLableError(String message) {
        toastShort(message);
    }
}
