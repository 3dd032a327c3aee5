/*
 * Keypad key view that reads a big and a small label from two XML attributes, inflates
 * key_pad_digit into itself and shows the labels in its two text views. Touch handling toggles the
 * visibility of the inner circle view between press and release.
 */
package com.melnerio.tools;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.globotel123.ui.R;

import app.ui.ThemeIds;

import app.util.KotlinIntrinsics;

public final class KeyPadDigitView extends RelativeLayout {
    public String bigText;
    public final RelativeLayout circleView;
    public String smallText;

    public KeyPadDigitView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        KotlinIntrinsics.checkParameter(context, "context");
        // Index 0 of ThemeIds.resourceIds feeds bigText and index 1 feeds smallText; either is
        // null when its attribute is absent.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ThemeIds.resourceIds, 0, 0);
        KotlinIntrinsics.checkExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
        this.bigText = obtainStyledAttributes.getString(0);
        this.smallText = obtainStyledAttributes.getString(1);
        // Recycled only after both strings have been copied out, and before inflation.
        obtainStyledAttributes.recycle();
        View.inflate(getContext(), R.layout.key_pad_digit, this);
        // Looked up after inflation, so key_pad_digit must contain this id, or circleView is null
        // and the touch handler's checkNotNull fails.
        this.circleView = (RelativeLayout) findViewById(R.id.key_pad_digit_circle);
        TextView textView = (TextView) findViewById(R.id.key_pad_digit_big_text);
        TextView textView2 = (TextView) findViewById(R.id.key_pad_digit_small_text);
        textView.setText(this.bigText);
        textView2.setText(this.smallText);
    }

    public final String getBigText() {
        return this.bigText;
    }

    public final String getSmallText() {
        return this.smallText;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        KotlinIntrinsics.checkParameter(motionEvent, "event");
        // The superclass result is ignored: action 0 sets the circle's visibility to 0 and action
        // 1 sets it to 8, both consuming the event, while any other action returns false.
        super.onTouchEvent(motionEvent);
        int action = motionEvent.getAction();
        if (action == 0) {
            View view = this.circleView;
            KotlinIntrinsics.checkNotNull(view);
            view.setVisibility(0);
            return true;
        } else if (action != 1) {
            return false;
        } else {
            View view2 = this.circleView;
            KotlinIntrinsics.checkNotNull(view2);
            view2.setVisibility(8);
            return true;
        }
    }

    /**
     * Only the field changes; the text view filled in the constructor keeps its old label.
     */
    public final void setBigText(String str) {
        this.bigText = str;
    }

    public final void setSmallText(String str) {
        this.smallText = str;
    }
}
