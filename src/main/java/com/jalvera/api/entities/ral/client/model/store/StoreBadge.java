/*
 * Store badge data object with value equality over all five fields and parceling through helper
 * calls. readFromParcel and writeToParcel handle the fields in the same order (id, storeId,
 * preference, status, tenure), and CREATOR builds an empty instance, then fills it with
 * readFromParcel.
 */
package com.jalvera.api.entities.ral.client.model.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import unnamed.LongListParcelHelper;

public class StoreBadge extends Entity {

    /**
     * All fields are boxed types and may be null; equals and hashCode treat two nulls as equal.
     */
    private Long id;

    private Long storeId;

    private String preference;

    private String status;

    private Integer tenure;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StoreBadge badge = (StoreBadge) o;

        // Each field check returns false at the first mismatch, and null matches only null.
        if (id != null ? !id.equals(badge.id) : badge.id != null) return false;
        if (storeId != null ? !storeId.equals(badge.storeId) : badge.storeId != null) return false;
        if (preference != null ? !preference.equals(badge.preference) : badge.preference != null) return false;
        if (status != null ? !status.equals(badge.status) : badge.status != null) return false;
        return tenure != null ? tenure.equals(badge.tenure) : badge.tenure == null;

    }

    public Long getId() {
        return id;
    }

    public String getPreference() {
        return preference;
    }

    public String getStatus() {
        return status;
    }

    public Integer getTenure() {
        return tenure;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal badges hash alike, and a null field adds 0.
        // Example: id 1 with all else null goes 1, 31, 961, 29791, then 923521.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (storeId != null ? storeId.hashCode() : 0);
        result = 31 * result + (preference != null ? preference.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (tenure != null ? tenure.hashCode() : 0);
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void readFromParcel(Parcel in) {

        // The read order must stay in step with writeToParcel, since the parcel is consumed in
        // sequence.
        id = LongListParcelHelper.k(in);
        storeId = LongListParcelHelper.k(in);
        preference = LongListParcelHelper.t(in);
        status = LongListParcelHelper.t(in);
        tenure = LongListParcelHelper.e(in);
    }

    public void setPreference(String preference) {
        this.preference = preference;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Changing this order, or adding a field here without adding it to readFromParcel at the
        // same spot, shifts every later value on read.
        LongListParcelHelper.E(dest, flags, id);
        LongListParcelHelper.E(dest, flags, storeId);
        LongListParcelHelper.N(dest, flags, preference);
        LongListParcelHelper.N(dest, flags, status);
        LongListParcelHelper.y(dest, flags, tenure);
    }

    public static final Parcelable.Creator<StoreBadge> CREATOR = new Parcelable.Creator<StoreBadge>() {

        @Override
        public StoreBadge createFromParcel(Parcel source) {
            // Built empty and then filled, so every field starts null before the read.
            StoreBadge storeClientDto = new StoreBadge();
            storeClientDto.readFromParcel(source);
            return storeClientDto;
        }

        @Override
        public StoreBadge[] newArray(int size) {
            return new StoreBadge[size];
        }

    };
}
