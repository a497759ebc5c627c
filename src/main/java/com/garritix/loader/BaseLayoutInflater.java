/*
 * A LayoutInflater that installs a SkinInflaterFactory on itself. cloneInContext builds another
 * BaseLayoutInflater, so each clone gets its own factory.
 */
package com.garritix.loader;

import android.content.Context;
import android.view.LayoutInflater;

/***
 * view绘制工厂类，添加绘制过程中的一些操作
 * 
 *
 */

public class BaseLayoutInflater extends LayoutInflater {

	public BaseLayoutInflater(Context context) {
		super(context);
		// 设置处理绘制流程的工厂
		setFactory(new SkinInflaterFactory(this));
	}

	@Override
	public LayoutInflater cloneInContext(Context newContext) {
		return new BaseLayoutInflater(newContext);
	}
}
