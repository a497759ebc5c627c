/*
 * Sends two requests through the repositories and reports each result to the attached
 * StoryHomeView. pay builds a diamond order from the price and the story ids the view holds, then
 * tells the view when the order succeeds. getGroupList fetches the first page of the user's groups
 * and turns it into a yes or no for sending a topic. Errors from both calls are shown as toasts,
 * and the view is not told.
 */
package com.obderix.wangwangsocial.ui.story.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.data.model.Group;
import com.obderix.wangwangsocial.data.repository.GroupRepository;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.obderix.wangwangsocial.data.request.GroupListRequestBean;
import com.obderix.wangwangsocial.ui.story.view.StoryHomeView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The story home: pays for the checked stories with diamonds, and tells whether the user is in a group (only
 * then may a topic be sent).
 */
public class StoryHomePresenter extends BasePresenter<StoryHomeView> {

    private final PersonalRepository personalRepository = new PersonalRepository();
    private final GroupRepository groupRepository = new GroupRepository();

    public StoryHomePresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
    }

    /**
     * The ids are read from the view at call time, so the view must be attached and its checked
     * set filled before pay is called. The tags "talk" and "amount" are passed to the order as
     * they stand.
     */
    public void pay(long price) {
        ApiExecutor.executeNone(personalRepository.createDiamondOrder(price, "talk", getView().getIds(), "amount"),
                new ProgressObserver(context, disposables) {
                    @Override
                    public void onNext(Object o) {
                        getView().amountPaySuccess();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        ToastUtils.showCToast(msg);
                    }
                });
    }

    public void getGroupList(int userId) {
        // Only page 1 with 10 rows is fetched, because a single group is enough to answer the
        // question.
        ApiExecutor.execute(groupRepository.getGroupList(userId, new GroupListRequestBean(1, 10)),
                new BaseObserver<ListPageEntity<Group>>(context, disposables) {
                    @Override
                    public void onNext(ListPageEntity<Group> page) {
                        // A null page, a null list and an empty list all count as no group, so the
                        // view gets false. A page holding one group gives true.
                        getView().showCanSendTopic(page != null && page.getList() != null && !page.getList().isEmpty());
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
