/*
 * Registry of Retrofit instances keyed by string: add builds one from a factory under a new key,
 * and get returns it. The holder class creates the single instance on the first getInstance call.
 */
package com.garletra.baselib.http.retrofit;

import java.util.HashMap;

import retrofit2.Retrofit;

public class RetrofitUtil {

    private HashMap<String, Retrofit> mRetrofits = new HashMap<>();
    //静态内部类实现安全的单例模式
    private static class SingletonHolder{
        private static RetrofitUtil instance = new RetrofitUtil();
    }

    //单例
    private RetrofitUtil() {
    }
    //获取实例
    public static RetrofitUtil getInstance(){
        return SingletonHolder.instance;
    }

    /**
     * 添加Retrofit对象
     * @param key       关键字
     * @param factory   生产工场
     */
    public Retrofit add(String key, IRetrofitFactory factory) {
        // A duplicate key throws before the factory is called, so an existing entry is never
        // replaced.
        if (mRetrofits.containsKey(key)){
            throw new IllegalArgumentException(key + " 已经存在");
        }
        mRetrofits.put(key,factory.provideRetrofit());
        return mRetrofits.get(key);
    }

    /**
     * 获取 Retrofit对象
     * @param key       关键字
     */
    public Retrofit get(String key){
        // A key stored with a null Retrofit counts as missing here, so get never returns null.
        if(!mRetrofits.containsKey(key)||mRetrofits.get(key) == null){
            throw new IllegalArgumentException(key+" 不存在");
        }
        return mRetrofits.get(key);
    }
}
