package com.garritix.listener;

/**
 * 皮膚載入(添加或移除订阅者)相关接口
 * 
 *
 */
public interface ISkinLoader {
	/**
	 * 订阅者添加到订阅列表中
	 * @param o 订阅者
	 */
	void attach(ISkinUpdate o);

	/**
	 * 订阅者从订阅列表中移除
	 * @param o 订阅者
	 */
	void detach(ISkinUpdate o);

	/**
	 * 刷新所有订阅者的views
	 */
	void notifySkinUpdate();
}
