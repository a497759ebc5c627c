package com.obderix.wangwangsocial.view.radar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garletra.baselib.manager.SkinManager;
import com.obderix.base.utils.SizeUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.util.SkinUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * The older home's navigation: a round button that opens and closes the four tab keys (home, messages,
 * stories, me), the selected one (flag 1 to 4) in the skin's theme colour, and a dot for unread messages.
 */
public class NavBar extends LinearLayout implements View.OnClickListener {

    public interface NavClickListener {
        void homeClick();

        void msgClick();

        void storyClick();

        void userClick();
    }

    /**
     * The order matches flags 1 to 4 and the cases in onClick.
     */
    private static final int[] LABELS = {R.string.nav_bar_home, R.string.nav_bar_msg, R.string.nav_bar_story, R.string.nav_bar_user};

    private final ImageButton ibNav;
    private final View newMsgDot;
    private final TextView[] tabs = new TextView[LABELS.length];
    private NavClickListener navClickListener;
    /**
     * 1-based index of the selected key; 1 selects home.
     */
    private int flag = 1;
    private boolean open;

    public NavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = SizeUtils.dp2px(48);
        ibNav = new ImageButton(context);
        ibNav.setOnClickListener(this);
        addView(ibNav, new LayoutParams(size, size));
        newMsgDot = new View(context);
        newMsgDot.setBackgroundResource(R.drawable.bg_nav_bar_dot);
        // The dot stays hidden until checkNewMsg finds unread messages.
        newMsgDot.setVisibility(GONE);
        addView(newMsgDot, new LayoutParams(SizeUtils.dp2px(8), SizeUtils.dp2px(8)));
        for (int i = 0; i < tabs.length; i++) {
            tabs[i] = new TextView(context);
            tabs[i].setText(LABELS[i]);
            tabs[i].setGravity(Gravity.CENTER);
            // The keys start hidden, and the round button shows them.
            tabs[i].setVisibility(GONE);
            tabs[i].setOnClickListener(this);
            // Zero width with weight 1 makes the open keys share the leftover width equally.
            addView(tabs[i], new LayoutParams(0, size, 1));
        }
        ibNav.setBackgroundResource(R.drawable.bg_nav_bar_button);
        // The constructor uses the app's own theme colour; setup re-colours from the skin.
        colourTabs(getResources().getColor(R.color.theme_color));
    }

    @Override
    public void onClick(View v) {
        if (v == ibNav) {
            open = !open;
            for (TextView tab : tabs) {
                tab.setVisibility(open ? VISIBLE : GONE);
            }
            return;
        }
        // Only ibNav and the keys use this listener, so index is 0 to 3 here.
        int index = java.util.Arrays.asList(tabs).indexOf(v);
        // The flag and colours change before the listener runs, so the listener already sees the
        // new getFlag.
        setFlag(index + 1);
        if (navClickListener == null) {
            return;
        }
        switch (index) {
            case 0:
                navClickListener.homeClick();
                break;
            case 1:
                navClickListener.msgClick();
                break;
            case 2:
                navClickListener.storyClick();
                break;
            // Index 3, the "me" key.
            default:
                navClickListener.userClick();
                break;
        }
    }

    /** A click on the bar itself closes the open keys. */
    @Override
    public boolean performClick() {
        if (open) {
            // Clicking the button runs onClick, which flips open back to false and hides the keys.
            ibNav.performClick();
        }
        return super.performClick();
    }

    /** Colours the button and the selected key from the current skin (the constructor uses the app's own). */
    public void setup() {
        ibNav.setBackground(SkinUtils.getSkinShape(R.drawable.bg_nav_bar_button, 24));
        colourTabs(SkinManager.getInstance().getColor(R.color.theme_color));
    }

    private void colourTabs(int selectedColor) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(i + 1 == flag ? selectedColor : getResources().getColor(R.color.font_color_gray));
        }
    }

    /** Shows the dot while private or group conversations have unread messages. */
    public void checkNewMsg() {
        // The count arrives asynchronously; on error the dot keeps its last state.
        RongIM.getInstance().getUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                // A null count counts as no unread messages.
                newMsgDot.setVisibility(count != null && count > 0 ? VISIBLE : GONE);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        }, Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP);
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
        // Every flag change re-reads the skin, so the selected key follows the current skin.
        setup();
    }

    public ImageButton getIbNav() {
        return ibNav;
    }

    public boolean isOpen() {
        return open;
    }

    public void setNavClickListener(NavClickListener navClickListener) {
        this.navClickListener = navClickListener;
    }
}
