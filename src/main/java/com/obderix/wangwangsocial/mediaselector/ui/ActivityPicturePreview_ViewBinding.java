/*
 * Connects the preview activity's layout views to its fields and listeners. The constructor looks
 * up the recycler view, index label and check box, sends check changes to selectedCheckChanged and
 * debounced back clicks to backClick. unbind clears the fields and both listeners. A binding can
 * be cleared only once: a second unbind throws.
 */
package com.obderix.wangwangsocial.mediaselector.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.mediaselector.R;

public class ActivityPicturePreview_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a repeated unbind is detected.
     */
    private ActivityPicturePreview target;

    /**
     * Kept so unbind can detach the listeners set on these views.
     */
    private View checkBoxView;
    private View backView;

    @UiThread
    public ActivityPicturePreview_ViewBinding(ActivityPicturePreview target) {
        // Uses the window's decor view as the root for the view lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityPicturePreview_ViewBinding(final ActivityPicturePreview target, View source) {
        this.target = target;

        View view;
        // A required lookup fails when the id is missing or the view has another type; the string
        // names the field in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mIndexTV = Utils.findRequiredViewAsType(source, R.id.index_text_view, "field 'mIndexTV'", TextView.class);
        // The check box is looked up once and used both as the field and as the listener's view.
        view = Utils.findRequiredView(source, R.id.picture_selected_check_box, "field 'mSelectedCB' and method 'selectedCheckChanged'");
        target.mSelectedCB = Utils.castView(view, R.id.picture_selected_check_box, "field 'mSelectedCB'", CheckBox.class);
        checkBoxView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.selectedCheckChanged(isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_image_view, "method 'backClick'");
        backView = view;
        // Debouncing drops taps that arrive before the previous one has cleared, so rapid repeats
        // do not all reach backClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.backClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityPicturePreview target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mIndexTV = null;
        target.mSelectedCB = null;

        ((CompoundButton) checkBoxView).setOnCheckedChangeListener(null);
        checkBoxView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
