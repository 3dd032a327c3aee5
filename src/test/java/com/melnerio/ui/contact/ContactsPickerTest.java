package com.melnerio.ui.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.globotel123.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The contacts picker (job 44) hosts ContactsList in picker mode; Add returns the selection as JSON. */
@RunWith(RobolectricTestRunner.class)
public class ContactsPickerTest {

    private static ContactsPicker openMultipleChoice() {
        ContactsPicker activity = Robolectric.buildActivity(ContactsPicker.class,
                new Intent(RuntimeEnvironment.getApplication(), ContactsPicker.class).putExtra("multipleChoice", true)).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String add(ContactsPicker activity) {
        Shadows.shadowOf(activity).clickMenuItem(R.id.menu_item);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        return Shadows.shadowOf(activity).getResultIntent().getStringExtra("selectedContacts");
    }

    @Test
    public void thePickerHostsAMultipleChoiceListAndReturnsTheSelection() {
        ContactsPicker activity = openMultipleChoice();
        ContactsList list = (ContactsList) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(list.getArguments().getBoolean("is_picker"));
        assertTrue(list.getArguments().getBoolean("multiple_choice"));
        assertEquals("[]", add(activity));
    }

    @Test
    public void aLetterHeadingShowsAsAHeadingAndATapPicksNothing() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        PhoneContacts.install(new Object[]{7L, "Ann Lee", "+442071112222"});
        ContactsPicker activity = openMultipleChoice();
        ContactsList list = (ContactsList) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView rows = list.contactsListLV;
        for (int i = 0; i < 50 && rows.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 2000);
        View heading = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, heading.findViewById(R.id.heading_layout).getVisibility());
        assertEquals(View.GONE, heading.findViewById(R.id.contact_container).getVisibility());
        heading.performClick();
        assertEquals("[]", add(activity));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickerRowShowsTheNameAndTheNumberApart() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        PhoneContacts.install(new Object[]{9L, "Carla Diaz", "+525512345678"});
        ContactsPicker activity = openMultipleChoice();
        ContactsList list = (ContactsList) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        View row = null;
        for (int i = 0; i < 50 && row == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            for (int c = 0; c < list.contactsListLV.getChildCount(); c++) {
                View child = list.contactsListLV.getChildAt(c);
                TextView number = child.findViewById(R.id.number_entry);
                if ("Carla Diaz".contentEquals(((TextView) child.findViewById(R.id.name_entry)).getText()) && number.length() > 0) row = child;
            }
        }
        ShadowLooper.idleMainLooper();
        Rect name = new Rect();
        Rect number = new Rect();
        row.findViewById(R.id.name_entry).getHitRect(name);
        row.findViewById(R.id.number_entry).getHitRect(number);
        assertFalse(Rect.intersects(name, number));
    }
}
