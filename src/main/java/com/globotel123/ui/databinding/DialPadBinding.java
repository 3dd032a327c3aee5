/*
 * Concrete data binding for the dial pad layout. mapBindings gathers the views into a 31-slot
 * array using sViewsWithIds, and the constructor passes chosen slots to the superclass fields. A
 * dirty-flag long, guarded by synchronizing on the binding, is set to 1 on construction or
 * invalidateAll, and a rebind is then requested. executeBindings clears it to 0, and
 * hasPendingBindings reports whether it is non-zero. The binding accepts no variables and observes
 * no fields, so a rebind only clears the flag.
 */
package com.globotel123.ui.databinding;

import android.view.View;

public final class DialPadBinding extends AbstractDialPadBinding  {

    /**
     * Maps each view id to its slot in the array from mapViews. Slots run from 1 to 30 and the
     * array length is 31; slot 0 has no entry here, and the constructor reads it as a
     * LinearLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.globotel123.ui.R.id.main_tabs_top_bar, 1);
        sViewsWithIds.put(com.globotel123.ui.R.id.tab_title, 2);
        sViewsWithIds.put(com.globotel123.ui.R.id.title_status, 3);
        sViewsWithIds.put(com.globotel123.ui.R.id.dial_pad_header, 4);
        sViewsWithIds.put(com.globotel123.ui.R.id.contact_icon_layout, 5);
        sViewsWithIds.put(com.globotel123.ui.R.id.contacts_image, 6);
        sViewsWithIds.put(com.globotel123.ui.R.id.contacts_label, 7);
        sViewsWithIds.put(com.globotel123.ui.R.id.dial_pad_add_to_contacts, 8);
        sViewsWithIds.put(com.globotel123.ui.R.id.dial_pad_show_balance, 9);
        sViewsWithIds.put(com.globotel123.ui.R.id.dial_pad_main_container, 10);
        sViewsWithIds.put(com.globotel123.ui.R.id.dial_pad_keyboard, 11);
        sViewsWithIds.put(com.globotel123.ui.R.id.number_holder, 12);
        sViewsWithIds.put(com.globotel123.ui.R.id.dialed_number, 13);
        sViewsWithIds.put(com.globotel123.ui.R.id.dial_pad_country_name, 14);
        sViewsWithIds.put(com.globotel123.ui.R.id.del_num, 15);
        sViewsWithIds.put(com.globotel123.ui.R.id.keypad_linear_layout, 16);
        sViewsWithIds.put(com.globotel123.ui.R.id.keyDigitOne, 17);
        sViewsWithIds.put(com.globotel123.ui.R.id.keyDigitTwo, 18);
        sViewsWithIds.put(com.globotel123.ui.R.id.keyDigitThree, 19);
        sViewsWithIds.put(com.globotel123.ui.R.id.keyDigitFour, 20);
        sViewsWithIds.put(com.globotel123.ui.R.id.keyDigitFive, 21);
        sViewsWithIds.put(com.globotel123.ui.R.id.keyDigitSix, 22);
        sViewsWithIds.put(com.globotel123.ui.R.id.keyDigitSeven, 23);
        sViewsWithIds.put(com.globotel123.ui.R.id.keyDigitEight, 24);
        sViewsWithIds.put(com.globotel123.ui.R.id.keyDigitNine, 25);
        sViewsWithIds.put(com.globotel123.ui.R.id.keyDigitStar, 26);
        // Slot 27 becomes dialPadDigit0 in the constructor. The other keypad digits have slots but
        // no field.
        sViewsWithIds.put(com.globotel123.ui.R.id.dial_pad_digit0, 27);
        sViewsWithIds.put(com.globotel123.ui.R.id.keyDigitHash, 28);
        sViewsWithIds.put(com.globotel123.ui.R.id.sms, 29);
        // Example: call maps to 30, so the constructor casts bindings[30] to ImageView and passes
        // it as the call view.
        sViewsWithIds.put(com.globotel123.ui.R.id.call, 30);
    }

    /**
     * Starts with all bits set before the constructor overwrites it with 1. Any non-zero value
     * counts as pending.
     */
    public long mDirtyFlags = -1L;

    public static DialPadBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialPadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so parent only supplies layout params; the view is added by
        // hand below.
        View view = inflater.inflate(com.globotel123.ui.R.layout.dial_pad, parent, false);
        // A null parent with attachToParent true is skipped instead of failing, and the view is
        // returned unattached.
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new DialPadBinding(view);
    }

    /**
     * Wraps an already inflated view. root must be this layout's root, since mapViews reads its
     * views into the slots listed above.
     */
    public static DialPadBinding bind(View root) {
        return new DialPadBinding(root);
    }

    public DialPadBinding(View root) {
        this(root, mapViews(root));
    }
    /**
     * Each cast throws ClassCastException if its slot holds a view of another type. An id that
     * mapBindings does not find under root leaves its slot null.
     */
    private DialPadBinding(View root, Object[] bindings) {
        super(root
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (com.melnerio.tools.KeyPadDigitView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on root under the dataBinding key so it can later be looked up from
        // the view itself.
        root.setTag(com.globotel123.ui.R.id.dataBinding, this);
        // Writes to mDirtyFlags are synchronized on this binding, matching executeBindings().
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Asks the base class to schedule executeBindings instead of running it now. Until it
        // runs, hasPendingBindings returns true.
        requestRebind();
    }

    // Collects the layout's views into an array indexed as in sViewsWithIds
    private static Object[] mapViews(View root) {
        // Passes no binding component and no include info, and 31 sizes the array to hold slots 0
        // through 30.
        return mapBindings(null, root, 31, null, sViewsWithIds);
    }

    /**
     * Clears the dirty flags.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No views are written, because this layout has no bound variables; only the pending
            // state resets.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the same value the constructor does, so invalidating twice before a rebind
                // still leaves a single pending state.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writes, so a concurrent executeBindings is seen
            // either before or after it clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that no variable id is used by this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so change notifications never mark this binding
        // dirty.
        return false;
    }
}
