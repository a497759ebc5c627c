/*
 * Marker view for the share screen; it adds nothing to MvpView.
 */
package com.obderix.wangwangsocial.ui.conversation.view;

import com.obderix.base.mvp.MvpView;

public interface IShareToWangView  extends MvpView{
}
