package com.melnerio.ui.contact;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.content.Intent;

import com.melnerio.model.ContactNumberClass;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import server.TestServer;

/** Job 22: a contact's details show each number with the server's call and SMS rates. */
@RunWith(RobolectricTestRunner.class)
public class ContactInfoTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        server.logIn("ann@example.com", "secret1", true);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theNumberShowsItsRatesFromTheServer() throws Exception {
        PhoneContacts.install(new Object[]{7L, "Ann Lee", "+442071112222"});
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactInfo.class).putExtra("contactId", 7L);
        ContactInfo screen = Robolectric.buildActivity(ContactInfo.class, intent).setup().get();
        for (int i = 0; i < 50 && (screen.getContactItems().isEmpty() || screen.getContactItems().get(0).extra == null
                || screen.getContactItems().get(0).extra.isEmpty()); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Ann Lee", screen.nameTV.getText().toString());
        ContactNumberClass number = screen.getContactItems().get(0);
        assertEquals("0.03", number.extra);
        assertEquals("0.05", number.note);
    }

    @Test
    public void eachNumberShowsItsOwnRate() throws Exception {
        PhoneContacts.install(new Object[]{7L, "Ann Lee", "+442071112222"}, new Object[]{7L, "Ann Lee", "+525512345678"});
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactInfo.class).putExtra("contactId", 7L);
        ContactInfo screen = Robolectric.buildActivity(ContactInfo.class, intent).setup().get();
        for (int i = 0; i < 50 && (screen.getContactItems().size() < 2 || screen.getContactItems().get(1).extra == null
                || screen.getContactItems().get(1).extra.isEmpty()); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("0.03", screen.getContactItems().get(0).extra);
        assertEquals("0.04", screen.getContactItems().get(1).extra);
        assertEquals("0.06", screen.getContactItems().get(1).note);
    }
}
