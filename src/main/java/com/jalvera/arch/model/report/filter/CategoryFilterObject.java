/*
 * Holds CategoryTypeItem entries plus one category-type string that serves as the
 * FilterEditText.FilterOption label and can travel through an Android Parcel. Lookups and removals
 * typed as Object check for CategoryTypeItem and forward to typed overloads, which call ArrayList
 * through super; anything else yields -1 or false. The string is stored by setCategoryTypeFilter
 * and read by both getSaleTypeFilter and getLabel. The parcelled form is just a marker int, and
 * the Creator returns a new instance for a nonzero marker and null for zero.
 */
package com.jalvera.arch.model.report.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.arch.ui.view.FilterEditText;

import java.util.ArrayList;

import unnamed.ArgChecks;

public final class CategoryFilterObject extends ArrayList<CategoryTypeItem> implements FilterEditText.FilterOption, Parcelable {

    /**
     * The static field Android uses, by the name CREATOR, to rebuild instances.
     */
    public static final Parcelable.Creator<CategoryFilterObject> CREATOR = new Creator();

    /**
     * Reached from size(), and going to super.size() prevents mutual recursion.
     */
    public int getSize() {
        return super.size();
    }

    public int indexOf(CategoryTypeItem categoryTypeItem) {
        return super.indexOf(categoryTypeItem);
    }

    public int lastIndexOf(CategoryTypeItem categoryTypeItem) {
        return super.lastIndexOf(categoryTypeItem);
    }

    public boolean contains(CategoryTypeItem categoryTypeItem) {
        return super.contains(categoryTypeItem);
    }

    public boolean remove(CategoryTypeItem categoryTypeItem) {
        return super.remove(categoryTypeItem);
    }

    public CategoryTypeItem removeAt(int index) {
        return super.remove(index);
    }

    /**
     * Starts as the empty string; setCategoryTypeFilter is its only writer apart from the
     * initializer.
     */
    private String categoryType = "";

    public final void setCategoryTypeFilter(String filter) {
        // Checked with ArgChecks.checkNotNull before it is stored.
        ArgChecks.checkNotNull(filter, "filter");
        categoryType = filter;
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final int indexOf(Object o) {
        // null and non-CategoryTypeItem arguments return -1 before any search.
        if (o instanceof CategoryTypeItem) {
            return indexOf((CategoryTypeItem) o);
        } else {
            return -1;
        }
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (o instanceof CategoryTypeItem) {
            return lastIndexOf((CategoryTypeItem) o);
        } else {
            return -1;
        }
    }

    @Override
    public final boolean contains(Object o) {
        if (o instanceof CategoryTypeItem) {
            return contains((CategoryTypeItem) o);
        } else {
            return false;
        }
    }

    @Override
    public final boolean remove(Object o) {
        // The cast chooses remove(CategoryTypeItem), so this override does not recurse; other
        // types return false.
        if (o instanceof CategoryTypeItem) {
            return remove((CategoryTypeItem) o);
        } else {
            return false;
        }
    }

    public final CategoryTypeItem removeByIndex(int index) {
        return removeAt(index);
    }
    /**
     * Returns categoryType, the same value as getLabel.
     */
    public final String getSaleTypeFilter() {
        return categoryType;
    }

    @Override
    public String getLabel() {
        return categoryType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ArgChecks.checkNotNull(parcel, "parcel");
        // Only the marker goes into the Parcel.
        parcel.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<CategoryFilterObject> {
        @Override
        public final CategoryFilterObject createFromParcel(Parcel in) {
            ArgChecks.checkNotNull(in, "in");
            // A zero marker gives null, a nonzero one gives a new instance.
            return in.readInt() != 0 ? new CategoryFilterObject() : null;
        }

        @Override
        public final CategoryFilterObject[] newArray(int size) {
            return new CategoryFilterObject[size];
        }
    }
}
