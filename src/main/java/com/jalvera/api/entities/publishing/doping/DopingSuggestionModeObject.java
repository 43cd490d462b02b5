/*
 * Holds a suggestion limit, two mode strings and an integer factor, and moves them across Android
 * parcels. writeToParcel writes the four fields in order. Both readFromParcel and the private
 * Parcel constructor that CREATOR calls read them back in that same order, so all three must
 * change together.
 */
package com.jalvera.api.entities.publishing.doping;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class DopingSuggestionModeObject extends Entity {
    private int limit;
    private String suggestionMode;
    private String captionMode;
    private int captionModeFactor; // Factor for captionMode

    public static final Parcelable.Creator<DopingSuggestionModeObject> CREATOR = new Parcelable.Creator<DopingSuggestionModeObject>() {
        @Override
        public DopingSuggestionModeObject createFromParcel(Parcel source) {
            return new DopingSuggestionModeObject(source);
        }

        @Override
        public DopingSuggestionModeObject[] newArray(int size) {
            return new DopingSuggestionModeObject[size];
        }
    };

    /**
     * {@inheritDoc}
     */
    @Override
    public void readFromParcel(Parcel in) {
        // if there is any field don't forget me
        this.limit = (int) in.readValue(Integer.class.getClassLoader());
        this.suggestionMode = in.readString();
        this.captionMode = in.readString();
        this.captionModeFactor = (int) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // if there is any field don't forget me
        dest.writeValue(this.limit);
        // Null strings survive the round trip, because writeString records null and readString
        // returns null.
        dest.writeString(this.suggestionMode);
        dest.writeString(this.captionMode);
        dest.writeValue(this.captionModeFactor);
    }

    /**
     * Default constructor
     */
    public DopingSuggestionModeObject() {
        // Leaves limit and captionModeFactor at 0 and both strings null.
        super();
    }

    /**
     * Instantiates a new object from the given parcel.
     *
     * @param in the input parcel
     */
    private DopingSuggestionModeObject(Parcel in) {
        // The ints were written with writeValue as tagged Integers, so they must be read with
        // readValue and unboxed by the cast; readInt would not match the written layout.
        this.limit = (int) in.readValue(Integer.class.getClassLoader());
        this.suggestionMode = in.readString();
        this.captionMode = in.readString();
        this.captionModeFactor = (int) in.readValue(Integer.class.getClassLoader());

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
