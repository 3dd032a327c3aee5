/*
 * Reacts to layout passes for one of four screens, chosen by switching_field when the listener is
 * built. this$0 holds that screen and is cast to the type the case expects, so a mismatched pair
 * throws ClassCastException. The two keyboard cases compare the window's visible frame with the
 * root view height to tell whether the soft keyboard is open. They scroll the screen's ScrollView
 * once per opening and keep the open state in the screen's keyboardVisible field. The default case
 * copies the side index height into the contacts list on every pass.
 */
package app.ui;

import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import com.melnerio.ui.CustomSmsList;
import com.melnerio.ui.ForgotPassword;
import com.melnerio.ui.SetSpeedDial;
import com.melnerio.ui.contact.ContactsList;
import kotlin.jvm.internal.Intrinsics;

/**
 * As a global layout listener, onGlobalLayout runs after every layout pass of the observed tree,
 * including passes that have nothing to do with the keyboard, so each case must tolerate being
 * called many times in a row.
 */
public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Selects the branch in onGlobalLayout: 0 is CustomSmsList, 1 is ForgotPassword, 2 is
     * SetSpeedDial and any other value is ContactsList. It must match the runtime type of this$0.
     */
    public final int switching_field;
    public final Object this$0;

    public LayoutChangeListener(Object owner, int switchingField) {
        this.switching_field = switchingField;
        this.this$0 = owner;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.switching_field) {
            case 0: {
                CustomSmsList list = (CustomSmsList) this.this$0;
                int defaultCode = CustomSmsList.DEFAULT_CODE;
                we.k0_2.i(list, "this$0");
                Rect rect = new Rect();
                View decorView = list.decorView;
                if (decorView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("decorView");
                    throw null;
                }
                decorView.getWindowVisibleDisplayFrame(rect);
                rect.height();
                return;
            }
            case 1: {
                ForgotPassword password = (ForgotPassword) this.this$0;
                int defaultCode = ForgotPassword.DEFAULT_CODE;
                we.k0_2.i(password, "this$0");
                Rect rect = new Rect();
                View scrollView = password.scrollView;
                if (scrollView == null) {
                    // A view that was never assigned ends the pass with
                    // UninitializedPropertyAccessException; every view read in this method is
                    // guarded the same way.
                    Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                    throw null;
                }
                // The visible display frame excludes the area covered by the keyboard, so
                // rect.bottom moves up when the keyboard opens.
                scrollView.getWindowVisibleDisplayFrame(rect);
                View scrollView1 = password.scrollView;
                if (scrollView1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                    throw null;
                }
                int height = scrollView1.getRootView().getHeight();
                // Pixels of the root view hidden below the visible frame. For example, root height
                // 2000 and rect.bottom 1200 give 800, which is above the 300 threshold (15% of
                // 2000), so the keyboard counts as open.
                int keyboardHeight = height - rect.bottom;
                int[] location = {0, 0};
                View logo = password.logoImg;
                if (logo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("logoImg");
                    throw null;
                }
                logo.getLocationOnScreen(location);
                int top = location[1];
                View logo1 = password.logoImg;
                if (logo1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("logoImg");
                    throw null;
                }
                // The target offset is half of the logo's bottom edge in screen coordinates. A top
                // of 400 and a height of 200 give (200 + 400) / 2 = 300.
                int scrollY = (logo1.getHeight() + top) / 2;
                // Treat a visible-area loss above 15% of the root height as an open keyboard
                if (keyboardHeight > height * 0.15) {
                    // The flag limits scrolling to once per opening; without it every layout pass
                    // while the keyboard is up would scroll back to the same spot.
                    if (!password.keyboardVisible) {
                        ScrollView scrollView2 = password.scrollView;
                        if (scrollView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                            throw null;
                        }
                        scrollView2.smoothScrollTo(0, scrollY);
                        password.keyboardVisible = true;
                    }
                } else {
                    // Clearing the flag once the keyboard is gone lets the next opening scroll
                    // again.
                    password.keyboardVisible = false;
                }
                return;
            }
            case 2: {
                SetSpeedDial dial = (SetSpeedDial) this.this$0;
                int defaultCode = SetSpeedDial.DEFAULT_CODE;
                we.k0_2.i(dial, "this$0");
                View header = dial.header;
                if (header == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("header");
                    throw null;
                }
                // Measures only while the header is not GONE (8); with the header gone,
                // keyboardVisible keeps whatever value it had.
                if (header.getVisibility() != 8) {
                    Rect rect = new Rect();
                    View scrollView = dial.scrollView;
                    if (scrollView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                        throw null;
                    }
                    scrollView.getWindowVisibleDisplayFrame(rect);
                    View scrollView1 = dial.scrollView;
                    if (scrollView1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                        throw null;
                    }
                    int height = scrollView1.getRootView().getHeight();
                    int keyboardHeight = height - rect.bottom;
                    int[] location = {0, 0};
                    dial.getAnchorView().getLocationOnScreen(location);
                    // The offset is half the anchor view's screen Y, so an anchor at 600 scrolls
                    // to 300. Unlike the ForgotPassword case, the anchor's height is not added.
                    int scrollY = location[1] / 2;
                    if (keyboardHeight > height * 0.15) {
                        if (!dial.keyboardVisible) {
                            ScrollView scrollView2 = dial.scrollView;
                            if (scrollView2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                                throw null;
                            }
                            scrollView2.smoothScrollTo(0, scrollY);
                            dial.keyboardVisible = true;
                        }
                    } else {
                        dial.keyboardVisible = false;
                    }
                }
                return;
            }
            default: {
                ContactsList list = (ContactsList) this.this$0;
                Handler handler = ContactsList.handler;
                we.k0_2.i(list, "this$0");
                View sideIndex = list.sideIndexLL;
                if (sideIndex == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sideIndexLL");
                    throw null;
                }
                // Copies the side index's current height on every pass, so the stored value
                // follows any later size change.
                list.setSideIndexHeight(sideIndex.getHeight());
                return;
            }
        }
    }
}
