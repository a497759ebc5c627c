/*
 * Drives joining a group: it checks a join code, joins a discussion group, compares the wallet
 * balance with a price, and pays the join fee. The paid path runs getJoinPayId, then PayMoney,
 * which either reports joinSuccess directly (balance) or hands a PayInfo to PayUtil. After a join,
 * getJoinGroup loads the related groups, and refreshGroupImInfo updates RongIM's cached info for
 * each one on io threads. The repositories built in the constructor are shared by all calls.
 */
package com.obderix.wangwangsocial.ui.group.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.bean.dto.BaseDTO;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.data.dto.RongGroupInfoDTO;
import com.obderix.wangwangsocial.data.model.CodeCheckModel;
import com.obderix.wangwangsocial.data.model.Group;
import com.obderix.wangwangsocial.data.model.JoinDiscussionModel;
import com.obderix.wangwangsocial.data.model.PayInfo;
import com.obderix.wangwangsocial.data.model.Wallet;
import com.obderix.wangwangsocial.data.repository.GroupRepository;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.obderix.wangwangsocial.data.repository.RongRepository;
import com.obderix.wangwangsocial.data.repository.StoryRepository;
import com.obderix.wangwangsocial.ui.group.view.IJoinGroupCheckView;
import com.obderix.wangwangsocial.util.pay.PayUtil;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;

import java.util.List;

public class JoinGroupCheckPresenter extends BasePresenter<IJoinGroupCheckView> {

    private GroupRepository groupRepository;
    private PersonalRepository personalRepository;
    private StoryRepository storyRepository;
    private PayUtil.AlipayListener alipayListener;

    /**
     * alipayListener is kept for the presenter's lifetime and passed to PayUtil on every aliPay
     * payment, so the caller gets those payment results through it and not through the view.
     */
    public JoinGroupCheckPresenter(Context context, CompositeDisposable disposables, PayUtil.AlipayListener alipayListener) {
        super(context, disposables);
        groupRepository = new GroupRepository();
        personalRepository = new PersonalRepository();
        storyRepository = new StoryRepository();
        this.alipayListener = alipayListener;
    }

