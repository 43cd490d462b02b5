/*
 * Holds a list of strings plus one sale-type string, which also serves as the
 * FilterEditText.FilterOption label, and can pass through an Android Parcel. Object-typed lookups
 * and removals forward only Strings to typed overloads that reach ArrayList through super,
 * returning -1 or false otherwise. writeToParcel emits a marker, the string entries, and then the
 * sale type, and the Creator reads them back in that order. For example, entries "a" and "b" with
 * sale type "b" are written as 1, ["a", "b"], "b" and rebuilt as the same list and sale type.
 */
package com.jalvera.arch.model.report.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.arch.ui.view.FilterEditText;

import java.util.ArrayList;

import unnamed.ArgChecks;

public final class SaleTypeFilter extends ArrayList<String> implements Parcelable, FilterEditText.FilterOption {

    /**
     * Android reads this static field by the name CREATOR.
     */
    public static final Parcelable.Creator<SaleTypeFilter> CREATOR = new Creator();

    /**
     * size() calls this helper, which uses super.size() so the two don't recurse.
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
     * Empty string by default; getSaleTypeFilter and getLabel both return it.
     */
    private String saleType = "";

    public final void setSaleTypeFilter(String filter) {
        // Checked with ArgChecks.checkNotNull before it is stored.
        ArgChecks.checkNotNull(filter, "filter");
        saleType = filter;
    }

    public final String getSaleTypeFilter() {
        return saleType;
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final int indexOf(Object o) {
        // Non-String arguments and null give -1 with no search.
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
        // The cast chooses remove(String), which removes the first match; other types return
        // false.
        if (o instanceof String) {
            return remove((String) o);
        } else {
            return false;
        }
    }

    /**
     * Out-of-range indexes throw IndexOutOfBoundsException from ArrayList.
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
        // The list precedes the sale type, matching the order of the reads in createFromParcel.
        parcel.writeStringList(this);
        parcel.writeString(saleType);
    }

    @Override
    public String getLabel() {
        return saleType;
    }

    public static final class Creator implements Parcelable.Creator<SaleTypeFilter> {
        @Override
        public final SaleTypeFilter createFromParcel(Parcel in) {
            ArgChecks.checkNotNull(in, "in");
            // Nonzero marker gives a list restored with its strings and sale type; zero gives null.
            if (in.readInt() == 0) {
                return null;
            }
            SaleTypeFilter filter = new SaleTypeFilter();
            // Appends the written strings, in order, to the fresh list.
            in.readStringList(filter);
            // Set directly on the field, so the setter's ArgChecks check is skipped.
            filter.saleType = in.readString();
            return filter;
        }

        @Override
        public final SaleTypeFilter[] newArray(int size) {
            return new SaleTypeFilter[size];
        }
    }
}
