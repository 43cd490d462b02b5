/*
 * Carries a tax office record made of three long ids, a name and a status, and passes it through a
 * Parcel in a fixed order: cityId, id, name, status, townId. The CREATOR makes an instance with
 * the empty constructor and fills it with readFromParcel. equals and hashCode both use all five
 * fields, so two records match only when every value matches, and equal records always give the
 * same hash.
 */
package com.jalvera.api.entities.publishing;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class TaxOfficeObject extends Entity {
    private long cityId;
    private long id;
    private String name;
    private String status;
    private long townId;

    @Override
    public void readFromParcel(Parcel parcel) {
        this.cityId = parcel.readLong();
        this.id = parcel.readLong();
        this.name = parcel.readString();
        this.status = parcel.readString();
        this.townId = parcel.readLong();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.cityId);
        parcel.writeLong(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.status);
        parcel.writeLong(this.townId);
    }

    public static final Parcelable.Creator<TaxOfficeObject> CREATOR = new Parcelable.Creator<TaxOfficeObject>() {
        @Override
        public TaxOfficeObject createFromParcel(Parcel source) {
            TaxOfficeObject taxOffice = new TaxOfficeObject();
            taxOffice.readFromParcel(source);
            return taxOffice;
        }

        @Override
        public TaxOfficeObject[] newArray(int size) {
            return new TaxOfficeObject[size];
        }
    };

    @Override
    public int hashCode() {
        // Combines the fields in a fixed order, multiplying the running hash by 31 before adding
        // each one, and a null string adds 0; for example, cityId 5 makes the first step 31 * 1 +
        // 5 = 36.
        int prime = 31;
        int hash = 1;
        // A long is folded to an int by XOR-ing its high 32 bits into its low 32 bits; for 5 the
        // high half is 0, so the folded value is 5.
        hash = prime * hash + (int) (this.cityId ^ (this.cityId >>> 32));
        hash = prime * hash + (int) (this.id ^ (this.id >>> 32));
        hash = prime * hash + (this.name == null ? 0 : this.name.hashCode());
        hash = prime * hash + (this.status == null ? 0 : this.status.hashCode());
        hash = prime * hash + (int) (this.townId ^ (this.townId >>> 32));
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        // Comparing exact classes means an instance of a subclass is never equal to a
        // TaxOfficeObject, even when all fields match.
        if (getClass() != object.getClass()) {
            return false;
        }
        TaxOfficeObject target = (TaxOfficeObject) object;
        if (this.cityId != target.cityId) {
            return false;
        }
        if (this.id != target.id) {
            return false;
        }
        // Two null names count as equal, and a null name never equals a non-null one; status below
        // follows the same rule.
        if (this.name == null) {
            if (target.name != null) {
                return false;
            }
        } else if (!this.name.equals(target.name)) {
            return false;
        }
        if (this.status == null) {
            if (target.status != null) {
                return false;
            }
        } else if (!this.status.equals(target.status)) {
            return false;
        }
        if (this.townId != target.townId) {
            return false;
        }
        return true;
    }

    public TaxOfficeObject(long cityId, long id, String name, String status, long townId) {
        this.cityId = cityId;
        this.id = id;
        this.name = name;
        this.status = status;
        this.townId = townId;
    }

    /**
     * Used by the CREATOR, which fills every field afterwards through readFromParcel.
     */
    public TaxOfficeObject() {
    }

    public long getCityId() {
        return this.cityId;
    }

    public long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getStatus() {
        return this.status;
    }

    public long getTownId() {
        return this.townId;
    }
}
