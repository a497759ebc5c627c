package com.obderix.base.api;

import android.app.Activity;
import android.content.Context;

import com.obderix.base.widget.dialog.ProgressDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A {@link BaseObserver} that shows a progress dialog over the screen while the request runs.
 */
public abstract class ProgressObserver<T> extends BaseObserver<T> {

    private ProgressDialog dialog;

    public ProgressObserver(Context context, CompositeDisposable disposables) {
        super(context, disposables);
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        // No dialog for a non-Activity context or a finishing activity; dismiss then finds none.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            // subscribed from a background thread too (events taken on the child thread): the dialog is the UI thread's
            ((Activity) context).runOnUiThread(() -> {
                dialog = new ProgressDialog(context);
                dialog.show();
            });
        }
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared so a second dismiss call is a no-op.
        dialog = null;
    }

    @Override
    public void onError(Throwable e) {
        // Dismissed before super so the dialog is gone when onError(int, String) runs.
        dismiss();
        super.onError(e);
    }

    @Override
    public void onComplete() {
        dismiss();
        super.onComplete();
    }
}
