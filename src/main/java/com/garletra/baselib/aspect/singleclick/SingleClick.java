/*
 * Runtime method annotation carrying an interval that defaults to 1000 and a required id that must
 * be a resource id.
 */
package com.garletra.baselib.aspect.singleclick;

import android.support.annotation.IdRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 单击间隔注解
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
    long interval() default 1000;

    @IdRes
    int id();
}
