/*
 * Keeps one shared helper that registers a TuLingRetrofitFactory with RetrofitUtil under the key
 * "TuLingService", and hands out Retrofit service proxies built from that configuration.
 */
package com.obderix.wangwangsocial.speechservice.tulingservice.helper;

import com.garletra.baselib.http.retrofit.RetrofitUtil;
import com.obderix.wangwangsocial.speechservice.tulingservice.retrofit.TuLingRetrofitFactory;

import retrofit2.Retrofit;

public class TuLingHelper {

    private Retrofit mRetrofit;

    private static class SingletonHolder {
        /**
         * The holder class is loaded only on the first getInstance call, so JVM class
         * initialization creates exactly one helper, without explicit locking.
         */
        private static TuLingHelper instance = new TuLingHelper();
    }

    public static TuLingHelper getInstance() {
        return SingletonHolder.instance;
    }

    private TuLingHelper() {
        if (mRetrofit == null) {
            mRetrofit = RetrofitUtil.getInstance().add("TuLingService", new TuLingRetrofitFactory());
        }
    }

    public <T> T getService(Class<T> serviceClass) {
        return mRetrofit.create(serviceClass);
    }
}
