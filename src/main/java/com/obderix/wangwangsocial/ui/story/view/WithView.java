/*
 * Contract for a screen that receives a list of nearby users.
 */
package com.obderix.wangwangsocial.ui.story.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.NearUser;

import java.util.List;

public interface WithView extends MvpView {
    void showUsers(List<NearUser> nearUsers);
}
