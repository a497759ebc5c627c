/*
 * A four-slot verification code input. A hidden EditText catches each input, moves it into the
 * codes list and clears itself. showCode then copies the list into four TextViews and hides the
 * placeholder view under each filled slot. A delete key press removes the last entry. When four
 * entries exist, setCallback joins them and notifies the listener. The constructors inflate the
 * layout before initView and initEvent, so both can find the child views.
 */
package com.obderix.wangwanglogin.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obderix.wangwanglogin.R;

import java.util.ArrayList;
import java.util.List;

public class VerifyCodeView extends RelativeLayout {
    private EditText codeEdit;
    private TextView[] codeViews;
    private View[] views;
    private List<String> codes = new ArrayList<>();
    private OnInputListener onInputListener;
    private Context context;
    private InputMethodManager imm;
    public VerifyCodeView(Context context) {
        super(context);
        this.context = context;
        loadView();
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        loadView();
    }

    private void loadView() {
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = LayoutInflater.from(context).inflate(R.layout.login_view_verify_code, this);
        initView(view);
        initEvent();
    }

    private void initView(View view) {
        // Both arrays hold four slots, matching the limit checked in afterTextChanged and
        // setCallback, so changing the code length means changing all three.
        codeViews = new TextView[4];
        views = new View[4];
        codeViews[0] = view.findViewById(R.id.codeView1);
        codeViews[1] = view.findViewById(R.id.codeView2);
        codeViews[2] = view.findViewById(R.id.codeView3);
        codeViews[3] = view.findViewById(R.id.codeView4);
        codeEdit = view.findViewById(R.id.codeEdit);
        views[0] = view.findViewById(R.id.v1);
        views[1] = view.findViewById(R.id.v2);
        views[2] = view.findViewById(R.id.v3);
        views[3] = view.findViewById(R.id.v4);
    }


    private void initEvent() {
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the edit below runs this watcher again with empty text, which this
                // check ignores.
                if (s != null && s.length() > 0) {
                    codeEdit.setText("");
                    // Once all four slots are filled, further input is dropped, but the edit is
                    // still cleared.
                    if (codes.size() < 4) {
                        codes.add(s.toString());
                        showCode();
                    }
                }
            }
        });
        codeEdit.setOnKeyListener((v,keyCode,event)->{
            // Only the ACTION_DOWN event counts, so one key press removes one entry instead of one
            // for the down event and one for the up event.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (codes.size() > 0) {
                    codes.remove(codes.size() - 1);
                    showCode();
                    // The key is consumed only when an entry was removed. With an empty list the
                    // event falls through.
                    return true;
                }
            }
            return false;
        });
    }

    private void showCode() {
        // For example, with two entries, slots 0 and 1 show their text and hide their placeholder,
        // while slots 2 and 3 are blanked and show theirs.
        for (int i = 0; i < codeViews.length; i++) {
            if (i < codes.size()) {
                codeViews[i].setText(codes.get(i));
                views[i].setVisibility(View.GONE);
            } else {
                codeViews[i].setText("");
                views[i].setVisibility(View.VISIBLE);
            }
        }
        // This runs after every change, so the listener fires again each time the count returns to
        // four, such as after a delete followed by a new input.
        setCallback();
    }

    private void setCallback() {
        if (onInputListener != null && codes.size() == 4) {
            StringBuilder sb = new StringBuilder();
            for (String text : codes) {
                sb.append(text);
            }
            onInputListener.onInputSucess(sb.toString());
        }
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showSoftInput();
    }

    /**
     * Resets the input for a new attempt. Because the count is zero, showCode blanks every slot
     * and skips the callback, and then the keyboard is requested again.
     */
    public void clear() {
        codeEdit.setText("");
        codes.clear();
        showCode();
        showSoftInput();
    }

    public interface OnInputListener {
        void onInputSucess(String code);
    }

    public void showSoftInput() {
        if (imm != null && codeEdit != null) {
            // The request is posted with a 200 ms delay instead of being made at once, and only
            // when both the manager and the edit exist.
            codeEdit.postDelayed(new Runnable() {
                @Override
                public void run() {
                    imm.showSoftInput(codeEdit, 0);
                }
            }, 200);
        }
    }
}
