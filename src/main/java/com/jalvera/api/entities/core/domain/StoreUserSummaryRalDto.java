/*
 * Pairs a store id and an owner id with a list of user ids, all nullable, and moves them through a
 * Parcel via LongListParcelHelper in the fixed order storeId, ownerId, users. CREATOR rebuilds an
 * instance through the empty constructor plus readFromParcel.
 */
package com.jalvera.api.entities.core.domain;

import android.os.Parcel;

import com.jalvera.api.Entity;

import java.util.List;

import unnamed.LongListParcelHelper;

public class StoreUserSummaryRalDto extends Entity {
    public StoreUserSummaryRalDto(){}

    private Long storeId;
    private Long ownerId;
    /**
     * Compared with List.equals, so two summaries differ if the same ids appear in another order.
     */
    private List<Long> users;

    public static final Creator<StoreUserSummaryRalDto> CREATOR = new Creator<StoreUserSummaryRalDto>() {
        @Override
        public StoreUserSummaryRalDto createFromParcel(Parcel in) {
            StoreUserSummaryRalDto result = new StoreUserSummaryRalDto();
            result.readFromParcel(in);
            return result;
        }

        @Override
        public StoreUserSummaryRalDto[] newArray(int size) {
            return new StoreUserSummaryRalDto[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof lets a subclass instance compare equal to this type.
        if (!(o instanceof StoreUserSummaryRalDto)) return false;

        StoreUserSummaryRalDto that = (StoreUserSummaryRalDto) o;

        if (ownerId != null ? !ownerId.equals(that.ownerId) : that.ownerId != null) return false;
        if (storeId != null ? !storeId.equals(that.storeId) : that.storeId != null) return false;
        return users != null ? users.equals(that.users) : that.users == null;

    }

    @Override
    public int hashCode() {
        // Null fields count as 0; e.g. storeId 5 with the other fields null gives 5, then 155,
        // then 4805.
        int result = storeId != null ? storeId.hashCode() : 0;
        result = 31 * result + (ownerId != null ? ownerId.hashCode() : 0);
        result = 31 * result + (users != null ? users.hashCode() : 0);
        return result;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Reads must mirror the three writes in writeToParcel one for one and in the same order.
        storeId = LongListParcelHelper.readLong(in);
        ownerId = LongListParcelHelper.readLong(in);
        users = LongListParcelHelper.readLongList(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        LongListParcelHelper.writeLong(dest, flags, storeId);
        LongListParcelHelper.writeLong(dest, flags, ownerId);
        LongListParcelHelper.writeLongList(dest, flags, users);
    }
}
