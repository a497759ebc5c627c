/*
 * Shows a small copy/delete menu for one comment and reports the chosen action to a listener,
 * along with the object and position given at construction. Copy calls onCopy and then closes,
 * which also fires onClose. Delete clears callClosed first, so its close does not report onClose.
 * Any other dismissal, such as an outside touch, reports only onClose.
 */
package com.obderix.wangwangsocial.widget.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obderix.wangwangsocial.R;

public class CommentHandlePopup extends PopupWindow {

    private Object object;
    /**
     * callClosed starts true and only the delete handler clears it; the dismiss listener reads it
     * to decide whether to report onClose.
     */
    private boolean isShowDelete, callClosed = true;
    private TextView tvCopy, tvDelete;
    private View vLine;
    private OnHandleListener handleListener;
    private int position;

    public CommentHandlePopup(Context context, boolean isShowDelete, Object object
            ,OnHandleListener handleListener, int position) {
        super(context);
        this.isShowDelete = isShowDelete;
        this.object = object;
        this.handleListener = handleListener;
        this.position = position;
        init(context);
        initView(context);
    }

    private void init(Context context) {
        setWidth(LayoutParams.WRAP_CONTENT);
        setHeight(LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.transparent)));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // A null listener is tolerated here and in both click handlers.
                if (callClosed && handleListener != null) {
                    handleListener.onClose(object, position);
                }
            }
        });
    }

    private void initView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_coment_popup, null);
        tvCopy = contentView.findViewById(R.id.cp_tv_copy);
        tvDelete = contentView.findViewById(R.id.cp_tv_delete);
        vLine = contentView.findViewById(R.id.cp_v_line);
        setContentView(contentView);
        // When isShowDelete is false, the divider and delete label keep whatever visibility the
        // layout gives them.
        if (isShowDelete) {
            vLine.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.VISIBLE);
        }
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (handleListener != null) {
                    handleListener.onCopy(object, position);
                }
                dismiss();
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This must be cleared before dismiss() so the dismiss listener sees false; delete
                // then reports onDelete but not onClose.
                callClosed = false;
                if (handleListener != null) {
                    handleListener.onDelete(object, position);
                }
                dismiss();
            }
        });
    }

    /**
     * Each callback receives the object and position passed to the constructor, unchanged.
     */
    public interface OnHandleListener {
        void onCopy(Object object, int position);
        void onDelete(Object object, int position);
        void onClose(Object object, int position);
    }

}
