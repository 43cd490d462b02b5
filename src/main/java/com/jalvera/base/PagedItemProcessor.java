/*
 * Contract for transforming each page of items before display. It is Parcelable so the paged
 * fragment can store it in saved instance state.
 */
package com.jalvera.base;

import android.os.Parcelable;

import java.util.List;

public interface PagedItemProcessor extends Parcelable {

    /**
     * @return processed items.
     */
    List processItems(List items, boolean showTopListSeparator);

    boolean hasPendingItems();

    void reset();
}
