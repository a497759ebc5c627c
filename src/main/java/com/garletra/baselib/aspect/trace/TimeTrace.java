package com.garletra.baselib.aspect.trace;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Description：计时注解
 */
//运行时保留
@Retention(RetentionPolicy.RUNTIME)
//表示注解能够使用的位置
@Target(ElementType.METHOD)
public @interface TimeTrace {
}
