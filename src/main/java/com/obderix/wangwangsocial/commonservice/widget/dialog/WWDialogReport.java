/*
 * Shows a full-screen, non-cancelable dialog in which a logged-in user picks a report reason from
 * a spinner and reports a user, a piece of content or a comment. A factory fixes the report type
 * (1, 2 or 3) and the target id. The fluent setters add a callback and loading options, and
 * show(FragmentManager) records the manager but does not open the dialog for logged-out users.
 * Picking a spinner item updates the reason code and text. Confirm sends them through
 * UserReportApi.addReport and closes the dialog at once, and the request result later opens a
 * success or failure dialog on the recorded manager and reaches the callback.
 */
package com.obderix.wangwangsocial.commonservice.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.garletra.baselib.log.LogHelper;
import com.garletra.baselib.ui.IBaseView;
import com.garletra.baselib.util.PreconditionUtil;
import com.garletra.baselib.widget.dialog.BaseDialog;
import com.obderix.wangwangsocial.commonservice.R;
import com.obderix.wangwangsocial.commonservice.R2;
import com.obderix.wangwangsocial.commonservice.helper.LoginHelper;
import com.obderix.wangwangsocial.commonservice.router.login.LoginRouterHelper;
import com.obderix.wangwangsocial.commonservice.utils.ObjectUtil;
import com.obderix.wangwangsocial.modelservice.api.UserReportApi;
import com.obderix.wangwangsocial.modelservice.helper.ApiHelper;
import com.obderix.wangwangsocial.modelservice.helper.ErrorHandleObserver;
import com.obderix.wangwangsocial.modelservice.util.ExceptionHandle;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * 举报弹框
 */
public class WWDialogReport extends BaseDialog {

    @BindView(R2.id.type_spinner)
    Spinner mTypeSP;

    /**
     * Static, so every instance shares it: it is set true when an instance resumes and false when
     * an instance is destroyed, so with one report dialog at a time it tells whether one is up.
     */
    public static boolean isShowing = false;

    /**
     * One-based reason code sent to the server: the spinner position plus one.
     */
    private int mTypeIndex;
    private IBaseView mBaseView;
    private WWDialogReportCallback mCallback;
    /**
     * Text of the chosen reason, handed to the callback as reportCause.
     */
    private String mContentType;
    /**
     * Captured in show(FragmentManager); if it stays null, no success or failure dialog appears
     * after the request.
     */
    private FragmentManager mFragmentManager;
    private String mLoadingMessage; // 加载提示
    private int mReportId;
    /**
     * 1 for a user, 2 for content, 3 for a comment, as the factories below set it.
     */
    private int mReportType;
    /**
     * False unless setShowLoading(true) is chained, and then neither showLoading nor hideLoading
     * is called on mBaseView.
     */
    private boolean mShowLoading;

    /**
     * Each factory sets only the base view, type and id; the callback and loading options stay
     * unset until the caller chains the setters.
     */
    public static WWDialogReport newReportUserDialog(IBaseView baseView, int userId) {
        return new WWDialogReport()
                .setBaseView(baseView)
                .setReportType(1)
                .setReportId(userId);
    }

    public static WWDialogReport newReportContentDialog(IBaseView baseView, int contentId) {
        return new WWDialogReport()
                .setBaseView(baseView)
                .setReportType(2)
                .setReportId(contentId);
    }

