package com.garritix.listener;

/**
 * 皮肤包加载监听器
 * 
 *
 */
public interface ILoaderListener {
	/**
	 * 加载开始
	 */
	void onStart();

	/**
	 * 加载失败
	 */
	void onFailed();

	/**
	 * 加载成功
	 */
	void onSuccess();
}
