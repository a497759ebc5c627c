/*
 * Contract for a topic detail screen. It supplies the topic id and Activity, and receives topic
 * info and a group list. It is also told about deletion, likes by position, share results, like
 * errors, payment success, and a diamond amount.
 */
package com.obderix.wangwangsocial.ui.story.view;

import android.app.Activity;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.ByGroupModel;
import com.obderix.wangwangsocial.data.model.TopicInfoModel;

import java.util.List;

public interface InsideTopicDetalisView extends MvpView {
    int getId();
    Activity getActivity();
    void showContent(TopicInfoModel data);
    void showError(int statusCode, String message);

    void showByGroupList(List<ByGroupModel> byGroupList);

    void deleteSuccess();

    void clickFabulous(int position);

    void shareComplete(boolean success);

    void likeError();

    void amountPaySuccess();

    void showDiamond(double diamondB);
}
