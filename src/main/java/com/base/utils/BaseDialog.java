/*
 * Shows a dialog fragment built from a layout resource, through one shared static instance that
 * chained setters configure. The setters only store values: onCreateView later applies the layout
 * and the outside-touch flag, and onStart applies transparency, so configuration must happen
 * before show. The layout id is saved to and restored from instance state, so a re-created
 * fragment inflates the same layout.
 */
package com.base.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class BaseDialog extends DialogFragment {
    /**
     * Shared by every getInstance caller, so settings made by one caller carry over to the next
     * until they are changed.
     */
    private static BaseDialog instance = null;
    private int mlayout;
    private boolean mIsCancel;
    private boolean mIsTransparent;

    public static BaseDialog getInstance() {
        if (instance == null) {
            instance = new BaseDialog();
        }
        return instance;
    }

    public BaseDialog setLayout(int layout) {
        mlayout = layout;
        return this;
    }

    public BaseDialog show(FragmentManager fragmentManager) {
        // Shows the shared instance only while it is not added, so repeated calls do not add a
        // second fragment under the same tag.
        if (instance != null && !instance.isAdded()) instance.show(fragmentManager, "BaseDialogFragment");
        return this;
    }


    public BaseDialog setCanceledOnTouchOutside(boolean isCancel) {
        mIsCancel = isCancel;
        return this;
    }

    public BaseDialog setOutsideIsTransparent(boolean isTransparent) {
        mIsTransparent = isTransparent;
        return this;
    }

    public BaseDialog dissmiss() {
        getDialog().dismiss();
        return this;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Setting dimAmount to 0 removes the darkening behind the dialog; this runs in onStart,
        // after the dialog's window exists.
        if (mIsTransparent) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.dimAmount = 0.0f;
            window.setAttributes(windowParams);
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getActivity();
        // The title feature has to be requested before the dialog gets its content view, which
        // happens after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(mIsCancel);
        // Restores the layout saved in onSaveInstanceState, and keeps the current field if the key
        // is absent.
        if (savedInstanceState != null) mlayout = savedInstanceState.getInt("mlayout", mlayout);
        View view = inflater.inflate(mlayout, container);

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("mlayout", mlayout);
    }
}
