/*
 * Covers two ManageContacts helpers: the contacts-permission check and the intent that sends a
 * number to the system contacts app. The permission test grants permissions one at a time through
 * the Robolectric shadow. The intent test starts both kinds of intent from a bare activity and
 * reads them back in order.
 */
package com.melnerio.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ManageContactsTest {

    @Test
    public void contactLookupsWaitForTheReadPermission() {
        Application app = RuntimeEnvironment.getApplication();
        // Only READ_CONTACTS counts; WRITE_CONTACTS alone still gives false.
        assertFalse(ManageContacts.hasReadContactsPermission(app));
        shadowOf(app).grantPermissions("android.permission.WRITE_CONTACTS");
        assertFalse(ManageContacts.hasReadContactsPermission(app));
        shadowOf(app).grantPermissions("android.permission.READ_CONTACTS");
        assertTrue(ManageContacts.hasReadContactsPermission(app));
    }

    @Test
    public void aNumberGoesToANewContactOrOneThePickerChooses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Passing true asks for a new contact, which produces ACTION_INSERT with the raw-contacts
        // directory type.
        ManageContacts.startContactIntent("+442079460000", true, activity);
        // Each started intent is read right after its call, because the shadow hands them back in
        // start order.
        ShadowActivity.IntentForResult added = shadowOf(activity).getNextStartedActivityForResult();
        // Passing false opens the picker: ACTION_INSERT_OR_EDIT on a contact item, which also sets
        // finishActivityOnSaveCompleted and is started for result with request code 1.
        ManageContacts.startContactIntent("+442079460001", false, activity);
        ShadowActivity.IntentForResult edited = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_INSERT, added.intent.getAction());
        assertEquals("vnd.android.cursor.dir/raw_contact", added.intent.getType());
        assertEquals("+442079460000", added.intent.getStringExtra("phone"));
        assertEquals(Intent.ACTION_INSERT_OR_EDIT, edited.intent.getAction());
        assertEquals("vnd.android.cursor.item/contact", edited.intent.getType());
        assertEquals("+442079460001", edited.intent.getStringExtra("phone"));
        assertTrue(edited.intent.getBooleanExtra("finishActivityOnSaveCompleted", false));
        assertEquals(1, edited.requestCode);
    }
}
