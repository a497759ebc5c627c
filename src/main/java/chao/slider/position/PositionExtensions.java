/*
 * Contract that gives enter and exit target positions for a container of a given size, plus
 * activity sliding animations.
 */
package chao.slider.position;

import android.view.View;

public interface PositionExtensions {
    /**
     * 进入的目标位置
     */
    int[] getEnterTarget(View container, int width, int height);

    /**
     * 退出的目标位置
     */
    int[] getExitTarget(View container, int width, int height);


    /**
     * 进入动画
     */
    int[] getActivitySlidingAmins();
}
