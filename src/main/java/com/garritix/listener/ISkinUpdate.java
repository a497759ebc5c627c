package com.garritix.listener;

/***
 * 皮肤加载过程中，需要由订阅者实现此接口
 * 
 *
 */
public interface ISkinUpdate {

	/**
	 * 皮肤包加载完成后，需要通过此接口来更新皮肤
	 */
	void onThemeUpdate();
}
