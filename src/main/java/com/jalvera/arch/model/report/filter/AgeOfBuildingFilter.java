/*
 * Keeps a list of age-of-building strings alongside one selected filter string, and lets the pair
 * travel through an Android Parcel. Each Object-typed list method tests the argument's type and
 * forwards only Strings to a typed overload, which reaches the ArrayList code through super. In
 * parcelled form the object is a single marker int, and the Creator turns a nonzero marker into a
 * new instance and zero into null.
 */
package com.jalvera.arch.model.report.filter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.ArgChecks;

public final class AgeOfBuildingFilter extends ArrayList<String> implements Parcelable {

    /**
     * Android finds this static field by the name CREATOR when it rebuilds an instance from a
     * Parcel.
     */
    public static final Parcelable.Creator<AgeOfBuildingFilter> CREATOR = new Creator();

    /**
     * The final size() override routes here, and calling super.size() rather than size() keeps the
     * two from calling each other forever.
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
     * Starts as the empty string rather than null.
     */
    private String selectedFilter = "";

    public final void setSelectedAgeOfBuildingFilter(String filter) {
        ArgChecks.checkNotNull(filter, "filter");
        selectedFilter = filter;
    }

    public final String getAgeOfBuildingFilter() {
        return selectedFilter;
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final int indexOf(Object o) {
        // Only a String is searched for; anything else returns -1 straight away, and so does null,
        // because instanceof is false for null even if the list holds a null entry.
        if (o instanceof String) {
            // The cast makes the compiler choose indexOf(String), so this override does not call
            // itself.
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
        if (o instanceof String) {
            return remove((String) o);
        } else {
            return false;
        }
    }

    /**
     * An index outside 0 to size()-1 throws IndexOutOfBoundsException from ArrayList.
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
        // Writes only the marker 1, which createFromParcel tests.
        parcel.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<AgeOfBuildingFilter> {
        @Override
        public final AgeOfBuildingFilter createFromParcel(Parcel in) {
            ArgChecks.checkNotNull(in, "in");
            // A zero marker gives null instead of an instance.
            return in.readInt() != 0 ? new AgeOfBuildingFilter() : null;
        }

        @Override
        public final AgeOfBuildingFilter[] newArray(int size) {
            return new AgeOfBuildingFilter[size];
        }
    }
}
