/*
 * Holds a named item with a Long id and two flags, and travels in a Parcel. writeToParcel and the
 * Parcel constructor share a fixed field order, and equals and hashCode both use all four fields.
 */
package com.jalvera.arch.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;

public class VehicleValuationListItem implements Parcelable {

    private boolean reachedLastCategory;
    private boolean disabled;
    private String name;
    private Long id;

    public VehicleValuationListItem(boolean reachedLastCategory, boolean disabled, String name, Long id) {
        this.reachedLastCategory = reachedLastCategory;
        this.disabled = disabled;
        this.name = name;
        this.id = id;
    }

    public VehicleValuationListItem(Parcel in) {
        // Booleans travel as bytes: any non-zero byte reads as true, matching the 1 or 0 that
        // writeToParcel writes.
        this.reachedLastCategory = in.readByte() != 0;
        this.disabled = in.readByte() != 0;
        this.name = in.readString();
        // readLong returns a primitive that is boxed into id, so an unparceled item never has a
        // null id.
        this.id = in.readLong();
    }

    public static final Creator<VehicleValuationListItem> CREATOR = new Creator<VehicleValuationListItem>() {
        @Override
        public VehicleValuationListItem createFromParcel(Parcel in) {
            return new VehicleValuationListItem(in);
        }

        @Override
        public VehicleValuationListItem[] newArray(int size) {
            return new VehicleValuationListItem[size];
        }
    };

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isReachedLastCategory() {
        return reachedLastCategory;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReachedLastCategory(boolean reachedLastCategory) {
        this.reachedLastCategory = reachedLastCategory;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (reachedLastCategory ? 1 : 0));
        dest.writeByte((byte) (disabled ? 1 : 0));
        dest.writeString(name);
        // writeLong takes a primitive, so id is unboxed here and must be non-null before
        // parceling, or a NullPointerException is thrown.
        dest.writeLong(id);
    }

    @Override
    public int hashCode() {
        // Combines id, both flags and name with the multiplier 31, using 0 for a null id or name.
        // For example, id 5, flags true and false, and a null name give ((5*31+1)*31+0)*31+0 =
        // 149916.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (reachedLastCategory ? 1 : 0);
        result = 31 * result + (disabled ? 1 : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // base instance. Guava's Objects.equal treats two nulls as equal.
        if (obj == null || getClass() != obj.getClass()) return false;
        VehicleValuationListItem that = (VehicleValuationListItem) obj;
        return reachedLastCategory == that.reachedLastCategory &&
                disabled == that.disabled &&
                Objects.equal(id, that.id) &&
                Objects.equal(name, that.name);
    }
}
