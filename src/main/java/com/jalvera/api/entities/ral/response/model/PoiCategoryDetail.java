/*
 * Holds a category's two icon URLs as Gson reads them from a POI response, and carries them across
 * Android Parcels. Gson fills the fields by their JSON keys. For parcels, writeToParcel writes the
 * two strings, and PoiCategoryDetailCreator passes the parcel to the Parcel constructor, which
 * reads them back in the same order. The constructor that takes a bit mask and a DefaultArgsMarker
 * lets callers null out chosen fields, and the no-argument constructor nulls both. equals,
 * hashCode and toString all use both URLs.
 */
package com.jalvera.api.entities.ral.response.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.ArgChecks;
import unnamed.DefaultArgsMarker;

/**
 * Response model holder of several category detail items.
 *
 * Such as icon urls for a category from poi response.
 */
@SuppressWarnings("unused")
public final class PoiCategoryDetail implements Parcelable {

    /**
     * Parcel creator for android runtime.
     */
    public static final PoiCategoryDetailCreator CREATOR = new PoiCategoryDetailCreator(null);

    @Expose
    @SerializedName("defaultIconUrl")
    private String defaultIconUrl;

    @Expose
    @SerializedName("selectedIconUrl")
    private String selectedIconUrl;

    /**
     * Creates model by constructor arguments.
     *
     * @param defaultIconUrl  icon url
     * @param selectedIconUrl icon url
     */
    public PoiCategoryDetail(String defaultIconUrl, String selectedIconUrl) {
        this.defaultIconUrl = defaultIconUrl;
        this.selectedIconUrl = selectedIconUrl;
    }

    /**
     * Returns icon url.
     */
    public final String getDefaultIconUrl() {
        return defaultIconUrl;
    }

    /**
     * Returns icon url.
     */
    public final String getSelectedIconUrl() {
        return selectedIconUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ArgChecks.checkParameterIsNotNull(parcel, "parcel");

        // The write order, defaultIconUrl then selectedIconUrl, is the order the Parcel
        // constructor reads back.
        parcel.writeString(defaultIconUrl);
        parcel.writeString(selectedIconUrl);
    }

    /**
     * Parcel creator implementation.
     */
    @SuppressWarnings("PublicInnerClass")
    public static final class PoiCategoryDetailCreator implements Parcelable.Creator<PoiCategoryDetail> {

        public PoiCategoryDetailCreator() {
        }

        /**
         * The marker is ignored and the call simply delegates to the no-argument constructor;
         * CREATOR is built through it with null.
         */
        public PoiCategoryDetailCreator(DefaultArgsMarker marker) {
            this();
        }

        @Override
        public PoiCategoryDetail createFromParcel(Parcel parcel) {
            ArgChecks.checkParameterIsNotNull(parcel, "parcel");

            return new PoiCategoryDetail(parcel);
        }

        @Override
        public PoiCategoryDetail[] newArray(int size) {
            return new PoiCategoryDetail[size];
        }
    }

    /**
     * Secondary-constructor with default arguments.
     *
     * @param defaultIconUrl  {@link #defaultIconUrl}
     * @param selectedIconUrl {@link #selectedIconUrl}
     */
    @SuppressWarnings("ConstantConditions")
    public PoiCategoryDetail(String defaultIconUrl, String selectedIconUrl, int mask, DefaultArgsMarker marker) {
        // Bit 1 replaces defaultIconUrl with null and bit 2 replaces selectedIconUrl; mask 2 with
        // ("a", "b") yields ("a", null), and mask 3 yields (null, null). The marker is unused.
        this((mask & 1) != 0 ? null : defaultIconUrl, (mask & 2) != 0 ? null : selectedIconUrl);
    }

    /**
     * Secondary-constructor with default arguments.
     */
    @SuppressWarnings("ConstantConditions")
    public PoiCategoryDetail() {
        this(null, null, 3, null);
    }

    /**
     * All-in-one parcelling constructor.
     */
    public PoiCategoryDetail(Parcel parcel) {
        // Java evaluates arguments left to right, so requireParcel runs before any read, the first
        // readString fills defaultIconUrl and the second fills selectedIconUrl.
        this(requireParcel(parcel).readString(), parcel.readString());
    }

    /**
     * Checks that the parcel argument is not null and returns it.
     */
    private static Parcel requireParcel(Parcel parcel) {
        ArgChecks.checkParameterIsNotNull(parcel, "parcel");
        return parcel;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PoiCategoryDetail)) return false;

        PoiCategoryDetail that = (PoiCategoryDetail) o;

        if (!ArgChecks.areEqual(defaultIconUrl, that.defaultIconUrl)) return false;
        if (!ArgChecks.areEqual(selectedIconUrl, that.selectedIconUrl)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // This mirrors equals: a null URL contributes 0, so (null, null) hashes to 0.
        int result = (defaultIconUrl != null ? defaultIconUrl.hashCode() : 0);
        result = 31 * result + (selectedIconUrl != null ? selectedIconUrl.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PoiCategoryDetail(defaultIconUrl=" + defaultIconUrl + ", " + "selectedIconUrl=" + selectedIconUrl + ')';
    }
}
