/*
 * Pairs a grant type with a grant status as a value object that can travel in an Android Parcel.
 * The two enum fields are set either by the two-argument constructor or, on the CREATOR path, by
 * readFromParcel on an empty instance, and the class offers no setters. equals and hashCode cover
 * both fields, so two instances holding the same pair behave as the same key in hashed
 * collections. writeToParcel and readFromParcel must keep type before status, because a Parcel is
 * read back in the order it was written.
 */
package com.jalvera.api.entities.ral.client.model.agreement;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import unnamed.LongListParcelHelper;

public class UserGrantParam extends Entity {

    private UserGrantType type;

    private UserGrantStatus status;

    public UserGrantParam(UserGrantType type, UserGrantStatus status) {
        this.type = type;
        this.status = status;
    }

    public UserGrantParam() {
    }

    public UserGrantStatus getStatus() {
        return status;
    }

    public UserGrantType getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // getClass is used rather than instanceof, so an instance of a subclass never equals a
        // plain UserGrantParam, and the check stays symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        UserGrantParam that = (UserGrantParam) o;

        // Enum constants are singletons, so comparing with != is enough and also handles a null
        // type on either side.
        if (type != that.type) {
            return false;
        }

        return status == that.status;

    }

    @Override
    public int hashCode() {
        int result;
        // With both fields null the result is 0; with only type null it is 31 times the status
        // hash.
        result = (type != null ? type.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UserGrantParam{"
               + "type=" + type
               + ", state=" + status
               + '}';
    }

    @Override
    public void readFromParcel(Parcel in) {
        // The order must match writeToParcel, or each cast would receive the other field's value.
        this.type = (UserGrantType) LongListParcelHelper.readParcelable(in);
        this.status = (UserGrantStatus) LongListParcelHelper.readParcelable(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        LongListParcelHelper.writeParcelable(dest, flags, this.type);
        LongListParcelHelper.writeParcelable(dest, flags, this.status);
    }

    public static final Parcelable.Creator<UserGrantParam> CREATOR = new Parcelable.Creator<UserGrantParam>() {
        @Override
        public UserGrantParam[] newArray(int size) {
            return new UserGrantParam[size];
        }

        @Override
        public UserGrantParam createFromParcel(Parcel in) {
            // Builds through the empty constructor and then fills the fields, so this path never
            // runs the two-argument constructor.
            UserGrantParam object = new UserGrantParam();
            object.readFromParcel(in);
            return object;
        }
    };
}
