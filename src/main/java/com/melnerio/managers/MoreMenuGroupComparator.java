package com.melnerio.managers;

import com.melnerio.model.MoreMenuClass;

import java.util.Comparator;

import we.g_2;

public final class MoreMenuGroupComparator<T> implements Comparator<T> {
    public MoreMenuGroupComparator() {
    }

    @Override
    public final int compare(T x, T y) {
        return g_2.g(((MoreMenuClass) x).getGroupId(), ((MoreMenuClass) y).getGroupId());
    }
}
