/*
 * Shows a dialog with no title and only a ProgressBar, which a touch outside does not close. The
 * showing flag stops a second copy from appearing: show returns early while the flag is set or the
 * fragment is already added, and dismiss and onDismiss both clear it. isShowing reports that flag,
 * not the state of the underlying Dialog.
 */
package com.selbedex.wang.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * Page-switch loading dialog. onCancel given any DialogInterface other than this dialog's own
 * registers it as the trigger whose cancel() runs when the user cancels the loading.
 */
public class LoadingDialog extends DialogFragment {

    private DialogInterface trigger;
    /**
     * Set before super.show, so a second show in the same frame is already refused, even though
     * the fragment is not yet added.
     */
    private boolean showing;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(getActivity()));
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Tells a cancel of this fragment's own dialog apart from a call made only to hand over a
        // trigger; before the dialog exists every call counts as a hand-over.
        if (getDialog() != null && dialog == getDialog()) {
            super.onCancel(dialog);
            if (trigger != null) {
                trigger.cancel();
            }
        } else {
            trigger = dialog;
        }
    }

    @Override
    public void show(android.support.v4.app.FragmentManager manager, String tag) {
        // A repeated show is ignored, not queued, so the caller needs no check of its own.
        if (showing || isAdded()) return;
        showing = true;
        super.show(manager, tag);
    }

    @Override
    public void dismiss() {
        showing = false;
        if (getFragmentManager() != null) {
            // dismissAllowingStateLoss lets a dismiss after state has been saved go through
            // instead of throwing. With no FragmentManager (never shown, or already detached),
            // only the flag is cleared.
            super.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Also covers closings that do not go through dismiss(), such as the back key cancelling
        // the dialog.
        showing = false;
        super.onDismiss(dialog);
    }

    public boolean isShowing() {
        return showing;
    }
}
