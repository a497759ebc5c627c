package com.selbedex.base.mvp;

/**
 * description：View基类
 */
public interface BaseView {
}
