/*
 * Supplies the Retrofit instance that RetrofitUtil.add stores, called once for each new key.
 */
package com.garletra.baselib.http.retrofit;

import retrofit2.Retrofit;

public interface IRetrofitFactory
{
     Retrofit provideRetrofit();
}
