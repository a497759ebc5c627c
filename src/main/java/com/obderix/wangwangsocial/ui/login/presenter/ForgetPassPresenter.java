/*
 * Runs the image-captcha step of password recovery. It loads an animated captcha for a mobile
 * number into an ImageView and checks the typed code with the server, using type "2" in both. A
 * correct code sends the view on with a UserInformation holding only the mobile. A wrong code
 * shows the server message and loads a fresh captcha into the same ImageView.
 */
package com.obderix.wangwangsocial.ui.login.presenter;

import android.content.Context;
import android.widget.ImageView;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.image.ImageLoader;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.data.model.UserInformation;
import com.obderix.wangwangsocial.data.repository.LoginRepository;
import com.obderix.wangwangsocial.ui.login.view.IForgetPassView;
import com.socks.library.KLog;

import io.reactivex.disposables.CompositeDisposable;

public class ForgetPassPresenter extends BasePresenter<IForgetPassView> {

    public ForgetPassPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
    }

    private LoginRepository loginRepository = new LoginRepository();

    public void getGifCode(ImageView imageView, String number) {
        // The base address comes from the system property "wangwang.v15.url", with a built-in
        // fallback. The number is appended without URL encoding.
        String url = System.getProperty("wangwang.v15.url", "http://app.example:8081/") + "getGifCode?mobile="+number+"&type="+"2";
        ImageLoader.getInstance().loadGifImage(context, imageView, url);
    }
    public void checkGifCode(final ImageView imageView, final String number, String gifCode){
        // The type "2" here matches the one in the captcha URL built by getGifCode.
        ApiExecutor.executeNone(loginRepository.checkGifCode(number, "2",
                gifCode), new ProgressObserver(context, disposables) {
            @Override
            public void onNext(Object o) {
                KLog.e("-------------GIF check success-------------");
                UserInformation userInformation = new UserInformation();
                userInformation.setMobile(number);
                // Only the mobile is set, so the next screen receives no other user fields.
                getView().jumpActivity(userInformation);
            }

            @Override
            public void onError(int errorCode, String msg) {
                KLog.e("-----------check GIF ----"+errorCode+"----"+msg);
                ToastUtils.showShort(msg);
                // A failed check reloads the captcha, so the user always answers a new image after
                // an error.
                getGifCode(imageView,number);
            }
        });

    }
}
