package com.obderix.wangwangsocial.common;

import com.google.gson.Gson;
import com.obderix.wangwangsocial.AppContext;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the v1.5 repositories: one Retrofit for the v1.5 server (system property
 * {@code wangwang.v15.url}, else the server the app names), sending the signed-in user's token.
 */
public class BaseDataRepository {

    /**
     * Retrofit needs the base URL to end with '/', including when it comes from the system
     * property.
     */
    public static final String BASE_URL = System.getProperty("wangwang.v15.url", "http://203.0.113.10:8080/");

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * All repositories share one Retrofit and OkHttp client, built lazily under the class lock.
     */
    private static Retrofit sharedRetrofit;

    protected Retrofit retrofit;

    public BaseDataRepository() {
        retrofit = retrofit();
    }

    private static synchronized Retrofit retrofit() {
        if (sharedRetrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request.Builder builder = chain.request().newBuilder();
                            // This guards against a request made before AppContext.onCreate, where
                            // SPManager would have no application.
                            String token = AppContext.getInstance() == null ? null
                                    : SPManager.newInstance().getLoginSp().user_token();
                            // A signed-out user has an empty token, and then no token header is
                            // sent at all.
                            if (token != null && !token.isEmpty()) {
                                builder.header("token", token);
                            }
                            return chain.proceed(builder.build());
                        }
                    })
                    .build();
            sharedRetrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return sharedRetrofit;
    }

    /** The client version the v1.5 endpoints are asked with. */
    protected static final String VERSION = "1.5";
    protected static final int VERSION_CODE = 156;

    /** A random one-time string for a signed request. */
    protected static String nonce() {
        // This gives 32 hex characters: a UUID without its four dashes.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * The MD5 (hex) of the fields joined as {@code name=value&...} in the order given; the server signs the
     * same way to check an order was not altered.
     */
    protected static String signature(Object... namesAndValues) {
        StringBuilder sb = new StringBuilder();
        // Names and values alternate, so signature("a", 1, "b", "x") hashes "a=1&b=x". A trailing
        // name without a value is dropped.
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(namesAndValues[i]).append('=').append(namesAndValues[i + 1]);
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Each byte becomes two lowercase hex digits, so the result is always 32
                // characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The bean as a JSON body.
     */
    protected RequestBody createBody(Object bean) {
        // A new Gson with default settings is made on each call, and it leaves null fields out of
        // the body.
        return RequestBody.create(JSON, new Gson().toJson(bean));
    }
}
