/*
 * Contract for applying a resolved TypedValue to a view.
 */
package com.garritix.listener;

import android.util.TypedValue;
import android.view.View;

public interface IAttrUpdate
{
	public void apply(View view, TypedValue typedValue);
}
