/*
 * TextInputLayout subclass whose constructor and both overrides pass straight through to the
 * superclass, so it behaves like the base widget.
 */
package com.melnerio.tools;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

import app.util.KotlinIntrinsics;

public final class CustomTextInputLayout extends TextInputLayout {
    public CustomTextInputLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The context check runs only after super has already received the context.
        KotlinIntrinsics.checkNotNull(context);
    }

    @Override
    public void setErrorEnabled(boolean enabled) {
        super.setErrorEnabled(enabled);
    }

    @Override
    public void setHint(CharSequence charSequence) {
        super.setHint(charSequence);
    }
}
