/*
 * Drives the home screen's contacts tab against the fake provider in PhoneContacts, checking which
 * contacts load, how the permission ask behaves and how rows lay out. Each test installs contacts,
 * builds MainActivity and switches to the tab through HomeTabs. It then polls, because contacts
 * load off the main thread and reach the list only after the main looper runs. The list puts a
 * letter heading before each group of contacts, so one contact yields two entries. setUp logs in
 * and grants the contacts permission, and tests that need the ask deny it again.
 */
package com.melnerio.ui.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.contacts.support.ContactViewHolder;
import com.globotel123.ui.R;
import com.melnerio.model.ContactClass;
import com.melnerio.ui.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import server.HomeTabs;
import server.Screen;
import server.TestServer;

/** Job 21: the contacts tab of the home screen lists the phone's contacts and opens their details. */
@RunWith(RobolectricTestRunner.class)
public class ContactsListTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        // Runs before MainActivity is built in every test, so each activity starts with a session
        // on the server.
        server.logIn("ann@example.com", "secret1", true);
        // Granted by default here; the ask tests call denyPermissions afterwards to override it.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    @After
    public void tearDown() {
        // Restores the default handler that the first test replaces, so later tests do not record
        // background failures into an array nobody reads.
        Thread.setDefaultUncaughtExceptionHandler(null);
        server.stop();
    }

    @Test
    public void aContactWithoutNumbersIsLeftOutAndATapOpensTheDetails() throws Exception {
        // A load that throws on a background thread would end the app.
        Throwable[] crash = new Throwable[1];
        // Records any uncaught throwable from any thread so the test can assert that none
        // happened; a later throw overwrites the single slot.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        // The second contact has no number, so PhoneContacts returns no phone row for it and it
        // must not reach the list.
        PhoneContacts.install(new Object[]{7L, "Ann Lee", "+442071112222"}, new Object[]{8L, "Bob Stone", null});
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContactsList list = HomeTabs.press(activity, R.id.contacts);
        // Waits at most 50 rounds of 100 ms (5 s), idling the main looper each round so the result
        // posted by the background load is delivered.
        for (int i = 0; i < 50 && list.contacts.isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        List<String> names = new ArrayList<>();
        for (ContactClass contact : list.contacts) names.add(contact.getName());
        // "A" is the heading placed before contacts starting with that letter; the contact without
        // a number leaves no "B" heading either.
        assertEquals(Arrays.asList("A", "Ann Lee"), names);
        assertNull(crash[0]);

        // View type 0 bound at position 1 gives the contact row below the heading, and binding by
        // hand needs no laid-out RecyclerView.
        RecyclerView.ViewHolder row = list.contactsAdapter.createViewHolder(list.contactsListLV, 0);
        list.contactsAdapter.bindViewHolder(row, 1);
        row.itemView.performClick();
        // Other activities may have been started during setup, so started intents are drained
        // until the ContactInfo one; if none matches, next ends null and the assertion throws.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        while (next != null && !ContactInfo.class.getName().equals(next.getComponent().getClassName())) {
            next = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(ContactInfo.class.getName(), next.getComponent().getClassName());
        // The extra carries the provider's contact id, 7 here; 0 is the value returned when the
        // extra is missing.
        assertEquals(7L, next.getLongExtra("contactId", 0));
    }

    @Test
    public void contactsAllowedFromTheAskLoadIntoTheTab() throws Exception {
        // Overrides the grant from setUp so the tab first shows the ask and loads nothing.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS);
        PhoneContacts.install(new Object[]{7L, "Ann Lee", "+442071112222"});
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContactsList list = HomeTabs.press(activity, R.id.contacts);
        assertTrue(list.contacts.isEmpty());

        // The user allows the ask: the home screen hands the result to the tab (message 13).
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Request code 1 and result 0, which is PackageManager.PERMISSION_GRANTED; the activity is
        // expected to pass this on to the tab.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{0});
        for (int i = 0; i < 50 && list.contacts.isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // Two entries: the heading and the one contact.
        assertEquals(2, list.contacts.size());
    }

    @Test
    public void laterOnTheAskTurnsToTheDialPadTab() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContactsList list = HomeTabs.press(activity, R.id.contacts);
        // Choosing later on the ask must move the home screen to the dial pad, which is bar item
        // dial_pad and pager page 2.
        list.laterBtn.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.dial_pad, activity.getBottomNavigation().getSelectedItemId());
        assertEquals(2, activity.getViewPager().getCurrentItem());
    }

    @Test
    public void aFilledListShowsNoEmptyNotice() throws Exception {
        PhoneContacts.install(new Object[]{7L, "Ann Lee", "+442071112222"});
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContactsList list = HomeTabs.press(activity, R.id.contacts);
        for (int i = 0; i < 50 && list.contacts.isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // Once contacts exist, the empty_contacts view must be gone.
        assertEquals(View.GONE, list.requireView().findViewById(R.id.empty_contacts).getVisibility());
    }

    @Test
    public void aPolishNumberIsLabelledPoland() throws Exception {
        PhoneContacts.install(new Object[]{7L, "Ann Lee", "+48221234567"});
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContactsList list = HomeTabs.press(activity, R.id.contacts);
        // Waits for two entries, heading plus contact, for up to 100 rounds (10 s).
        for (int i = 0; i < 100 && list.contacts.size() < 2; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        ContactViewHolder row = (ContactViewHolder) list.contactsAdapter.createViewHolder(list.contactsListLV, 0);
        list.contactsAdapter.bindViewHolder(row, 1);
        // The country label comes from the number's country code, 48 here.
        assertEquals("Poland", row.countryView.getText().toString());
    }

    @Test
    @Config(qualifiers = "w411dp-h731dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rowsAreAsHighAsTheirContentSoSeveralContactsShowAtOnce() throws Exception {
        // Four contacts with different initials make eight entries, four headings and four rows;
        // the phone-size qualifier and native graphics give a real measured layout.
        PhoneContacts.install(new Object[]{7L, "Ann Lee", "+442071112222"}, new Object[]{8L, "Bob Stone", "+442071113333"},
                new Object[]{9L, "Carla Diaz", "+525512345678"}, new Object[]{10L, "Dan Moe", "+15551234567"});
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContactsList list = HomeTabs.press(activity, R.id.contacts);
        // Five or more visible children proves that a row is not as tall as the whole tab.
        for (int i = 0; i < 50 && list.contactsListLV.getChildCount() < 5; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(list.contactsListLV.getChildCount() >= 5);
        // The list fills the tab down to its bottom.
        assertEquals(((View) list.contactsListLV.getParent()).getHeight(), list.contactsListLV.getBottom());
        // The new-contact button shows its own image (untinted, so not a black square) on screen.
        FloatingActionButton newContact = list.requireView().findViewById(R.id.new_contact);
        // Advances the clock by one second so the pager's scroll to the tab has time to run before
        // visibility is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.getViewPager().computeScroll(); // the frame that ends the pager's turn to the tab
        assertTrue(Screen.shows(newContact) && newContact.getImageTintList() == null);
    }
}