    public void getBalance(final float payMoney) {
        PersonalRepository repository = new PersonalRepository();
        ApiExecutor.execute(repository.getWallet(), new ProgressObserver<Wallet>(context, disposables) {
            @Override
            public void onNext(Wallet wallet) {
                if (wallet != null) {
                    // The flag is true only when the balance is strictly greater than payMoney:
                    // balance 20.0 with payMoney 20.0 gives false, and 20.5 gives true.
                    getView().showBalance(wallet.balance, wallet.getBalance() > payMoney ? true : false);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }

    public void checkCode(String groupId, String totalCode) {
        // The view only hears the isPass result when the model is non-null; a null model or an
        // error produces no callback.
        ApiExecutor.execute(groupRepository.checkJoinCode(groupId, totalCode), new ProgressObserver<CodeCheckModel>(context, disposables) {

            @Override
            public void onNext(CodeCheckModel codeCheckModel) {
                if (codeCheckModel != null) {
                    getView().checkCodeResult(codeCheckModel.isPass());
                }
            }


            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }

    public void joinThisGroup(final String checkType, final String groupId, String totalCode) {
        ApiExecutor.executeNone(groupRepository.joinDiscussionGroup(groupId, totalCode), new ProgressObserver(context, disposables) {


            @Override
            public void onNext(Object o) {
                // Only the "type_code" check type notifies the view with joinSuccess; any other
                // check type joins without that callback but still triggers the IM refresh below.
                if (checkType.equals("type_code")) {
                    getView().joinSuccess();
                }
                //刷新融云IM
                getJoinGroup(Integer.valueOf(groupId));

            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }

    public void getJoinGroup(final int groupId) {
        //获取我加入的所有群的 groupId 并刷新IM 的每个groupId
        GroupRepository groupRepository = new GroupRepository();
        // Unlike the other calls here, this one is given a new CompositeDisposable instead of the
        // presenter's shared disposables.
        ApiExecutor.executeList(groupRepository.getCutRoomInfo(groupId), new BaseObserver<List<Group>>(context, new CompositeDisposable()) {
            @Override
            public void onNext(List<Group> groups) {
                for (Group group : groups) {
                    // 跳过传入的groupId
                    if (group.getGroupId() != groupId) {
                        refreshGroupImInfo(group.getGroupId());
                    }
                }
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }//刷新融云IM缓存

    /**
     * Runs entirely on the io scheduler, ignores errors and has no disposal, so it is
     * fire-and-forget and outlives the presenter.
     */
    public void refreshGroupImInfo(int groupId) {
        //根据id 刷新融云IM 组信息
        RongRepository repository = new RongRepository();
        Observable<BaseDTO<RongGroupInfoDTO>> groupInfoDTO = repository.getGroupInfo(String.valueOf(groupId));
        groupInfoDTO.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<BaseDTO<RongGroupInfoDTO>>() {
                    @Override
                    public void accept(@NonNull BaseDTO<RongGroupInfoDTO> rongGroupInfoDTOBaseDTO) throws Exception {
                        // A response without data leaves the RongIM cache unchanged.
                        if (rongGroupInfoDTOBaseDTO.getData() != null) {
                            RongGroupInfoDTO rongGroupInfoDTO = rongGroupInfoDTOBaseDTO.getData();
                            io.rong.imlib.model.Group groupImInfo;
                            groupImInfo = rongGroupInfoDTO.transform();
                            groupImInfo.setExtrude(-1);
                            // The transformed group, with its extrude value set to -1, replaces
                            // the cached entry for that id in RongIM.
                            RongIM.getInstance().refreshGroupInfoCache(groupImInfo);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Creates an "addgroup" order for the payId from getJoinPayId; groupId is carried along, but
     * it is not part of the order request.
     */
    private void PayMoney(final String groupId, final String payWay, Float moneyNumber, int payId) {
        // The balance branch sends "amount" as the pay way and expects no payload, so success
        // means the order is already paid and the view is told joinSuccess at once.
        if (payWay.equals("balance")) {
            ApiExecutor.executeNone(storyRepository.createOrder(moneyNumber, "addgroup", payId, "amount"), new ProgressObserver(context, disposables) {

                @Override
                public void onNext(Object o) {
                    ToastUtils.showShort("支付成功");
                    getView().joinSuccess();
                }


                @Override
                public void onError(int errorCode, String msg) {

                }
            });
        } else {
            // For external payment, the order call returns a PayInfo that must be handed to
            // PayUtil; joinSuccess is not called on this branch.
            ApiExecutor.execute(storyRepository.createOrder(moneyNumber, "addgroup", payId, payWay), new ProgressObserver<PayInfo>(context, disposables) {
                @Override
                public void onNext(PayInfo payInfo) {
                    // Any payWay other than "balance" and "aliPay", including an unrecognized one,
                    // goes to PayUtil.payForWx.
                    if (payWay.equals("aliPay")) {
                        PayUtil.payForApliy(getView().getActivity(), payInfo.getPayInfo(), alipayListener);

                    } else {
                        PayUtil.payForWx(payInfo);
                    }
                }


                @Override
                public void onError(int errorCode, String msg) {
                    com.base.utils.ToastUtils.showCToast(msg);
                }

            });
        }
    }

    /**
     * Entry point of the paid join: it first fetches the discussion pay id for the group, and only
     * then does PayMoney place the order.
     */
    public void getJoinPayId(final String groupId, final String payWay, final Float moneyNumber) {
        ApiExecutor.execute(groupRepository.getJoinDiscussionPayId(groupId), new ProgressObserver<JoinDiscussionModel>(context, disposables) {
            @Override
            public void onNext(JoinDiscussionModel joinDiscussionModel) {
                PayMoney(groupId, payWay, moneyNumber, joinDiscussionModel.getId());
            }


            @Override
            public void onError(int errorCode, String msg) {

            }
        });

    }
}
