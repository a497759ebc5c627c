/*
 * Shows a list of picture paths from the launching Intent as a horizontal pager, one picture at a
 * time, with a position label and, in selectable mode, a check box. A PagerSnapHelper reports each
 * fling target to refreshIndex, which updates mCurrentIndex and the label and then syncs the check
 * box from mCancelList. Unchecking a picture adds its path to mCancelList and checking removes it.
 * finish returns that list as the result when the screen is selectable. refreshIndex,
 * refreshCheckBoxState and cancelPicture each run their body through a TimeTraceAspect closure, so
 * the static join point parts must exist before any of them is called.
 */
package com.obderix.wangwangsocial.mediaselector.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garletra.baselib.aspect.trace.TimeTrace;
import com.garletra.baselib.aspect.trace.TimeTraceAspect;
import com.garletra.baselib.skin.BaseSkinActivity;
import com.obderix.wangwangsocial.mediaselector.R;
import com.obderix.wangwangsocial.mediaselector.R2;
import com.obderix.wangwangsocial.mediaselector.ui.adapter.PreviewImageAdapter;
import com.obderix.wangwangsocial.mediaselector.ui.widget.MPLinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/MEDIA/PICTURE_PREVIEW")
public class ActivityPicturePreview extends BaseSkinActivity {

