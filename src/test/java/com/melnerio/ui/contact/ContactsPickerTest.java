package com.melnerio.ui.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.globotel123.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The contacts picker (job 44) hosts ContactsList in picker mode; Add returns the selection as JSON. */
@RunWith(RobolectricTestRunner.class)
public class ContactsPickerTest {

    @Test
    public void thePickerHostsAMultipleChoiceListAndReturnsTheSelection() {
        ContactsPicker activity = Robolectric.buildActivity(ContactsPicker.class,
                new Intent(RuntimeEnvironment.getApplication(), ContactsPicker.class).putExtra("multipleChoice", true)).setup().get();
        ShadowLooper.idleMainLooper();
        ContactsList list = (ContactsList) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(list.getArguments().getBoolean("is_picker"));
        assertTrue(list.getArguments().getBoolean("multiple_choice"));

        Shadows.shadowOf(activity).clickMenuItem(R.id.menu_item);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals("[]", Shadows.shadowOf(activity).getResultIntent().getStringExtra("selectedContacts"));
    }
}
