package com.melnerio.ui.contact;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.content.Context;
import android.content.Intent;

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

/** Job 22: contact details show the phone contact's name and numbers. */
@RunWith(RobolectricTestRunner.class)
public class ContactInfoTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("api.base_url", server.url());
        Robolectric.setupContentProvider(ContactsListTest.PhoneContacts.class, "com.android.contacts");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    @After
    public void tearDown() {
        System.clearProperty("api.base_url");
        server.stop();
    }

    @Test
    public void showsTheContactsNameAndNumber() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ContactInfo screen = Robolectric.buildActivity(ContactInfo.class,
                new Intent(context, ContactInfo.class).putExtra("contactId", 7L)).setup().get();
        for (int i = 0; i < 50 && (screen.getContactItems().isEmpty() || screen.nameTV.getText().length() == 0); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Ann", screen.nameTV.getText().toString());
        assertEquals("+15550100", screen.getContactItems().get(0).number);
    }
}
