package com.jalvera.api.entities.publishing.doping;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

/**
 * Entity with no fields, so its parcel form is empty. Any field added later must be written and
 * read in the same order in writeToParcel, readFromParcel and the Parcel constructor.
 */
public class DopingInBasket extends Entity {

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<DopingInBasket> CREATOR = new Parcelable.Creator<DopingInBasket>() {
        @Override
        public DopingInBasket createFromParcel(Parcel source) {
            return new DopingInBasket(source);
        }

        @Override
        public DopingInBasket[] newArray(int size) {
            return new DopingInBasket[size];
        }
    };

    /**
     * Used when building the object in code rather than from a parcel.
     */
    public DopingInBasket() {
        super();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void readFromParcel(Parcel in) {
        // if there is any field don't forget me
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // if there is any field don't forget me
    }

    /**
     * Instantiates a new object from the given parcel.
     *
     * @param in the input parcel
     */
    public DopingInBasket(Parcel in) {
        // if there is any field don't forget me
    }
}
