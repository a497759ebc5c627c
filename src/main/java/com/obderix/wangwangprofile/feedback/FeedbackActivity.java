/*
 * Screen for sending feedback: the user writes text, picks one of three types from a popup, and
 * attaches photos chosen through the media selector. Text changes drive the character counter and
 * the submit button. The photo list selectedImg feeds the horizontal photo strip; the selector's
 * result replaces it and delete clicks shrink it, and refreshStatus keeps the strip and add button
 * in step with its size. Submitting passes the text, selectedIndex and selectedImg to the injected
 * presenter, which calls feedbackSuccess to close the screen.
 */
package com.obderix.wangwangprofile.feedback;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garletra.baselib.skin.BaseSkinActivity;
import com.garletra.baselib.util.BarUtils;
import com.obderix.wangwangprofile.R;
import com.obderix.wangwangprofile.R2;
import com.obderix.wangwangprofile.feedback.di.DaggerFeedbackComponent;
import com.obderix.wangwangprofile.feedback.di.FeedbackModule;
import com.obderix.wangwangsocial.commonservice.helper.LoginHelper;
import com.obderix.wangwangsocial.commonservice.router.mediaselector.MediaSelectorHelper;

import java.util.ArrayList;

@Route(path = "/ModuleProfile/FeedbackActivity", extras = LoginHelper.NEED_LOGIN)
public class FeedbackActivity extends BaseSkinActivity<FeedbackContract.Presenter> implements TextWatcher, FeedbackContract.View {
    @BindView(R2.id.feedbackEdit)
    EditText feedbackEdit;
    @BindView(R2.id.feedbackNumberText)
    TextView feedbackNumberText;
    @BindView(R2.id.chooseLayout)
    LinearLayout chooseLayout;
    @BindView(R2.id.photoRecycler)
    RecyclerView photoRecycler;
    @BindView(R2.id.addPicImage)
    ImageView addPicImage;
    @BindView(R2.id.submitView)
    TextView submitView;
    @BindView(R2.id.typeText)
    TextView typeText;
    /**
     * Selected feedback type, 1 to 3.
     */
    private Integer selectedIndex = 1;
    /**
     * Paths of the attached photos; this same list object is handed to the adapter, the media
     * selector and the presenter.
     */
    private ArrayList<String> selectedImg = new ArrayList<>();
    private FeedbackImageAdapter adapter;
    private PopupWindow popupWindow;
    /**
     * Labels shown in typeText; index i goes with selectedIndex i + 1.
     */
    private String[] types = {"投诉", "建议", "优化"};

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    @Override
    public void setupDagger2Component() {
        super.setupDagger2Component();
        // The module wraps this activity as the view, so the presenter that inject supplies
        // reports back to this screen.
        DaggerFeedbackComponent.builder().feedbackModule(new FeedbackModule(this)).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.profile_activity_feedback;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        feedbackEdit.addTextChangedListener(this);
        BarUtils.setTranslucent(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        photoRecycler.setLayoutManager(manager);
        adapter = new FeedbackImageAdapter(this, selectedImg);
        photoRecycler.setAdapter(adapter);
        photoRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The first photo gets no offset and every later one gets 5 dp on its left, e.g.
                // 10 px at density 2.0.
                if (parent.getChildAdapterPosition(view) == 0) {
                    return;
                }
                outRect.left = (int) (5 * getResources().getDisplayMetrics().density);
            }
        });
        // Delete clicks come from the delImage child registered in the adapter; position indexes
        // selectedImg, and refreshStatus then redraws the strip and the add button.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            selectedImg.remove(position);
            refreshStatus();
        });
        // Matches the default selectedIndex of 1.
        typeText.setText(types[0]);
    }

    @OnClick(R2.id.finishView)
    public void onFinishViewClicked() {
        finish();
    }

    @OnClick(R2.id.submitView)
    public void onSubmitViewClicked() {
        String content = feedbackEdit.getText().toString();
        // Empty text sends nothing; afterTextChanged also disables the submit button in that case.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        getPresenter().feedback(content, selectedIndex, selectedImg);
    }

    @OnClick(R2.id.chooseLayout)
    public void chooseFeedbackType() {

        // The popup is built only on the first open; later opens reuse its content view, so the
        // text views below are looked up from the popup rather than from this fresh inflation.
        View contentView = LayoutInflater.from(this).inflate(R.layout.profile_popu_choose_type, null);
        if (popupWindow == null) {
            popupWindow = new PopupWindow();
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setContentView(contentView);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
        }
        TextView adviceText = (TextView) popupWindow.getContentView().findViewById(R.id.adviceText);
        TextView feedbackText = (TextView) popupWindow.getContentView().findViewById(R.id.feedbackText);
        TextView complaintText = (TextView) popupWindow.getContentView().findViewById(R.id.complaintText);
        adviceText.setOnClickListener(v -> {
            popupWindow.dismiss();
            selectedIndex = 1;
            typeText.setText(types[0]);
        });
        feedbackText.setOnClickListener(v -> {
            selectedIndex = 2;
            typeText.setText(types[1]);
            popupWindow.dismiss();
        });
        complaintText.setOnClickListener(v -> {
            popupWindow.dismiss();
            typeText.setText(types[2]);
            selectedIndex = 3;
        });
        // Highlights the entry for the current type, e.g. selectedIndex 2 selects only
        // feedbackText.
        adviceText.setSelected(selectedIndex == 1);
        feedbackText.setSelected(selectedIndex == 2);
        complaintText.setSelected(selectedIndex == 3);
        // A second tap on chooseLayout while the popup is up closes it instead of showing it
        // again.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // 以某个View的左下方为基准
            popupWindow.showAsDropDown(chooseLayout, 0, (int) (10 * getResources().getDisplayMetrics().density));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable feedbackStr) {
        // The counter shows the current length against 500, e.g. 12 characters give 12/500, and an
        // empty box disables submit.
        int length = feedbackStr.length();
        submitView.setEnabled(length != 0);
        feedbackNumberText.setText(length + "/500");
    }

    @OnClick(R2.id.addPicImage)
    public void onAddPicImageClick() {
        // Request code 2001 must match the check in onActivityResult, or the returned paths are
        // ignored.
        MediaSelectorHelper.forPhotoResult(this, 2001, selectedImg, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the current photos untouched.
        if (RESULT_OK != resultCode) {
            return;
        }
        if (requestCode == 2001) {
            if (data.hasExtra("NAME_FILE_PATH_LIST")) {
                // The returned list replaces the selection rather than adding to it, e.g. two old
                // paths and a result of three paths leave three.
                selectedImg.clear();
                selectedImg.addAll(data.getStringArrayListExtra("NAME_FILE_PATH_LIST"));
                refreshStatus();
            }
        }
    }

    private void refreshStatus() {
        // Three or more photos hide the add button, one or two show both, and none hides the
        // strip, e.g. size 2 shows both the strip and the button.
        if (selectedImg.size() >= 3) {
            photoRecycler.setVisibility(View.VISIBLE);
            addPicImage.setVisibility(View.GONE);
        } else if (selectedImg.size() > 0 && selectedImg.size() < 3) {
            photoRecycler.setVisibility(View.VISIBLE);
            addPicImage.setVisibility(View.VISIBLE);
        } else {
            photoRecycler.setVisibility(View.GONE);
            addPicImage.setVisibility(View.VISIBLE);
        }
        // Runs in every branch so the strip redraws after selectedImg has items removed or
        // replaced.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void feedbackSuccess() {
        // The presenter calls this once the feedback request emits; closing the screen drops the
        // draft.
        toastShort("反馈成功");
        finish();
    }
}
