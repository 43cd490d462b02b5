/*
 * Value object holding a title, an integer duration and an email flag, and carrying them across an
 * Android Parcel. writeToParcel and readFromParcel handle the fields in the same order (title,
 * duration, email), because a Parcel is read back by position. CREATOR makes an empty instance
 * with the package-private constructor and fills it through readFromParcel. equals and hashCode
 * compare all three fields, so two instances with equal values are interchangeable as map keys.
 */
package com.jalvera.api.entities.classifiedmng;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import unnamed.je;

public class AddFavoriteSearchParams extends Entity {

    private String title;
    private int duration;
    private boolean email;

    /**
     * Package-private so that CREATOR and same-package code can make an empty instance for
     * readFromParcel to fill.
     */
    AddFavoriteSearchParams() {

    }

    public AddFavoriteSearchParams(String title, int duration, boolean email) {
        this.title = title;
        this.duration = duration;
        this.email = email;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(duration);
        // The flag is written third and read third in readFromParcel; moving either side shifts
        // every value after it.
        je.a(email, dest);
    }

    @Override
    public void readFromParcel(Parcel in) {
        title = in.readString();
        duration = in.readInt();
        email = je.b(in);
    }

    public static final Parcelable.Creator<AddFavoriteSearchParams> CREATOR =
            new Parcelable.Creator<AddFavoriteSearchParams>() {

        @Override
        public AddFavoriteSearchParams createFromParcel(Parcel source) {
            AddFavoriteSearchParams addFavoriteSearchParams = new AddFavoriteSearchParams();
            addFavoriteSearchParams.readFromParcel(source);

            return addFavoriteSearchParams;
        }

        @Override
        public AddFavoriteSearchParams[] newArray(int size) {
            return new AddFavoriteSearchParams[size];
        }
    };
    
    public int getDuration() {
        return duration;
    }

    public String getTitle() {
        return title;
    }
    
    public boolean isEmail() {
        return email;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + duration;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false. Example with
        // duration 7, email true and title null: 31*1+7 is 38, then 31*38+1231 is 2409, then
        // 31*2409+0 is 74679.
        result = prime * result + (email ? 1231 : 1237);
        result = prime * result + ((title == null) ? 0 : title.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Compares exact classes, so a subclass instance is never equal to this type, even with
        // the same fields.
        if (getClass() != obj.getClass()) {
            return false;
        }
        AddFavoriteSearchParams other = (AddFavoriteSearchParams) obj;
        if (duration != other.duration) {
            return false;
        } else if (email != other.email) {
            return false;
        } else if (title == null) {
            if (other.title != null) {
                return false;
            }
        } else if (!title.equals(other.title)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "AddFavoriteSearchParams [title=" + title + ", duration=" + duration + ", email="
                + email + "]";
    }
}
