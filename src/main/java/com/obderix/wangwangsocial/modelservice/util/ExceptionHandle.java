/*
 * Turns a request failure into user-facing text by testing its type in order.
 */
package com.obderix.wangwangsocial.modelservice.util;

import com.google.gson.JsonParseException;
import com.obderix.wangwangsocial.modelservice.exception.ApiException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 把请求的异常转成给用户看的文字
 */
public final class ExceptionHandle {

    public static String getMessage(Throwable e) {
        // First, since ApiException is an IOException and would otherwise get the generic network
        // text, not the server's message.
        if (e instanceof ApiException) {
            return e.getMessage();
        } else if (e instanceof HttpException) {
            return "服务器错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof SocketTimeoutException) {
            return "网络连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败";
        } else if (e instanceof JsonParseException) {
            return "数据解析错误";
        } else if (e instanceof IOException) {
            // Must stay after the network checks, which also match IOException.
            return "网络错误";
        }
        // Also reached for null.
        return "未知错误";
    }
}
