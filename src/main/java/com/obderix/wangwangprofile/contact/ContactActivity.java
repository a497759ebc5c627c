/*
 * Contacts screen that matches the phone's address book against app users and lists the results.
 * setupDagger2Component builds a component around a ContactModule for this view and injects the
 * presenter. On each resume the screen asks for READ_CONTACTS and, if it is granted, has the
 * presenter run the comparison. The result arrives in comparisonSuccess, which refills the
 * contacts list that the adapter draws from. Row taps come back through ContactAdapter's callbacks
 * as positions in that same list and open a chat, a profile or an SMS invite.
 */
package com.obderix.wangwangprofile.contact;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garletra.baselib.skin.BaseSkinActivity;
import com.garletra.baselib.util.BarUtils;
import com.obderix.wangwangprofile.R;
import com.obderix.wangwangprofile.R2;
import com.obderix.wangwangprofile.contact.di.ContactModule;
import com.obderix.wangwangprofile.contact.di.DaggerContactComponent;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.commonservice.helper.LoginHelper;
import com.obderix.wangwangsocial.commonservice.router.im.IMRouterHelper;
import com.obderix.wangwangsocial.commonservice.router.personal.PersonalRouterHelper;
import com.obderix.wangwangsocial.modelservice.entities.dto.ComparisonUserItemDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.ComparisonUserListDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.UserInfoDTO;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录联系人页面
 */
@Route(path = "/ModuleProfile/ContactActivity", extras = LoginHelper.NEED_LOGIN)
public class ContactActivity extends BaseSkinActivity<ContactContract.Presenter> implements ContactContract.View, ContactAdapter.OnChildClickListener {

    @BindView(R2.id.followRecyclerView)
    RecyclerView followRecyclerView;

    private ContactAdapter contactAdapter;

    /**
     * Shared with the adapter by reference. It is cleared and refilled in place, so the adapter
     * sees new data without being recreated.
     */
    List<ComparisonUserItemDTO> contacts = new ArrayList<>();

    public static void toActivity(Context context) {

        context.startActivity(new Intent(context, ContactActivity.class));

    }

    @Override
    public void setupDagger2Component() {
        super.setupDagger2Component();
        // This injection sets mPresenter, which onResume uses.
        DaggerContactComponent.builder().contactModule(new ContactModule(this)).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.profile_activity_contact;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        BarUtils.setTranslucent(this);
        // The activity is passed twice: as the context for resources and image loading, and as the
        // IBaseView the follow buttons report to.
        contactAdapter = new ContactAdapter(contacts, this, this);

        followRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        followRecyclerView.setAdapter(contactAdapter);

        // Without this, the adapter's chat, invite and avatar taps do nothing, because each one
        // first checks for a listener.
        contactAdapter.setOnChildClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The permission is requested on every resume, so coming back to this screen runs the
        // comparison again and refreshes the list.
        new RxPermissions(this).request(Manifest.permission.READ_CONTACTS).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    mPresenter.comparisonUserPhone(ContactActivity.this);
                } else {
                    toastShort("读取联系人失败");
                }
            }
        });
    }

    @OnClick(R2.id.finishView)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void comparisonSuccess(ComparisonUserListDTO dto) {
        contacts.clear();
        contacts.addAll(dto.getList());
        contactAdapter.notifyDataSetChanged();
    }

    @Override
    public void contactEmpty() {
        toastShort("联系人为空");
    }

    @Override
    public void getContactError() {
        toastShort("获取联系人失败");
    }

    @Override
    public void onChat(int position) {
        // The numeric user id is passed as its decimal string to open the conversation.
        IMRouterHelper.toConversationActivity(this, Integer.toString(contacts.get(position).getUserId()));
    }

    @Override
    public void onInvate(int position) {
        String phoneNumber = contacts.get(position).getPhone();
        // The smsto: scheme opens an SMS composer addressed to this contact's number.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber));
        UserInfoDTO loginDTO = AppDataHelper.getUser();
        // With no logged-in user no invite is sent, since the message body needs the sender's
        // nickname.
        if (loginDTO != null) {
            intent.putExtra("sms_body", String.format("您的好友%1$s想跟你一起去个神秘的基地，点我上车！", loginDTO.getNickname()));
            startActivity(intent);
        }
    }

    @Override
    public void onProfile(int position) {
        PersonalRouterHelper.toPersonalPage(contacts.get(position).getUserId());
    }

}
