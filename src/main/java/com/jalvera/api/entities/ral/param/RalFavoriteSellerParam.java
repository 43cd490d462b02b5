/*
 * Carries a favorite-seller request (a title, a duration and an email flag) and parcels those
 * three fields in a fixed order that readFromParcel and writeToParcel share. CREATOR rebuilds an
 * instance by filling a no-argument object from the parcel.
 */
package com.jalvera.api.entities.ral.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import unnamed.ParcelHelper;

public class RalFavoriteSellerParam extends Entity {

    public static final Parcelable.Creator<RalFavoriteSellerParam> CREATOR = new Parcelable.Creator<RalFavoriteSellerParam>() {

        @Override
        public RalFavoriteSellerParam[] newArray(int size) {
            return new RalFavoriteSellerParam[size];
        }

        @Override
        public RalFavoriteSellerParam createFromParcel(Parcel source) {
            RalFavoriteSellerParam result = new RalFavoriteSellerParam();
            result.readFromParcel(source);
            return result;
        }
    };

    private String title;
    private int duration;
    private boolean email;


    /**
     * duration is not set here, so it stays 0 unless a parcel supplies it; it still takes part in
     * equals, hashCode and parceling.
     */
    public RalFavoriteSellerParam(String title, boolean email) {
        this.title = title;
        this.email = email;
    }

    public RalFavoriteSellerParam() {
    }

    @SuppressWarnings({"SimplifyBooleanExpression", "RedundantIfStatement", "SimplifiableIfStatement"})
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also returns false for null and lets a subclass compare equal on these three
        // fields.
        if (!(o instanceof RalFavoriteSellerParam)) return false;

        RalFavoriteSellerParam that = (RalFavoriteSellerParam) o;

        if (duration != that.duration) return false;
        if (email != that.email) return false;
        return title != null ? title.equals(that.title) : that.title == null;
    }

    public int getDuration() {
        return duration;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // The hash folds the same fields that equals compares, so equal objects share a hash;
        // title null, duration 0 and email true give 1.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + duration;
        result = 31 * result + (email ? 1 : 0);
        return result;
    }

    public boolean isEmail() {
        return email;
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Values are read as String, int, boolean in writeToParcel's order; a mismatch shifts
        // every later value.
        title = source.readString();
        duration = source.readInt();
        email = ParcelHelper.readBoolean(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(duration);
        ParcelHelper.writeBoolean(email, dest);
    }
}
