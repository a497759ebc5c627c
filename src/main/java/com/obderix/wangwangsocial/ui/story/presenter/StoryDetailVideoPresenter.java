/*
 * Drives the story detail screen: each public method sends one repository request through
 * ApiExecutor, tied to the shared CompositeDisposable, and passes the result to
 * StoryDetailVideoView or to a toast. Payment takes two steps. getIsPay asks whether the story has
 * been bought and, if not, hands the price to the view. topicPay then either charges the "amount"
 * channel directly or creates an order and passes its info to PayUtil, whose callbacks come back
 * through the AliPayListener held here.
 */
package com.obderix.wangwangsocial.ui.story.presenter;

import android.content.Context;

import com.base.utils.ToastUtils;
import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.data.model.AddShareModel;
import com.obderix.wangwangsocial.data.model.PayInfo;
import com.obderix.wangwangsocial.data.model.Praise;
import com.obderix.wangwangsocial.data.model.StoryIsPayModel;
import com.obderix.wangwangsocial.data.model.StoryModel;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.obderix.wangwangsocial.data.repository.StoryRepository;
import com.obderix.wangwangsocial.data.request.PayRequestBean;
import com.obderix.wangwangsocial.data.request.PraiseBean;
import com.obderix.wangwangsocial.ui.story.view.StoryDetailVideoView;
import com.obderix.wangwangsocial.util.pay.PayUtil;
import com.socks.library.KLog;

import io.reactivex.disposables.CompositeDisposable;

public class StoryDetailVideoPresenter extends BasePresenter<StoryDetailVideoView> {

  private StoryRepository repository = new StoryRepository();
  private PersonalRepository personalRepository = new PersonalRepository();
  /**
   * Created once in the constructor and reused for every "aliPay" order, so its callbacks always
   * act on this presenter's current view.
   */
  private AliPayListener alipayListener;

  public StoryDetailVideoPresenter(Context context, CompositeDisposable disposables) {
    super(context, disposables);
    alipayListener = new AliPayListener();
  }

  /**
   * Results go to getDetails, and failures go to the view's error method with the server's code
   * and message.
   */
  public void getStoryDetail(int talkId) {
    ApiExecutor.execute(repository.getStoryDetail(talkId), new ProgressObserver<StoryModel>(context, disposables){
      @Override
      public void onNext(StoryModel storyModel) {
        getView().getDetails(storyModel);
      }

      @Override
      public void onError(int errorCode, String msg) {
        getView().error(errorCode, msg);
      }
    });
  }

  /**
   * executeNone is used because no response body is read, and the view's readNum callback receives
   * no data.
   */
  public void readNum(int userId, int storyId) {
    ApiExecutor.executeNone(repository.readNum(userId, storyId), new BaseObserver(context, disposables){
      @Override
      public void onNext(Object o) {
        getView().readNum();
      }

      @Override
      public void onError(int errorCode, String msg) {
        getView().error(errorCode, msg);
      }
    });
  }

  public void praiseStory(PraiseBean praiseBean) {
    ApiExecutor.execute(repository.praiseStory(praiseBean), new BaseObserver<Praise>(context, disposables){
      @Override
      public void onNext(Praise o) {
        getView().praiseStory();
      }

      @Override
      public void onError(int errorCode, String msg) {
        getView().error(errorCode, msg);
      }
    });
  }

  public void deleteStory(int userId, int stroyId) {
    ApiExecutor.executeNone(repository.deleteStory(userId, stroyId), new BaseObserver(context, disposables){
      @Override
      public void onNext(Object o) {
        getView().deleteStory();
      }

      @Override
      public void onError(int errorCode, String msg) {
        getView().error(errorCode, msg);
      }
    });
  }


  /**
   * Records a share with a fixed second argument of 1. The result is only logged and errors are
   * ignored, so the view is never told either way.
   */
  public void addShareHistory(int talkId){
    ApiExecutor.execute(repository.addShareHistory(talkId,1), new BaseObserver<AddShareModel>(context, disposables) {
      @Override
      public void onNext(AddShareModel addShareModel) {
        if(addShareModel != null){
          KLog.e("-------------addShareHistory------------"+addShareModel.isAdd());
        }

      }

      @Override
      public void onError(int errorCode, String msg) {

      }
    });
  }


  /**
   * Only isBuy == 0 triggers view.pay with getRelateMoney. Any other value, and any error, leaves
   * the view untouched.
   */
  public void getIsPay(int talkId){
    ApiExecutor.execute(repository.storyIsPay(talkId), new BaseObserver<StoryIsPayModel>(context, disposables) {
      @Override
      public void onNext(StoryIsPayModel storyIsPayModel) {
        if(storyIsPayModel.getIsBuy() == 0){
            getView().pay(storyIsPayModel.getRelateMoney());
        }
      }


      @Override
      public void onError(int errorCode, String msg) {

      }
    });
  }

  public void topicPay(String type,float money){
    PayRequestBean bean = new PayRequestBean();
    bean.setPrice(money);
    bean.setObjectType("topic");
    bean.setObjectId(getView().getPayId());
    bean.setPayChannels(type);
    // type must be non-null because equals is called on it. "amount" goes through
    // personalRepository.createDiamondOrder and ends in amountPaySuccess with no further payment
    // step. Any other channel first creates an order through StoryRepository with money, "talk"
    // and the view's getPayId.
    if (type.equals("amount")) {
      ApiExecutor.executeNone(personalRepository.createDiamondOrder(money, "talk", getView().getPayId(), type), new ProgressObserver(context, disposables) {
        @Override
        public void onNext(Object s) {
          getView().amountPaySuccess();
        }

        @Override
        public void onError(int errorCode, String msg) {

          ToastUtils.showCToast(msg);
        }
      });
    }else{
      ApiExecutor.execute(repository.createOrder(money, "talk", getView().getPayId(), type), new ProgressObserver<PayInfo>(context, disposables) {
        @Override
        public void onNext(PayInfo payInfo) {
          // "aliPay" passes only getPayInfo, together with the activity and the shared listener.
          // Every other channel sends the whole PayInfo to payForWx.
          if(type.equals("aliPay")){
            PayUtil.payForApliy(getView().getActivity(), payInfo.getPayInfo(), alipayListener);
          }else{
            PayUtil.payForWx(payInfo);
          }
        }

        @Override
        public void onError(int errorCode, String msg) {

          ToastUtils.showCToast(msg);
        }
      });
    }
  }
  /**
   * Bridges PayUtil's result callbacks to the view. Success ends in the same amountPaySuccess as
   * the "amount" channel, failure shows a toast, and paying does nothing.
   */
  class AliPayListener implements PayUtil.AlipayListener{

    @Override
    public void paySuccess() {
      getView().amountPaySuccess();
    }

    @Override
    public void paying() {

    }

    @Override
    public void payFail() {
      ToastUtils.showCToast("支付失败!");
    }
  }

}
