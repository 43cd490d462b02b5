/*
 * The Object-typed list overrides accept only Strings and forward them to typed overloads that
 * call ArrayList through super, returning -1 or false for other arguments. Parcelling writes a
 * marker int, then the string entries, then the selection, and the Creator reads these back in the
 * same order. For example, entries "1" and "2" with selection "2" go out as 1, ["1", "2"], "2" and
 * come back as an equal list with the same selection. A zero marker makes the Creator return null.
 */
package com.jalvera.arch.model.report.filter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.ArgChecks;

/**
 * Room-count strings plus a selected filter, parcelled after a marker int.
 */
public final class NumberOfRoomsFilter extends ArrayList<String> implements Parcelable {

    /**
     * Android finds this static field under the fixed name CREATOR.
     */
    public static final Parcelable.Creator<NumberOfRoomsFilter> CREATOR = new Creator();

    /**
     * size() forwards here, and super.size() avoids self-recursion.
     */
    public int getSize() {
        return super.size();
    }

    public int indexOf(String element) {
        return super.indexOf(element);
    }

    public int lastIndexOf(String element) {
        return super.lastIndexOf(element);
    }

    public boolean contains(String element) {
        return super.contains(element);
    }

    public boolean remove(String element) {
        return super.remove(element);
    }

    public String removeAt(int index) {
        return super.remove(index);
    }

    /**
     * Empty string by default; the setter checks its argument, while createFromParcel assigns the
     * field directly.
     */
    private String selectedFilter = "";

    public final void setSelectedNumberOfRoomsFilter(String filter) {
        ArgChecks.checkNotNull(filter, "filter");
        selectedFilter = filter;
    }

    public final String getSelectedNumberOfRoomsFilter() {
        return selectedFilter;
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final int indexOf(Object o) {
        // null and non-String arguments return -1 without a search.
        if (o instanceof String) {
            return indexOf((String) o);
        } else {
            return -1;
        }
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (o instanceof String) {
            return lastIndexOf((String) o);
        } else {
            return -1;
        }
    }

    @Override
    public final boolean contains(Object o) {
        if (o instanceof String) {
            return contains((String) o);
        } else {
            return false;
        }
    }

    @Override
    public final boolean remove(Object o) {
        // The cast sends control to remove(String), so this does not call itself; other types give
        // false.
        if (o instanceof String) {
            return remove((String) o);
        } else {
            return false;
        }
    }

    /**
     * A bad index throws IndexOutOfBoundsException from ArrayList.
     */
    public final String removeByIndex(int index) {
        return removeAt(index);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ArgChecks.checkNotNull(parcel, "parcel");
        parcel.writeInt(1);
        // The entries precede the selection, matching the order in which createFromParcel reads
        // them.
        parcel.writeStringList(this);
        parcel.writeString(selectedFilter);
    }

    public static final class Creator implements Parcelable.Creator<NumberOfRoomsFilter> {
        @Override
        public final NumberOfRoomsFilter createFromParcel(Parcel in) {
            ArgChecks.checkNotNull(in, "in");
            // Nonzero marker gives a list restored with its entries and selection; zero gives null.
            if (in.readInt() == 0) {
                return null;
            }
            NumberOfRoomsFilter filter = new NumberOfRoomsFilter();
            // Fills the new, empty list with the strings in their written order.
            in.readStringList(filter);
            // Assigns the field directly, so the setter's ArgChecks check does not run on the
            // restored value.
            filter.selectedFilter = in.readString();
            return filter;
        }

        @Override
        public final NumberOfRoomsFilter[] newArray(int size) {
            return new NumberOfRoomsFilter[size];
        }
    }
}
