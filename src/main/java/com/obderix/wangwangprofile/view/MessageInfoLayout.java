/*
 * Builds one row of a settings-style list. It inflates profile_view_msginfo into this layout and
 * keeps the title, icon, divider, description text, checkbox and arrow views. The constructor
 * reads the profile_MsgView attributes to set the title, the icon and which side widgets are
 * visible. After that, the public setters change the checkbox state and listener, the description
 * text, and a badge drawable beside that text.
 */
package com.obderix.wangwangprofile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obderix.wangwangprofile.R;

public class MessageInfoLayout extends RelativeLayout{

    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;
    private TextView msgTitle;
    private ImageView msgImage;
    private View divider;
    private TextView descText;
    private CheckBox checkbox;
    private ImageView jumpView;
    public MessageInfoLayout(Context context) {
        this(context,null);
    }

    public MessageInfoLayout(Context context,AttributeSet attrs) {
        this(context,attrs,0);
    }

    public MessageInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.profile_view_msginfo,this,true);
        msgTitle = (TextView) findViewById(R.id.msgTitle);
        msgImage = (ImageView) findViewById(R.id.msgView);
        divider = findViewById(R.id.divider);
        descText = (TextView) findViewById(R.id.descText);
        checkbox = (CheckBox) findViewById(R.id.checkbox);
        jumpView = (ImageView) findViewById(R.id.jumpView);

        // Defaults when an attribute is absent: the icon, divider and arrow are shown, the
        // checkbox and text are hidden, and a missing image resource reads as -1.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.profile_MsgView);
        String title = ta.getString(R.styleable.profile_MsgView_profile_msgTitle);
        int img = ta.getResourceId(R.styleable.profile_MsgView_profile_msgImg,-1);
        boolean showImg = ta.getBoolean(R.styleable.profile_MsgView_profile_showMsgImg,true);
        boolean showDivider = ta.getBoolean(R.styleable.profile_MsgView_profile_showDivider,true);
        boolean showJump = ta.getBoolean(R.styleable.profile_MsgView_profile_jumpable,true);
        boolean showCheckBox = ta.getBoolean(R.styleable.profile_MsgView_profile_checkable,false);
        boolean showText = ta.getBoolean(R.styleable.profile_MsgView_profile_textable,false);
        // A checkbox or description text takes the arrow's place on the right. For example,
        // checkable=true with jumpable=true still hides the arrow.
        if (showCheckBox||showText){
            showJump = false;
        }
        msgTitle.setText(title);
        // The icon collapses with GONE, so the title moves over into its space. The right-hand
        // widgets and the divider use INVISIBLE instead, so they keep their space.
        if (!showImg || img == -1){
            msgImage.setVisibility(GONE);
        }else{
            msgImage.setVisibility(VISIBLE);
            msgImage.setImageResource(img);
        }
        divider.setVisibility(showDivider?VISIBLE:INVISIBLE);
        jumpView.setVisibility(showJump?VISIBLE:INVISIBLE);
        checkbox.setVisibility(showCheckBox?VISIBLE:INVISIBLE);
        descText.setVisibility(showText?VISIBLE:INVISIBLE);
        // The description text is set at construction even when it is hidden, and setRightText
        // replaces it.
        setRightText("测试");

    }

    public void setChecked(boolean isChecked) {
        checkbox.setChecked(isChecked);
    }

    /**
     * The listener goes straight onto the checkbox. It therefore also fires when setChecked
     * changes the state.
     */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        checkbox.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    public void setRightText(String s){
        descText.setText(s);
    }
    /**
     * setCompoundDrawables draws using the drawable's own bounds, so they are set to its minimum
     * size first. Passing null for all four sides when show is false clears every compound
     * drawable on the text.
     */
    public void showRightImage(boolean show){
        Drawable dec = null;
        if (show){
            dec = getResources().getDrawable(R.drawable.profile_version_new);
            dec.setBounds(0, 0, dec.getMinimumWidth(), dec.getMinimumHeight());
        }
        descText.setCompoundDrawables(dec, null, null, null);
    }


}
