/*
 * Holds AvailableLocationFilterItem entries as a plain ArrayList that Android can carry through a
 * Parcel. Each Object-typed lookup and removal method checks the argument's type, forwards an item
 * to its typed overload, and answers -1 or false for anything else. Those overloads reach the
 * ArrayList code through super, so the overrides and the helpers never loop back into each other.
 * The parcelled form is one marker int, and the Creator builds a new instance when the marker is
 * nonzero.
 */
package com.jalvera.arch.model.report.filter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.ArgChecks;

public final class AvailableLocationFilter extends ArrayList<AvailableLocationFilterItem> implements Parcelable {

    /**
     * Android reads this static CREATOR field by name to recreate instances.
     */
    public static final Parcelable.Creator<AvailableLocationFilter> CREATOR = new Creator();

    /**
     * The final size() calls this helper, which goes to super.size(), avoiding self-recursion.
     */
    public int getSize() {
        return super.size();
    }

    public int indexOf(AvailableLocationFilterItem availableLocationFilterItem) {
        return super.indexOf(availableLocationFilterItem);
    }

    public int lastIndexOf(AvailableLocationFilterItem availableLocationFilterItem) {
        return super.lastIndexOf(availableLocationFilterItem);
    }

    public boolean contains(AvailableLocationFilterItem availableLocationFilterItem) {
        return super.contains(availableLocationFilterItem);
    }

    public boolean remove(AvailableLocationFilterItem availableLocationFilterItem) {
        return super.remove(availableLocationFilterItem);
    }

    public AvailableLocationFilterItem removeAt(int index) {
        return super.remove(index);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final int indexOf(Object o) {
        // null and objects of other types skip the search and give -1, even when the list contains
        // a null entry.
        if (o instanceof AvailableLocationFilterItem) {
            // Casting selects the indexOf(AvailableLocationFilterItem) overload at compile time,
            // so control goes to super rather than back here.
            return indexOf((AvailableLocationFilterItem) o);
        } else {
            return -1;
        }
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (o instanceof AvailableLocationFilterItem) {
            return lastIndexOf((AvailableLocationFilterItem) o);
        } else {
            return -1;
        }
    }

    @Override
    public final boolean contains(Object o) {
        if (o instanceof AvailableLocationFilterItem) {
            return contains((AvailableLocationFilterItem) o);
        } else {
            return false;
        }
    }

    @Override
    public final boolean remove(Object o) {
        // A non-item argument returns false and leaves the list unchanged.
        if (o instanceof AvailableLocationFilterItem) {
            return remove((AvailableLocationFilterItem) o);
        } else {
            return false;
        }
    }

    /**
     * Delegates to removeAt, so a bad index throws IndexOutOfBoundsException from ArrayList.
     */
    public final AvailableLocationFilterItem removeByIndex(int index) {
        return removeAt(index);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcelled form carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ArgChecks.checkNotNull(parcel, "parcel");
        parcel.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<AvailableLocationFilter> {
        @Override
        public final AvailableLocationFilter createFromParcel(Parcel in) {
            ArgChecks.checkNotNull(in, "in");
            // Only the marker is read, and zero yields null.
            return in.readInt() != 0 ? new AvailableLocationFilter() : null;
        }

        @Override
        public final AvailableLocationFilter[] newArray(int size) {
            return new AvailableLocationFilter[size];
        }
    }
}
