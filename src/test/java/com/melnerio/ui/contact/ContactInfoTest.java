/*
 * Checks ContactInfo against phone contacts installed through PhoneContacts and rates from the
 * server. Each number of contact 7 must get its call rate in extra and its SMS rate in note. The
 * footer with the add-to-speed-dial entry and the default-country note must also appear. Setup
 * logs in and grants READ_CONTACTS. Every test polls the main looper because the screen's data
 * arrives asynchronously.
 */
package com.melnerio.ui.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.core.AppComponent;

import com.globotel123.ui.R;
import com.melnerio.App;
import com.melnerio.database.KcDatabase;
import com.melnerio.model.SpeedDialClass;

import com.melnerio.model.ContactNumberClass;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import server.Screen;
import server.TestServer;

/** Job 22: a contact's details show each number with the server's call and SMS rates. */
@RunWith(RobolectricTestRunner.class)
public class ContactInfoTest {
    /**
     * Created per test in setUp and stopped in tearDown.
     */
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        server.logIn("ann@example.com", "secret1", true);
        // Granted on the application before any activity is built, so ContactInfo sees the
        // permission from its creation.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    @Config(qualifiers = "w411dp-h731dp")
    public void theNumberShowsItsRatesFromTheServer() throws Exception {
        // Each array is one contact row of contact ID, display name and number; the screen is then
        // opened for ID 7.
        PhoneContacts.install(new Object[]{7L, "Ann Lee", "+442071112222"});
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactInfo.class).putExtra("contactId", 7L);
        ContactInfo screen = Robolectric.buildActivity(ContactInfo.class, intent).setup().get();
        // Waits up to 50 rounds of 100 ms for the first number's extra to be filled; the null and
        // empty checks cover a row that is present before its rate arrives.
        for (int i = 0; i < 50 && (screen.contactItems.isEmpty() || screen.contactItems.get(0).extra == null
                || screen.contactItems.get(0).extra.isEmpty()); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Ann Lee", screen.nameTV.getText().toString());
        ContactNumberClass number = screen.contactItems.get(0);
        // For this number, extra holds 0.03 and note holds 0.05.
        assertEquals("0.03", number.extra);
        assertEquals("0.05", number.note);
        ShadowLooper.idleMainLooper();
        assertTrue(Screen.shows(screen.findViewById(R.id.contact_call_btn)) && Screen.shows(screen.findViewById(R.id.contact_sms_btn)));
    }

    @Test
    public void eachNumberShowsItsOwnRate() throws Exception {
        // Two rows with the same contact ID give one contact with two numbers in different
        // countries, so each must get its own rate rather than a shared one.
        PhoneContacts.install(new Object[]{7L, "Ann Lee", "+442071112222"}, new Object[]{7L, "Ann Lee", "+525512345678"});
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactInfo.class).putExtra("contactId", 7L);
        ContactInfo screen = Robolectric.buildActivity(ContactInfo.class, intent).setup().get();
        // The size check comes first so that get(1) cannot throw while the second row is still
        // missing.
        for (int i = 0; i < 50 && (screen.contactItems.size() < 2 || screen.contactItems.get(1).extra == null
                || screen.contactItems.get(1).extra.isEmpty()); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("0.03", screen.contactItems.get(0).extra);
        assertEquals("0.04", screen.contactItems.get(1).extra);
        assertEquals("0.06", screen.contactItems.get(1).note);
    }

    @Test
    public void theDetailsShowTheFooterAddToSpeedDialAndTheDefaultCountryNote() throws Exception {
        // The same database instance the screen reads, taken from the app's generated component.
        KcDatabase database = (KcDatabase) ((AppComponent) ((App) RuntimeEnvironment.getApplication()).generatedComponent()).databaseProvider.get();
        // Stores one speed dial on a separate thread and joins it, so the row exists before
        // ContactInfo opens.
        Thread insert = new Thread(() -> database.getDao().insertSpeedDialClass(new SpeedDialClass("2", "Office", "442071234567")));
        insert.start();
        insert.join();
        // A number without a prefix is read with the default country.
        PhoneContacts.install(new Object[]{7L, "Ann Lee", "2125550100"});
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactInfo.class).putExtra("contactId", 7L);
        ContactInfo screen = Robolectric.buildActivity(ContactInfo.class, intent).setup().get();
        // The footer is added only after loading, so this waits up to about 5 s for it.
        for (int i = 0; i < 50 && screen.listView.getFooterViewsCount() == 0; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, screen.listView.getFooterViewsCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.add_to_speed_dial_container).getVisibility());
        assertEquals(View.VISIBLE, screen.defaultCountryExplanation.getVisibility());
        // The check uses startsWith because the shown text only has to begin with the explanation
        // string.
        assertTrue(((TextView) screen.findViewById(R.id.dc_text)).getText().toString()
                .startsWith(screen.getString(R.string.default_country_contact_explanation)));
    }
}
