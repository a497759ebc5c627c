/*
 * Holds an attribute name paired with a resource id.
 */
package com.garritix.entity;

public class DynamicAttr
{
	public String attrName;

    public int refResId;

	public DynamicAttr(String attrName, int refResId) {
		this.attrName = attrName;
        this.refResId = refResId;
	}
}
