/*
 * ViewPager that, when its height spec has mode Integer.MIN_VALUE, takes its height from its first
 * child instead of the given bound.
 */
package com.melnerio.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.util.KotlinIntrinsics;

public final class CustomViewPager extends ViewPager {
    public CustomViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        KotlinIntrinsics.checkParameter(context, "context");
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View childAt;
        try {
            // The child is measured with a height spec of size 0 and mode 0, and its measured
            // height becomes the size of the spec handed to ViewPager; with no child or another
            // mode the specs pass through unchanged.
            if (View.MeasureSpec.getMode(heightMeasureSpec) == Integer.MIN_VALUE && (childAt = getChildAt(0)) != null) {
                childAt.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, 0));
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(childAt.getMeasuredHeight(), 1073741824);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
