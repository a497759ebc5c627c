/*
 * Runs keyword searches for either groups or people and keeps the paging and keyword state between
 * calls. searchDetail first decides whether the keyword is new and moves the page, then sends one
 * request picked by searchType. Each callback passes the results, the load-more flag and the
 * new-word flag to the view. Calls must come in order, because a load-more builds on the page and
 * keyword left by the call before it.
 */
package com.obderix.wangwangsocial.ui.conversation.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.data.model.SearchGroupModel;
import com.obderix.wangwangsocial.data.model.SearchPersonalModel;
import com.obderix.wangwangsocial.data.repository.GroupRepository;
import com.obderix.wangwangsocial.ui.conversation.view.ISearchGroupPersonalView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class SearchGroupPersonalPresenter extends BasePresenter<ISearchGroupPersonalView> {

    /**
     * The page is moved by each call and by failed load-mores, while the size stays fixed at 20
     * per request.
     */
    private int page = 1, size = 20;
    private String oldKeyWord = "";
    /**
     * Set on every call and read later inside the success callbacks.
     */
    private boolean isNewWord;
    private GroupRepository groupRepository = new GroupRepository();

    public SearchGroupPersonalPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
    }

    public void searchDetail(final int searchType, String keyWord, final boolean isLodMore) {
        // a null keyword repeats the previous search term
        if (keyWord == null) {
            isNewWord = false;
        } else if (oldKeyWord.equals(keyWord)) {
            isNewWord = false;
        } else {
            isNewWord = true;
            oldKeyWord = keyWord;
        }
        // Load-more advances the page before the request. A failed request steps the page back,
        // so the next load-more asks for it again.
        if (isLodMore) {
            // For example, a first search sends page 1 and a load-more sends page 2. If the next
            // load-more fails, the page goes to 3 and back to 2, so the retry sends 3 again.
            page++;
        } else {
            page = 1;
        }
        // searchType 1 searches groups and 2 searches people; any other value sends no request.
        if (searchType == 1) {
            // The request uses oldKeyWord rather than the argument, so a null keyword still
            // searches the last stored term.
            ApiExecutor.executeList(groupRepository.getSearchGroup(oldKeyWord, page, size),
                    new BaseObserver<List<SearchGroupModel>>(context, disposables) {
                @Override
                public void onNext(List<SearchGroupModel> searchGroupModels) {
                    getView().searchGroupSuccess(searchGroupModels, isLodMore, isNewWord);
                }

                // A failure is handed to the view, which opens load-more again.
                @Override
                public void onError(int errorCode, String msg) {
                    if (isLodMore) page--;
                    getView().searchFail(isLodMore, msg);
                }
            });
        } else if (searchType == 2) {
            ApiExecutor.executeList(groupRepository.getSearchPersonal(oldKeyWord, page, size),
                    new BaseObserver<List<SearchPersonalModel>>(context, disposables) {
                @Override
                public void onNext(List<SearchPersonalModel> searchPersonalModels) {
                    getView().searchPersonalSuccess(searchPersonalModels, isLodMore, isNewWord);
                }

                @Override
                public void onError(int errorCode, String msg) {
                    if (isLodMore) page--;
                    getView().searchFail(isLodMore, msg);
                }
            });
        }
    }


}
