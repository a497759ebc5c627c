/*
 * Declares no methods beyond those inherited from MvpView.
 */
package com.obderix.wangwangsocial.ui.group.view;

import com.obderix.base.mvp.MvpView;

public interface GroupAccusationView extends MvpView {
}
