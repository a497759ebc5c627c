/*
 * getContacts queries only two columns of the phone data table, and returns an empty list when the
 * query yields no cursor.
 */
package com.obderix.wangwangprofile.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the phone's contacts (name and number, one entry per number) from the contacts provider.
 */
public class ContactUtil {

    public static List<ContactBean> getContacts(Context context) {
        List<ContactBean> contacts = new ArrayList<>();
        // Only the display name and the number are projected, so column 0 is the name and column 1
        // the number. No selection or sort order is given.
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        if (cursor == null) {
            return contacts;
        }
        try {
            while (cursor.moveToNext()) {
                String phone = cursor.getString(1);
                // Rows with a null number are skipped, but the name may still be null.
                if (phone != null) {
                    contacts.add(new ContactBean(cursor.getString(0), phone));
                }
            }
        } finally {
            // The cursor is closed in finally, so it is released even if reading a row throws.
            cursor.close();
        }
        return contacts;
    }

    public static class ContactBean {
        private final String name;
        private final String phone;

        public ContactBean(String name, String phone) {
            this.name = name;
            this.phone = phone;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }
}
