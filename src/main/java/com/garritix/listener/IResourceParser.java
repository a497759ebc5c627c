package com.garritix.listener;

/**
 * 皮肤包解析接口
 *
 */
public interface IResourceParser {
}
