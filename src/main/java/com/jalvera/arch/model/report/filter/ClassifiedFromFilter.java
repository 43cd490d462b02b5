/*
 * Keeps a list of strings together with one selected string, which also serves as the
 * FilterEditText.FilterOption label, and can be sent through an Android Parcel. The Object-typed
 * overrides pass Strings to typed overloads that call ArrayList through super, and answer -1 or
 * false for everything else. setClassifiedFromFilter checks and stores the selection, which
 * getClassifiedFromFilter and getLabel both return. Parcelling writes one marker int; the Creator
 * gives a new instance for a nonzero marker and null for zero.
 */
package com.jalvera.arch.model.report.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.arch.ui.view.FilterEditText;

import java.util.ArrayList;

import unnamed.ArgChecks;

public final class ClassifiedFromFilter extends ArrayList<String> implements Parcelable, FilterEditText.FilterOption {

    /**
     * Android finds this static field by its required name CREATOR.
     */
    public static final Parcelable.Creator<ClassifiedFromFilter> CREATOR = new Creator();

    /**
     * size() calls this helper, which must use super.size() to avoid endless recursion.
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
     * Empty string until setClassifiedFromFilter runs; getLabel returns the same field.
     */
    private String selectedFilter = "";

    public final void setClassifiedFromFilter(String filter) {
        // Passes through ArgChecks.checkNotNull before replacing the selection.
        ArgChecks.checkNotNull(filter, "filter");
        selectedFilter = filter;
    }

    public final String getClassifiedFromFilter() {
        return selectedFilter;
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final int indexOf(Object o) {
        // Non-String arguments, null included, give -1 without a search.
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
        // The cast picks remove(String), which removes only the first equal entry; other types
        // return false.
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
        // Writes the marker and nothing else.
        parcel.writeInt(1);
    }

    @Override
    public String getLabel() {
        return selectedFilter;
    }

    public static final class Creator implements Parcelable.Creator<ClassifiedFromFilter> {
        @Override
        public final ClassifiedFromFilter createFromParcel(Parcel in) {
            ArgChecks.checkNotNull(in, "in");
            // Nonzero becomes a new instance, zero becomes null.
            return in.readInt() != 0 ? new ClassifiedFromFilter() : null;
        }

        @Override
        public final ClassifiedFromFilter[] newArray(int size) {
            return new ClassifiedFromFilter[size];
        }
    }
}
