/*
 * MvpView contract that receives a paged MatchingMem list with count and from values, an
 * invitation-sent notice, or an error.
 */
package com.obderix.wangwangsocial.ui.group.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.MatchingMem;

import java.util.List;

public interface GroupMemberMatchingView extends MvpView {
    void getMatchingMem(int count, int from, List<MatchingMem> matchingMems);
    void error(int code, String message);
    void invitationSent();
}
