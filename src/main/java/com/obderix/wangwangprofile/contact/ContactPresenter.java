/*
 * Reads the device contacts and sends all their numbers to the server in one comparison request.
 * It then copies each local contact name onto the matching returned users before passing the list
 * to the view. The contacts read during subscription are kept in a field so that the result
 * handler can match names after the request. ApiHelper.execute is also given one callback that
 * shows a loading message and another that hides it.
 */
package com.obderix.wangwangprofile.contact;

import android.content.Context;
import android.support.annotation.NonNull;

import com.garletra.baselib.mvp.BaseMVPPresenter;
import com.obderix.wangwangprofile.util.ContactUtil;
import com.obderix.wangwangsocial.modelservice.api.UserInfoApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.ComparisonUserItemDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.ComparisonUserListDTO;
import com.obderix.wangwangsocial.modelservice.helper.ApiHelper;
import com.obderix.wangwangsocial.modelservice.helper.ErrorHandleObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class ContactPresenter extends BaseMVPPresenter<ContactContract.View> implements ContactContract.Presenter {

    public ContactPresenter(@NonNull ContactContract.View view) {
        super(view);
    }

    /**
     * Written inside the subscription and read back in onNext; it holds the list from the latest
     * call.
     */
    List<ContactUtil.ContactBean> contacts;

    @Override
    public void comparisonUserPhone(Context context) {
        Observable<BaseDTO<ComparisonUserListDTO>> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                contacts = ContactUtil.getContacts(context);
                final StringBuilder phonesStr = new StringBuilder();
                for (ContactUtil.ContactBean contact : contacts) {

                    // Spaces are stripped here and again when matching the reply, so both sides
                    // compare numbers in the same form.
                    final String phone = contact.getPhone().replace(" ", "");

                    // Builds a comma-separated string: numbers a, b and c become "a,b,c", with no
                    // leading comma.
                    if (phonesStr.length() == 0) {
                        phonesStr.append(phone);
                    } else {
                        phonesStr.append(",").append(phone);
                    }
                }
                emitter.onNext(phonesStr.toString());
                emitter.onComplete();
            }
        }).concatMap(new Function<String, ObservableSource<BaseDTO<ComparisonUserListDTO>>>() {
            @Override
            public ObservableSource<BaseDTO<ComparisonUserListDTO>> apply(String phoneStr) throws Exception {
                return UserInfoApi.comparisonUserPhone(phoneStr);
            }
        });

        ApiHelper.execute(mView, observable, new ErrorHandleObserver<ComparisonUserListDTO>() {
            @Override
            public void onNext(ComparisonUserListDTO comparisonUserListDTO) {
                // A null body is handled as an empty result, not as an error.
                if (comparisonUserListDTO != null) {
                    for (ContactUtil.ContactBean contact : contacts) {
                        String phone = contact.getPhone();
                        String name = contact.getName();

                        phone = phone.replace(" ", "");

                        // Every returned item with the same phone gets this contact's name; if two
                        // contacts share a number, the one later in the list wins.
                        for (ComparisonUserItemDTO item : comparisonUserListDTO.getList()) {
                            if (item.getPhone().equals(phone)) {
                                item.setName(name);
                            }
                        }
                    }
                    // The view may already be detached when the reply arrives, which is why mView
                    // is checked for null.
                    if (mView != null) {
                        mView.comparisonSuccess(comparisonUserListDTO);
                    }
                } else {
                    if (mView != null) {
                        mView.contactEmpty();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, disposable -> {
            if (mView != null) {
                mView.showLoading("搜索中");
            }
        }, () -> {
            if (mView != null) {
                mView.hideLoading();
            }
        });

    }

}
