/*
 * Declares a fragment-scoped injector that depends on AppComponent, so fragments can receive the
 * application, Retrofit, image manager and CompositeDisposable exposed there plus anything
 * FragmentModule binds. Dagger injects by the declared parameter type, so a fragment whose class
 * declares injected members needs an overload for its exact type; an overload for a supertype
 * would fill only that supertype's members.
 */
package com.selbedex.wang.di.components;

import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.wang.di.modules.FragmentModule;
import com.selbedex.wang.ui.conversation.ChatFragment;
import com.selbedex.wang.ui.conversation.ChatListFragment;
import com.selbedex.wang.ui.conversation.ConversationListFragment;
import com.selbedex.wang.ui.conversation.GroupRoomSwitchFragment;
import com.selbedex.wang.ui.conversation.NotificationFragment;
import com.selbedex.wang.ui.group.CreateGroupFragment;
import com.selbedex.wang.ui.group.CreateGroupPaymentFragment;
import com.selbedex.wang.ui.group.CreateGroupSettingFragment;
import com.selbedex.wang.ui.group.CreateGroupSuccessFragment;
import com.selbedex.wang.ui.group.GroupAttendFragment;
import com.selbedex.wang.ui.group.GroupHomeFixLayoutFragment;
import com.selbedex.wang.ui.group.GroupHomeFragment;
import com.selbedex.wang.ui.group.GroupListFragment;
import com.selbedex.wang.ui.group.GroupMemberFragment;
import com.selbedex.wang.ui.group.GroupSettingChargeFragment;
import com.selbedex.wang.ui.group.GroupSettingConditionFragment;
import com.selbedex.wang.ui.group.GroupSettingFragment;
import com.selbedex.wang.ui.group.GroupSettingSubGroupEnableFragment;
import com.selbedex.wang.ui.group.GroupSubHomeFixLayoutFragment;
import com.selbedex.wang.ui.group.InviteFragment;
import com.selbedex.wang.ui.group.InviteFriendsFragment;
import com.selbedex.wang.ui.group.InviteSearchFragment;
import com.selbedex.wang.ui.group.JoinPayCompleteFragment;
import com.selbedex.wang.ui.group.LocateGroupFragment;
import com.selbedex.wang.ui.group.ModGroupDescriptionFragment;
import com.selbedex.wang.ui.group.ModGroupMyNameFragment;
import com.selbedex.wang.ui.group.ModGroupNameAndCoverFragment;
import com.selbedex.wang.ui.home.HeadFragment;
import com.selbedex.wang.ui.home.SearchFragment;
import com.selbedex.wang.ui.login.ForgetPwdFragment;
import com.selbedex.wang.ui.login.LabelFragment;
import com.selbedex.wang.ui.login.LoginFragment;
import com.selbedex.wang.ui.login.RegisterFragment;
import com.selbedex.wang.ui.login.RegisterInitFragment;
import com.selbedex.wang.ui.login.ShowAllLabelFragment;
import com.selbedex.wang.ui.setting.AboutFragment;
import com.selbedex.wang.ui.setting.BackgroundFragment;
import com.selbedex.wang.ui.setting.BindNumberFragment;
import com.selbedex.wang.ui.setting.BlackListFragment;
import com.selbedex.wang.ui.setting.ChangeNumberFragment;
import com.selbedex.wang.ui.setting.OptionsFragment;
import com.selbedex.wang.ui.setting.SettingFragment;
import com.selbedex.wang.ui.setting.StrategyFragment;
import com.selbedex.wang.ui.setting.ThemeFragment;
import com.selbedex.wang.ui.user.AddFriendFragment;
import com.selbedex.wang.ui.user.ChangeRemarkFragment;
import com.selbedex.wang.ui.user.ContactsFragment;
import com.selbedex.wang.ui.user.DetailsFragment;
import com.selbedex.wang.ui.user.FriendHomeFragment;
import com.selbedex.wang.ui.user.MessageBoardFragment;
import com.selbedex.wang.ui.user.PayCompleteFragment;
import com.selbedex.wang.ui.user.RechargeFragment;
import com.selbedex.wang.ui.user.UserHomeFragment;
import com.selbedex.wang.ui.user.UserInfoFragment;
import com.selbedex.wang.ui.user.UserLabelFragment;
import com.selbedex.wang.ui.user.UserLabelSettingFragment;
import com.selbedex.wang.ui.user.WalletFragment;
import com.selbedex.wang.ui.user.WithdrawFragment;

import dagger.Component;

