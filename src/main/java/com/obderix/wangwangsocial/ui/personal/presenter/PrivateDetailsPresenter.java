/*
 * Backs a privacy-detail screen: it reads one privacy setting by type, pages through a user's
 * groups, and saves the chosen visibility options. Each request runs through ApiExecutor with a
 * ProgressObserver tied to the context and the shared CompositeDisposable. Results reach
 * PrivateDetailsView through readSetting, groupList and saveSettingSuccess. The three failure
 * paths differ: a failed read does nothing, a failed group load shows a fixed toast, and a failed
 * save shows the server message.
 */
package com.obderix.wangwangsocial.ui.personal.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.data.model.GroupInfo;
import com.obderix.wangwangsocial.data.model.PrivacySettingModel;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.obderix.wangwangsocial.data.repository.StoryRepository;
import com.obderix.wangwangsocial.data.request.PagesRequest;
import com.obderix.wangwangsocial.ui.personal.view.PrivateDetailsView;

import io.reactivex.disposables.CompositeDisposable;

public class PrivateDetailsPresenter extends BasePresenter<PrivateDetailsView> {
    private PersonalRepository personalRepository;
    private StoryRepository storyRepository;

    public PrivateDetailsPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
        personalRepository = new PersonalRepository();
        storyRepository = new StoryRepository();
    }

    /**
     * typeId selects which setting is read. The empty onError means a failed read leaves the view
     * exactly as it was.
     */
    public void getPrivateSetting(int typeId){
        ApiExecutor.execute(personalRepository.getPrivacySetting(typeId), new ProgressObserver<PrivacySettingModel>(context,disposables) {
            @Override
            public void onNext(PrivacySettingModel privacySettingModels) {
                    getView().readSetting(privacySettingModels);
            }
            @Override
            public void onError(int errorCode, String msg) {
            }
        });
    }

    /**
     * The caller owns paging through pagesRequest; the view only ever receives the list for one
     * page at a time.
     */
    public void getGroupList(int userId, PagesRequest pagesRequest){
        ApiExecutor.execute(storyRepository.getGroupList(userId, pagesRequest), new ProgressObserver<ListPageEntity<GroupInfo>>(context,disposables) {
            @Override
            public void onNext(ListPageEntity<GroupInfo> groupInfoListPageEntity) {
                // A page past the end is answered with a "no more" toast instead of a list. For
                // example, with maxPage 3, a request for page 4 toasts and leaves the view's list
                // untouched, while page 3 is still delivered because equal pages pass.
                if(groupInfoListPageEntity.getCurrentPage() > groupInfoListPageEntity.getMaxPage()){
                    ToastUtils.showShort("没有更多了");
                }else {
                    getView().groupList(groupInfoListPageEntity.getList());
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort("群组获取失败");
            }
        });
    }

    /**
     * The four flags and groupId are forwarded unchanged to the repository. The raw
     * ProgressObserver ignores the response body, so only success or failure matters here.
     */
    public void savePrivateSetting(int id,boolean isAll,boolean isOnly, boolean isFriend,boolean isGroup,String groupId){
        ApiExecutor.executeNone(personalRepository.savePrivacySetting(id, isAll, isOnly, isFriend, isGroup, groupId), new ProgressObserver(context,disposables) {
            @Override
            public void onNext(Object o) {
                getView().saveSettingSuccess();
            }
            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
