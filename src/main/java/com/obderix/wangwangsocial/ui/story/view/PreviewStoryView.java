/*
 * Marker contract for a preview screen; adds nothing to MvpView.
 */
package com.obderix.wangwangsocial.ui.story.view;

import com.obderix.base.mvp.MvpView;

public interface PreviewStoryView extends MvpView{
}
