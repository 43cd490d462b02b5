/*
 * Carries the settings for saving a favorite search (a title, a duration and two notification
 * flags) and parcels them field by field. CREATOR fills a no-argument instance through
 * readFromParcel, whose read order must match writeToParcel. push is the only field with a setter,
 * so it can change after construction; the others are fixed once they are built or read.
 */
package com.jalvera.api.entities.ral.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import unnamed.ParcelHelper;

public class RalFavoriteSearchParam extends Entity {

    public static final Parcelable.Creator<RalFavoriteSearchParam> CREATOR = new Parcelable.Creator<RalFavoriteSearchParam>() {

        @Override
        public RalFavoriteSearchParam[] newArray(int size) {
            return new RalFavoriteSearchParam[size];
        }

        @Override
        public RalFavoriteSearchParam createFromParcel(Parcel source) {
            RalFavoriteSearchParam result = new RalFavoriteSearchParam();
            result.readFromParcel(source);
            return result;
        }
    };

    private String title;
    private int duration;
    private boolean email;
    private boolean push;


    /**
     * This constructor leaves push at its default of false; use the four-argument constructor or
     * setPush to turn it on.
     */
    public RalFavoriteSearchParam(String title, int duration, boolean email) {
        this.title = title;
        this.duration = duration;
        this.email = email;
    }

    public RalFavoriteSearchParam(String title, int duration, boolean email, boolean push) {
        this.title = title;
        this.duration = duration;
        this.email = email;
        this.push = push;
    }

    public RalFavoriteSearchParam() {
    }

    @SuppressWarnings({"SimplifyBooleanExpression", "RedundantIfStatement", "SimplifiableIfStatement"})
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so a subclass instance never equals a plain
        // RalFavoriteSearchParam.
        if (o == null || getClass() != o.getClass()) return false;

        RalFavoriteSearchParam that = (RalFavoriteSearchParam) o;

        if (duration != that.duration) return false;
        if (email != that.email) return false;
        if (push != that.push) return false;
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
        // Example: title "a" (hash 97), duration 5, email true and push false give 97, then 3012,
        // then 93373, then 2894563.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + duration;
        result = 31 * result + (email ? 1 : 0);
        result = 31 * result + (push ? 1 : 0);
        return result;
    }

    public boolean isEmail() {
        return email;
    }

    public boolean isPush() {
        return push;
    }

    @Override
    public void readFromParcel(Parcel source) {
        title = source.readString();
        duration = source.readInt();
        // Both booleans go through ParcelHelper, email first and then push, matching the order in
        // writeToParcel.
        email = ParcelHelper.readBoolean(source);
        push = ParcelHelper.readBoolean(source);
    }

    public void setPush(boolean push) {
        this.push = push;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(duration);
        ParcelHelper.writeBoolean(email, dest);
        ParcelHelper.writeBoolean(push, dest);
    }
}
