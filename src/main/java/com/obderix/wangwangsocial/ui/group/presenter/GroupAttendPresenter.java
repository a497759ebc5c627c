/*
 * Drives joining a group: it reads the wallet balance, applies to or joins a group, and pays the
 * join fee. Each request goes through ApiExecutor with a ProgressObserver on the shared
 * disposables, and each failure is forwarded to the view's error with a code and message. Payment
 * either charges the wallet directly or creates an order and hands it to Alipay or WeChat. The
 * presenter is itself the Alipay listener, so Alipay results come back through paySuccess and
 * payFail.
 */
package com.obderix.wangwangsocial.ui.group.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.data.model.ApplyAttend;
import com.obderix.wangwangsocial.data.model.PayInfo;
import com.obderix.wangwangsocial.data.model.Wallet;
import com.obderix.wangwangsocial.data.repository.GroupRepository;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.obderix.wangwangsocial.data.repository.StoryRepository;
import com.obderix.wangwangsocial.data.request.ApplyAttendGroupRequestBean;
import com.obderix.wangwangsocial.ui.group.GroupAttendActivity;
import com.obderix.wangwangsocial.util.pay.PayUtil;
import com.obderix.wangwangsocial.widget.dialogs.PayDialog;

import io.reactivex.disposables.CompositeDisposable;

public class GroupAttendPresenter extends BasePresenter<GroupAttendActivity> implements PayUtil.AlipayListener {
  /**
   * GroupRepository handles group requests, StoryRepository creates third-party payment orders,
   * and PersonalRepository reads the wallet.
   */
  private GroupRepository repository;
  private StoryRepository storyRepository;
  private PersonalRepository personalRepository;

  public GroupAttendPresenter(Context context, CompositeDisposable disposable) {
    super(context, disposable);
    repository = new GroupRepository();
    storyRepository = new StoryRepository();
    personalRepository = new PersonalRepository();

  }

  public void getAccountBalance() {
    ApiExecutor.execute(personalRepository.getWallet(), new ProgressObserver<Wallet>(context, disposables) {
      @Override public void onNext(Wallet wallet) {
        getView().getWallet(wallet);
      }

      @Override public void onError(int errorCode, String msg) {
        getView().error(errorCode, msg);
      }
    });

  }

  /**
   * The view receives the server's ApplyAttend result, unlike attendGroup, whose reply object is
   * ignored.
   */
  public void applyAttendGroup(ApplyAttendGroupRequestBean requestBean) {
    ApiExecutor.execute(repository.applyAttendGroup(requestBean), new ProgressObserver<ApplyAttend>(context, disposables) {
      @Override public void onNext(ApplyAttend applyAttend) {
        getView().applySuccess(applyAttend);
      }

      @Override public void onError(int errorCode, String msg) {
        getView().error(errorCode, msg);
      }
    });

  }

  public void attendGroup(int forumId, String joinMessage) {
    ApiExecutor.executeNone(repository.attendGroup(forumId, joinMessage), new ProgressObserver(context, disposables) {

      @Override
      public void onNext(Object o) {
        getView().attendGroup();
      }

      @Override
      public void onError(int errorCode, String msg) {
        getView().error(errorCode, msg);
      }
    });
  }

  /**
   * price, objectType, objectId and payChannels pass unchanged to whichever order call the pay way
   * selects.
   */
  public void createPayOrder(PayDialog.PayWay payType, float price, String objectType, int objectId, String payChannels) {
    if (payType == PayDialog.PayWay.WALLET) {
      // This local PersonalRepository shadows the GroupRepository field named repository. No
      // third-party step follows a wallet order, so its success goes straight to paySuccess.
      PersonalRepository repository = new PersonalRepository();
      ApiExecutor.executeNone(repository.createDiamondOrder(price, objectType, objectId, payChannels),
              new ProgressObserver(context, disposables) {
                @Override
                public void onNext(Object o) {
                  getView().paySuccess();
                }

                @Override
                public void onError(int errorCode, String msg) {
                  getView().error(errorCode, msg);
                }
              });

    } else {
      ApiExecutor.execute(storyRepository.createOrder(price, objectType, objectId, payChannels),
              new ProgressObserver<PayInfo>(context, disposables) {
                @Override
                public void onNext(PayInfo payInfo) {
                  // Only ALIPAY and WECHAT launch a payment; any other pay way reaching this
                  // branch does nothing after the order is created.
                  switch (payType) {
                    case ALIPAY:
                      // Passes the presenter as listener, so Alipay's outcome comes back through
                      // paySuccess or payFail below.
                      PayUtil.payForApliy(getView().getActivity(), payInfo.getPayInfo(), GroupAttendPresenter.this);
                      break;
                    case WECHAT:
                      PayUtil.payForWx(payInfo);
                      break;
                  }
                }

                @Override
                public void onError(int errorCode, String msg) {
                  getView().error(errorCode, msg);
                }
              });
    }
  }

  @Override
  public void paySuccess() {
    getView().paySuccess();
  }

  @Override
  public void paying() {

  }

  @Override
  public void payFail() {
    // A failed Alipay payment is reported with the fixed code -1000 and a fixed message, through
    // the same error path as request failures.
    getView().error(-1000, "支付失败");
  }
}
