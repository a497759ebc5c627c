/*
 * Pairs one view with the SkinAttr entries that restyle it. apply passes that single view to each
 * entry's apply in list order, and does nothing when the list is empty. attrs starts as an empty
 * list, so entries can be added straight away.
 */
package com.garritix.entity;

import android.view.View;

import com.garritix.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 皮肤条目
 * 
 * 一个条目里面包含view上的多个属性相关的皮肤项
 * @see SkinAttr 
 *
 */

public class SkinItem {

	public View view;

	public List<SkinAttr> attrs;

	public SkinItem() {
		attrs = new ArrayList<SkinAttr>();
	}

	public void apply() {
		if (!ListUtils.isEmpty(attrs)) {
			for (SkinAttr at : attrs) {
				at.apply(view);
			}
		}
	}
	
	public void clean(){
		if (!ListUtils.isEmpty(attrs)) {
			for (SkinAttr at : attrs) {
			}
		}
	}

	@Override
	public String toString() {
		return "SkinItem [view=" + view.getClass().getSimpleName() + ", attrs="
				+ attrs + "]";
	}

}
