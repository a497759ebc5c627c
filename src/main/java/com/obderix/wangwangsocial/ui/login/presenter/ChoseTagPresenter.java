/*
 * Loads system tags for the tag picker and saves the user's choices. getSysTags sends the page
 * index and size as a request body and passes the returned list to the view, first calling
 * noMoreTag when fewer than 25 items came back. addTags joins the chosen names with commas,
 * uploads them, and on success moves on and stores the same string in the login preferences.
 */
package com.obderix.wangwangsocial.ui.login.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.model.TagModel;
import com.obderix.wangwangsocial.data.repository.LoginRepository;
import com.obderix.wangwangsocial.data.request.GetTagBean;
import com.obderix.wangwangsocial.ui.login.view.IChoseTagView;
import com.obderix.wangwangsocial.util.RequestBodyUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class ChoseTagPresenter extends BasePresenter<IChoseTagView> {
    private LoginRepository loginRepository = new LoginRepository();
    public ChoseTagPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
    }

    /**
     * Both arguments are strings and are wrapped unchanged in GetTagBean.
     */
    public void getSysTags(String current,String size){
        ApiExecutor.execute(loginRepository.getSysTags(RequestBodyUtil.getInstance().toBody(
                new GetTagBean(current,size))),
                new ProgressObserver<ListPageEntity<TagModel>>(context, disposables) {
            @Override
            public void onNext(ListPageEntity<TagModel> tagModelListPageEntity) {
                List<TagModel> tagModels = tagModelListPageEntity.getList();
                // The check uses a fixed 25, not the size argument. For example, 12 returned items
                // call noMoreTag and then showTags with those 12.
                if (tagModels.size()<25){
                  getView().noMoreTag();
                }
                // showTags runs on every success, including after noMoreTag.
                getView().showTags(tagModels);

            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
    public void addTags(List<String> choseTagContent){
        // Declared final so the observer can store the same joined string on success.
        final StringBuilder tagsBuilder = new StringBuilder();
        // A comma is added after every item except the last: ["a","b"] gives "a,b", and an empty
        // list gives "".
        for (int i=0;i<choseTagContent.size();i++){
            tagsBuilder.append(choseTagContent.get(i));
            if (i!=choseTagContent.size()-1){
                tagsBuilder.append(",");
            }
        }
        ApiExecutor.executeNone(loginRepository.addUserTag(tagsBuilder.toString()),
                new ProgressObserver(context, disposables) {
            @Override
            public void onNext(Object o) {
                // Both calls run in the same onNext, so the preference is written right after
                // navigation is requested.
                getView().jumpActivity();
                SPManager.newInstance().getLoginSp().user_tags(tagsBuilder.toString());
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });

    }
}
