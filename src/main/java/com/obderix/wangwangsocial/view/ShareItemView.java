/*
 * Item view pairing an icon with a name; it inflates a small layout and adds it as its only child.
 * Only the two-argument constructor, used for XML inflation, reads the ShareItemView attributes.
 * The other constructors leave the icon and name at the layout's defaults until the setters are
 * called.
 */
package com.obderix.wangwangsocial.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.TintTypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obderix.wangwangsocial.R;

/***
 * 分享组件
 */
public class ShareItemView extends LinearLayout {


    private ImageView imgShareIcon;
    private TextView tvShareName;
    private Drawable shareIcon;
    private String shareName;

    public ShareItemView(Context context) {
        super(context);
        initView(context);

    }

    public ShareItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Read before initView so that initView can apply them: index 0 is the icon drawable and
        // index 1 the name. The array is recycled once both have been copied out.
        TintTypedArray typedArray = TintTypedArray.obtainStyledAttributes(context,attrs, R.styleable.ShareItemView,0,0);
        shareIcon = typedArray.getDrawable(0);
        shareName = typedArray.getString(1);
        typedArray.recycle();
        initView(context);
    }

    public ShareItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This constructor does not read the ShareItemView attributes, so the icon and name stay
        // unset here.
        initView(context);
    }

    private void initView(Context ctx) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_share_icon, null);
        imgShareIcon = (ImageView) view.findViewById(R.id.img_share_icon);
        tvShareName = (TextView) view.findViewById(R.id.tv_share_name);
        // A missing attribute leaves the field null and keeps the layout's own image or text.
        if (shareIcon != null)
            imgShareIcon.setImageDrawable(shareIcon);
        if (shareName != null)
            tvShareName.setText(shareName);

        addView(view);
    }

    public void setShareIcon(int resId){
        imgShareIcon.setImageResource(resId);
    }

    public void setShareName(String name){
        tvShareName.setText(name);
    }
}
