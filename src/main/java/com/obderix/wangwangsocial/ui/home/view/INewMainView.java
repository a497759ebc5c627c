/*
 * Callbacks for the main screen: show an app update prompt, mandatory or not, and an
 * advertisement.
 */
package com.obderix.wangwangsocial.ui.home.view;

import com.obderix.base.mvp.MvpView;
import com.vector.update_app.UpdateAppBean;

public interface INewMainView extends MvpView {
    void update(UpdateAppBean updateAppBean, boolean isConstraint);
    void showAdvertisement(String url);
}
