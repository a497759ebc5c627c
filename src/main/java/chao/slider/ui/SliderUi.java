/*
 * Abstract UI contract that supplies its Activity and takes a Slider at four hooks, around
 * entering and exiting.
 */
package chao.slider.ui;

import android.app.Activity;

import chao.slider.Slider;

public abstract class SliderUi {

    public abstract Activity getUiActivity();

    public abstract void slideEnterBefore(Slider slider);

    public abstract void slideEnter(Slider slider);

    public abstract void slideExit(Slider slider);

    public abstract void slideExitAfter(Slider slider);
}
