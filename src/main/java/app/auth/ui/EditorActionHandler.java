/*
 * Reacts to editor actions on text fields, and the kind given at construction picks one of two
 * screens. Kind 0 closes the soft keyboard for a SearchFragmentBase, and every other kind presses
 * the save button of a SetSpeedDial. onEditorAction casts the stored target to the type that kind
 * expects. It throws through Intrinsics when a view or manager it needs is not set.
 */
package app.auth.ui;

import we.k0_2;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.melnerio.managers.ManageUI;
import com.melnerio.ui.SetSpeedDial;

import kotlin.jvm.internal.Intrinsics;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    /**
     * Selects the branch: 0 for the search screen, any other value for the speed-dial screen. The
     * target must have the matching type, or the cast fails.
     */
    public final int kind;
    public final Object target;

    public EditorActionHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                SearchFragmentBase searchFragmentBase = (SearchFragmentBase) obj;
                k0_2.i(searchFragmentBase, "this$0");
                // only the Enter key (66) or the IME "done" action (6) hide the keyboard
                if ((keyEvent == null || keyEvent.getKeyCode() != 66) && i != 6) {
                    return false;
                }
                if (searchFragmentBase.uiManager != null) {
                    Context context = searchFragmentBase.attachedContext;
                    Intrinsics.checkNotNull(context);
                    ManageUI.hideKeyboard(context, searchFragmentBase.getSearchInput().getWindowToken());
                    // Returns false even after hiding the keyboard, so the action is not reported
                    // as consumed.
                    return false;
                }
                Intrinsics.throwUninitializedPropertyAccessException("UIManage");
                throw null;
            default:
                SetSpeedDial setSpeedDial = (SetSpeedDial) obj;
                int i4 = SetSpeedDial.NONE;
                k0_2.i(setSpeedDial, "this$0");
                // Only the IME done action counts here. The Enter key alone falls through and
                // returns false.
                if (i != 6) {
                    return false;
                }
                View view = setSpeedDial.saveBtn;
                if (view != null) {
                    // Alpha 1.0 is treated as the enabled state. At any other alpha the click is
                    // skipped, but true is still returned, so the done action is consumed either
                    // way.
                    if (view.getAlpha() == 1.0f) {
                        View view2 = setSpeedDial.saveBtn;
                        if (view2 != null) {
                            view2.performClick();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("saveBtn");
                            throw null;
                        }
                    }
                    return true;
                }
                Intrinsics.throwUninitializedPropertyAccessException("saveBtn");
                throw null;
        }
    }
}
