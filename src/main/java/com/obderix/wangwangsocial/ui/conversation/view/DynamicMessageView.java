/*
 * Callbacks for a dynamic-message list: a page of data with refresh and has-next flags, a
 * refresh-flagged failure, and removing a row.
 */
package com.obderix.wangwangsocial.ui.conversation.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.DynamicMessage;

import java.util.List;

public interface DynamicMessageView extends MvpView {

    void showData(List<DynamicMessage> messages, boolean refresh, boolean hasNextPage);

    void loadFile(boolean refresh);

    void removeItem(int position);
}
