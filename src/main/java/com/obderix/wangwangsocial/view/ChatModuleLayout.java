/*
 * Shows the album, shoot and location items from layout_chat_module and turns their clicks into
 * the ChatInputLayout.CHAT_MODULE_ codes. The codes go to one OnModuleClickListener set by the
 * caller, usually through ChatInputLayout.setModuleClickListener. The items are bound while the
 * layout is constructed. Their bindings are cleared on detach and looked up again on the next
 * attach.
 */
package com.obderix.wangwangsocial.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obderix.wangwangsocial.R;
import com.selbedex.base.common.listener.SafeClickListener;

/**
 * 聊天界面的附加组件
 *
 */
public class ChatModuleLayout extends FrameLayout {
    @BindView(R.id.lcm_tvb_album)
    TextView lcmTvbAlbum;
    @BindView(R.id.lcm_tvb_shoot)
    TextView lcmTvbShoot;
    @BindView(R.id.lcm_tvb_location)
    TextView lcmTvbLocation;

    private Unbinder unbinder;
    private OnModuleClickListener moduleClickListener;

    public ChatModuleLayout(Context context) {
        this(context, null);
    }

    public ChatModuleLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatModuleLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs only after a detach has cleared unbinder; the items are found again by id among
        // this layout's children, which keep their click listeners.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this, this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * 初始化布局
     */
    private void initView() {

        View contentView = View.inflate(getContext(), R.layout.layout_chat_module, null);
        unbinder = ButterKnife.bind(this, contentView);
        // Listeners can only be set after bind has filled the fields. Each item gets its own
        // listener instance.
        lcmTvbAlbum.setOnClickListener(new OnSafeClickListener());
        lcmTvbShoot.setOnClickListener(new OnSafeClickListener());
        lcmTvbLocation.setOnClickListener(new OnSafeClickListener());
        addView(contentView);
    }

    // 点击事件
    public interface OnModuleClickListener{
        void onModuleClick(int type);
    }

    public void setModuleClickListener(OnModuleClickListener moduleClickListener) {
        this.moduleClickListener = moduleClickListener;
    }

    class OnSafeClickListener extends SafeClickListener {
        @Override
        public void onSafeClick(View view) {
            // With no listener set, clicks are ignored. Each id maps to one code: album 1, shoot
            // 2, location 3.
            if(moduleClickListener != null) {
                switch (view.getId()) {
                    case R.id.lcm_tvb_album:
                        moduleClickListener.onModuleClick(ChatInputLayout.CHAT_MODULE_ALBUM);
                        break;
                    case R.id.lcm_tvb_shoot:
                        moduleClickListener.onModuleClick(ChatInputLayout.CHAT_MODULE_SHOOT);
                        break;
                    case R.id.lcm_tvb_location:
                        moduleClickListener.onModuleClick(ChatInputLayout.CHAT_MODULE_LOCATION);
                        break;
                }
            }
        }
    }
}
