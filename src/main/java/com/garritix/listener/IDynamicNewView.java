/*
 * Contract for registering a runtime-created view together with its DynamicAttr list.
 */
package com.garritix.listener;

import android.view.View;

import com.garritix.entity.DynamicAttr;

import java.util.List;

public interface IDynamicNewView
{
	public void dynamicAddView(View view, List<DynamicAttr> dynamicAttrs);
}
