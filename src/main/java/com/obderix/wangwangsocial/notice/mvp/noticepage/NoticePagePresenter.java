package com.obderix.wangwangsocial.notice.mvp.noticepage;

import com.garletra.baselib.mvp.BaseMVPPresenter;

public class NoticePagePresenter extends BaseMVPPresenter<NoticePageContracts.View> implements NoticePageContracts.Presenter{

  public NoticePagePresenter(NoticePageContracts.View mView) {
    super(mView);
  }
}
