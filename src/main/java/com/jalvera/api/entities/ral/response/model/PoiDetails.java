/*
 * Holds a POI's text, definition and category strings as Gson reads them from a response, and
 * moves them across Android Parcels. writeToParcel writes the three strings in field order.
 * PoiDetailsCreator hands the parcel to the Parcel constructor, which reads them back in that same
 * order. The mask constructor lets callers null out any subset of fields, and the no-argument
 * constructor nulls all three. equals, hashCode and toString each cover all three fields.
 */
package com.jalvera.api.entities.ral.response.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.ArgChecks;
import unnamed.DefaultArgsMarker;

/**
 * Response model holder of several poi details.
 *
 * Such as text, definition and category from poi response.
 */
@SuppressWarnings("unused")
public final class PoiDetails implements Parcelable {

    /**
     * Parcel creator for android runtime.
     */
    public static final PoiDetailsCreator CREATOR = new PoiDetailsCreator(null);

    @Expose
    @SerializedName("text")
    private String text;

    @Expose
    @SerializedName("definition")
    private String definition;

    @Expose
    @SerializedName("category")
    private String category;

    /**
     * Creates model by constructor arguments.
     *
     * @param text text
     * @param definition definition
     * @param category category
     */
    public PoiDetails(String text, String definition, String category) {
        this.text = text;
        this.definition = definition;
        this.category = category;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ArgChecks.checkParameterIsNotNull(parcel, "parcel");

        // The Parcel constructor reads the strings back in this order: text, definition, category;
        // changing one side alone swaps values between fields.
        parcel.writeString(text);
        parcel.writeString(definition);
        parcel.writeString(category);
    }

    /**
     * Parcel creator implementation.
     */
    @SuppressWarnings("PublicInnerClass")
    public static final class PoiDetailsCreator implements Parcelable.Creator<PoiDetails> {

        public PoiDetailsCreator() {
        }

        /**
         * The marker is ignored and the call simply delegates to the no-argument constructor;
         * CREATOR is built through it with null.
         */
        public PoiDetailsCreator(DefaultArgsMarker marker) {
            this();
        }

        @Override
        public PoiDetails createFromParcel(Parcel parcel) {
            ArgChecks.checkParameterIsNotNull(parcel, "parcel");

            return new PoiDetails(parcel);
        }

        @Override
        public PoiDetails[] newArray(int size) {
            return new PoiDetails[size];
        }
    }

    /**
     * Secondary-constructor with default arguments.
     *
     * @param text {@link #text}
     * @param definition {@link #definition}
     * @param category {@link #category}
     */
    @SuppressWarnings("ConstantConditions")
    public PoiDetails(String text, String definition, String category, int mask, DefaultArgsMarker marker) {
        // Bit 1 clears text, bit 2 clears definition and bit 4 clears category; mask 5 with ("t",
        // "d", "c") yields (null, "d", null), and mask 7 clears all three, as the no-argument
        // constructor does.
        this((mask & 1) != 0 ? null : text,
                (mask & 2) != 0 ? null : definition,
                (mask & 4) != 0 ? null : category);
    }

    /**
     * Secondary-constructor with default arguments.
     */
    @SuppressWarnings("ConstantConditions")
    public PoiDetails() {
        this(null, null, null, 7, null);
    }

    /**
     * All-in-one parcelling constructor.
     */
    public PoiDetails(Parcel parcel) {
        // Arguments are evaluated left to right, so requireParcel runs before the first read and
        // the three readString calls land in text, definition, category order.
        this(requireParcel(parcel).readString(), parcel.readString(), parcel.readString());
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
        if (!(o instanceof PoiDetails)) return false;

        PoiDetails that = (PoiDetails) o;

        if (!ArgChecks.areEqual(text, that.text)) return false;
        if (!ArgChecks.areEqual(definition, that.definition)) return false;
        if (!ArgChecks.areEqual(category, that.category)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Each null field contributes 0 before the 31 fold, so an instance with all fields null
        // hashes to 0; equals likewise treats two nulls as a match.
        int result = (text != null ? text.hashCode() : 0);
        result = 31 * result + (definition != null ? definition.hashCode() : 0);
        result = 31 * result + (category != null ? category.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PoiDetails(text=" + text + ", " + "definition=" + definition + ", " + "category=" + category + ')';
    }
}
