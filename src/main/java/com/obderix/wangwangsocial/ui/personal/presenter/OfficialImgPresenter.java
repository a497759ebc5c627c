/*
 * Loads the list of official images and hands it to the view with an extra placeholder item placed
 * first.
 */
package com.obderix.wangwangsocial.ui.personal.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.bean.ListPageEntity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.data.model.OfficialImgModel;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.obderix.wangwangsocial.ui.personal.view.IOfficialImgView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class OfficialImgPresenter extends BasePresenter<IOfficialImgView> {
    public OfficialImgPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
    }


    public void getOfficialImg() {
        PersonalRepository personalRepository=new PersonalRepository();
        // Only page 1 is requested, with a page size of 50, so items beyond the first 50 are never
        // loaded.
        ApiExecutor.execute(personalRepository.getOfficialImg(1, 50), new ProgressObserver<ListPageEntity<OfficialImgModel>>(context, disposables) {
            @Override
            public void onNext(ListPageEntity<OfficialImgModel> officialImgModelListPageEntity) {
                List<OfficialImgModel> officialImgModels = officialImgModelListPageEntity.getList();
                // The placeholder is a new OfficialImgModel with an empty picture URL inserted at
                // index 0. The view therefore receives one more item than the server returned: for
                // example, 12 items become 13, with the real ones shifted to indices 1 to 12.
                OfficialImgModel officialImgModel = new OfficialImgModel();
                officialImgModel.setPicUrl("");
                officialImgModels.add(0, officialImgModel);
                getView().showOfficialImg(officialImgModels);
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
