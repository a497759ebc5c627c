/*
 * Runs the last guide page: the letters of two rows fade in at random offsets while a moving chat
 * container plays, and a text view leads to the home screen. initView gathers the letters into
 * childViews, hides them and builds one AnimatorSet of fades. startAnim plays that set with the
 * chat container, and stopAnim cancels both and hides the letters again, so initView has to run
 * before startAnim.
 */
package com.obderix.wangwangsocial.ui.guidepage;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obderix.base.common.BaseFragment;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.view.MovingChatContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class GuideFragment4 extends BaseFragment {
    @BindView(R.id.ll_letter_line_1)
    LinearLayout llLetterLine1;
    @BindView(R.id.mvv_chat_container)
    MovingChatContainer chatContainer;

    @BindView(R.id.tv_gotoHome)
    TextView tv_gotoHome;

    /**
     * Created in initView; stopAnim tolerates it still being null.
     */
    private AnimatorSet letterAnimSet;
    /**
     * Fade length in milliseconds, and also the exclusive bound of each letter's random start
     * delay.
     */
    public final int DURATION = 500;

    private List<View> childViews = new ArrayList<>();
    private Random random = new Random();

    @BindView(R.id.ll_letter_line_2)
    LinearLayout llLetterLine2;

    public GuideFragment4() {
    }

    public static GuideFragment4 newInstance() {
        Bundle args = new Bundle();
        GuideFragment4 fragment = new GuideFragment4();
        fragment.setArguments(args);
        return fragment;
    }




    @Override
    protected int appointLayoutId() {
        return R.layout.fragment_guide_page_4;
    }

    @Override
    protected void initView() {

        // Emptied first so a repeated initView does not add the letters twice.
        childViews.clear();
        for (int i = 0; i < llLetterLine1.getChildCount(); i++) {
            childViews.add(llLetterLine1.getChildAt(i));
        }
        for (int i = 0; i < llLetterLine2.getChildCount(); i++) {
            childViews.add(llLetterLine2.getChildAt(i));
        }
        for (View view : childViews) {
            view.setAlpha(0);
        }
        List<Animator> letterAnim = new ArrayList<>();
        letterAnim.clear();
        for (int i = 0; i < childViews.size(); i++) {
            Animator lAnim = ObjectAnimator.ofFloat(childViews.get(i), "alpha", 0f, 1f).setDuration(DURATION);
            // The delay is 0 to 499 ms per letter. With the set's 200 ms delay from startAnim, a
            // letter drawn at 100 ms begins at 300 ms and finishes at 800 ms.
            lAnim.setStartDelay(random.nextInt(DURATION));
            letterAnim.add(lAnim);
        }
        Collections.shuffle(letterAnim);
        letterAnimSet = new AnimatorSet();
        letterAnimSet.playTogether(letterAnim);
    }

    public void startAnim() {
        letterAnimSet.setStartDelay(200);
        letterAnimSet.start();
        chatContainer.start();
    }

    public void stopAnim() {
        if (letterAnimSet != null) {
            letterAnimSet.cancel();
        }
        // Cancel stops the fades part way, so the letters are reset to invisible for the next run.
        for (View view : childViews) {
            view.setAlpha(0);
        }
        chatContainer.stop();
    }

    @Override
    protected void setListener() {
        tv_gotoHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationManager.gotoHome(getActivity());
                // Finishing the host activity after opening home takes the guide out of the back
                // stack.
                getActivity().finish();
            }
        });
    }
}
