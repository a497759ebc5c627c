/*
 * Shifts its content below the system status bar by setting its top padding to the status bar
 * height. Every constructor calls init, which reads the platform's status_bar_height dimension on
 * KitKat and newer. onMeasure uses type to choose between measuring only a bar-high strip and
 * normal RelativeLayout measuring.
 */
package com.obderix.wangwangprofile.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class StatusBarRelativeLayout extends RelativeLayout{
	
	private int statusBarHeight;
    private int type;

	public StatusBarRelativeLayout(Context context,
                                   @Nullable AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public StatusBarRelativeLayout(Context context,
                                   @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(attrs);
	}

	public StatusBarRelativeLayout(Context context,
                                   @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr);
		init(attrs);
	}

	private void init(@Nullable AttributeSet attrs) {
		// getIdentifier returns 0 when the dimension is not found, and then the height stays 0.
		int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if(resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
        } else {
        	statusBarHeight = 0;
        } 
		type = 1;
		// This replaces any top padding from XML. For example, if the dimension resolves to 72 px,
		// the top padding becomes 72 px.
		setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
	}
	
	@Override  
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {  
		// Mode 0 takes its width from the spec and is exactly the status bar height tall. init
		// sets type to 1, so measuring goes to RelativeLayout.
		if(type == 0) {
			setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), statusBarHeight);
	    }else {
	        super.onMeasure(widthMeasureSpec, heightMeasureSpec); 
	    }
    }  
}
