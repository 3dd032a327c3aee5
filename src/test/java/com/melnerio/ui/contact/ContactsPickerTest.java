/*
 * Opens ContactsPicker in multiple-choice mode and checks the hosted ContactsList: its arguments,
 * how headings and contact rows are drawn at phone size, and the JSON that the Add menu item
 * returns. openMultipleChoice builds the activity with the multipleChoice extra, and add presses
 * the menu item and reads the result the activity finished with. Contacts come from PhoneContacts
 * and load in the background, so tests poll the adapter count or the laid-out children before
 * acting. Some tests measure and lay out the RecyclerView by hand so that view holders exist at
 * known positions.
 */
package com.melnerio.ui.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.globotel123.ui.R;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import server.Screen;

/** The contacts picker (job 44) hosts ContactsList in picker mode; Add returns the selection as JSON. */
@RunWith(RobolectricTestRunner.class)
public class ContactsPickerTest {

    private static ContactsPicker openMultipleChoice() {
        ContactsPicker activity = Robolectric.buildActivity(ContactsPicker.class,
                new Intent(RuntimeEnvironment.getApplication(), ContactsPicker.class).putExtra("multipleChoice", true)).setup().get();
        // Lets the fragment transaction and anything posted during setup run before the test looks
        // up the fragment.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String add(ContactsPicker activity) {
        // Presses Add through the shadow; the activity must finish with RESULT_OK and the
        // selection under "selectedContacts", or these asserts fail before any content is checked.
        Shadows.shadowOf(activity).clickMenuItem(R.id.menu_item);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        return Shadows.shadowOf(activity).getResultIntent().getStringExtra("selectedContacts");
    }

    @Test
    public void thePickerHostsAMultipleChoiceListAndReturnsTheSelection() {
        ContactsPicker activity = openMultipleChoice();
        ContactsList list = (ContactsList) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Both flags must reach the fragment as arguments for it to act as a multiple-choice
        // picker.
        assertTrue(list.getArguments().getBoolean("is_picker"));
        assertTrue(list.getArguments().getBoolean("multiple_choice"));
        // With nothing ticked, Add returns an empty JSON array.
        assertEquals("[]", add(activity));
    }

    @Test
    public void aLetterHeadingShowsAsAHeadingAndATapPicksNothing() throws Exception {
        // This class has no setUp, so each test that reads contacts grants the permission itself.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        PhoneContacts.install(new Object[]{7L, "Ann Lee", "+442071112222"});
        ContactsPicker activity = openMultipleChoice();
        ContactsList list = (ContactsList) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView rows = list.contactsListLV;
        // Two adapter items means the heading and the contact have arrived.
        for (int i = 0; i < 50 && rows.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // An exact 1000 by 2000 pixel measure and layout make RecyclerView create and bind holders
        // without a window; otherwise findViewHolderForAdapterPosition returns null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 2000);
        View heading = rows.findViewHolderForAdapterPosition(0).itemView;
        // Position 0 is the letter heading: the same row layout shows its heading part and hides
        // its contact part.
        assertEquals(View.VISIBLE, heading.findViewById(R.id.heading_layout).getVisibility());
        assertEquals(View.GONE, heading.findViewById(R.id.contact_container).getVisibility());
        // Tapping a heading must not select anything, so Add still returns "[]".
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
        // Polls up to 5 s for a laid-out child whose name matches and whose number is non-empty,
        // since a row can appear before its number is bound; if none appears, row stays null and
        // the lookups below throw.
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
        // Hit rectangles share the row as their parent's coordinates, so any overlap between name
        // and number fails.
        assertFalse(Rect.intersects(name, number));
    }

    /** Seven contacts at phone size: scrolled to the end, the last row's check box stands clear of the round new-contact button. */
    @Test
    @Config(qualifiers = "w411dp-h731dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theLastRowsCheckBoxIsClearOfTheRoundButtonAndTicks() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Seven contacts with seven different initials give fourteen entries, one heading each;
        // the wait below counts on that.
        PhoneContacts.install(new Object[]{7L, "Ann Lee", "+442071112222"}, new Object[]{8L, "Bob Stone", "+442071113333"},
                new Object[]{9L, "Carla Diaz", "+525512345678"}, new Object[]{10L, "Dan Moe", "+15551234567"},
                new Object[]{11L, "Eva Green", "+442071114444"}, new Object[]{12L, "Frank Hill", "+15551230000"},
                new Object[]{13L, "Lucia Romero", "+34911234567"});
        ContactsPicker activity = openMultipleChoice();
        ContactsList list = (ContactsList) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView rows = list.contactsListLV;
        for (int i = 0; i < 50 && rows.getAdapter().getItemCount() < 14; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // A scroll far past the content stops at the end, so the last entry, position 13, is laid
        // out.
        rows.scrollBy(0, 100000);
        ShadowLooper.idleMainLooper();
        View last = rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1).itemView;
        assertEquals("Lucia Romero", ((TextView) last.findViewById(R.id.name_entry)).getText().toString());
        CheckBox box = last.findViewById(R.id.speed_dial_picker_check_box);
        View button = list.requireView().findViewById(R.id.new_contact);
        // Both views are compared in window coordinates because the check box sits inside a list
        // row and the button does not.
        int[] at = new int[2];
        box.getLocationInWindow(at);
        Rect boxRect = new Rect(at[0], at[1], at[0] + box.getWidth(), at[1] + box.getHeight());
        button.getLocationInWindow(at);
        assertTrue(Screen.shows(box) && !Rect.intersects(boxRect, new Rect(at[0], at[1], at[0] + button.getWidth(), at[1] + button.getHeight())));
        // Clicking the row, not the box itself, must tick it.
        last.performClick();
        assertTrue(box.isChecked());
    }

    /** Forty contacts at phone size: a ticked contact is still what Add returns after scrolling to the end and back. */
    @Test
    @Config(qualifiers = "w411dp-h731dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTickedContactStaysSelectedAfterScrollingAwayAndBack() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Ids run from 20 to 59 and numbers end 0001 to 0040; %02d keeps the names in sort order,
        // and a shared initial gives one heading and 41 entries.
        Object[][] contacts = new Object[40][];
        for (int i = 0; i < contacts.length; i++) {
            contacts[i] = new Object[]{20L + i, String.format("Ann %02d", i + 1), String.format("+1555123%04d", i + 1)};
        }
        PhoneContacts.install(contacts);
        ContactsPicker activity = openMultipleChoice();
        ContactsList list = (ContactsList) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView rows = list.contactsListLV;
        for (int i = 0; i < 50 && rows.getAdapter().getItemCount() < 41; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // Position 1 is the first contact, right after the single heading.
        View first = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Ann 01", ((TextView) first.findViewById(R.id.name_entry)).getText().toString());
        first.performClick();
        assertTrue(((CheckBox) first.findViewById(R.id.speed_dial_picker_check_box)).isChecked());

        // Scrolling to the end and back recycles the first row's holder, so the tick must be kept
        // outside the recycled view for Add to return it.
        rows.scrollBy(0, 100000);
        ShadowLooper.idleMainLooper();
        rows.scrollBy(0, -100000);
        ShadowLooper.idleMainLooper();
        assertEquals("Ann 01", ((TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.name_entry)).getText().toString());
        String selected = add(activity);
        // Exactly one entry, naming the ticked contact; the JSON doubles as the failure message.
        assertEquals(selected, 1, JsonParser.parseString(selected).getAsJsonArray().size());
        assertTrue(selected, selected.contains("Ann 01"));
    }
}
