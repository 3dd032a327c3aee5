package com.melnerio.ui.contact;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.globotel123.ui.R;
import com.melnerio.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import server.ApiServer;

/** Job 21: the contacts tab, hosted by the home screen, lists the phone's contacts and opens a contact's details. */
@RunWith(RobolectricTestRunner.class)
public class ContactsListTest {
    private ApiServer server;

    /** The phone's contacts: one contact, Ann (id 7), with one number; each asked column gets its value. */
    public static final class PhoneContacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String[] columns = projection != null ? projection : new String[]{"_id", "contact_id", "display_name", "data1"};
            MatrixCursor cursor = new MatrixCursor(columns);
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                String c = columns[i];
                row[i] = c.equals("_id") || c.equals("contact_id") ? (Object) 7L
                        : c.startsWith("display_name") ? "Ann" : c.equals("data1") ? "+15550100" : null;
            }
            cursor.addRow(row);
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("api.base_url", server.url());
        Robolectric.setupContentProvider(PhoneContacts.class, "com.android.contacts");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    @After
    public void tearDown() {
        System.clearProperty("api.base_url");
        server.stop();
    }

    @Test
    public void thePhonesContactIsListedAndATapOpensItsDetails() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("session_token", "session-1").putBoolean("has_pin", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContactsList fragment = new ContactsList();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.main_activity_container, fragment).commitNow();
        for (int i = 0; i < 50 && fragment.contacts.size() < 2; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // The "A" header, then Ann.
        assertEquals("Ann", fragment.contacts.get(1).getName());
        RecyclerView list = fragment.contactsListLV;
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        while (next != null && !ContactInfo.class.getName().equals(next.getComponent().getClassName())) {
            next = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(ContactInfo.class.getName(), next.getComponent().getClassName());
        assertEquals(7L, next.getLongExtra("contactId", 0));
    }
}
