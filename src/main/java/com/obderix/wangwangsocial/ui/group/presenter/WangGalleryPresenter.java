/*
 * Fetches one page of gallery items and gives the WangGalleryActivity the current page, max page
 * and list together, so it can decide whether to page further. Errors go to the activity's error
 * method.
 */
package com.obderix.wangwangsocial.ui.group.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.data.model.WangGallery;
import com.obderix.wangwangsocial.data.repository.GroupRepository;
import com.obderix.wangwangsocial.ui.group.WangGalleryActivity;

import io.reactivex.disposables.CompositeDisposable;

public class WangGalleryPresenter extends BasePresenter<WangGalleryActivity> {

    private GroupRepository groupRepository;

    public WangGalleryPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
        groupRepository = new GroupRepository();
    }

    /**
     * No paging state is kept here; pageNum and pageSize go to the repository unchanged, and the
     * caller picks the next page from what onNext reports.
     */
    public void getWangGallery(int pageNum, int pageSize) {
        ApiExecutor.execute(groupRepository.getWangGallery(pageNum, pageSize), new ProgressObserver<ListPageEntity<WangGallery>>(context, disposables) {
            @Override
            public void onNext(ListPageEntity<WangGallery> wangGalleryListPageEntity) {
                // The page numbers come from the response and not from pageNum, so the activity
                // sees the page the server actually returned.
                getView().wangGallery(wangGalleryListPageEntity.getCurrentPage(),
                        wangGalleryListPageEntity.getMaxPage(),
                        wangGalleryListPageEntity.getList());
            }


            @Override
            public void onError(int errorCode, String msg) {
                getView().error(errorCode,msg);
            }
        });
    }
}
