/*
 * Moves a stored touch position on ContactsList along with each scroll step and jumps to the
 * section under it. The distances passed to onScroll are the previous position minus the current
 * one, so subtracting them follows the finger. For example, lastTouchY 100 with distanceY 20
 * becomes 80. The section jump runs only while both coordinates stay at or above zero.
 */
package app.contacts.support;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.melnerio.ui.contact.ContactsList;

import runtime.KotlinIntrinsics;

public final class ContactsScrollListener extends GestureDetector.SimpleOnGestureListener {
    public final ContactsList contacts;

    public ContactsScrollListener(ContactsList contactsList) {
        super();
        this.contacts = contactsList;
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent e2, float n, float n2) {
        KotlinIntrinsics.checkNotNullParameter(e2, "e2");
        ContactsList contacts = this.contacts;
        contacts.lastTouchX -= n;
        contacts.lastTouchY -= n2;
        if (contacts.lastTouchX >= 0.0f && contacts.lastTouchY >= 0.0f) {
            contacts.scrollToSectionAtTouch();
        }
        // Returns the base class result, which for SimpleOnGestureListener is false.
        return super.onScroll(motionEvent, e2, n, n2);
    }
}
