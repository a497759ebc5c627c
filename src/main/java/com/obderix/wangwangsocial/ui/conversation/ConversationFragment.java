package com.obderix.wangwangsocial.ui.conversation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.obderix.base.utils.SizeUtils;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.Group;

import java.util.List;

/**
 * The IM conversation with two additions: pulling up at the end of the messages opens the room
 * switcher over the groups set here (its result goes to the activity, request 105), and the
 * input box opening and closing are told to the ExtensionListener.
 */
public class ConversationFragment extends io.rong.imkit.fragment.ConversationFragment {

    private List<Group> groups;
    private ExtensionListener extensionListener;
    private float downY;

    public interface ExtensionListener {
        void onChange(boolean open);
    }

    public void setGroups(List<Group> groups) {
        this.groups = groups;
    }

    public void setExtensionListener(ExtensionListener extensionListener) {
        this.extensionListener = extensionListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs the IM kit layout to contain android.R.id.edit and android.R.id.list. findViewById
        // would return null otherwise and this call would throw.
        view.findViewById(android.R.id.edit).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (extensionListener != null) {
                    extensionListener.onChange(hasFocus);
                }
            }
        });
        view.findViewById(android.R.id.list).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    // The start of each gesture is kept to measure how far the finger moved up.
                    downY = event.getY();
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP && groups != null && !groups.isEmpty()
                        && !v.canScrollVertically(1) && downY - event.getY() > SizeUtils.dp2px(80)) {
                    // Fires only at the end of the list with groups set, after an upward pull over
                    // 80 dp. At density 3, 80 dp is 240 px, so moving from y 900 to y 600 (300 px)
                    // is enough.
                    NavigationManager.gotoCutRoom(getActivity(), groups);
                }
                // False, so the list still gets the touch and scrolls normally.
                return false;
            }
        });
    }
}
