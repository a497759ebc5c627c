/*
 * Lazily created singleton that registers a ModelRetrofitFactory with RetrofitUtil under the name
 * ModelService and builds API service proxies from the resulting Retrofit.
 */
package com.obderix.wangwangsocial.modelservice.helper;

import com.garletra.baselib.http.retrofit.RetrofitUtil;
import com.obderix.wangwangsocial.modelservice.retrofit.ModelRetrofitFactory;

import retrofit2.Retrofit;

public class ModelHelper {

    private Retrofit mRetrofit;

    private ModelHelper() {
        if (mRetrofit == null) {
            mRetrofit = RetrofitUtil.getInstance().add("ModelService", new ModelRetrofitFactory());
        }
    }

    /**
     * 单例模式
     */
    public static ModelHelper getInstance() {
        return SingletonHolder.instance;
    }

    public  <T> T getService(Class<T> service) {
        return mRetrofit.create(service);
    }

    private static class SingletonHolder {
        /**
         * The holder class is loaded on the first getInstance call, so the JVM creates the
         * instance once, thread-safely, without locking.
         */
        private static ModelHelper instance = new ModelHelper();
    }
}
