/*
 * Binds an IPhoneAddressView to BasePresenter, forwarding only the context and shared disposables,
 * with no requests or state of its own.
 */
package com.obderix.wangwangsocial.ui.group.presenter;

import android.content.Context;

import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.ui.group.view.IPhoneAddressView;

import io.reactivex.disposables.CompositeDisposable;

public class PhoneAddressPresenter extends BasePresenter<IPhoneAddressView> {

    public PhoneAddressPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
    }
}
