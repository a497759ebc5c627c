/*
 * Stand-in for the renamed Fragmentation library: the animations of a fragment transaction
 * (enter/exit when a fragment is started, popEnter/popExit when it is popped). This base plays none.
 */
package me.selbedex.fragmentation.anim;

import android.view.animation.Animation;

/**
 * Fragmentation's animator holds anim resource ids instead of Animation objects.
 */
public class FragmentAnimator {

    /** Animation of the fragment being started; null = none. */
    public Animation enter() {
        return null;
    }

    /** Animation of the fragment covered by a started one. */
    public Animation exit() {
        return null;
    }

    /** Animation of the fragment shown again by a pop. */
    public Animation popEnter() {
        return null;
    }

    /** Animation of the fragment being popped. */
    public Animation popExit() {
        return null;
    }
}
