/*
 * Loads three paged recommendation lists for the home screen (topics, groups and users) and hands
 * each result page to the attached HomeFragment. Each public method asks PersonalRepository for a
 * request built from the given UserIdBean and runs it with ApiExecutor.execute. It subscribes a
 * BaseObserver created with the presenter's context and the CompositeDisposable passed to the
 * constructor. A successful page is unpacked into its current page, max page and item list for the
 * matching view callback, and any failure goes to the view's shared error method. The three
 * methods share no state besides the repository, so they may be called in any order or together.
 */
package com.obderix.wangwangsocial.ui.home.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.data.model.GroupInfo;
import com.obderix.wangwangsocial.data.model.LoginUserBean;
import com.obderix.wangwangsocial.data.model.TopicModel;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.obderix.wangwangsocial.data.request.UserIdBean;
import com.obderix.wangwangsocial.ui.home.HomeFragment;

import io.reactivex.disposables.CompositeDisposable;

public class HomePresenter extends BasePresenter<HomeFragment> {

    /**
     * Created once in the constructor and reused by all three requests.
     */
    private PersonalRepository personalRepository;

    public HomePresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
        personalRepository = new PersonalRepository();
    }

    /**
     * Same flow as the group and user methods; only the repository call and the view callback
     * differ.
     */
    public void getHomeTopicRecommend(UserIdBean userIdBean) {
        ApiExecutor.execute(personalRepository.getHomeTopicRecommend(userIdBean), new BaseObserver<ListPageEntity<TopicModel>>(context, disposables) {
            @Override
            public void onNext(ListPageEntity<TopicModel> topicModelListPageEntity) {
                getView().topicRecommend(topicModelListPageEntity.getCurrentPage(), topicModelListPageEntity.getMaxPage(), topicModelListPageEntity.getList());
            }

            @Override
            public void onError(int errorCode, String msg) {
                getView().error(errorCode, msg);
            }
        });
    }

    public void getHomeGroupRecommend(UserIdBean userIdBean) {
        ApiExecutor.execute(personalRepository.getHomeGroupRecommend(userIdBean), new BaseObserver<ListPageEntity<GroupInfo>>(context, disposables) {
            @Override
            public void onNext(ListPageEntity<GroupInfo> groupModelListPageEntity) {
                getView().groupRecommend(groupModelListPageEntity.getCurrentPage(), groupModelListPageEntity.getMaxPage(), groupModelListPageEntity.getList());

            }

            @Override
            public void onError(int errorCode, String msg) {
                getView().error(errorCode, msg);
            }
        });
    }


    public void getHomeUserRecommend(UserIdBean userIdBean) {
        ApiExecutor.execute(personalRepository.getHomeUserRecommend(userIdBean), new BaseObserver<ListPageEntity<LoginUserBean>>(context, disposables) {
            @Override
            public void onNext(ListPageEntity<LoginUserBean> loginUserBeanListPageEntity) {
                getView().userRecommend(loginUserBeanListPageEntity.getCurrentPage(), loginUserBeanListPageEntity.getMaxPage(), loginUserBeanListPageEntity.getList());
            }

            @Override
            public void onError(int errorCode, String msg) {
                getView().error(errorCode, msg);
            }
        });
    }

}