/**
 * Injects the screen fragments: each gets its presenter, the image manager and its subscription container.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    /**
     * The overload is chosen at compile time from the argument's static type, so a fragment calls
     * inject(this) from its own class; BindNumberFragment then gets the members declared in it and
     * its supertypes.
     */
    void inject(BindNumberFragment bindNumberFragment);

    /**
     * Declaration order has no effect; each method is keyed by its parameter type, and two methods
     * taking the same fragment type would not compile.
     */
    void inject(ChatFragment conversationFragment);

    /**
     * Injection happens in place: nothing is returned and the fragment's fields are assigned
     * before the call ends, so they must not be read earlier.
     */
    void inject(LoginFragment loginFragment);

    void inject(RegisterFragment registerFragment);

    void inject(ForgetPwdFragment forgetPwdFragment);

    void inject(RegisterInitFragment registerInitFragment);

    void inject(ChatListFragment chatListFragment);

    void inject(LabelFragment labelFragment);

    void inject(SettingFragment settingFragment);

    void inject(StrategyFragment strategyFragment);

    void inject(BlackListFragment blackListFragment);

    void inject(ShowAllLabelFragment showAllLabelFragment);

    void inject(ThemeFragment themeFragment);

    void inject(HeadFragment headFragment);

    void inject(SearchFragment searchFragment);

    /**
     * Removing an overload while a fragment still calls it either fails to compile or, if another
     * overload accepts one of its supertypes, silently injects only that supertype's members.
     */
    void inject(UserHomeFragment userHomeFragment);

    void inject(UserInfoFragment userInfoFragment);

    void inject(LocateGroupFragment locateGroupFragment);

    void inject(GroupListFragment groupListFragment);

    void inject(GroupHomeFragment groupHomeFragment);

    void inject(UserLabelFragment userLabelFragment);

    void inject(UserLabelSettingFragment userLabelSettingFragment);

    void inject(FriendHomeFragment friendHomeFragment);

    void inject(MessageBoardFragment messageBoardFragment);

    void inject(GroupMemberFragment groupMemberFragment);

    void inject(AddFriendFragment addFriendFragment);

    void inject(BackgroundFragment backgroundFragment);

    /**
     * A binding marked FragmentScope is created once per component instance and shared by every
     * fragment injected through it, so whether two fragments share such an object depends on
     * whether they use the same component.
     */
    void inject(WalletFragment walletFragment);

    void inject(RechargeFragment rechargeFragment);

    void inject(PayCompleteFragment payCompleteFragment);

    void inject(CreateGroupFragment createGroupFragment);

    void inject(CreateGroupSettingFragment createGroupSettingFragment);

    void inject(DetailsFragment detailsFragment);

    void inject(ContactsFragment contactsFragment);

    void inject(CreateGroupPaymentFragment createGroupPaymentFragment);

    void inject(CreateGroupSuccessFragment createGroupSuccessFragment);

    void inject(InviteFragment inviteFragment);

    void inject(InviteSearchFragment inviteSearchFragment);

    void inject(InviteFriendsFragment inviteFriendsFragment);

    /**
     * Calling inject again on the same fragment reassigns every injected field; unscoped objects
     * come back as new instances and the previous ones are simply replaced.
     */
    void inject(ConversationListFragment conversationListFragment);

    void inject(NotificationFragment messageListFragment);

    void inject(ChangeRemarkFragment changeRemarkFragment);

    void inject(ChangeNumberFragment changeNumberFragment);

    void inject(WithdrawFragment withdrawFragment);

    /**
     * Anything these fragments receive from AppComponent keeps its scoping there: with
     * DaggerAppComponent, Retrofit and the image manager are cached singletons while
     * compositeDisposable() gives a new container per request.
     */
    void inject(ModGroupMyNameFragment modGroupMyNameFragment);

    void inject(GroupSettingFragment groupSettingFragment);

    void inject(GroupHomeFixLayoutFragment groupHomeFixLayoutFragment);

    void inject(GroupSubHomeFixLayoutFragment groupSubHomeFixLayoutFragment);

    void inject(GroupSettingChargeFragment groupSettingChargeFragment);

    void inject(GroupSettingConditionFragment groupSettingConditionFragment);

    void inject(GroupSettingSubGroupEnableFragment groupSettingSubGroupEnableFragment);

    void inject(GroupAttendFragment groupAttendFragment);

    /**
     * A FragmentComponent cannot be built without an AppComponent instance, because component
     * dependencies must be supplied to the builder before build().
     */
    void inject(OptionsFragment optionsFragment);

    void inject(AboutFragment aboutFragment);

    void inject(GroupRoomSwitchFragment groupRoomSwitchFragment);

    void inject(JoinPayCompleteFragment joinPayCompleteFragment);

    void inject(ModGroupNameAndCoverFragment modGroupNameAndCoverFragment);

    /**
     * Screens from ui.conversation, ui.group, ui.home, ui.login, ui.setting and ui.user all go
     * through this one interface; adding a screen means adding an overload here and calling it
     * from that screen.
     */
    void inject(ModGroupDescriptionFragment modGroupDescriptionFragment);
}
