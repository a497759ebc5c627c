/*
 * Stand-in for the renamed Fragmentation library: a support-library fragment that starts other
 * fragments on top of itself in its container (the one below is hidden and comes back on pop),
 * pops, passes results back to the fragment that asked for them, and reports when it is visible.
 */
package me.selbedex.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

import me.selbedex.fragmentation.anim.FragmentAnimator;

public class SupportFragment extends Fragment {

    /** Launch modes of {@link #start(SupportFragment, int)}. */
    public static final int STANDARD = 0;
    public static final int SINGLETOP = 1;
    public static final int SINGLETASK = 2;

    /** Result codes of {@link #setFragmentResult(int, Bundle)}. */
    public static final int RESULT_CANCELED = 0;
    public static final int RESULT_OK = -1;

    protected FragmentActivity _mActivity;

    private FragmentAnimator fragmentAnimator;
    private boolean supportVisible;
    private int resultCode = RESULT_CANCELED;
    private Bundle resultData;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = getActivity();
    }

    /** Shows the fragment on top of the stack this fragment is in. */
    public void start(SupportFragment toFragment) {
        start(toFragment, STANDARD);
    }

    /**
     * SINGLETOP: nothing happens if the top fragment is of the same class. SINGLETASK: if one of
     * that class is in the stack, everything above it is popped instead of adding a new one.
     */
    public void start(SupportFragment toFragment, int launchMode) {
        FragmentManager fm = getFragmentManager();
        if (fm == null) {
            return;
        }
        String tag = toFragment.getClass().getName();
        // The existing fragment gets no onNewBundle call here, for SINGLETOP or SINGLETASK.
        // Fragmentation hands it the new fragment's arguments.
        if (launchMode == SINGLETOP) {
            SupportFragment top = topOf(fm);
            if (top != null && top.getClass() == toFragment.getClass()) {
                return;
            }
        } else if (launchMode == SINGLETASK && fm.findFragmentByTag(tag) != null) {
            fm.popBackStack(tag, 0);
            return;
        }
        push(fm, getId(), topOf(fm), toFragment);
    }

    /** Pops this fragment and starts the given one in its place. */
    public void startWithPop(SupportFragment toFragment) {
        FragmentManager fm = getFragmentManager();
        if (fm == null) {
            return;
        }
        SupportFragment below = null;
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.indexOf(this) - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof SupportFragment) {
                below = (SupportFragment) fragments.get(i);
                break;
            }
        }
        fm.popBackStack();
        push(fm, getId(), below, toFragment);
    }

    /**
     * Starts the fragment; when it is popped, {@link #onFragmentResult} of this fragment receives
     * the request code and what it passed to {@link #setFragmentResult}.
     */
    public void startForResult(SupportFragment toFragment, int requestCode) {
        toFragment.setTargetFragment(this, requestCode);
        start(toFragment);
    }

    /** Leaves this fragment: the one below shows again; on the last one the activity finishes. */
    public void pop() {
        FragmentManager fm = getFragmentManager();
        if (fm == null) {
            return;
        }
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStack();
        } else if (_mActivity != null) {
            ActivityCompat.finishAfterTransition(_mActivity);
        }
    }

    /** Pops every fragment above the last one of the given class (and that one too if asked). */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        FragmentManager fm = getFragmentManager();
        if (fm == null) {
            return;
        }
        fm.popBackStack(targetFragmentClass.getName(),
                includeTargetFragment ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
    }

    /** The result handed to the fragment that started this one for a result, when this one is popped. */
    public void setFragmentResult(int resultCode, Bundle bundle) {
        this.resultCode = resultCode;
        this.resultData = bundle;
    }

    protected void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    /** Return true when the back press is handled here; else the activity pops this fragment. */
    public boolean onBackPressedSupport() {
        return false;
    }

    /** Called each time this fragment becomes the one the user sees. */
    public void onSupportVisible() {
    }

    protected FragmentAnimator onCreateFragmentAnimator() {
        if (_mActivity instanceof SupportActivity) {
            return ((SupportActivity) _mActivity).getFragmentAnimator();
        }
        return new FragmentAnimator();
    }

    public void hideSoftInput() {
        if (_mActivity == null) {
            return;
        }
        View view = _mActivity.getCurrentFocus();
        if (view == null) {
            view = getView();
        }
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (fragmentAnimator == null) {
            fragmentAnimator = onCreateFragmentAnimator();
        }
        if (fragmentAnimator != null) {
            if (transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN) {
                return enter ? fragmentAnimator.enter() : fragmentAnimator.exit();
            } else if (transit == FragmentTransaction.TRANSIT_FRAGMENT_CLOSE) {
                return enter ? fragmentAnimator.popEnter() : fragmentAnimator.popExit();
            }
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    /**
     * Visibility here follows only resume, pause and hide. Fragmentation also follows
     * setUserVisibleHint and the parent fragment's visibility.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchSupportVisible(!hidden);
        }
    }

    @Override
    public void onDestroy() {
        // Removed (popped), not just destroyed with the activity: hand the result back.
        if (isRemoving()) {
            Fragment target = getTargetFragment();
            if (target instanceof SupportFragment && target.isAdded()) {
                ((SupportFragment) target).onFragmentResult(getTargetRequestCode(), resultCode, resultData);
            }
        }
        super.onDestroy();
    }

    private void dispatchSupportVisible(boolean visible) {
        if (supportVisible == visible) {
            return;
        }
        supportVisible = visible;
        // Becoming invisible calls nothing in this stub, whereas Fragmentation calls
        // onSupportInvisible.
        if (visible) {
            onSupportVisible();
        }
    }

    static void push(FragmentManager fm, int containerId, SupportFragment below, SupportFragment toFragment) {
        String tag = toFragment.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        if (below != null) {
            ft.hide(below);
        }
        ft.add(containerId, toFragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /** The last added fragment of this library in the manager. */
    static SupportFragment topOf(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof SupportFragment && !fragment.isRemoving()) {
                return (SupportFragment) fragment;
            }
        }
        return null;
    }
}
