package com.obderix.wangwangsocial.mediaselector.controller;

import android.database.Cursor;

/**
 *  controller的监听器
 */
public interface IControllerListener {

    /**数据加载完毕*/
    void onLoadFinished(Cursor data);

    /**加载器重置*/
    void onLoaderReset();
}
