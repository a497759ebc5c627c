/*
 * Lets an object convert itself into a T through transform().
 */
package com.selbedex.base.interfaces;

/**
 * @description: 实体转换器
 */
public interface Mapper<T> {
    T transform();
}
