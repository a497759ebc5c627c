/*
 * A yes/no confirmation dialog configured by chained setters before it is shown. initView reads
 * the stored values once to fill the bound views, and uses default labels where a text is empty.
 * The body comes from one of two ViewStubs: the one-line stub (title only) when content is empty,
 * the two-line stub otherwise. Each button first notifies the optional callback, then dismisses.
 * onDestroy drops the callback.
 */
package com.obderix.wangwangsocial.commonservice.widget.dialog;

import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garletra.baselib.util.XTextUtil;
import com.garletra.baselib.widget.dialog.BaseDialog;
import com.obderix.wangwangsocial.commonservice.R;
import com.obderix.wangwangsocial.commonservice.R2;

public class WWYesNoDialog extends BaseDialog {
    @BindView(R2.id.cancel_text_view)
    TextView mCancelTV;
    @BindView(R2.id.confirm_text_view)
    TextView mConfirmTV;
    @BindView(R2.id.one_line_stub)
    ViewStub mOneLineStub;
    @BindView(R2.id.two_line_stub)
    ViewStub mTwoLineStub;
    @BindView(R2.id.icon_image_view)
    ImageView mIconIV;

    private String mTitle;
    private String mContent;
    private String mCancelText;
    private String mConfirmText;
    /**
     * Only positive values and -1 change the icon. Positive shows that resource, -1 hides the
     * view, and 0 or any other value leaves the layout's own visibility in place.
     */
    private int mIconRes;
    private WWYesNoDialogCallback mCallback;

    private TextView mTitleTV;
    private TextView mContentTV;

    /**
     * Setters store values only. They take effect only when set before initView runs, because
     * nothing re-reads them later.
     */
    public WWYesNoDialog title(String title) {
        mTitle = title;
        return this;
    }

    public WWYesNoDialog content(String content) {
        mContent = content;
        return this;
    }

    public WWYesNoDialog cancelText(String cancelText) {
        mCancelText = cancelText;
        return this;
    }

    public WWYesNoDialog confirmText(String confirmText) {
        mConfirmText = confirmText;
        return this;
    }

    public WWYesNoDialog iconRes(int iconRes) {
        mIconRes = iconRes;
        return this;
    }

    public WWYesNoDialog callback(WWYesNoDialogCallback callback) {
        mCallback = callback;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_widget_dialog_yes_no;
    }

    @Override
    public void init() {
        // Back press and outside touches cannot close the dialog, so it closes through the two
        // buttons, each of which reports to the callback first.
        setCancelable(false);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public void initView(@NonNull View view) {
        // A label is replaced with the default text when XTextUtil.isEmpty reports it empty.
        mCancelTV.setText(XTextUtil.isEmpty(mCancelText) ? "取消" : mCancelText);
        mConfirmTV.setText(XTextUtil.isEmpty(mConfirmText) ? "确认" : mConfirmText);

        // Example: iconRes(0) skips both branches. iconRes(-1) gives GONE. A valid drawable id
        // gives VISIBLE with that image.
        if (mIconRes > 0) {
            mIconIV.setVisibility(View.VISIBLE);
            mIconIV.setImageResource(mIconRes);
        } else if (mIconRes == -1) {
            mIconIV.setVisibility(View.GONE);
        }

        View contentView;
        // Only one stub is inflated. A ViewStub can be inflated once, so the choice is fixed for
        // this view.
        if (XTextUtil.isEmpty(mContent)) {
            contentView = mOneLineStub.inflate();
            // Both stub layouts must contain title_text_view. mContentTV stays unset in the
            // one-line case.
            mTitleTV = contentView.findViewById(R.id.title_text_view);
            mTitleTV.setText(XTextUtil.isEmpty(mTitle) ? "确认内容" : mTitle);
        } else {
            contentView = mTwoLineStub.inflate();
            mTitleTV = contentView.findViewById(R.id.title_text_view);
            mContentTV = contentView.findViewById(R.id.content_text_view);
            mTitleTV.setText(XTextUtil.isEmpty(mTitle) ? "确认内容" : mTitle);
            mContentTV.setText(mContent);
        }
    }

    @OnClick(R2.id.cancel_text_view)
    public void dialogCancel() {
        if (mCallback != null) {
            mCallback.onWWYesNoDialogCancel();
        }
        dismiss();
    }

    @OnClick(R2.id.confirm_text_view)
    public void dialogConfirm() {
        if (mCallback != null) {
            mCallback.onWWYesNoDialogConfirm();
        }
        dismiss();
    }

    @Override
    public void onDestroy() {
        // Clearing the callback keeps the destroyed dialog from holding the caller. Later clicks
        // only dismiss.
        mCallback = null;
        super.onDestroy();
    }

    public interface WWYesNoDialogCallback {
        void onWWYesNoDialogCancel();

        void onWWYesNoDialogConfirm();
    }
}
