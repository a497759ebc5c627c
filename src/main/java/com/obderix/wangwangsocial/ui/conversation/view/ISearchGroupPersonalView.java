package com.obderix.wangwangsocial.ui.conversation.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.SearchGroupModel;
import com.obderix.wangwangsocial.data.model.SearchPersonalModel;

import java.util.List;

public interface ISearchGroupPersonalView extends MvpView{
    /**
     * With isNewWord, the view can tell a fresh keyword from a repeated one when merging results.
     */
    void searchGroupSuccess(List<SearchGroupModel> list, boolean isLoadMore, boolean isNewWord);

    /**
     * Same flags as searchGroupSuccess, but for people results.
     */
    void searchPersonalSuccess(List<SearchPersonalModel> list, boolean isLoadMore, boolean isNewWord);

    /**
     * Either search failed; isLoadMore tells a failed next page from a failed first page.
     */
    void searchFail(boolean isLoadMore, String msg);
}
