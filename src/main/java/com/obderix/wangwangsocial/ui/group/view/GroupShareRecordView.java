/*
 * MvpView contract that receives a page of ShareRecord items or an error; fresh takes from before
 * count, the reverse of the member views' order.
 */
package com.obderix.wangwangsocial.ui.group.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.ShareRecord;

import java.util.List;

public interface GroupShareRecordView extends MvpView {
    void fresh(int from, int count, List<ShareRecord> shareRecords);
    void error(int code, String message);
}
