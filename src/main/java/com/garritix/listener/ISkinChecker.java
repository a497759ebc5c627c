package com.garritix.listener;

import android.content.Context;

/**
 * 皮肤包检测接口
 *
 * 需要由使用者提供实现
 */
public interface ISkinChecker {
	/**
	 * 皮肤包是否合法的检测
	 * @param context    上下文
	 * @param skinPath   皮肤包路径
	 * @return true 皮肤包合法， false 皮肤包不合法
	 */
	boolean isSkinPackageLegality(Context context, String skinPath);
}
