/*
 * Builds the dependency graph that fills in the app's fragments, on top of an AppComponent that
 * supplies four app-level values: ImageManager, Retrofit, Application and CompositeDisposable.
 * From Retrofit it makes cached data models, and from those models it makes one presenter provider
 * per screen and one members injector per fragment type. Callers go through builder(), must set
 * appComponent before build(), and the private constructor then runs initialize and initialize2 in
 * that order to assign the provider fields. Each later inject call hands its fragment to the
 * matching injector, which pulls an ImageManager, that screen's presenter and a
 * CompositeDisposable through the wired providers. State shared between fragments lives in the
 * DoubleCheck-wrapped providers: one model of each kind and, for most screens, one presenter per
 * component instance.
 */
package com.selbedex.wang.di.components;

import android.app.Application;

import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.data.GroupModel;
import com.selbedex.wang.data.GroupModel_Factory;
import com.selbedex.wang.data.HeadModel;
import com.selbedex.wang.data.HeadModel_Factory;
import com.selbedex.wang.data.HomeModel;
import com.selbedex.wang.data.HomeModel_Factory;
import com.selbedex.wang.data.LoginModel;
import com.selbedex.wang.data.LoginModel_Factory;
import com.selbedex.wang.data.UserModel;
import com.selbedex.wang.data.UserModel_Factory;
import com.selbedex.wang.di.modules.FragmentModule;
import com.selbedex.wang.ui.conversation.ChatFragment;
import com.selbedex.wang.ui.conversation.ChatFragment_MembersInjector;
import com.selbedex.wang.ui.conversation.ChatListFragment;
import com.selbedex.wang.ui.conversation.ChatListFragment_MembersInjector;
import com.selbedex.wang.ui.conversation.ConversationListFragment;
import com.selbedex.wang.ui.conversation.ConversationListFragment_MembersInjector;
import com.selbedex.wang.ui.conversation.GroupRoomSwitchFragment;
import com.selbedex.wang.ui.conversation.GroupRoomSwitchFragment_MembersInjector;
import com.selbedex.wang.ui.conversation.NotificationFragment;
import com.selbedex.wang.ui.conversation.NotificationFragment_MembersInjector;
import com.selbedex.wang.ui.conversation.presenter.ChatListPresenter;
import com.selbedex.wang.ui.conversation.presenter.ChatListPresenter_Factory;
import com.selbedex.wang.ui.conversation.presenter.ChatPresenter;
import com.selbedex.wang.ui.conversation.presenter.ChatPresenter_Factory;
import com.selbedex.wang.ui.conversation.presenter.ConversationListPresenter;
import com.selbedex.wang.ui.conversation.presenter.ConversationListPresenter_Factory;
import com.selbedex.wang.ui.conversation.presenter.GroupRoomSwitchPresenter;
import com.selbedex.wang.ui.conversation.presenter.GroupRoomSwitchPresenter_Factory;
import com.selbedex.wang.ui.conversation.presenter.NotificationPresenter;
import com.selbedex.wang.ui.conversation.presenter.NotificationPresenter_Factory;
import com.selbedex.wang.ui.group.CreateGroupFragment;
import com.selbedex.wang.ui.group.CreateGroupFragment_MembersInjector;
import com.selbedex.wang.ui.group.CreateGroupPaymentFragment;
import com.selbedex.wang.ui.group.CreateGroupPaymentFragment_MembersInjector;
import com.selbedex.wang.ui.group.CreateGroupSettingFragment;
import com.selbedex.wang.ui.group.CreateGroupSettingFragment_MembersInjector;
import com.selbedex.wang.ui.group.CreateGroupSuccessFragment;
import com.selbedex.wang.ui.group.CreateGroupSuccessFragment_MembersInjector;
import com.selbedex.wang.ui.group.GroupAttendFragment;
import com.selbedex.wang.ui.group.GroupAttendFragment_MembersInjector;
import com.selbedex.wang.ui.group.GroupHomeFixLayoutFragment;
import com.selbedex.wang.ui.group.GroupHomeFixLayoutFragment_MembersInjector;
import com.selbedex.wang.ui.group.GroupHomeFragment;
import com.selbedex.wang.ui.group.GroupHomeFragment_MembersInjector;
import com.selbedex.wang.ui.group.GroupListFragment;
import com.selbedex.wang.ui.group.GroupListFragment_MembersInjector;
import com.selbedex.wang.ui.group.GroupMemberFragment;
import com.selbedex.wang.ui.group.GroupMemberFragment_MembersInjector;
import com.selbedex.wang.ui.group.GroupSettingChargeFragment;
import com.selbedex.wang.ui.group.GroupSettingChargeFragment_MembersInjector;
import com.selbedex.wang.ui.group.GroupSettingConditionFragment;
import com.selbedex.wang.ui.group.GroupSettingConditionFragment_MembersInjector;
import com.selbedex.wang.ui.group.GroupSettingFragment;
import com.selbedex.wang.ui.group.GroupSettingFragment_MembersInjector;
import com.selbedex.wang.ui.group.GroupSettingSubGroupEnableFragment;
import com.selbedex.wang.ui.group.GroupSettingSubGroupEnableFragment_MembersInjector;
import com.selbedex.wang.ui.group.GroupSubHomeFixLayoutFragment;
import com.selbedex.wang.ui.group.GroupSubHomeFixLayoutFragment_MembersInjector;
import com.selbedex.wang.ui.group.InviteFragment;
import com.selbedex.wang.ui.group.InviteFragment_MembersInjector;
import com.selbedex.wang.ui.group.InviteFriendsFragment;
import com.selbedex.wang.ui.group.InviteFriendsFragment_MembersInjector;
import com.selbedex.wang.ui.group.InviteSearchFragment;
import com.selbedex.wang.ui.group.InviteSearchFragment_MembersInjector;
import com.selbedex.wang.ui.group.JoinPayCompleteFragment;
import com.selbedex.wang.ui.group.JoinPayCompleteFragment_MembersInjector;
import com.selbedex.wang.ui.group.LocateGroupFragment;
import com.selbedex.wang.ui.group.LocateGroupFragment_MembersInjector;
import com.selbedex.wang.ui.group.ModGroupDescriptionFragment;
import com.selbedex.wang.ui.group.ModGroupDescriptionFragment_MembersInjector;
import com.selbedex.wang.ui.group.ModGroupMyNameFragment;
import com.selbedex.wang.ui.group.ModGroupMyNameFragment_MembersInjector;
import com.selbedex.wang.ui.group.ModGroupNameAndCoverFragment;
import com.selbedex.wang.ui.group.ModGroupNameAndCoverFragment_MembersInjector;
import com.selbedex.wang.ui.group.presenter.CreateGroupPaymentPresenter;
import com.selbedex.wang.ui.group.presenter.CreateGroupPaymentPresenter_Factory;
import com.selbedex.wang.ui.group.presenter.CreateGroupPresenter;
import com.selbedex.wang.ui.group.presenter.CreateGroupPresenter_Factory;
import com.selbedex.wang.ui.group.presenter.CreateGroupSettingPresenter;
import com.selbedex.wang.ui.group.presenter.CreateGroupSettingPresenter_Factory;
import com.selbedex.wang.ui.group.presenter.CreateGroupSuccessPresenter;
import com.selbedex.wang.ui.group.presenter.CreateGroupSuccessPresenter_Factory;
import com.selbedex.wang.ui.group.presenter.GroupAttendPresenter;
import com.selbedex.wang.ui.group.presenter.GroupAttendPresenter_Factory;
import com.selbedex.wang.ui.group.presenter.GroupHomeFixLayoutPresenter;
import com.selbedex.wang.ui.group.presenter.GroupHomeFixLayoutPresenter_Factory;
import com.selbedex.wang.ui.group.presenter.GroupHomePresenter;
import com.selbedex.wang.ui.group.presenter.GroupHomePresenter_Factory;
import com.selbedex.wang.ui.group.presenter.GroupListPresenter;
import com.selbedex.wang.ui.group.presenter.GroupListPresenter_Factory;
import com.selbedex.wang.ui.group.presenter.GroupMemberPresenter;
import com.selbedex.wang.ui.group.presenter.GroupMemberPresenter_Factory;
import com.selbedex.wang.ui.group.presenter.GroupSettingChargePresenter;
import com.selbedex.wang.ui.group.presenter.GroupSettingChargePresenter_Factory;
import com.selbedex.wang.ui.group.presenter.GroupSettingConditionPresenter;
import com.selbedex.wang.ui.group.presenter.GroupSettingConditionPresenter_Factory;
import com.selbedex.wang.ui.group.presenter.GroupSettingPresenter;
import com.selbedex.wang.ui.group.presenter.GroupSettingPresenter_Factory;
import com.selbedex.wang.ui.group.presenter.GroupSettingSubGroupEnablePresenter;
import com.selbedex.wang.ui.group.presenter.GroupSettingSubGroupEnablePresenter_Factory;
import com.selbedex.wang.ui.group.presenter.GroupSubHomeFixLayoutPresenter;
import com.selbedex.wang.ui.group.presenter.GroupSubHomeFixLayoutPresenter_Factory;
import com.selbedex.wang.ui.group.presenter.InviteFriendsPresenter;
import com.selbedex.wang.ui.group.presenter.InviteFriendsPresenter_Factory;
import com.selbedex.wang.ui.group.presenter.InvitePresenter;
import com.selbedex.wang.ui.group.presenter.InvitePresenter_Factory;
import com.selbedex.wang.ui.group.presenter.InviteSearchPresenter;
import com.selbedex.wang.ui.group.presenter.InviteSearchPresenter_Factory;
import com.selbedex.wang.ui.group.presenter.JoinPayCompletePresenter;
import com.selbedex.wang.ui.group.presenter.JoinPayCompletePresenter_Factory;
import com.selbedex.wang.ui.group.presenter.LocateGroupPresenter;
import com.selbedex.wang.ui.group.presenter.LocateGroupPresenter_Factory;
import com.selbedex.wang.ui.group.presenter.ModGroupDescriptionPresenter;
import com.selbedex.wang.ui.group.presenter.ModGroupDescriptionPresenter_Factory;
import com.selbedex.wang.ui.group.presenter.ModGroupMyNamePresenter;
import com.selbedex.wang.ui.group.presenter.ModGroupMyNamePresenter_Factory;
import com.selbedex.wang.ui.group.presenter.ModGroupNameAndCoverPresenter;
import com.selbedex.wang.ui.group.presenter.ModGroupNameAndCoverPresenter_Factory;
import com.selbedex.wang.ui.home.HeadFragment;
import com.selbedex.wang.ui.home.HeadFragment_MembersInjector;
import com.selbedex.wang.ui.home.SearchFragment;
import com.selbedex.wang.ui.home.SearchFragment_MembersInjector;
import com.selbedex.wang.ui.home.presenter.HeadPresenter;
import com.selbedex.wang.ui.home.presenter.HeadPresenter_Factory;
import com.selbedex.wang.ui.home.presenter.SearchPresenter;
import com.selbedex.wang.ui.home.presenter.SearchPresenter_Factory;
import com.selbedex.wang.ui.login.ForgetPwdFragment;
import com.selbedex.wang.ui.login.ForgetPwdFragment_MembersInjector;
import com.selbedex.wang.ui.login.LabelFragment;
import com.selbedex.wang.ui.login.LabelFragment_MembersInjector;
import com.selbedex.wang.ui.login.LoginFragment;
import com.selbedex.wang.ui.login.LoginFragment_MembersInjector;
import com.selbedex.wang.ui.login.RegisterFragment;
import com.selbedex.wang.ui.login.RegisterFragment_MembersInjector;
import com.selbedex.wang.ui.login.RegisterInitFragment;
import com.selbedex.wang.ui.login.RegisterInitFragment_MembersInjector;
import com.selbedex.wang.ui.login.ShowAllLabelFragment;
import com.selbedex.wang.ui.login.ShowAllLabelFragment_MembersInjector;
import com.selbedex.wang.ui.login.presenter.AllLabelPresenter;
import com.selbedex.wang.ui.login.presenter.AllLabelPresenter_Factory;
import com.selbedex.wang.ui.login.presenter.ForgetPwdPresenter;
import com.selbedex.wang.ui.login.presenter.ForgetPwdPresenter_Factory;
import com.selbedex.wang.ui.login.presenter.LabelPresenter;
import com.selbedex.wang.ui.login.presenter.LabelPresenter_Factory;
import com.selbedex.wang.ui.login.presenter.LoginPresenter;
import com.selbedex.wang.ui.login.presenter.LoginPresenter_Factory;
import com.selbedex.wang.ui.login.presenter.RegisterInitPresenter;
import com.selbedex.wang.ui.login.presenter.RegisterInitPresenter_Factory;
import com.selbedex.wang.ui.login.presenter.RegisterPresenter;
import com.selbedex.wang.ui.login.presenter.RegisterPresenter_Factory;
import com.selbedex.wang.ui.setting.AboutFragment;
import com.selbedex.wang.ui.setting.AboutFragment_MembersInjector;
import com.selbedex.wang.ui.setting.BackgroundFragment;
import com.selbedex.wang.ui.setting.BackgroundFragment_MembersInjector;
import com.selbedex.wang.ui.setting.BindNumberFragment;
import com.selbedex.wang.ui.setting.BindNumberFragment_MembersInjector;
import com.selbedex.wang.ui.setting.BlackListFragment;
import com.selbedex.wang.ui.setting.BlackListFragment_MembersInjector;
import com.selbedex.wang.ui.setting.ChangeNumberFragment;
import com.selbedex.wang.ui.setting.ChangeNumberFragment_MembersInjector;
import com.selbedex.wang.ui.setting.OptionsFragment;
import com.selbedex.wang.ui.setting.OptionsFragment_MembersInjector;
import com.selbedex.wang.ui.setting.SettingFragment;
import com.selbedex.wang.ui.setting.SettingFragment_MembersInjector;
import com.selbedex.wang.ui.setting.StrategyFragment;
import com.selbedex.wang.ui.setting.StrategyFragment_MembersInjector;
import com.selbedex.wang.ui.setting.ThemeFragment;
import com.selbedex.wang.ui.setting.ThemeFragment_MembersInjector;
import com.selbedex.wang.ui.setting.presenter.AboutPresenter;
import com.selbedex.wang.ui.setting.presenter.AboutPresenter_Factory;
import com.selbedex.wang.ui.setting.presenter.BackgroundPresenter;
import com.selbedex.wang.ui.setting.presenter.BackgroundPresenter_Factory;
import com.selbedex.wang.ui.setting.presenter.BindNumberPresenter;
import com.selbedex.wang.ui.setting.presenter.BindNumberPresenter_Factory;
import com.selbedex.wang.ui.setting.presenter.BlackListPresenter;
import com.selbedex.wang.ui.setting.presenter.BlackListPresenter_Factory;
import com.selbedex.wang.ui.setting.presenter.ChangeNumberPresenter;
import com.selbedex.wang.ui.setting.presenter.ChangeNumberPresenter_Factory;
import com.selbedex.wang.ui.setting.presenter.OptionsPresenter;
import com.selbedex.wang.ui.setting.presenter.OptionsPresenter_Factory;
import com.selbedex.wang.ui.setting.presenter.SettingPresenter;
import com.selbedex.wang.ui.setting.presenter.SettingPresenter_Factory;
import com.selbedex.wang.ui.setting.presenter.StrategyPresenter;
import com.selbedex.wang.ui.setting.presenter.StrategyPresenter_Factory;
import com.selbedex.wang.ui.setting.presenter.ThemePresenter;
import com.selbedex.wang.ui.setting.presenter.ThemePresenter_Factory;
import com.selbedex.wang.ui.user.AddFriendFragment;
import com.selbedex.wang.ui.user.AddFriendFragment_MembersInjector;
import com.selbedex.wang.ui.user.ChangeRemarkFragment;
import com.selbedex.wang.ui.user.ChangeRemarkFragment_MembersInjector;
import com.selbedex.wang.ui.user.ContactsFragment;
import com.selbedex.wang.ui.user.ContactsFragment_MembersInjector;
import com.selbedex.wang.ui.user.DetailsFragment;
import com.selbedex.wang.ui.user.DetailsFragment_MembersInjector;
import com.selbedex.wang.ui.user.FriendHomeFragment;
import com.selbedex.wang.ui.user.FriendHomeFragment_MembersInjector;
import com.selbedex.wang.ui.user.MessageBoardFragment;
import com.selbedex.wang.ui.user.MessageBoardFragment_MembersInjector;
import com.selbedex.wang.ui.user.PayCompleteFragment;
import com.selbedex.wang.ui.user.PayCompleteFragment_MembersInjector;
import com.selbedex.wang.ui.user.RechargeFragment;
import com.selbedex.wang.ui.user.RechargeFragment_MembersInjector;
import com.selbedex.wang.ui.user.UserHomeFragment;
import com.selbedex.wang.ui.user.UserHomeFragment_MembersInjector;
import com.selbedex.wang.ui.user.UserInfoFragment;
import com.selbedex.wang.ui.user.UserInfoFragment_MembersInjector;
import com.selbedex.wang.ui.user.UserLabelFragment;
import com.selbedex.wang.ui.user.UserLabelFragment_MembersInjector;
import com.selbedex.wang.ui.user.UserLabelSettingFragment;
import com.selbedex.wang.ui.user.UserLabelSettingFragment_MembersInjector;
import com.selbedex.wang.ui.user.WalletFragment;
import com.selbedex.wang.ui.user.WalletFragment_MembersInjector;
import com.selbedex.wang.ui.user.WithdrawFragment;
import com.selbedex.wang.ui.user.WithdrawFragment_MembersInjector;
import com.selbedex.wang.ui.user.presenter.AddFragmentPresenter;
import com.selbedex.wang.ui.user.presenter.AddFragmentPresenter_Factory;
import com.selbedex.wang.ui.user.presenter.ChangeRemarkPresenter;
import com.selbedex.wang.ui.user.presenter.ChangeRemarkPresenter_Factory;
import com.selbedex.wang.ui.user.presenter.ContactsPresenter;
import com.selbedex.wang.ui.user.presenter.ContactsPresenter_Factory;
import com.selbedex.wang.ui.user.presenter.DetailsPresenter;
import com.selbedex.wang.ui.user.presenter.DetailsPresenter_Factory;
import com.selbedex.wang.ui.user.presenter.FriendHomePresenter;
import com.selbedex.wang.ui.user.presenter.FriendHomePresenter_Factory;
import com.selbedex.wang.ui.user.presenter.MessageBoardPresenter;
import com.selbedex.wang.ui.user.presenter.MessageBoardPresenter_Factory;
import com.selbedex.wang.ui.user.presenter.PayCompletePresenter;
import com.selbedex.wang.ui.user.presenter.PayCompletePresenter_Factory;
import com.selbedex.wang.ui.user.presenter.RechargePresenter;
import com.selbedex.wang.ui.user.presenter.RechargePresenter_Factory;
import com.selbedex.wang.ui.user.presenter.UserHomePresenter;
import com.selbedex.wang.ui.user.presenter.UserHomePresenter_Factory;
import com.selbedex.wang.ui.user.presenter.UserInfoPresenter;
import com.selbedex.wang.ui.user.presenter.UserInfoPresenter_Factory;
import com.selbedex.wang.ui.user.presenter.UserLabelPresenter;
import com.selbedex.wang.ui.user.presenter.UserLabelPresenter_Factory;
import com.selbedex.wang.ui.user.presenter.UserLabelSettingPresenter;
import com.selbedex.wang.ui.user.presenter.UserLabelSettingPresenter_Factory;
import com.selbedex.wang.ui.user.presenter.WalletPresenter;
import com.selbedex.wang.ui.user.presenter.WalletPresenter_Factory;
import com.selbedex.wang.ui.user.presenter.WithdrawPresenter;
import com.selbedex.wang.ui.user.presenter.WithdrawPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements FragmentComponent by holding one Provider per dependency and one MembersInjector per
 * fragment type. All of them are assigned during construction and nothing in the class reassigns
 * them later. Nothing is built until an inject call pulls a value through them.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Adapter over appComponent.imageManager() that stores nothing itself, so every fragment
   * injection asks the app component again. Every fragment injector in this class takes it as its
   * first provider argument.
   */
  private Provider<ImageManager> imageManagerProvider;

  /**
   * Within this component only the five model factories (UserModel, LoginModel, HeadModel,
   * HomeModel, GroupModel) read Retrofit; no presenter or fragment injector is handed it directly.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * Wrapped in DoubleCheck, so at most one UserModel exists per component instance. Every
   * presenter built on it shares that object, including CreateGroupPaymentPresenter, which uses
   * this model rather than GroupModel.
   */
  private Provider<UserModel> userModelProvider;

  /**
   * Adapter over appComponent.application() with no caching of its own. It is the second
   * dependency passed to every presenter factory in this class.
   */
  private Provider<Application> applicationProvider;

  /**
   * Adapter over appComponent.compositeDisposable(). Presenters and fragment injectors each call
   * get() on it separately, so whether a fragment and its presenter hold the same
   * CompositeDisposable depends on what the app component returns, not on this class.
   */
  private Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Not wrapped in DoubleCheck, so nothing is cached here and every get() goes back to the
   * factory. Each BindNumberFragment injection therefore receives its own presenter, unlike the
   * cached presenters further down.
   */
  private Provider<BindNumberPresenter> bindNumberPresenterProvider;

  /**
   * Created once and reused for every BindNumberFragment. It holds the three providers rather than
   * their values, so the values are fetched when inject runs, not when the component is built.
   */
  private MembersInjector<BindNumberFragment> bindNumberFragmentMembersInjector;

  /**
   * Also left without a DoubleCheck wrapper. Each ChatFragment injection asks the factory afresh,
   * while ChatListPresenter below is cached per component.
   */
  private Provider<ChatPresenter> chatPresenterProvider;

  private MembersInjector<ChatFragment> chatFragmentMembersInjector;

  /**
   * Cached LoginModel shared by the Login, Register, ForgetPwd, RegisterInit, Label and AllLabel
   * presenters. Changing its scope changes what all six of them share.
   */
  private Provider<LoginModel> loginModelProvider;

  /**
   * Cached, so every LoginFragment injected from one component instance receives the same
   * LoginPresenter. A second component built from another build() call holds a separate one.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private MembersInjector<RegisterFragment> registerFragmentMembersInjector;

  private Provider<ForgetPwdPresenter> forgetPwdPresenterProvider;

  private MembersInjector<ForgetPwdFragment> forgetPwdFragmentMembersInjector;

  private Provider<RegisterInitPresenter> registerInitPresenterProvider;

  private MembersInjector<RegisterInitFragment> registerInitFragmentMembersInjector;

  /**
   * Cached per component, unlike chatPresenterProvider. One ChatListPresenter serves every
   * ChatListFragment injected here.
   */
  private Provider<ChatListPresenter> chatListPresenterProvider;

  private MembersInjector<ChatListFragment> chatListFragmentMembersInjector;

  private Provider<LabelPresenter> labelPresenterProvider;

  private MembersInjector<LabelFragment> labelFragmentMembersInjector;

  private Provider<SettingPresenter> settingPresenterProvider;

  private MembersInjector<SettingFragment> settingFragmentMembersInjector;

  private Provider<StrategyPresenter> strategyPresenterProvider;

  private MembersInjector<StrategyFragment> strategyFragmentMembersInjector;

  private Provider<BlackListPresenter> blackListPresenterProvider;

  private MembersInjector<BlackListFragment> blackListFragmentMembersInjector;

  private Provider<AllLabelPresenter> allLabelPresenterProvider;

  private MembersInjector<ShowAllLabelFragment> showAllLabelFragmentMembersInjector;

  private Provider<ThemePresenter> themePresenterProvider;

  private MembersInjector<ThemeFragment> themeFragmentMembersInjector;

  /**
   * Its only consumer in this class is HeadPresenter.
   */
  private Provider<HeadModel> headModelProvider;

  private Provider<HeadPresenter> headPresenterProvider;

  private MembersInjector<HeadFragment> headFragmentMembersInjector;

  /**
   * Its only consumer in this class is SearchPresenter.
   */
  private Provider<HomeModel> homeModelProvider;

  private Provider<SearchPresenter> searchPresenterProvider;

  private MembersInjector<SearchFragment> searchFragmentMembersInjector;

  private Provider<UserHomePresenter> userHomePresenterProvider;

  private MembersInjector<UserHomeFragment> userHomeFragmentMembersInjector;

  private Provider<UserInfoPresenter> userInfoPresenterProvider;

  private MembersInjector<UserInfoFragment> userInfoFragmentMembersInjector;

  /**
   * Cached GroupModel behind most group-screen presenters, from LocateGroup through
   * ModGroupDescription. CreateGroupPayment is the exception: it uses UserModel.
   */
  private Provider<GroupModel> groupModelProvider;

  private Provider<LocateGroupPresenter> locateGroupPresenterProvider;

  private MembersInjector<LocateGroupFragment> locateGroupFragmentMembersInjector;

  private Provider<GroupListPresenter> groupListPresenterProvider;

  private MembersInjector<GroupListFragment> groupListFragmentMembersInjector;

  private Provider<GroupHomePresenter> groupHomePresenterProvider;

  private MembersInjector<GroupHomeFragment> groupHomeFragmentMembersInjector;

  private Provider<UserLabelPresenter> userLabelPresenterProvider;

  private MembersInjector<UserLabelFragment> userLabelFragmentMembersInjector;

  private Provider<UserLabelSettingPresenter> userLabelSettingPresenterProvider;

  private MembersInjector<UserLabelSettingFragment> userLabelSettingFragmentMembersInjector;

  private Provider<FriendHomePresenter> friendHomePresenterProvider;

  private MembersInjector<FriendHomeFragment> friendHomeFragmentMembersInjector;

  private Provider<MessageBoardPresenter> messageBoardPresenterProvider;

  private MembersInjector<MessageBoardFragment> messageBoardFragmentMembersInjector;

  private Provider<GroupMemberPresenter> groupMemberPresenterProvider;

  private MembersInjector<GroupMemberFragment> groupMemberFragmentMembersInjector;

  /**
   * Feeds AddFriendFragment's injector, despite the differing name; the pairing is made in
   * initialize.
   */
  private Provider<AddFragmentPresenter> addFragmentPresenterProvider;

  private MembersInjector<AddFriendFragment> addFriendFragmentMembersInjector;

  private Provider<BackgroundPresenter> backgroundPresenterProvider;

  private MembersInjector<BackgroundFragment> backgroundFragmentMembersInjector;

  private Provider<WalletPresenter> walletPresenterProvider;

  private MembersInjector<WalletFragment> walletFragmentMembersInjector;

  private Provider<RechargePresenter> rechargePresenterProvider;

  private MembersInjector<RechargeFragment> rechargeFragmentMembersInjector;

  private Provider<PayCompletePresenter> payCompletePresenterProvider;

  private MembersInjector<PayCompleteFragment> payCompleteFragmentMembersInjector;

  private Provider<CreateGroupPresenter> createGroupPresenterProvider;

  private MembersInjector<CreateGroupFragment> createGroupFragmentMembersInjector;

  private Provider<CreateGroupSettingPresenter> createGroupSettingPresenterProvider;

  private MembersInjector<CreateGroupSettingFragment> createGroupSettingFragmentMembersInjector;

  private Provider<DetailsPresenter> detailsPresenterProvider;

  private MembersInjector<DetailsFragment> detailsFragmentMembersInjector;

  private Provider<ContactsPresenter> contactsPresenterProvider;

  private MembersInjector<ContactsFragment> contactsFragmentMembersInjector;

  /**
   * Built on userModelProvider, not groupModelProvider, even though its neighbours use GroupModel.
   */
  private Provider<CreateGroupPaymentPresenter> createGroupPaymentPresenterProvider;

  private MembersInjector<CreateGroupPaymentFragment>
      createGroupPaymentFragmentMembersInjector;

  /**
   * Cached presenter on GroupModel, handed to CreateGroupSuccessFragment through the injector
   * below.
   */
  private Provider<CreateGroupSuccessPresenter> createGroupSuccessPresenterProvider;

  private MembersInjector<CreateGroupSuccessFragment>
      createGroupSuccessFragmentMembersInjector;

  private Provider<InvitePresenter> invitePresenterProvider;

  private MembersInjector<InviteFragment> inviteFragmentMembersInjector;

  private Provider<InviteSearchPresenter> inviteSearchPresenterProvider;

  private MembersInjector<InviteSearchFragment> inviteSearchFragmentMembersInjector;

  private Provider<InviteFriendsPresenter> inviteFriendsPresenterProvider;

  private MembersInjector<InviteFriendsFragment> inviteFriendsFragmentMembersInjector;

  /**
   * Cached presenter on UserModel, shared by all ConversationListFragment injections from this
   * component.
   */
  private Provider<ConversationListPresenter> conversationListPresenterProvider;

  private MembersInjector<ConversationListFragment>
      conversationListFragmentMembersInjector;

  /**
   * Cached presenter on UserModel. Its injector is used by inject(NotificationFragment), whose
   * parameter is named messageListFragment.
   */
  private Provider<NotificationPresenter> notificationPresenterProvider;

  private MembersInjector<NotificationFragment> notificationFragmentMembersInjector;

  private Provider<ChangeRemarkPresenter> changeRemarkPresenterProvider;

  private MembersInjector<ChangeRemarkFragment> changeRemarkFragmentMembersInjector;

  private Provider<ChangeNumberPresenter> changeNumberPresenterProvider;

  private MembersInjector<ChangeNumberFragment> changeNumberFragmentMembersInjector;

  private Provider<WithdrawPresenter> withdrawPresenterProvider;

  private MembersInjector<WithdrawFragment> withdrawFragmentMembersInjector;

  /**
   * One of the presenter providers without a DoubleCheck wrapper, so ModGroupMyNameFragment gets a
   * new presenter on each injection.
   */
  private Provider<ModGroupMyNamePresenter> modGroupMyNamePresenterProvider;

  private MembersInjector<ModGroupMyNameFragment> modGroupMyNameFragmentMembersInjector;

  /**
   * Uncached. It is assigned at the end of initialize, but its fragment injector is only created
   * at the start of initialize2.
   */
  private Provider<GroupSettingPresenter> groupSettingPresenterProvider;

  private MembersInjector<GroupSettingFragment> groupSettingFragmentMembersInjector;

  /**
   * Cached presenter on GroupModel. Unlike groupSettingPresenterProvider, this one and its
   * sub-home counterpart are reused across injections.
   */
  private Provider<GroupHomeFixLayoutPresenter> groupHomeFixLayoutPresenterProvider;

  private MembersInjector<GroupHomeFixLayoutFragment>
      groupHomeFixLayoutFragmentMembersInjector;

  private Provider<GroupSubHomeFixLayoutPresenter> groupSubHomeFixLayoutPresenterProvider;

  private MembersInjector<GroupSubHomeFixLayoutFragment>
      groupSubHomeFixLayoutFragmentMembersInjector;

  /**
   * Uncached, like the other GroupSetting* presenter providers; each GroupSettingChargeFragment
   * injection gets a fresh presenter.
   */
  private Provider<GroupSettingChargePresenter> groupSettingChargePresenterProvider;

  private MembersInjector<GroupSettingChargeFragment>
      groupSettingChargeFragmentMembersInjector;

  /**
   * Uncached; each GroupSettingConditionFragment injection gets a fresh presenter.
   */
  private Provider<GroupSettingConditionPresenter> groupSettingConditionPresenterProvider;

  private MembersInjector<GroupSettingConditionFragment>
      groupSettingConditionFragmentMembersInjector;

  /**
   * Uncached; each GroupSettingSubGroupEnableFragment injection gets a fresh presenter.
   */
  private Provider<GroupSettingSubGroupEnablePresenter>
      groupSettingSubGroupEnablePresenterProvider;

  private MembersInjector<GroupSettingSubGroupEnableFragment>
      groupSettingSubGroupEnableFragmentMembersInjector;

  /**
   * Uncached; each GroupAttendFragment injection gets a fresh presenter.
   */
  private Provider<GroupAttendPresenter> groupAttendPresenterProvider;

  private MembersInjector<GroupAttendFragment> groupAttendFragmentMembersInjector;

  /**
   * Cached presenter on UserModel, shared across OptionsFragment injections.
   */
  private Provider<OptionsPresenter> optionsPresenterProvider;

  private MembersInjector<OptionsFragment> optionsFragmentMembersInjector;

  private Provider<AboutPresenter> aboutPresenterProvider;

  private MembersInjector<AboutFragment> aboutFragmentMembersInjector;

  /**
   * Cached presenter on GroupModel, shared across GroupRoomSwitchFragment injections.
   */
  private Provider<GroupRoomSwitchPresenter> groupRoomSwitchPresenterProvider;

  private MembersInjector<GroupRoomSwitchFragment> groupRoomSwitchFragmentMembersInjector;

  /**
   * Cached presenter on GroupModel for JoinPayCompleteFragment. It is separate from
   * PayCompletePresenter, which runs on UserModel.
   */
  private Provider<JoinPayCompletePresenter> joinPayCompletePresenterProvider;

  private MembersInjector<JoinPayCompleteFragment> joinPayCompleteFragmentMembersInjector;

  private Provider<ModGroupNameAndCoverPresenter> modGroupNameAndCoverPresenterProvider;

  private MembersInjector<ModGroupNameAndCoverFragment>
      modGroupNameAndCoverFragmentMembersInjector;

  private Provider<ModGroupDescriptionPresenter> modGroupDescriptionPresenterProvider;

  private MembersInjector<ModGroupDescriptionFragment>
      modGroupDescriptionFragmentMembersInjector;

  /**
   * Reachable only from Builder.build(), which has already rejected a missing appComponent.
   * initialize must run before initialize2, because the second half reads fields the first half
   * assigns, such as groupSettingPresenterProvider, groupModelProvider and the four app-level
   * adapters. Swapping the calls would hand still-null fields to the factories.
   */
  private DaggerFragmentComponent(Builder builder) {
    // The check only runs when Java assertions are enabled; build() always passes its own non-null
    // builder anyway.
    assert builder != null;
    initialize(builder);
    initialize2(builder);
  }

  /**
   * The only public way in. The returned Builder needs appComponent set before build() will
   * succeed.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the first half of the graph. Only provider and injector objects are created here; no
   * model, presenter or app-level value exists yet, because DoubleCheck and the adapter classes
   * wait for get(). Each field must be assigned before the line that passes it on, since Java
   * hands over the field's current value. For example, userModelProvider has to be set before any
   * presenter factory reads it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The four app-level adapters store only the AppComponent reference. builder.appComponent is
    // non-null here because build() refuses to continue otherwise.
    this.imageManagerProvider = new ImageManagerProvider(builder.appComponent);
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);
    // DoubleCheck.provider makes the first get() build the UserModel from Retrofit and return that
    // same object on every later get(), with locking around the first build.
    this.userModelProvider = DoubleCheck.provider(UserModel_Factory.create(retrofitProvider));
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.compositeDisposableProvider =
        new CompositeDisposableProvider(builder.appComponent);
    // Each presenter factory gets a no-op members injector, so a presenter receives only what the
    // factory draws from the model, Application and CompositeDisposable providers; no field
    // injection follows.
    this.bindNumberPresenterProvider =
        BindNumberPresenter_Factory.create(
            MembersInjectors.<BindNumberPresenter>noOp(),
            userModelProvider,
            applicationProvider,
            compositeDisposableProvider);
    // Fragment injectors take their providers in the order ImageManager, presenter,
    // CompositeDisposable. That order is fixed by each injector's create signature, so reordering
    // the arguments here would not compile or would mix up the types.
    this.bindNumberFragmentMembersInjector =
        BindNumberFragment_MembersInjector.create(
            imageManagerProvider, bindNumberPresenterProvider, compositeDisposableProvider);
    // Unlike the cached presenters below, this factory is stored as is. Each ChatFragment
    // injection therefore causes a new ChatPresenter to be built on the shared UserModel.
    this.chatPresenterProvider =
        ChatPresenter_Factory.create(
            MembersInjectors.<ChatPresenter>noOp(),
            userModelProvider,
            applicationProvider,
            compositeDisposableProvider);
    this.chatFragmentMembersInjector =
        ChatFragment_MembersInjector.create(
            imageManagerProvider, chatPresenterProvider, compositeDisposableProvider);
    // The login-side screens share this one cached LoginModel instead of UserModel.
    this.loginModelProvider = DoubleCheck.provider(LoginModel_Factory.create(retrofitProvider));
    // Example of the caching: a LoginFragment injected, destroyed and injected again from the same
    // component receives the same LoginPresenter both times, because DoubleCheck returns its
    // stored instance. A ChatFragment injected twice receives two different ChatPresenters.
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenter_Factory.create(
                MembersInjectors.<LoginPresenter>noOp(),
                loginModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.loginFragmentMembersInjector =
        LoginFragment_MembersInjector.create(
            imageManagerProvider, loginPresenterProvider, compositeDisposableProvider);
    // Cached presenter on LoginModel, shared across RegisterFragment injections.
    this.registerPresenterProvider =
        DoubleCheck.provider(
            RegisterPresenter_Factory.create(
                MembersInjectors.<RegisterPresenter>noOp(),
                loginModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.registerFragmentMembersInjector =
        RegisterFragment_MembersInjector.create(
            imageManagerProvider, registerPresenterProvider, compositeDisposableProvider);
    // Cached presenter on LoginModel, shared across ForgetPwdFragment injections.
    this.forgetPwdPresenterProvider =
        DoubleCheck.provider(
            ForgetPwdPresenter_Factory.create(
                MembersInjectors.<ForgetPwdPresenter>noOp(),
                loginModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.forgetPwdFragmentMembersInjector =
        ForgetPwdFragment_MembersInjector.create(
            imageManagerProvider, forgetPwdPresenterProvider, compositeDisposableProvider);
    // Cached presenter on LoginModel, shared across RegisterInitFragment injections.
    this.registerInitPresenterProvider =
        DoubleCheck.provider(
            RegisterInitPresenter_Factory.create(
                MembersInjectors.<RegisterInitPresenter>noOp(),
                loginModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.registerInitFragmentMembersInjector =
        RegisterInitFragment_MembersInjector.create(
            imageManagerProvider, registerInitPresenterProvider, compositeDisposableProvider);
    // Cached per component, unlike the ChatPresenter above, even though both sit on UserModel.
    this.chatListPresenterProvider =
        DoubleCheck.provider(
            ChatListPresenter_Factory.create(
                MembersInjectors.<ChatListPresenter>noOp(),
                userModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.chatListFragmentMembersInjector =
        ChatListFragment_MembersInjector.create(
            imageManagerProvider, chatListPresenterProvider, compositeDisposableProvider);
    // Cached presenter on LoginModel for LabelFragment, not UserModel. UserLabelPresenter further
    // down uses UserModel instead.
    this.labelPresenterProvider =
        DoubleCheck.provider(
            LabelPresenter_Factory.create(
                MembersInjectors.<LabelPresenter>noOp(),
                loginModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.labelFragmentMembersInjector =
        LabelFragment_MembersInjector.create(
            imageManagerProvider, labelPresenterProvider, compositeDisposableProvider);
    // The settings screens (Setting, Strategy, BlackList, Theme) each get a cached presenter on
    // the shared UserModel.
    this.settingPresenterProvider =
        DoubleCheck.provider(
            SettingPresenter_Factory.create(
                MembersInjectors.<SettingPresenter>noOp(),
                userModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.settingFragmentMembersInjector =
        SettingFragment_MembersInjector.create(
            imageManagerProvider, settingPresenterProvider, compositeDisposableProvider);
    this.strategyPresenterProvider =
        DoubleCheck.provider(
            StrategyPresenter_Factory.create(
                MembersInjectors.<StrategyPresenter>noOp(),
                userModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.strategyFragmentMembersInjector =
        StrategyFragment_MembersInjector.create(
            imageManagerProvider, strategyPresenterProvider, compositeDisposableProvider);
    this.blackListPresenterProvider =
        DoubleCheck.provider(
            BlackListPresenter_Factory.create(
                MembersInjectors.<BlackListPresenter>noOp(),
                userModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.blackListFragmentMembersInjector =
        BlackListFragment_MembersInjector.create(
            imageManagerProvider, blackListPresenterProvider, compositeDisposableProvider);
    // AllLabelPresenter serves ShowAllLabelFragment and, like the other label screen, runs on
    // LoginModel.
    this.allLabelPresenterProvider =
        DoubleCheck.provider(
            AllLabelPresenter_Factory.create(
                MembersInjectors.<AllLabelPresenter>noOp(),
                loginModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.showAllLabelFragmentMembersInjector =
        ShowAllLabelFragment_MembersInjector.create(
            imageManagerProvider, allLabelPresenterProvider, compositeDisposableProvider);
    this.themePresenterProvider =
        DoubleCheck.provider(
            ThemePresenter_Factory.create(
                MembersInjectors.<ThemePresenter>noOp(),
                userModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.themeFragmentMembersInjector =
        ThemeFragment_MembersInjector.create(
            imageManagerProvider, themePresenterProvider, compositeDisposableProvider);
    // A separate cached model from Retrofit, used only by HeadPresenter below.
    this.headModelProvider = DoubleCheck.provider(HeadModel_Factory.create(retrofitProvider));
    this.headPresenterProvider =
        DoubleCheck.provider(
            HeadPresenter_Factory.create(
                MembersInjectors.<HeadPresenter>noOp(),
                headModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.headFragmentMembersInjector =
        HeadFragment_MembersInjector.create(
            imageManagerProvider, headPresenterProvider, compositeDisposableProvider);
    // A separate cached model from Retrofit, used only by SearchPresenter below.
    this.homeModelProvider = DoubleCheck.provider(HomeModel_Factory.create(retrofitProvider));
    this.searchPresenterProvider =
        DoubleCheck.provider(
            SearchPresenter_Factory.create(
                MembersInjectors.<SearchPresenter>noOp(),
                homeModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.searchFragmentMembersInjector =
        SearchFragment_MembersInjector.create(
            imageManagerProvider, searchPresenterProvider, compositeDisposableProvider);
    // User-profile screens from here down to AddFragmentPresenter run on the shared UserModel,
    // except GroupMemberPresenter, which uses GroupModel.
    this.userHomePresenterProvider =
        DoubleCheck.provider(
            UserHomePresenter_Factory.create(
                MembersInjectors.<UserHomePresenter>noOp(),
                userModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.userHomeFragmentMembersInjector =
        UserHomeFragment_MembersInjector.create(
            imageManagerProvider, userHomePresenterProvider, compositeDisposableProvider);
    this.userInfoPresenterProvider =
        DoubleCheck.provider(
            UserInfoPresenter_Factory.create(
                MembersInjectors.<UserInfoPresenter>noOp(),
                userModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.userInfoFragmentMembersInjector =
        UserInfoFragment_MembersInjector.create(
            imageManagerProvider, userInfoPresenterProvider, compositeDisposableProvider);
    // Cached GroupModel. From here on, every presenter with "Group" or "Invite" in its name is
    // built on it, except CreateGroupPaymentPresenter.
    this.groupModelProvider = DoubleCheck.provider(GroupModel_Factory.create(retrofitProvider));
    // Cached presenter; one LocateGroupPresenter serves every LocateGroupFragment injected from
    // this component.
    this.locateGroupPresenterProvider =
        DoubleCheck.provider(
            LocateGroupPresenter_Factory.create(
                MembersInjectors.<LocateGroupPresenter>noOp(),
                groupModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.locateGroupFragmentMembersInjector =
        LocateGroupFragment_MembersInjector.create(
            imageManagerProvider, locateGroupPresenterProvider, compositeDisposableProvider);
    this.groupListPresenterProvider =
        DoubleCheck.provider(
            GroupListPresenter_Factory.create(
                MembersInjectors.<GroupListPresenter>noOp(),
                groupModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.groupListFragmentMembersInjector =
        GroupListFragment_MembersInjector.create(
            imageManagerProvider, groupListPresenterProvider, compositeDisposableProvider);
    this.groupHomePresenterProvider =
        DoubleCheck.provider(
            GroupHomePresenter_Factory.create(
                MembersInjectors.<GroupHomePresenter>noOp(),
                groupModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.groupHomeFragmentMembersInjector =
        GroupHomeFragment_MembersInjector.create(
            imageManagerProvider, groupHomePresenterProvider, compositeDisposableProvider);
    this.userLabelPresenterProvider =
        DoubleCheck.provider(
            UserLabelPresenter_Factory.create(
                MembersInjectors.<UserLabelPresenter>noOp(),
                userModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.userLabelFragmentMembersInjector =
        UserLabelFragment_MembersInjector.create(
            imageManagerProvider, userLabelPresenterProvider, compositeDisposableProvider);
    this.userLabelSettingPresenterProvider =
        DoubleCheck.provider(
            UserLabelSettingPresenter_Factory.create(
                MembersInjectors.<UserLabelSettingPresenter>noOp(),
                userModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    // The arguments are split over lines only for width; the order is still ImageManager,
    // presenter, CompositeDisposable.
    this.userLabelSettingFragmentMembersInjector =
        UserLabelSettingFragment_MembersInjector.create(
            imageManagerProvider,
            userLabelSettingPresenterProvider,
            compositeDisposableProvider);
    this.friendHomePresenterProvider =
        DoubleCheck.provider(
            FriendHomePresenter_Factory.create(
                MembersInjectors.<FriendHomePresenter>noOp(),
                userModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.friendHomeFragmentMembersInjector =
        FriendHomeFragment_MembersInjector.create(
            imageManagerProvider, friendHomePresenterProvider, compositeDisposableProvider);
    this.messageBoardPresenterProvider =
        DoubleCheck.provider(
            MessageBoardPresenter_Factory.create(
                MembersInjectors.<MessageBoardPresenter>noOp(),
                userModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.messageBoardFragmentMembersInjector =
        MessageBoardFragment_MembersInjector.create(
            imageManagerProvider, messageBoardPresenterProvider, compositeDisposableProvider);
    // Sits among the user-screen presenters but is built on groupModelProvider.
    this.groupMemberPresenterProvider =
        DoubleCheck.provider(
            GroupMemberPresenter_Factory.create(
                MembersInjectors.<GroupMemberPresenter>noOp(),
                groupModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.groupMemberFragmentMembersInjector =
        GroupMemberFragment_MembersInjector.create(
            imageManagerProvider, groupMemberPresenterProvider, compositeDisposableProvider);
    // Named after AddFragment but consumed by AddFriendFragment's injector just below. Renaming
    // either side means updating this pairing.
    this.addFragmentPresenterProvider =
        DoubleCheck.provider(
            AddFragmentPresenter_Factory.create(
                MembersInjectors.<AddFragmentPresenter>noOp(),
                userModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.addFriendFragmentMembersInjector =
        AddFriendFragment_MembersInjector.create(
            imageManagerProvider, addFragmentPresenterProvider, compositeDisposableProvider);
    this.backgroundPresenterProvider =
        DoubleCheck.provider(
            BackgroundPresenter_Factory.create(
                MembersInjectors.<BackgroundPresenter>noOp(),
                userModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.backgroundFragmentMembersInjector =
        BackgroundFragment_MembersInjector.create(
            imageManagerProvider, backgroundPresenterProvider, compositeDisposableProvider);
    this.walletPresenterProvider =
        DoubleCheck.provider(
            WalletPresenter_Factory.create(
                MembersInjectors.<WalletPresenter>noOp(),
                userModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.walletFragmentMembersInjector =
        WalletFragment_MembersInjector.create(
            imageManagerProvider, walletPresenterProvider, compositeDisposableProvider);
    // Wallet, Recharge, PayComplete and Withdraw presenters share the one UserModel through their
    // own cached providers.
    this.rechargePresenterProvider =
        DoubleCheck.provider(
            RechargePresenter_Factory.create(
                MembersInjectors.<RechargePresenter>noOp(),
                userModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.rechargeFragmentMembersInjector =
        RechargeFragment_MembersInjector.create(
            imageManagerProvider, rechargePresenterProvider, compositeDisposableProvider);
    this.payCompletePresenterProvider =
        DoubleCheck.provider(
            PayCompletePresenter_Factory.create(
                MembersInjectors.<PayCompletePresenter>noOp(),
                userModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.payCompleteFragmentMembersInjector =
        PayCompleteFragment_MembersInjector.create(
            imageManagerProvider, payCompletePresenterProvider, compositeDisposableProvider);
    // Cached presenter on GroupModel for CreateGroupFragment, the first of the create-group
    // screens.
    this.createGroupPresenterProvider =
        DoubleCheck.provider(
            CreateGroupPresenter_Factory.create(
                MembersInjectors.<CreateGroupPresenter>noOp(),
                groupModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.createGroupFragmentMembersInjector =
        CreateGroupFragment_MembersInjector.create(
            imageManagerProvider, createGroupPresenterProvider, compositeDisposableProvider);
    this.createGroupSettingPresenterProvider =
        DoubleCheck.provider(
            CreateGroupSettingPresenter_Factory.create(
                MembersInjectors.<CreateGroupSettingPresenter>noOp(),
                groupModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.createGroupSettingFragmentMembersInjector =
        CreateGroupSettingFragment_MembersInjector.create(
            imageManagerProvider,
            createGroupSettingPresenterProvider,
            compositeDisposableProvider);
    this.detailsPresenterProvider =
        DoubleCheck.provider(
            DetailsPresenter_Factory.create(
                MembersInjectors.<DetailsPresenter>noOp(),
                userModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.detailsFragmentMembersInjector =
        DetailsFragment_MembersInjector.create(
            imageManagerProvider, detailsPresenterProvider, compositeDisposableProvider);
    this.contactsPresenterProvider =
        DoubleCheck.provider(
            ContactsPresenter_Factory.create(
                MembersInjectors.<ContactsPresenter>noOp(),
                userModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.contactsFragmentMembersInjector =
        ContactsFragment_MembersInjector.create(
            imageManagerProvider, contactsPresenterProvider, compositeDisposableProvider);
    // This payment presenter is built on userModelProvider while CreateGroup, CreateGroupSetting
    // and CreateGroupSuccess use groupModelProvider. Switching it would change which cached model
    // the screen shares state with.
    this.createGroupPaymentPresenterProvider =
        DoubleCheck.provider(
            CreateGroupPaymentPresenter_Factory.create(
                MembersInjectors.<CreateGroupPaymentPresenter>noOp(),
                userModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.createGroupPaymentFragmentMembersInjector =
        CreateGroupPaymentFragment_MembersInjector.create(
            imageManagerProvider, createGroupPaymentPresenterProvider, compositeDisposableProvider);
    this.createGroupSuccessPresenterProvider =
        DoubleCheck.provider(
            CreateGroupSuccessPresenter_Factory.create(
                MembersInjectors.<CreateGroupSuccessPresenter>noOp(),
                groupModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.createGroupSuccessFragmentMembersInjector =
        CreateGroupSuccessFragment_MembersInjector.create(
            imageManagerProvider, createGroupSuccessPresenterProvider, compositeDisposableProvider);
    // The three invite presenters share GroupModel, but each has its own cached instance, so state
    // kept inside one presenter is not visible to the other two.
    this.invitePresenterProvider =
        DoubleCheck.provider(
            InvitePresenter_Factory.create(
                MembersInjectors.<InvitePresenter>noOp(),
                groupModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.inviteFragmentMembersInjector =
        InviteFragment_MembersInjector.create(
            imageManagerProvider, invitePresenterProvider, compositeDisposableProvider);
    this.inviteSearchPresenterProvider =
        DoubleCheck.provider(
            InviteSearchPresenter_Factory.create(
                MembersInjectors.<InviteSearchPresenter>noOp(),
                groupModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.inviteSearchFragmentMembersInjector =
        InviteSearchFragment_MembersInjector.create(
            imageManagerProvider, inviteSearchPresenterProvider, compositeDisposableProvider);
    this.inviteFriendsPresenterProvider =
        DoubleCheck.provider(
            InviteFriendsPresenter_Factory.create(
                MembersInjectors.<InviteFriendsPresenter>noOp(),
                groupModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.inviteFriendsFragmentMembersInjector =
        InviteFriendsFragment_MembersInjector.create(
            imageManagerProvider, inviteFriendsPresenterProvider, compositeDisposableProvider);
    // Conversation list and notification presenters run on UserModel, not on a group or login
    // model.
    this.conversationListPresenterProvider =
        DoubleCheck.provider(
            ConversationListPresenter_Factory.create(
                MembersInjectors.<ConversationListPresenter>noOp(),
                userModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.conversationListFragmentMembersInjector =
        ConversationListFragment_MembersInjector.create(
            imageManagerProvider, conversationListPresenterProvider, compositeDisposableProvider);
    this.notificationPresenterProvider =
        DoubleCheck.provider(
            NotificationPresenter_Factory.create(
                MembersInjectors.<NotificationPresenter>noOp(),
                userModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.notificationFragmentMembersInjector =
        NotificationFragment_MembersInjector.create(
            imageManagerProvider, notificationPresenterProvider, compositeDisposableProvider);
    this.changeRemarkPresenterProvider =
        DoubleCheck.provider(
            ChangeRemarkPresenter_Factory.create(
                MembersInjectors.<ChangeRemarkPresenter>noOp(),
                userModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.changeRemarkFragmentMembersInjector =
        ChangeRemarkFragment_MembersInjector.create(
            imageManagerProvider, changeRemarkPresenterProvider, compositeDisposableProvider);
    this.changeNumberPresenterProvider =
        DoubleCheck.provider(
            ChangeNumberPresenter_Factory.create(
                MembersInjectors.<ChangeNumberPresenter>noOp(),
                userModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.changeNumberFragmentMembersInjector =
        ChangeNumberFragment_MembersInjector.create(
            imageManagerProvider, changeNumberPresenterProvider, compositeDisposableProvider);
    this.withdrawPresenterProvider =
        DoubleCheck.provider(
            WithdrawPresenter_Factory.create(
                MembersInjectors.<WithdrawPresenter>noOp(),
                userModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.withdrawFragmentMembersInjector =
        WithdrawFragment_MembersInjector.create(
            imageManagerProvider, withdrawPresenterProvider, compositeDisposableProvider);
    // Stored without DoubleCheck, so each ModGroupMyNameFragment injection causes a fresh
    // presenter. The cached ModGroupNameAndCover and ModGroupDescription presenters in initialize2
    // behave differently.
    this.modGroupMyNamePresenterProvider =
        ModGroupMyNamePresenter_Factory.create(
            MembersInjectors.<ModGroupMyNamePresenter>noOp(),
            groupModelProvider,
            applicationProvider,
            compositeDisposableProvider);
    this.modGroupMyNameFragmentMembersInjector =
        ModGroupMyNameFragment_MembersInjector.create(
            imageManagerProvider, modGroupMyNamePresenterProvider, compositeDisposableProvider);
    // The last assignment of the first half. It is uncached and is read by initialize2 when
    // GroupSettingFragment's injector is built.
    this.groupSettingPresenterProvider =
        GroupSettingPresenter_Factory.create(
            MembersInjectors.<GroupSettingPresenter>noOp(),
            groupModelProvider,
            applicationProvider,
            compositeDisposableProvider);
  }

  /**
   * Assigns the rest of the graph. It reads groupSettingPresenterProvider, groupModelProvider,
   * userModelProvider and the four app-level adapters assigned by initialize, so it must only run
   * after that method.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    // Reads the provider assigned at the end of initialize. This cross-method dependency is why
    // the constructor's call order matters.
    this.groupSettingFragmentMembersInjector =
        GroupSettingFragment_MembersInjector.create(
            imageManagerProvider, groupSettingPresenterProvider, compositeDisposableProvider);
    // Cached, so the home fixed-layout screen keeps one presenter per component, while the group
    // settings screens around it get new presenters on each injection.
    this.groupHomeFixLayoutPresenterProvider =
        DoubleCheck.provider(
            GroupHomeFixLayoutPresenter_Factory.create(
                MembersInjectors.<GroupHomeFixLayoutPresenter>noOp(),
                groupModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.groupHomeFixLayoutFragmentMembersInjector =
        GroupHomeFixLayoutFragment_MembersInjector.create(
            imageManagerProvider, groupHomeFixLayoutPresenterProvider, compositeDisposableProvider);
    // Same shape as the home fixed-layout provider: cached, on GroupModel, with its own separate
    // instance.
    this.groupSubHomeFixLayoutPresenterProvider =
        DoubleCheck.provider(
            GroupSubHomeFixLayoutPresenter_Factory.create(
                MembersInjectors.<GroupSubHomeFixLayoutPresenter>noOp(),
                groupModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.groupSubHomeFixLayoutFragmentMembersInjector =
        GroupSubHomeFixLayoutFragment_MembersInjector.create(
            imageManagerProvider,
            groupSubHomeFixLayoutPresenterProvider,
            compositeDisposableProvider);
    // Uncached; every GroupSettingChargeFragment injection makes a new presenter on the shared
    // GroupModel.
    this.groupSettingChargePresenterProvider =
        GroupSettingChargePresenter_Factory.create(
            MembersInjectors.<GroupSettingChargePresenter>noOp(),
            groupModelProvider,
            applicationProvider,
            compositeDisposableProvider);
    this.groupSettingChargeFragmentMembersInjector =
        GroupSettingChargeFragment_MembersInjector.create(
            imageManagerProvider, groupSettingChargePresenterProvider, compositeDisposableProvider);
    // Uncached; every GroupSettingConditionFragment injection makes a new presenter on the shared
    // GroupModel.
    this.groupSettingConditionPresenterProvider =
        GroupSettingConditionPresenter_Factory.create(
            MembersInjectors.<GroupSettingConditionPresenter>noOp(),
            groupModelProvider,
            applicationProvider,
            compositeDisposableProvider);
    this.groupSettingConditionFragmentMembersInjector =
        GroupSettingConditionFragment_MembersInjector.create(
            imageManagerProvider,
            groupSettingConditionPresenterProvider,
            compositeDisposableProvider);
    // Uncached; every GroupSettingSubGroupEnableFragment injection makes a new presenter on the
    // shared GroupModel.
    this.groupSettingSubGroupEnablePresenterProvider =
        GroupSettingSubGroupEnablePresenter_Factory.create(
            MembersInjectors.<GroupSettingSubGroupEnablePresenter>noOp(),
            groupModelProvider,
            applicationProvider,
            compositeDisposableProvider);
    this.groupSettingSubGroupEnableFragmentMembersInjector =
        GroupSettingSubGroupEnableFragment_MembersInjector.create(
            imageManagerProvider,
            groupSettingSubGroupEnablePresenterProvider,
            compositeDisposableProvider);
    // Uncached like the GroupSetting* providers above; GroupAttendFragment receives a new
    // presenter each time.
    this.groupAttendPresenterProvider =
        GroupAttendPresenter_Factory.create(
            MembersInjectors.<GroupAttendPresenter>noOp(),
            groupModelProvider,
            applicationProvider,
            compositeDisposableProvider);
    this.groupAttendFragmentMembersInjector =
        GroupAttendFragment_MembersInjector.create(
            imageManagerProvider, groupAttendPresenterProvider, compositeDisposableProvider);
    // Back to cached presenters on UserModel for the Options and About screens.
    this.optionsPresenterProvider =
        DoubleCheck.provider(
            OptionsPresenter_Factory.create(
                MembersInjectors.<OptionsPresenter>noOp(),
                userModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.optionsFragmentMembersInjector =
        OptionsFragment_MembersInjector.create(
            imageManagerProvider, optionsPresenterProvider, compositeDisposableProvider);
    this.aboutPresenterProvider =
        DoubleCheck.provider(
            AboutPresenter_Factory.create(
                MembersInjectors.<AboutPresenter>noOp(),
                userModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.aboutFragmentMembersInjector =
        AboutFragment_MembersInjector.create(
            imageManagerProvider, aboutPresenterProvider, compositeDisposableProvider);
    // The remaining group screens (room switch, join payment, name and cover, description) each
    // get a cached presenter on GroupModel.
    this.groupRoomSwitchPresenterProvider =
        DoubleCheck.provider(
            GroupRoomSwitchPresenter_Factory.create(
                MembersInjectors.<GroupRoomSwitchPresenter>noOp(),
                groupModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.groupRoomSwitchFragmentMembersInjector =
        GroupRoomSwitchFragment_MembersInjector.create(
            imageManagerProvider, groupRoomSwitchPresenterProvider, compositeDisposableProvider);
    // JoinPayComplete sits on GroupModel, whereas PayCompletePresenter in initialize sits on
    // UserModel.
    this.joinPayCompletePresenterProvider =
        DoubleCheck.provider(
            JoinPayCompletePresenter_Factory.create(
                MembersInjectors.<JoinPayCompletePresenter>noOp(),
                groupModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.joinPayCompleteFragmentMembersInjector =
        JoinPayCompleteFragment_MembersInjector.create(
            imageManagerProvider, joinPayCompletePresenterProvider, compositeDisposableProvider);
    this.modGroupNameAndCoverPresenterProvider =
        DoubleCheck.provider(
            ModGroupNameAndCoverPresenter_Factory.create(
                MembersInjectors.<ModGroupNameAndCoverPresenter>noOp(),
                groupModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.modGroupNameAndCoverFragmentMembersInjector =
        ModGroupNameAndCoverFragment_MembersInjector.create(
            imageManagerProvider, modGroupNameAndCoverPresenterProvider, compositeDisposableProvider);
    this.modGroupDescriptionPresenterProvider =
        DoubleCheck.provider(
            ModGroupDescriptionPresenter_Factory.create(
                MembersInjectors.<ModGroupDescriptionPresenter>noOp(),
                groupModelProvider,
                applicationProvider,
                compositeDisposableProvider));
    this.modGroupDescriptionFragmentMembersInjector =
        ModGroupDescriptionFragment_MembersInjector.create(
            imageManagerProvider, modGroupDescriptionPresenterProvider, compositeDisposableProvider);
  }

  /**
   * Each inject below only delegates to the injector assigned during construction. The interesting
   * difference between them is whether that injector's presenter provider is cached, which is
   * noted per method.
   */
  @Override
  public void inject(BindNumberFragment bindNumberFragment) {
    // BindNumberPresenter is uncached, so each call here builds a new presenter for the fragment.
    bindNumberFragmentMembersInjector.injectMembers(bindNumberFragment);
  }

  @Override
  public void inject(ChatFragment conversationFragment) {
    // The parameter name differs from the type, but it is a ChatFragment. Its presenter is
    // uncached, so each call brings a new ChatPresenter.
    chatFragmentMembersInjector.injectMembers(conversationFragment);
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    // Returns the component's single cached LoginPresenter to every LoginFragment passed in.
    loginFragmentMembersInjector.injectMembers(loginFragment);
  }

  @Override
  public void inject(RegisterFragment registerFragment) {
    // Presenter cached per component, on LoginModel.
    registerFragmentMembersInjector.injectMembers(registerFragment);
  }

  @Override
  public void inject(ForgetPwdFragment forgetPwdFragment) {
    // Presenter cached per component, on LoginModel.
    forgetPwdFragmentMembersInjector.injectMembers(forgetPwdFragment);
  }

  @Override
  public void inject(RegisterInitFragment registerInitFragment) {
    // Presenter cached per component, on LoginModel.
    registerInitFragmentMembersInjector.injectMembers(registerInitFragment);
  }

  @Override
  public void inject(ChatListFragment chatListFragment) {
    // Presenter cached per component, on UserModel, in contrast to inject(ChatFragment).
    chatListFragmentMembersInjector.injectMembers(chatListFragment);
  }

  @Override
  public void inject(LabelFragment labelFragment) {
    // Presenter cached per component, on LoginModel.
    labelFragmentMembersInjector.injectMembers(labelFragment);
  }

  @Override
  public void inject(SettingFragment settingFragment) {
    // Presenter cached per component, on UserModel.
    settingFragmentMembersInjector.injectMembers(settingFragment);
  }

  @Override
  public void inject(StrategyFragment strategyFragment) {
    strategyFragmentMembersInjector.injectMembers(strategyFragment);
  }

  @Override
  public void inject(BlackListFragment blackListFragment) {
    blackListFragmentMembersInjector.injectMembers(blackListFragment);
  }

  @Override
  public void inject(ShowAllLabelFragment showAllLabelFragment) {
    // Draws from allLabelPresenterProvider; the fragment and presenter names do not match one to
    // one.
    showAllLabelFragmentMembersInjector.injectMembers(showAllLabelFragment);
  }

  @Override
  public void inject(ThemeFragment themeFragment) {
    themeFragmentMembersInjector.injectMembers(themeFragment);
  }

  @Override
  public void inject(HeadFragment headFragment) {
    // Only path that reaches HeadModel through HeadPresenter.
    headFragmentMembersInjector.injectMembers(headFragment);
  }

  @Override
  public void inject(SearchFragment searchFragment) {
    // Only path that reaches HomeModel through SearchPresenter.
    searchFragmentMembersInjector.injectMembers(searchFragment);
  }

  @Override
  public void inject(UserHomeFragment userHomeFragment) {
    userHomeFragmentMembersInjector.injectMembers(userHomeFragment);
  }

  @Override
  public void inject(UserInfoFragment userInfoFragment) {
    userInfoFragmentMembersInjector.injectMembers(userInfoFragment);
  }

  @Override
  public void inject(LocateGroupFragment locateGroupFragment) {
    // Presenter cached per component, on GroupModel.
    locateGroupFragmentMembersInjector.injectMembers(locateGroupFragment);
  }

  @Override
  public void inject(GroupListFragment groupListFragment) {
    groupListFragmentMembersInjector.injectMembers(groupListFragment);
  }

  @Override
  public void inject(GroupHomeFragment groupHomeFragment) {
    groupHomeFragmentMembersInjector.injectMembers(groupHomeFragment);
  }

  @Override
  public void inject(UserLabelFragment userLabelFragment) {
    userLabelFragmentMembersInjector.injectMembers(userLabelFragment);
  }

  @Override
  public void inject(UserLabelSettingFragment userLabelSettingFragment) {
    userLabelSettingFragmentMembersInjector.injectMembers(userLabelSettingFragment);
  }

  @Override
  public void inject(FriendHomeFragment friendHomeFragment) {
    friendHomeFragmentMembersInjector.injectMembers(friendHomeFragment);
  }

  @Override
  public void inject(MessageBoardFragment messageBoardFragment) {
    messageBoardFragmentMembersInjector.injectMembers(messageBoardFragment);
  }

  @Override
  public void inject(GroupMemberFragment groupMemberFragment) {
    // Presenter cached per component, on GroupModel rather than UserModel.
    groupMemberFragmentMembersInjector.injectMembers(groupMemberFragment);
  }

  @Override
  public void inject(AddFriendFragment addFriendFragment) {
    // Supplies the AddFragmentPresenter, cached per component.
    addFriendFragmentMembersInjector.injectMembers(addFriendFragment);
  }

  @Override
  public void inject(BackgroundFragment backgroundFragment) {
    backgroundFragmentMembersInjector.injectMembers(backgroundFragment);
  }

  @Override
  public void inject(WalletFragment walletFragment) {
    walletFragmentMembersInjector.injectMembers(walletFragment);
  }

  @Override
  public void inject(RechargeFragment rechargeFragment) {
    rechargeFragmentMembersInjector.injectMembers(rechargeFragment);
  }

  @Override
  public void inject(PayCompleteFragment payCompleteFragment) {
    payCompleteFragmentMembersInjector.injectMembers(payCompleteFragment);
  }

  @Override
  public void inject(CreateGroupFragment createGroupFragment) {
    createGroupFragmentMembersInjector.injectMembers(createGroupFragment);
  }

  @Override
  public void inject(CreateGroupSettingFragment createGroupSettingFragment) {
    createGroupSettingFragmentMembersInjector.injectMembers(createGroupSettingFragment);
  }

  @Override
  public void inject(DetailsFragment detailsFragment) {
    detailsFragmentMembersInjector.injectMembers(detailsFragment);
  }

  @Override
  public void inject(ContactsFragment contactsFragment) {
    contactsFragmentMembersInjector.injectMembers(contactsFragment);
  }

  @Override
  public void inject(CreateGroupPaymentFragment createGroupPaymentFragment) {
    // Presenter cached per component, on UserModel.
    createGroupPaymentFragmentMembersInjector.injectMembers(createGroupPaymentFragment);
  }

  @Override
  public void inject(CreateGroupSuccessFragment createGroupSuccessFragment) {
    createGroupSuccessFragmentMembersInjector.injectMembers(createGroupSuccessFragment);
  }

  @Override
  public void inject(InviteFragment inviteFragment) {
    inviteFragmentMembersInjector.injectMembers(inviteFragment);
  }

  @Override
  public void inject(InviteSearchFragment inviteSearchFragment) {
    inviteSearchFragmentMembersInjector.injectMembers(inviteSearchFragment);
  }

  @Override
  public void inject(InviteFriendsFragment inviteFriendsFragment) {
    inviteFriendsFragmentMembersInjector.injectMembers(inviteFriendsFragment);
  }

  @Override
  public void inject(ConversationListFragment conversationListFragment) {
    conversationListFragmentMembersInjector.injectMembers(conversationListFragment);
  }

  @Override
  public void inject(NotificationFragment messageListFragment) {
    // The parameter is named messageListFragment but is a NotificationFragment, injected with the
    // cached NotificationPresenter.
    notificationFragmentMembersInjector.injectMembers(messageListFragment);
  }

  @Override
  public void inject(ChangeRemarkFragment changeRemarkFragment) {
    changeRemarkFragmentMembersInjector.injectMembers(changeRemarkFragment);
  }

  @Override
  public void inject(ChangeNumberFragment changeNumberFragment) {
    changeNumberFragmentMembersInjector.injectMembers(changeNumberFragment);
  }

  @Override
  public void inject(WithdrawFragment withdrawFragment) {
    withdrawFragmentMembersInjector.injectMembers(withdrawFragment);
  }

  @Override
  public void inject(ModGroupMyNameFragment modGroupMyNameFragment) {
    // Presenter uncached; each call builds a new ModGroupMyNamePresenter.
    modGroupMyNameFragmentMembersInjector.injectMembers(modGroupMyNameFragment);
  }

  @Override
  public void inject(GroupSettingFragment groupSettingFragment) {
    // Presenter uncached; each call builds a new GroupSettingPresenter.
    groupSettingFragmentMembersInjector.injectMembers(groupSettingFragment);
  }

  @Override
  public void inject(GroupHomeFixLayoutFragment groupHomeFixLayoutFragment) {
    // Presenter cached per component, on GroupModel.
    groupHomeFixLayoutFragmentMembersInjector.injectMembers(groupHomeFixLayoutFragment);
  }

  @Override
  public void inject(GroupSubHomeFixLayoutFragment groupSubHomeFixLayoutFragment) {
    // Presenter cached per component, on GroupModel.
    groupSubHomeFixLayoutFragmentMembersInjector.injectMembers(groupSubHomeFixLayoutFragment);
  }

  @Override
  public void inject(GroupSettingChargeFragment groupSettingChargeFragment) {
    // Presenter uncached; each call builds a new one.
    groupSettingChargeFragmentMembersInjector.injectMembers(groupSettingChargeFragment);
  }

  @Override
  public void inject(GroupSettingConditionFragment groupSettingConditionFragment) {
    // Presenter uncached; each call builds a new one.
    groupSettingConditionFragmentMembersInjector.injectMembers(groupSettingConditionFragment);
  }

  @Override
  public void inject(GroupSettingSubGroupEnableFragment groupSettingSubGroupEnableFragment) {
    // Presenter uncached; each call builds a new one.
    groupSettingSubGroupEnableFragmentMembersInjector.injectMembers(
        groupSettingSubGroupEnableFragment);
  }

  @Override
  public void inject(GroupAttendFragment groupAttendFragment) {
    // Presenter uncached; each call builds a new one.
    groupAttendFragmentMembersInjector.injectMembers(groupAttendFragment);
  }

  @Override
  public void inject(OptionsFragment optionsFragment) {
    optionsFragmentMembersInjector.injectMembers(optionsFragment);
  }

  @Override
  public void inject(AboutFragment aboutFragment) {
    aboutFragmentMembersInjector.injectMembers(aboutFragment);
  }

  @Override
  public void inject(GroupRoomSwitchFragment groupRoomSwitchFragment) {
    // Presenter cached per component, on GroupModel.
    groupRoomSwitchFragmentMembersInjector.injectMembers(groupRoomSwitchFragment);
  }

  @Override
  public void inject(JoinPayCompleteFragment joinPayCompleteFragment) {
    // Presenter cached per component, on GroupModel.
    joinPayCompleteFragmentMembersInjector.injectMembers(joinPayCompleteFragment);
  }

  @Override
  public void inject(ModGroupNameAndCoverFragment modGroupNameAndCoverFragment) {
    // Presenter cached per component, on GroupModel.
    modGroupNameAndCoverFragmentMembersInjector.injectMembers(modGroupNameAndCoverFragment);
  }

  @Override
  public void inject(ModGroupDescriptionFragment modGroupDescriptionFragment) {
    // The last injector assigned in initialize2. Its presenter is cached per component, on
    // GroupModel.
    modGroupDescriptionFragmentMembersInjector.injectMembers(modGroupDescriptionFragment);
  }

  /**
   * Collects the one required dependency. build() may be called more than once, and each call
   * returns an independent component with its own cached models and presenters, all on the same
   * AppComponent.
   */
  public static final class Builder {
    /**
     * Stays null until appComponent(...) is called; build() checks for that.
     */
    private AppComponent appComponent;

    /**
     * Private, so builder() is the only way to get one.
     */
    private Builder() {}

    /**
     * Throws IllegalStateException naming AppComponent when appComponent was never set, as with
     * DaggerFragmentComponent.builder().build(). Otherwise it wires a new component from the
     * current value.
     */
    public FragmentComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. */
    @Deprecated
    public Builder fragmentModule(FragmentModule fragmentModule) {
      // Even though the module is otherwise ignored, null is still rejected here with a
      // NullPointerException from checkNotNull.
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Required before build(). A null argument fails right here with a NullPointerException rather
     * than later at build(), and a second call replaces the first value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges AppComponent.imageManager() into a Provider. It calls through on every get() with no
   * caching and turns a null result into a NullPointerException with the message below.
   */
  private static class ImageManagerProvider implements Provider<ImageManager> {
    private final AppComponent appComponent;

    ImageManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageManager get() {
      // A null from the app component surfaces here, during a fragment injection, not when the
      // component is built.
      return Preconditions.checkNotNull(
          appComponent.imageManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridges AppComponent.retrofit() into a Provider. Its get() only runs when a cached model is
   * first asked for, and DoubleCheck keeps that model afterwards.
   */
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // Fails with a NullPointerException if the app component returns null, which would stop the
      // model from being built.
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridges AppComponent.application() for the presenter factories, rejecting null in the same way
   * as the other adapters.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null Application here would fail presenter construction with this message.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridges AppComponent.compositeDisposable() for both presenters and fragment injectors.
   */
  private static class CompositeDisposableProvider implements Provider<CompositeDisposable> {
    private final AppComponent appComponent;

    CompositeDisposableProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CompositeDisposable get() {
      // Whether repeated calls yield one shared CompositeDisposable or new ones is decided by
      // AppComponent. This adapter passes on whatever it gets, as long as it is non-null.
      return Preconditions.checkNotNull(
          appComponent.compositeDisposable(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
