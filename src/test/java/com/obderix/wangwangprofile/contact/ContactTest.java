/*
 * Checks the contact-matching screen. A content provider registered at the contacts authority
 * serves a two-entry address book, and READ_CONTACTS is granted. The test signs in and walks from
 * the profile screen through the follow screen to the contact list. The first contact, whose
 * number belongs to a backend user, must show follow and no chat icon. The second is not a user
 * and shows an unselected chat icon instead, which opens an SMS invitation to that number.
 */
package com.obderix.wangwangprofile.contact;

import static com.obderix.testsupport.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obderix.testsupport.TestBackend;
import com.obderix.wangwangprofile.ProfileTests;
import com.obderix.wangwangprofile.R;
import com.obderix.wangwangprofile.profile.ProfileActivity;

import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The phone's contacts are matched with users; a user shows as one (follow), another number can be invited by SMS. */
@RunWith(RobolectricTestRunner.class)
public class ContactTest {
    /** The phone's contacts provider, holding the test's address book. */
    public static class Contacts extends ContentProvider {
        /**
         * Each entry is a name and a number. The first number is written with spaces yet must
         * match a user, so the test expects matching to ignore that spacing.
         */
        static final String[][] BOOK = {{"老同学", "138 0000 0002"}, {"妈妈", "13912345678"}};

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Columns follow whatever projection the app asks for, while selection, args and sort
            // are ignored, so every query returns the whole book in BOOK order.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] contact : BOOK) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // The number column gets the number and every other column the name, e.g.
                    // projection {DISPLAY_NAME, NUMBER} gives the first row {"老同学", "138 0000
                    // 0002"}.
                    row[i] = ContactsContract.CommonDataKinds.Phone.NUMBER.equals(projection[i]) ? contact[1] : contact[0];
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Read-only: inserts, deletes and updates change nothing and report nothing done.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @ClassRule
    public static final TestBackend server = new TestBackend();

    @Test
    public void aContactWhosePhoneIsAUserShowsAsOne() {
        // Registered before any screen opens, so the app's contact query reaches this provider.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // Granting the permission lets the app's permission check pass, so it reads the contacts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        ProfileTests.signIn(ProfileTests.SEEDED_PHONE);

        ProfileActivity profile = ProfileTests.<ProfileActivity>route("/ModuleProfile/ProfileActivity").get();
        ProfileTests.click(profile.findViewById(R.id.followLayout));
        // next() builds the follow screen the profile started; clicking its contact row starts the
        // contact screen.
        ProfileTests.click(ProfileTests.next().get().findViewById(R.id.contactLayout));
        ContactActivity contacts = ProfileTests.<ContactActivity>next().get();
        RecyclerView list = contacts.followRecyclerView;
        // One row per book entry.
        waitFor(Duration.ZERO, () -> list.getChildCount() == 2);

        // Rows keep the book's order, so the user comes first.
        View user = list.getChildAt(0);
        assertEquals("老同学", ((TextView) user.findViewById(R.id.userNameText)).getText().toString());
        assertEquals(View.VISIBLE, user.findViewById(R.id.followView).getVisibility());
        assertEquals(View.GONE, user.findViewById(R.id.chatImage).getVisibility());

        View other = list.getChildAt(1);
        assertEquals("妈妈", ((TextView) other.findViewById(R.id.userNameText)).getText().toString());
        assertEquals(View.GONE, other.findViewById(R.id.followView).getVisibility());
        assertFalse(other.findViewById(R.id.chatImage).isSelected());
        ProfileTests.click(other.findViewById(R.id.chatImage));
        // Read straight from the application because the SMS intent opens no activity of the app,
        // which next() would build.
        Intent sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The number is the second book entry as written.
        assertEquals("smsto:13912345678", sms.getDataString());
        // Only a part of the invitation text is checked, so the rest of its wording may change.
        assertTrue(sms.getStringExtra("sms_body").contains("小旺"));
    }
}
