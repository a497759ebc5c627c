/*
 * MvpView contract whose attend and quit callbacks carry a target View, plus a Group card result
 * and two error paths, error and onAttendError, so attend failures are handled apart.
 */
package com.obderix.wangwangsocial.ui.group.view;

import android.view.View;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.Group;

public interface GroupCardView extends MvpView {
    void attendGroup(View target);
    void quiteGroup(View target, int groupId);
    void getGroupCardInfo(Group group);
    void error(int code, String message);
    void onAttendError(int code, String message);

}