    public static WWDialogReport newReportCommentDialog(IBaseView BaseView, int commentId) {
        return new WWDialogReport()
                .setBaseView(BaseView)
                .setReportType(3)
                .setReportId(commentId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_widget_dialog_report;
    }

    @Override
    public void init() {
        // Back presses and outside taps do not close it; only the cancel and confirm buttons
        // dismiss it.
        setCancelable(false);
        // 设置样式为 STYLE_NO_TITLE
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        isShowing = true;
        LogHelper.i("onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogHelper.i("onPause");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isShowing = false;
        LogHelper.i("onDestroy");
    }

    @Override
    public void initView(@NonNull View view) {
        Window window = getDialog().getWindow();
        // 设置填充屏幕
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // MATCH_PARENT in both directions makes the dialog window cover the whole screen.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        // 设置背景透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The order of R.array.common_report_type defines the reason codes: position 0 is sent as
        // "1", position 1 as "2", and so on.
        mTypeSP.setAdapter(new ArrayAdapter<>(getContext(), R.layout.common_widget_dialog_report_type_text,
                getResources().getStringArray(R.array.common_report_type)));
        mTypeSP.setPopupBackgroundResource(R.drawable.common_shape_rect_corner_white_4);

        mTypeSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Example: picking position 2 sets mTypeIndex to 3, then --i brings i back to 2,
                // so mContentType is the third array entry. The array is read from resources again
                // on each selection.
                mTypeIndex = ++i;
                mContentType = getResources().getStringArray(R.array.common_report_type)[--i];
                LogHelper.i("举报类型 : " + mContentType);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @OnClick(R2.id.cancel_text_view)
    public void cancelClick() {
        dismiss();
    }

    @OnClick(R2.id.confirm_text_view)
    public void confirmClick() {
        // doReport only starts the request and dismiss follows right away, so results are shown
        // through mFragmentManager and mBaseView, not through this dialog.
        doReport();
        dismiss();
    }

    private void doReport() {
        // mTypeIndex travels as a decimal string, for example 3 becomes "3".
        ApiHelper.executeForData(mBaseView, UserReportApi.addReport(mReportType, mReportId, Integer.toString(mTypeIndex)), new ErrorHandleObserver<Object>() {
                    @Override
                    public void onNext(Object aVoid) {
                        LogHelper.i(aVoid.getClass().toString());
                        // Only a result that converts to 1 counts as success; any other value
                        // shows the failure dialog and passes success=false.
                        int flag = ObjectUtil.objectToInt(aVoid);
                        if (flag == 1) {
                            if (mFragmentManager != null) {
                                WWConfirmDialog.showDialog(mFragmentManager,
                                        "举报成功",
                                        R.drawable.common_dialog_alert_ic_completion,
                                        null);
                            }
                        } else {
                            if (mFragmentManager != null) {
                                WWConfirmDialog.showDialog(mFragmentManager,
                                        "举报失败",
                                        R.drawable.common_dialog_alert_ic_warrning,
                                        null);
                            }
                        }
                        if (mCallback != null) {
                            mCallback.onReport(mReportType, mReportId, mContentType, flag == 1);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On error only a toast appears; neither a result dialog nor the callback
                        // is reached.
                        mBaseView.toastShort(ExceptionHandle.getMessage(t));
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs when the request is subscribed and pairs with the Action below,
                        // which hides the loading view again.
                        if (mShowLoading) {
                            mBaseView.showLoading(mLoadingMessage);
                        }
                    }
                },
                new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mShowLoading) {
                            mBaseView.hideLoading();
                        }
                    }
                });
    }

    public WWDialogReport setCallback(WWDialogReportCallback callback) {
        mCallback = callback;
        return this;
    }

    public WWDialogReport setReportType(int reportType) {
        mReportType = reportType;
        return this;
    }

    public WWDialogReport setReportId(int reportId) {
        mReportId = reportId;
        return this;
    }

    public WWDialogReport setBaseView(IBaseView baseView) {
        mBaseView = baseView;
        return this;
    }

    public WWDialogReport setShowLoading(boolean showLoading) {
        mShowLoading = showLoading;
        return this;
    }

    public WWDialogReport setLoadingMessage(String loadingMessage) {
        mLoadingMessage = loadingMessage;
        return this;
    }

    @Override
    public void show(FragmentManager manager) {
        // 由于检查登录需要 baseView
        PreconditionUtil.assertNotNull(mBaseView, "");
        // Stored before the login check, so it is recorded even when the dialog is not opened.
        mFragmentManager = manager;
        // Logged-out users are routed to the login page and this dialog never appears.
        if(!LoginHelper.isLogin()){
            LoginRouterHelper.toLoginPageFromApp();
            return;
        }
        super.show(manager);
    }


    /**
     * Called only from the request's onNext, with the type, target id, reason text and whether the
     * server returned 1.
     */
    public interface WWDialogReportCallback {

        /**
         * 举报结束 回调 ，无论失败还是成功
         *
         * @param reportType  举报的类型
         * @param reportId    举报的内容 的id
         * @param reportCause 因为什么原因举报
         * @param success     举报成不成功
         */
        void onReport(int reportType, int reportId, String reportCause, boolean success);
    }
}
