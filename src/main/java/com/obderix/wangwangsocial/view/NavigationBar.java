/*
 * Bottom navigation bar with three tabs (message, content, personal) that keeps exactly one tab
 * selected at a time. Taps on each tab container go to onClick, and both onClick and
 * setSelectedNum route through setSelected. setSelected toggles the selected flag on the tabs'
 * children and notifies the layClickChose listener. The current tab is held in selectedNum, which
 * starts at SELECTED_MSG. The first setSelected runs inside the constructor, before any listener
 * can be set, so that first selection fires no callback.
 */
package com.obderix.wangwangsocial.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.util.TestingLoginUtil;

/***
 * 导航栏，包括消息，内容，个人
 */

public class NavigationBar extends RelativeLayout implements View.OnClickListener {

    /**
     * Tab codes compared against selectedNum; setSelected handles only 1, 2 and 3, and any other
     * value leaves the bar unchanged.
     */
    public static final int SELECTED_MSG = 0x0001;
    private static final int SELECTED_CONTENT = 0x0002;
    private static final int SELECTED_PERSONAL = 0x0003;

    private LinearLayout layoutMsg;
    private LinearLayout layoutContent;
    private LinearLayout layoutPersonal;
    /**
     * Starts at 1, which equals SELECTED_MSG, so the message tab shows as selected as soon as the
     * bar is built.
     */
    private int selectedNum = 1;
    private layClickChose layChoseListener;

    /**
     * Unlike a tap, this runs setSelected even when num equals the current tab, so the listener is
     * notified again; a value outside 1..3 is stored but changes nothing visible.
     */
    public void setSelectedNum(int num) {
        this.selectedNum = num;
        setSelected(num);
    }

    public void setLayChoseListener(layClickChose layChoseListener) {
        this.layChoseListener = layChoseListener;
    }

    public NavigationBar(Context context) {
        super(context);
        initView(context);
        setListener();
    }

    public NavigationBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        setListener();
    }

    public NavigationBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        setListener();
    }

    /**
     * The tab containers are looked up before the view is attached, and setListener needs them
     * non-null.
     */
    private void initView(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_navigation_bar, null);
        layoutMsg = (LinearLayout) v.findViewById(R.id.lay_msg);
        layoutContent = (LinearLayout) v.findViewById(R.id.lay_content);
        layoutPersonal = (LinearLayout) v.findViewById(R.id.lay_personal);
        addView(v);
    }

    private void setListener() {
        layoutMsg.setOnClickListener(this);
        layoutContent.setOnClickListener(this);
        layoutPersonal.setOnClickListener(this);
        setSelected(selectedNum);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_msg:
                // Tapping the tab that is already selected does nothing, so the listener is not
                // called twice for the same tab.
                if (selectedNum != SELECTED_MSG) {
                    selectedNum = SELECTED_MSG;
                    setSelected(selectedNum);
                }
                break;
            case R.id.lay_content:
                if (selectedNum != SELECTED_CONTENT) {
                    selectedNum = SELECTED_CONTENT;
                    setSelected(selectedNum);
                }
                break;
            case R.id.lay_personal:

                // The personal tab switches only when TestingLoginUtil.isNoLogin returns false for
                // this context; otherwise the tap is ignored and the previous tab stays selected.
                if (selectedNum != SELECTED_PERSONAL && !TestingLoginUtil.isNoLogin(getContext())) {
                    selectedNum = SELECTED_PERSONAL;
                    setSelected(selectedNum);
                }
                break;
        }
    }

    /**
     * The chosen tab's listener method is called first. Then the selected flag is set true on that
     * tab's direct children and false on the other two tabs' children, so state-based drawables
     * and colors inside each tab react. Deeper descendants are not touched.
     */
    private void setSelected(int num) {
        switch (num) {
            case SELECTED_MSG:
                if (layChoseListener != null)
                    layChoseListener.msgChose();

                for (int i = 0; i < layoutMsg.getChildCount(); i++) {
                    layoutMsg.getChildAt(i).setSelected(true);
                }
                for (int i = 0; i < layoutContent.getChildCount(); i++) {
                    layoutContent.getChildAt(i).setSelected(false);
                }
                for (int i = 0; i < layoutPersonal.getChildCount(); i++) {
                    layoutPersonal.getChildAt(i).setSelected(false);
                }
                break;
            case SELECTED_CONTENT:

                if (layChoseListener != null)
                    layChoseListener.contentChose();
                for (int i = 0; i < layoutMsg.getChildCount(); i++) {
                    layoutMsg.getChildAt(i).setSelected(false);
                }
                for (int i = 0; i < layoutContent.getChildCount(); i++) {
                    layoutContent.getChildAt(i).setSelected(true);
                }
                for (int i = 0; i < layoutPersonal.getChildCount(); i++) {
                    layoutPersonal.getChildAt(i).setSelected(false);
                }

                break;
            case SELECTED_PERSONAL:
                if (layChoseListener != null)
                    layChoseListener.personalChose();

                for (int i = 0; i < layoutMsg.getChildCount(); i++) {
                    layoutMsg.getChildAt(i).setSelected(false);
                }
                for (int i = 0; i < layoutContent.getChildCount(); i++) {
                    layoutContent.getChildAt(i).setSelected(false);
                }
                for (int i = 0; i < layoutPersonal.getChildCount(); i++) {
                    layoutPersonal.getChildAt(i).setSelected(true);
                }
                break;
        }
    }


    /**
     * One method per tab, called from setSelected on every selection, including repeated ones made
     * through setSelectedNum.
     */
    public interface layClickChose {
        void msgChose();

        void contentChose();

        void personalChose();
    }


}
