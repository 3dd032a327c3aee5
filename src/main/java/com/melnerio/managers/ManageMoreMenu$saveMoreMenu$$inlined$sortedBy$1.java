/*
 * Compares two items by handing both to one MoreMenuGroupComparator made with this comparator, so
 * its order, ties included, is exactly that comparator's.
 */
package com.melnerio.managers;

import java.util.Comparator;

/**
 * The saveMoreMenu sort order under the name MoreMenuSaveJob uses: menu items by group id, as
 * MoreMenuGroupComparator orders them.
 */
public final class ManageMoreMenu$saveMoreMenu$$inlined$sortedBy$1<T> implements Comparator<T> {
    private final MoreMenuGroupComparator<T> byGroup = new MoreMenuGroupComparator<>();

    @Override
    public final int compare(T x, T y) {
        return byGroup.compare(x, y);
    }
}
