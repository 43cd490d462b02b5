/*
 * Holds ClassifiedFromItem entries plus one selected string used as the
 * FilterEditText.FilterOption label, and sends both through an Android Parcel. Each Object-typed
 * lookup or removal admits only ClassifiedFromItem arguments and hands them to typed overloads
 * that use ArrayList through super. writeToParcel emits a marker, then the selected string, then
 * the items, and createFromParcel reads back in that same order. For example, a selection "x" with
 * two items is written as 1, "x", then the two-item list, and comes back as a new object with "x"
 * and both items.
 */
package com.jalvera.arch.model.report.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.arch.ui.view.FilterEditText;

import java.util.ArrayList;

import unnamed.ArgChecks;

public final class ClassifiedFromFilterObject extends ArrayList<ClassifiedFromItem> implements Parcelable, FilterEditText.FilterOption {

    /**
     * Android reads this static CREATOR field by name to restore instances.
     */
    public static final Parcelable.Creator<ClassifiedFromFilterObject> CREATOR = new Creator();

    /**
     * size() routes here, and super.size() keeps the calls from looping.
     */
    public int getSize() {
        return super.size();
    }

    public int indexOf(ClassifiedFromItem classifiedFromItem) {
        return super.indexOf(classifiedFromItem);
    }

    public int lastIndexOf(ClassifiedFromItem classifiedFromItem) {
        return super.lastIndexOf(classifiedFromItem);
    }

    public boolean contains(ClassifiedFromItem classifiedFromItem) {
        return super.contains(classifiedFromItem);
    }

    public boolean remove(ClassifiedFromItem classifiedFromItem) {
        return super.remove(classifiedFromItem);
    }

    public ClassifiedFromItem removeAt(int index) {
        return super.remove(index);
    }

    /**
     * Empty until set; restoring from a Parcel also goes through the setter.
     */
    private String selectedFilter = "";

    public final void setClassifiedFromFilter(String filter) {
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
        // Only a ClassifiedFromItem is searched; null and other types return -1.
        if (o instanceof ClassifiedFromItem) {
            return indexOf((ClassifiedFromItem) o);
        } else {
            return -1;
        }
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (o instanceof ClassifiedFromItem) {
            return lastIndexOf((ClassifiedFromItem) o);
        } else {
            return -1;
        }
    }

    @Override
    public final boolean contains(Object o) {
        if (o instanceof ClassifiedFromItem) {
            return contains((ClassifiedFromItem) o);
        } else {
            return false;
        }
    }

    @Override
    public final boolean remove(Object o) {
        // The cast targets the typed overload, so there is no recursion; other types give false.
        if (o instanceof ClassifiedFromItem) {
            return remove((ClassifiedFromItem) o);
        } else {
            return false;
        }
    }

    /**
     * An index outside the list throws IndexOutOfBoundsException from ArrayList.
     */
    public final ClassifiedFromItem removeByIndex(int index) {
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
        // The string has to come before the list, because createFromParcel reads them in this
        // order, and changing only one side would misread the Parcel.
        parcel.writeString(selectedFilter);
        // Parcel.writeList writes each element through writeValue, so every item must be of a type
        // Parcel can write.
        parcel.writeList(this);
    }

    @Override
    public String getLabel() {
        return selectedFilter;
    }

    public static final class Creator implements Parcelable.Creator<ClassifiedFromFilterObject> {
        @Override
        public final ClassifiedFromFilterObject createFromParcel(Parcel in) {
            ArgChecks.checkNotNull(in, "in");
            // Any nonzero marker restores the filter and items; zero yields null.
            if (in.readInt() == 0) {
                return null;
            }
            ClassifiedFromFilterObject result = new ClassifiedFromFilterObject();
            // Using the setter applies the ArgChecks null check to the restored string.
            result.setClassifiedFromFilter(in.readString());
            // Appends into the new, empty result, using ClassifiedFromItem's class loader to
            // rebuild the items.
            in.readList(result, ClassifiedFromItem.class.getClassLoader());
            return result;
        }

        @Override
        public final ClassifiedFromFilterObject[] newArray(int size) {
            return new ClassifiedFromFilterObject[size];
        }
    }
}
