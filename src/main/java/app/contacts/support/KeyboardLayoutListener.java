/*
 * Detects the soft keyboard opening or closing by comparing the window's visible height on each
 * global layout with the height from the previous layout. A drop larger than contacts.maxContacts
 * hides the side index and sets the "global_layout_listener" filter marker. A rise larger than it
 * shows the index again, but only while the search box is empty.
 */
package app.contacts.support;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.melnerio.ui.contact.ContactsList;

import runtime.KotlinIntrinsics;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * One Rect reused for every layout pass and overwritten by getWindowVisibleDisplayFrame.
     */
    public final Rect visibleFrame;
    /**
     * 0 means no height has been recorded yet, so the first layout only stores a value.
     */
    public int lastHeight;
    public final ContactsList contacts;

    public KeyboardLayoutListener(ContactsList contactsList) {
        this.contacts = contactsList;
        this.visibleFrame = new Rect();
    }

    @Override
    public final void onGlobalLayout() {
        ContactsList contacts = this.contacts;
        View view = contacts.decorView;
        KotlinIntrinsics.checkNotNull(view);
        Rect rect = this.visibleFrame;
        view.getWindowVisibleDisplayFrame(rect);
        int height = rect.height();
        int lastHeight = this.lastHeight;
        if (lastHeight != 0) {
            int dp = contacts.maxContacts;
            // The threshold is maxContacts pixels. For example, with threshold 200, going from
            // 1800 to 1000 gives 1800 > 1200, so the index is hidden; going back from 1000 to 1800
            // gives 1200 < 1800, so it is shown.
            if (lastHeight > height + dp) {
                View contactListSideIndexLL = contacts.sideIndexLL;
                if (contactListSideIndexLL == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("sideIndexLL");
                    throw null;
                }
                contactListSideIndexLL.setVisibility(View.GONE);
                contacts.defaultFilter = "global_layout_listener";
            } else if (lastHeight + dp < height) {
                EditText inputSearchET = contacts.inputSearchET;
                if (inputSearchET == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("inputSearchET");
                    throw null;
                }
                CharSequence text = inputSearchET.getText();
                KotlinIntrinsics.checkNotNullExpressionValue(text, "getText(...)");
                if (text.length() == 0) {
                    View contactListSideIndexLL2 = contacts.sideIndexLL;
                    if (contactListSideIndexLL2 != null) {
                        contactListSideIndexLL2.setVisibility(View.VISIBLE);
                    } else {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("sideIndexLL");
                        throw null;
                    }
                }
            }
        }
        // Stored after every layout, so each comparison is against the previous layout only, not
        // against a fixed baseline.
        this.lastHeight = height;
    }
}
