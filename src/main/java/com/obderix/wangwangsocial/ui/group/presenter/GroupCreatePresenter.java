/*
 * Fetches a default cover for a new group: it requests the wang gallery with arguments 1 and 1 and
 * passes the first entry's picture URL to the view. An empty list yields a null cover, and request
 * errors go to the view's error.
 */
package com.obderix.wangwangsocial.ui.group.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.mvp.BasePresenter;
import com.selbedex.utils.EmptyUtils;
import com.obderix.wangwangsocial.data.model.WangGallery;
import com.obderix.wangwangsocial.data.repository.GroupRepository;
import com.obderix.wangwangsocial.ui.group.view.GroupCreateView;

import io.reactivex.disposables.CompositeDisposable;

public class GroupCreatePresenter extends BasePresenter<GroupCreateView> {
  private GroupRepository repository;

  public GroupCreatePresenter(Context context, CompositeDisposable disposable) {
    super(context, disposable);
    repository = new GroupRepository();
  }

  public void getDefaultCover() {
    ApiExecutor.execute(repository.getWangGallery(1, 1), new ProgressObserver<ListPageEntity<WangGallery>>(context, disposables) {
      @Override public void onNext(ListPageEntity<WangGallery> wangGalleryListPageEntity) {
        // Only the first item is read, so a list with several entries still produces a single
        // cover URL. get(0) is reached only after this emptiness check passes.
        if (EmptyUtils.isNotEmpty(wangGalleryListPageEntity.getList())){
          WangGallery gallery = wangGalleryListPageEntity.getList().get(0);
          getView().getDefaultCover(gallery.getPicUrl());
        } else {
          getView().getDefaultCover(null);
        }
      }

      @Override public void onError(int errorCode, String msg) {
        getView().error(errorCode, msg);
      }
    });
  }
}