    /**
     * Static join point descriptions, one per traced method, each handed to Factory.makeJP by its
     * own wrapper.
     */
    private static JoinPoint.StaticPart sRefreshIndexPart = null;
    private static JoinPoint.StaticPart sRefreshCheckBoxStatePart = null;
    private static JoinPoint.StaticPart sCancelPicturePart = null;
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.index_text_view)
    TextView mIndexTV;
    @BindView(R2.id.picture_selected_check_box)
    CheckBox mSelectedCB;

    /**
     * Picture paths being previewed, handed to the adapter and indexed by mCurrentIndex.
     */
    private ArrayList<String> mList = new ArrayList<>();
    private PreviewImageAdapter mAdapter;
    private PagerSnapHelper mSnapHelper;
    /**
     * Position that the label and check box describe; set from the intent extra, then by each
     * refreshIndexBody.
     */
    private int mCurrentIndex;
    private boolean mSelectable; //是否可编辑
    /**
     * Holds each path at most once, because cancelPictureBody adds only absent paths.
     */
    private ArrayList<String> mCancelList = new ArrayList<>(); //将要被取消的文件集合

    static {
        // Runs once at class load, so the join point parts are set before any traced method builds
        // a join point.
        initStaticParts();
    }

    // Join point descriptions for the methods traced by TimeTraceAspect
    private static void initStaticParts() {
        Factory factory = new Factory("ActivityPicturePreview.java", ActivityPicturePreview.class);
        sRefreshIndexPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "refreshIndex",
                "com.obderix.wangwangsocial.mediaselector.ui.ActivityPicturePreview", "int", "index", "", "void"),
                163);
        sRefreshCheckBoxStatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "refreshCheckBoxState",
                "com.obderix.wangwangsocial.mediaselector.ui.ActivityPicturePreview", "", "", "", "void"), 177);
        sCancelPicturePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "cancelPicture",
                "com.obderix.wangwangsocial.mediaselector.ui.ActivityPicturePreview", "boolean", "checked", "",
                "void"), 189);
    }

    /**
     * Only this overload makes the screen selectable and waits for a result; the caller gets
     * mCancelList back under NAME_FILE_PATH_LIST with RESULT_OK.
     */
    public static void start(Activity activity, int requestcode, ArrayList<String> list, int index) {
        activity.startActivityForResult(getIntent(activity, list, index, true), requestcode);
    }

    /**
     * Read-only preview: the check box is hidden and finish sets no result.
     */
    public static void start(Activity activity, int index, String... files) {
        ArrayList<String> list = new ArrayList<>();
        list.addAll(Arrays.asList(files));
        activity.startActivity(getIntent(activity, list, index, false));
    }

    /**
     * The paths go into a new ArrayList because the Intent extra takes an ArrayList.
     */
    public static void start(Activity activity, int index, List<String> files) {
        ArrayList<String> list = new ArrayList<>();
        list.addAll(files);
        activity.startActivity(getIntent(activity, list, index, false));
    }

    /**
     * These keys must match the ones initData reads; 'selectable' controls both check box
     * visibility and whether finish sets a result.
     */
    private static Intent getIntent(Activity activity, ArrayList<String> list, int index, boolean selectable) {
        Intent intent = new Intent(activity, ActivityPicturePreview.class);
        intent.putStringArrayListExtra("NAME_FILE_PATH_LIST", list);
        intent.putExtra("NAME_INDEX", index);
        intent.putExtra("selectable", selectable);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ms_activity_picture_preview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without the list extra mList stays empty; the index defaults to 0 and selectable to
        // false.
        if (getIntent().hasExtra("NAME_FILE_PATH_LIST")) {
            mList.addAll(getIntent().getStringArrayListExtra("NAME_FILE_PATH_LIST"));
        }
        mCurrentIndex = getIntent().getIntExtra("NAME_INDEX", 0);
        mSelectable = getIntent().getBooleanExtra("selectable", false);
        if (!mSelectable) {
            mSelectedCB.setVisibility(View.GONE);
        }
        mAdapter = new PreviewImageAdapter(this, mList);
        mRecyclerView.setLayoutManager(new MPLinearLayoutManager(this, MPLinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(mAdapter);
        // The snap target is passed to refreshIndex clamped into the list range, so a fling
        // yielding -1 or a position past the end still leaves a valid index; the unclamped target
        // is still returned. Example: with 5 items, 7 gives 4 and -1 gives 0.
        mSnapHelper = new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                int targetPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                refreshIndex(Math.max(0, Math.min(targetPosition, mList.size() - 1)));
                return targetPosition;
            }
        };
        mSnapHelper.attachToRecyclerView(mRecyclerView);
        // SnapHelper calls findTargetSnapPosition only while handling a fling, so the explicit
        // refreshIndex sets the label and check box for the starting picture.
        mRecyclerView.scrollToPosition(mCurrentIndex);
        refreshIndex(mCurrentIndex);
    }

    // Runs the body through TimeTraceAspect
    @TimeTrace
    private void refreshIndex(int index) {
        try {
            // The join point carries this as both this and target, plus the boxed index. The state
            // array must keep the order activity, index, join point, because
            // RefreshIndexClosure.run reads it by position.
            JoinPoint joinPoint = Factory.makeJP(sRefreshIndexPart, this, this, Conversions.intObject(index));
            TimeTraceAspect aspect = TimeTraceAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(index), joinPoint};
            aspect.doTimeTrace(new ActivityPicturePreview$RefreshIndexClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the aspect escape unchanged, and the throw makes the catch
            // branch end the method.
            throw rethrow(throwable);
        }
    }

    /**
     * The shown position is index + 1 clamped to 1..size. Example: index 4 with 3 pictures shows 3
     * and 3; an empty list shows 1 and 0. mCurrentIndex is set first because refreshCheckBoxState
     * reads it.
     */
    static final void refreshIndexBody(ActivityPicturePreview activity, int index, JoinPoint joinPoint) {
        activity.mCurrentIndex = index;
        activity.mIndexTV.setText(activity.getString(R.string.ms_preview_index_format, Math.max(1, Math.min(index + 1, activity.mList.size())), activity.mList.size()));
        activity.refreshCheckBoxState();
    }

    // Runs the body through TimeTraceAspect
    @TimeTrace
    private void refreshCheckBoxState() {
        try {
            JoinPoint joinPoint = Factory.makeJP(sRefreshCheckBoxStatePart, this, this);
            TimeTraceAspect aspect = TimeTraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.doTimeTrace(new ActivityPicturePreview$RefreshCheckBoxStateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void refreshCheckBoxStateBody(ActivityPicturePreview activity, JoinPoint joinPoint) {
        String file = activity.mList.get(activity.mCurrentIndex);
        // Checked means the path is not in mCancelList. CompoundButton fires its listener only
        // when the state changes, so the cancelPicture this may trigger finds the list already
        // agreeing and sets the same state again without looping.
        activity.mSelectedCB.setChecked((!activity.mCancelList.contains(file)));
    }

    // Runs the body through TimeTraceAspect
    @TimeTrace
    private void cancelPicture(boolean selected) {
        try {
            // Same pattern as refreshIndex: the state order activity, flag, join point must match
            // CancelPictureClosure.run.
            JoinPoint joinPoint = Factory.makeJP(sCancelPicturePart, this, this, Conversions.booleanObject(selected));
            TimeTraceAspect aspect = TimeTraceAspect.aspectOf();
            Object[] state = {this, Conversions.booleanObject(selected), joinPoint};
            aspect.doTimeTrace(new ActivityPicturePreview$CancelPictureClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The current path is removed only when checked and present, and added only when unchecked and
     * absent; any other case leaves the list alone. A path repeated in mList shares one entry, so
     * its copies toggle together.
     */
    static final void cancelPictureBody(ActivityPicturePreview activity, boolean selected, JoinPoint joinPoint) {
        String file = activity.mList.get(activity.mCurrentIndex);
        if (selected && activity.mCancelList.contains(file)) {
            activity.mCancelList.remove(file);
        } else if (!selected && !activity.mCancelList.contains(file)) {
            activity.mCancelList.add(file);
        }

        activity.refreshCheckBoxState();
    }


    @OnClick(R2.id.back_image_view)
    public void backClick() {
        finish();
    }

    @OnCheckedChanged(R2.id.picture_selected_check_box)
    public void selectedCheckChanged(boolean checked) {
        cancelPicture(checked);
    }

    @Override
    public void finish() {
        // The result is set before super.finish so it reaches the caller; the back button also
        // ends up here.
        if (mSelectable) {
            Intent intent = new Intent();
            intent.putStringArrayListExtra("NAME_FILE_PATH_LIST", mCancelList);
            setResult(RESULT_OK, intent);
        }
        super.finish();
    }

    // Rethrows any throwable from the aspect without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
