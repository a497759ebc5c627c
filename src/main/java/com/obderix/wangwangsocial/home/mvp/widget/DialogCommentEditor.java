/*
 * Hosts a CommentEditView in a bottom-anchored, full-width dialog with a transparent background
 * and no dimming, and forwards callers' requests to that view. Settings given before the view is
 * bound are kept in fields and applied later: the edit-view listener and top-bar flag in initView,
 * a pending clear in onStart or onResume, and a queued action in onResume. While the view is
 * unbound, most forwarding methods do nothing and the path getters return an empty string.
 * Dismissal is reported to an optional listener.
 */
package com.obderix.wangwangsocial.home.mvp.widget;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;

import com.garletra.baselib.log.LogHelper;
import com.garletra.baselib.widget.dialog.BaseDialog;
import com.obderix.wangwangsocial.home.R;
import com.obderix.wangwangsocial.home.R2;

import java.util.ArrayList;

public class DialogCommentEditor extends BaseDialog {
    /**
     * Dismissal callback; onDismiss calls it before the base class handles the dismiss.
     */
    public interface DialogCommentEditorListener {
        void onDialogDismiss();
    }

    @BindView(R2.id.comment_edit_view)
    CommentEditView mCommentEditView;

    private CommentEditView.CommentEditViewListener mCommentEditViewListener;
    private DialogCommentEditorListener mDialogCommentEditorListener;
    /**
     * Action queued by show(fm, nextStep) and run once in onResume: 1 starts photo selection, 2
     * video selection, 3 voice recording, and any other value does nothing. It is reset to 0
     * afterwards so a later resume does not repeat it.
     */
    private int mNextStep;
    /**
     * Pending clear request, consumed by whichever of onStart or onResume first sees it set; it is
     * reset before clearing so the clear runs once.
     */
    private boolean mClearContent;
    /**
     * Applied to the view in initView, so a value set before binding still takes effect.
     */
    private boolean mShowTopBar = true;

    /**
     * Shows with no queued action, because mNextStep stays 0.
     */
    public static void showDialog(FragmentManager fm) {
        DialogCommentEditor dialog = new DialogCommentEditor();
        dialog.show(fm, DialogCommentEditor.class.getSimpleName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_widget_dialog_comment_editor;
    }

    @Override
    public void init() {
        setStyle(STYLE_NO_FRAME, R.style.home_comment_editor);
        setCancelable(true);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (null != mDialogCommentEditorListener) {
            mDialogCommentEditorListener.onDialogDismiss();
        }
        super.onDismiss(dialog);
    }

    /**
     * Runs once the view is bound; it anchors the window at the bottom with wrap-content height
     * and pushes the stored listener and top-bar flag into the edit view.
     */
    @Override
    public void initView(@NonNull View view) {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(0));

        mCommentEditView.setListener(mCommentEditViewListener);
        // Routes the dialog's own dismiss events to this object's onDismiss, so the dismiss
        // listener is notified.
        getDialog().setOnDismissListener(this);
        if (null != mCommentEditView) {
            mCommentEditView.setTopBarVisible(mShowTopBar);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.0f;
        // Width comes from the activity's display metrics, e.g. 1080 on a 1080-pixel-wide display,
        // so the dialog spans the full screen width.
        params.width = dm.widthPixels;
        window.setAttributes(params);
        if (mClearContent) {
            mClearContent = false;
            if (null != mCommentEditView) {
                mCommentEditView.clearContent();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mClearContent) {
            mClearContent = false;
            if (null != mCommentEditView) {
                mCommentEditView.clearContent();
            }
        }

        if (mNextStep == 1) {
            startPhotographSelect();
        } else if (mNextStep == 2) {
            startVideoSelect();
        } else if (mNextStep == 3) {
            startVoiceRecord();
        }
        mNextStep = 0;
    }

    @Override
    public void onStop() {
        super.onStop();
        LogHelper.i("onStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogHelper.i("onDestroy");
    }

    public CommentEditView getCommentEditView() {
        return mCommentEditView;
    }

    /**
     * Takes effect only if called before the view is initialized, because initView is the only
     * place the listener is handed to the edit view.
     */
    public void setCommentEditViewListener(CommentEditView.CommentEditViewListener commentEditViewListener) {
        mCommentEditViewListener = commentEditViewListener;
    }

    public void setDialogCommentEditorListener(DialogCommentEditorListener dialogCommentEditorListener) {
        mDialogCommentEditorListener = dialogCommentEditorListener;
    }

    public void setPicturePath(ArrayList<String> path) {
        if (null != mCommentEditView) {
            mCommentEditView.setPicturePath(path);
        }
    }

    public void setVideoPath(String path, Uri uri, String snapshot, long length) {
        if (null != mCommentEditView) {
            mCommentEditView.setVideoPath(path, uri, snapshot, length);
        }
    }

    /**
     * Returns an empty string while the view is unbound, as getVideoPath does.
     */
    public String getPicturePath() {
        if (null != mCommentEditView) {
            return mCommentEditView.getPicturePath();
        }
        return "";
    }

    public String getVideoPath() {
        if (null != mCommentEditView) {
            return mCommentEditView.getVideoPath();
        }
        return "";
    }

    public void setClearContent(boolean clear) {
        mClearContent = clear;
    }

    public void clearContent() {
        // If the view is not bound yet, the flag is set so the clear happens on the next start or
        // resume.
        if (null != mCommentEditView) {
            mCommentEditView.clearContent();
        } else {
            mClearContent = true;
        }
    }

    public void startPhotographSelect() {
        if (null != mCommentEditView) {
            mCommentEditView.startPhotographSelect();
        }
    }

    public void startVideoSelect() {
        if (null != mCommentEditView) {
            mCommentEditView.startVideoSelect();
        }
    }

    public void startVoiceRecord() {
        if (null != mCommentEditView) {
            mCommentEditView.startVoiceRecord();
        }
    }

    /**
     * False before the dialog exists, because getDialog is null then.
     */
    public boolean isShowing() {
        if (null != getDialog()) {
            return getDialog().isShowing();
        }
        return false;
    }

    /**
     * Stores the action code (see mNextStep) before showing, so onResume can start it once the
     * view is ready.
     */
    public void show(FragmentManager fragmentManager, int nextStep) {
        mNextStep = nextStep;
        super.show(fragmentManager);
    }

    public void setEditHint(String hint) {
        if (null != mCommentEditView) {
            mCommentEditView.setEditTextHint(hint);
        }
    }

    /**
     * Stores the flag for initView and also applies it at once if the view already exists.
     */
    public void setTopBarVisible(boolean show) {
        mShowTopBar = show;
        if (null != mCommentEditView) {
            mCommentEditView.setTopBarVisible(show);
        }
    }
}
