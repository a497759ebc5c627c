package com.obderix.wangwangsocial.mediaselector.ui;

import com.garletra.baselib.skin.BaseSkinActivity;

/**
 * 媒体选择页面的基类（图片选择、视频选择）
 */
public abstract class ActivityMediaSelector extends BaseSkinActivity {
}
