/*
 * Lists the phone's contact numbers, lets the user tick some, and opens the SMS app addressed to
 * every ticked number with a fixed invitation text. onCreate reads the contacts once,
 * synchronously, and hands them to PhoneContactsAdapter. The toolbar's right button runs invite,
 * which reads the selection back from that same adapter. The screen closes on the left button, or
 * right after the SMS screen is started.
 */
package com.selbedex.wang.ui;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbedex.wang.R;
import com.selbedex.wang.adapter.PhoneContactsAdapter;
import com.selbedex.wang.entities.PhoneContactsEntity;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Invites people from the phone's address book: the chosen numbers get an SMS invitation.
 */
public class ContactsInviteActivity extends AppCompatActivity {

    @BindView(R.id.tb_tool_bar)
    ToolBar tbToolBar;
    @BindView(R.id.rv_contacts_list)
    RecyclerView rvContactsList;

    /**
     * Owns the displayed contacts and their ticked state. invite reads the selection from its
     * value list.
     */
    private PhoneContactsAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts_invite);
        ButterKnife.bind(this);
        adapter = new PhoneContactsAdapter();
        rvContactsList.setLayoutManager(new LinearLayoutManager(this));
        rvContactsList.addItemDecoration(new DividerItemDecoration(this));
        rvContactsList.setAdapter(adapter);
        // Contacts are read on the main thread before the list first shows. A large address book
        // therefore delays the screen.
        adapter.refreshData(readContacts());
        tbToolBar.setButtonClickListener(new ToolBar.OnButtonClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                invite();
            }

            @Override
            public void onRightSecondClick() {
            }
        });
    }

    /**
     * Returns one entry per phone-number row, ordered by display name, so a contact with two
     * numbers appears twice. If the contacts permission is denied, a toast is shown and the
     * returned list is empty.
     */
    private List<PhoneContactsEntity> readContacts() {
        List<PhoneContactsEntity> contacts = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            // Columns are read by index in projection order: 0 is the display name and 1 is the
            // number.
            while (cursor != null && cursor.moveToNext()) {
                PhoneContactsEntity entity = new PhoneContactsEntity();
                entity.setName(cursor.getString(0));
                entity.setNumber(cursor.getString(1));
                contacts.add(entity);
            }
        } catch (SecurityException e) {
            Toast.makeText(this, "没有读取通讯录的权限", Toast.LENGTH_SHORT).show();
        } finally {
            // Runs on every path, including after the SecurityException, so the cursor is always
            // released.
            if (cursor != null) cursor.close();
        }
        return contacts;
    }

    /**
     * Collects the ticked numbers into one recipient list. For example, two ticked contacts become
     * smsto:first;second, joined by semicolons.
     */
    private void invite() {
        List<String> numbers = new ArrayList<>();
        if (adapter.getValueList() != null) {
            for (PhoneContactsEntity entity : adapter.getValueList()) {
                if (entity.isSelected()) numbers.add(entity.getNumber());
            }
        }
        // With nothing ticked, the screen stays open and only a toast is shown.
        if (numbers.isEmpty()) {
            Toast.makeText(this, "请选择要邀请的联系人", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + TextUtils.join(";", numbers)));
        intent.putExtra("sms_body", "我在用汪汪，快来加入我的群吧！");
        startActivity(intent);
        // Closes right after launching, without waiting, so this screen is gone whether or not the
        // message is sent.
        finish();
    }
}
