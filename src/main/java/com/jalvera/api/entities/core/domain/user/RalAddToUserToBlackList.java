/*
 * Carries a request to blacklist one user: the user's id and a BlackListReason. It parcels the id
 * as a long followed by the reason, and CREATOR rebuilds an instance through the no-argument
 * constructor and readFromParcel, so the read order must match the write order.
 */
package com.jalvera.api.entities.core.domain.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import unnamed.ParcelHelper;

public class RalAddToUserToBlackList extends Entity {

    /**
     * The id arrives as a boxed Long and is unboxed into the long field, so a null id throws
     * NullPointerException here.
     */
    public RalAddToUserToBlackList(final Long userId, final BlackListReason blackListReason) {
        this.userId = userId;
        this.blackListReason = blackListReason;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RalAddToUserToBlackList)) {
            return false;
        }

        RalAddToUserToBlackList that = (RalAddToUserToBlackList) o;

        if (userId != that.userId) {
            return false;
        }
        // Enum constants are single instances, so comparing by identity gives the same result as
        // equals.
        if (blackListReason != that.blackListReason) {
            return false;
        }

        return true;
    }

    public BlackListReason getBlackListReason() {
        return blackListReason;
    }

    public long getUserId() {
        return userId;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR-ing its high and low halves; for id 5 and a null
        // reason the result is 5 * 31 = 155.
        int result = (int) (userId ^ (userId >>> 32));
        result = 31 * result + (blackListReason != null ? blackListReason.hashCode() : 0);
        return result;
    }

    @Override
    public void readFromParcel(Parcel in) {
        userId = in.readLong();
        blackListReason = (BlackListReason) ParcelHelper.readParcelable(in);

    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeLong(userId);
        dest.writeParcelable(blackListReason, flags);
    }

    public static final Parcelable.Creator<RalAddToUserToBlackList> CREATOR = new Parcelable.Creator<RalAddToUserToBlackList>() {
        @Override
        public RalAddToUserToBlackList createFromParcel(final Parcel source) {
            RalAddToUserToBlackList u = new RalAddToUserToBlackList();
            u.readFromParcel(source);
            return u;
        }

        @Override
        public RalAddToUserToBlackList[] newArray(final int size) {
            return new RalAddToUserToBlackList[size];
        }
    };

    private long userId;
    private BlackListReason blackListReason;

    public RalAddToUserToBlackList() {}
}
