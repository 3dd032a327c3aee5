/*
 * Orders More menu items by group id in ascending order, with a null group id sorted first.
 */
package com.melnerio.managers;

import com.melnerio.model.MoreMenuClass;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class MoreMenuGroupComparator<T> implements Comparator<T> {
    public MoreMenuGroupComparator() {
    }

    @Override
    public final int compare(T x, T y) {
        // Each argument is cast to MoreMenuClass, so using the comparator with another element
        // type throws ClassCastException.
        return ComparisonsKt.compareValues(((MoreMenuClass) x).getGroupId(), ((MoreMenuClass) y).getGroupId());
    }
}
