/*
 * Pairs a list of CategoryFilterItem entries with one selected category string, and serves that
 * string as the label through FilterEditText.FilterOption. The Object-typed list overrides let
 * only CategoryFilterItem arguments through, sending them to typed overloads that call the
 * ArrayList code through super. The selected string is set through a checked setter and read back
 * by both getSelectedCategoryFilter and getLabel. For a Parcel, only a marker int is written, and
 * the Creator maps a nonzero marker to a new instance and zero to null.
 */
package com.jalvera.arch.model.report.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.arch.ui.view.FilterEditText;

import java.util.ArrayList;

import unnamed.ArgChecks;

public final class CategoryFilter extends ArrayList<CategoryFilterItem> implements Parcelable, FilterEditText.FilterOption {

    /**
     * Android reaches this static field through its fixed name CREATOR.
     */
    public static final Parcelable.Creator<CategoryFilter> CREATOR = new Creator();

    /**
     * size() forwards here, and super.size() stops the pair from recursing.
     */
    public int getSize() {
        return super.size();
    }

    public int indexOf(CategoryFilterItem categoryFilterItem) {
        return super.indexOf(categoryFilterItem);
    }

    public int lastIndexOf(CategoryFilterItem categoryFilterItem) {
        return super.lastIndexOf(categoryFilterItem);
    }

    public boolean contains(CategoryFilterItem categoryFilterItem) {
        return super.contains(categoryFilterItem);
    }

    public boolean remove(CategoryFilterItem categoryFilterItem) {
        return super.remove(categoryFilterItem);
    }

    public CategoryFilterItem removeAt(int index) {
        return super.remove(index);
    }

    /**
     * Shared by getSelectedCategoryFilter and getLabel, and the empty string until a setter call.
     */
    private String selectedFilter = "";

    public final void setSelectedCategoryFilter(String filter) {
        // The value goes through ArgChecks.checkNotNull before it replaces the current selection.
        ArgChecks.checkNotNull(filter, "filter");
        selectedFilter = filter;
    }

    public final String getSelectedCategoryFilter() {
        return selectedFilter;
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final int indexOf(Object o) {
        // Only a CategoryFilterItem is looked up; null or any other type returns -1 without a
        // search.
        if (o instanceof CategoryFilterItem) {
            return indexOf((CategoryFilterItem) o);
        } else {
            return -1;
        }
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (o instanceof CategoryFilterItem) {
            return lastIndexOf((CategoryFilterItem) o);
        } else {
            return -1;
        }
    }

    @Override
    public final boolean contains(Object o) {
        if (o instanceof CategoryFilterItem) {
            return contains((CategoryFilterItem) o);
        } else {
            return false;
        }
    }

    @Override
    public final boolean remove(Object o) {
        // The cast sends control to remove(CategoryFilterItem), which removes the first equal
        // item; other types give false with no change.
        if (o instanceof CategoryFilterItem) {
            return remove((CategoryFilterItem) o);
        } else {
            return false;
        }
    }

    /**
     * An index outside the list throws IndexOutOfBoundsException from ArrayList.
     */
    public final CategoryFilterItem removeByIndex(int index) {
        return removeAt(index);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ArgChecks.checkNotNull(parcel, "parcel");
        // The marker is the only value written here.
        parcel.writeInt(1);
    }

    @Override
    public String getLabel() {
        // Returns the same string as getSelectedCategoryFilter, or the empty string if nothing was
        // set.
        return selectedFilter;
    }

    public static final class Creator implements Parcelable.Creator<CategoryFilter> {
        @Override
        public final CategoryFilter createFromParcel(Parcel in) {
            ArgChecks.checkNotNull(in, "in");
            // Nonzero marker gives a new instance; zero gives null.
            return in.readInt() != 0 ? new CategoryFilter() : null;
        }

        @Override
        public final CategoryFilter[] newArray(int size) {
            return new CategoryFilter[size];
        }
    }
}
