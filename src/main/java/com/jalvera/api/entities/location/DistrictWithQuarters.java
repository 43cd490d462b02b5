/*
 * A District that carries its list of quarters and a position, and can be shown as a radio
 * selection item using its id and label. The quarter list is parcelled after the parent's data,
 * followed by pos, and read back in that order. getQuarters replaces the stored list with an
 * immutable copy on first use. equals and hashCode compare the list but not pos.
 */
package com.jalvera.api.entities.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.entities.RadioSelectionItem;
import com.jalvera.model.location.quarter.Quarter;

import java.util.List;

import unnamed.ParcelHelper;

public class DistrictWithQuarters extends District implements RadioSelectionItem {

    private List<Quarter> quarters;

    /**
     * Set by setPos and carried through parcelling; it plays no part in equals or hashCode.
     */
    private int pos;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        DistrictWithQuarters that = (DistrictWithQuarters) obj;
        // A null list equals only another null list; otherwise List.equals compares the elements
        // in order.
        if (quarters == null) {
            if (that.quarters != null) {
                return false;
            }
        } else {
            if (!quarters.equals(that.quarters)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String getItemId() {
        return getId();
    }

    public int getPos() {
        return pos;
    }

    public ImmutableList<Quarter> getQuarters() {
        if (quarters == null) {
            return null;
        }
        // Once the list has been converted, later calls return the same immutable instance without
        // taking the lock.
        if (quarters instanceof ImmutableList) {
            return (ImmutableList<Quarter>) quarters;
        }
        // The re-check under the lock stops a thread that waited from copying a list that another
        // thread has already converted; copyOf throws if any element is null.
        synchronized (this) {
            if ((quarters instanceof ImmutableList) == false) {
                quarters = ImmutableList.<Quarter>copyOf(quarters);
            }
        }
        return (ImmutableList<Quarter>) quarters;
    }

    @Override
    public String getValue() {
        return getLabel();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A null list contributes 0 to the hash.
        result = result * 31 + ((quarters == null) ? 0 : quarters.hashCode());
        return result;
    }

    public DistrictWithQuarters() {
    }

    public DistrictWithQuarters(String id, String label, List<Quarter> quarters) {
        super(id, label);
        this.quarters = quarters;
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        super.readFromParcel(parcel);
        quarters = ParcelHelper.readParcelableList(parcel);
        pos = parcel.readInt();
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        ParcelHelper.writeParcelableList(quarters, dest, flags);
        dest.writeInt(pos);
    }

    public static final Parcelable.Creator<DistrictWithQuarters> CREATOR = new Creator<DistrictWithQuarters>() {
        @Override
        public DistrictWithQuarters createFromParcel(Parcel parcel) {
            DistrictWithQuarters instance = new DistrictWithQuarters();
            instance.readFromParcel(parcel);
            return instance;
        }

        @Override
        public DistrictWithQuarters[] newArray(int size) {
            return new DistrictWithQuarters[size];
        }
    };

}
