/*
 * Paged InOutDetail list callbacks: here the refresh flag comes before the success flag, and
 * failures carry a code with the refresh flag.
 */
package com.obderix.wangwangsocial.ui.personal.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.InOutDetail;

import java.util.List;

public interface IinOutDetailView extends MvpView {

    void showList(boolean isRefreash,boolean isSucess,List<InOutDetail> list);

    void loadDataFail(int code,boolean isRefreash);
}
