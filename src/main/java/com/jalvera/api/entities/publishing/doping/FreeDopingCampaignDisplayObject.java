/*
 * Holds a free campaign's name, id, type, validity start and length, amount, item count and a
 * checked flag, and moves all eight across Android parcels. writeToParcel writes them in a fixed
 * order, and the Parcel constructor that CREATOR calls reads them in that same order, so the two
 * must change together. No constructor takes checked: it starts false and changes only through
 * setChecked, direct assignment to the public field, or a parcel.
 */
package com.jalvera.api.entities.publishing.doping;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class FreeDopingCampaignDisplayObject implements Parcelable {

    public String getName() {
        return name;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public long getValidFrom() {
        return validFrom;
    }

    public int getValidDays() {
        return validDays;
    }

    public long getAmount() {
        return amount;
    }

    public int getCount() {
        return count;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Campaign name
     */
    @NonNull
    public String name;
    /**
     * Campaign id
     */
    public long id;

    /**
     * Campaign Type
     */
    public int type;

    /**
     * First date to be Valid
     */
    public long validFrom;

    /**
     * Valid Days
     */
    public int validDays;

    /**
     * Amount
     */
    public long amount;

    /**
     * Item Count
     */
    public int count;

    /**
     * Whether it is checked or not
     */
    public boolean checked;

    public static final Creator<FreeDopingCampaignDisplayObject> CREATOR = new Creator<FreeDopingCampaignDisplayObject>() {
        @Override
        public FreeDopingCampaignDisplayObject createFromParcel(Parcel in) {
            return new FreeDopingCampaignDisplayObject(in);
        }

        @Override
        public FreeDopingCampaignDisplayObject[] newArray(int size) {
            return new FreeDopingCampaignDisplayObject[size];
        }
    };

    /**
     * Default constructor
     */
    public FreeDopingCampaignDisplayObject() {
        // Leaves every number 0, checked false and name null until a value is assigned.
        super();
    }

    /**
     * Leaves validFrom and validDays at 0; the seven-argument form below also sets them.
     */
    public FreeDopingCampaignDisplayObject(@NonNull String name, long id, int type, long amount, int count) {
        this.name = name;
        this.id = id;
        this.type = type;
        this.amount = amount;
        this.count = count;
    }

    public FreeDopingCampaignDisplayObject(@NonNull String name, long id, int type, long validFrom, int validDays, long amount, int count) {
        this.name = name;
        this.id = id;
        this.type = type;
        this.validFrom = validFrom;
        this.validDays = validDays;
        this.amount = amount;
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is string, long, int, long, int, long, int, then the checked byte.
        dest.writeString(name);
        dest.writeLong(id);
        dest.writeInt(type);
        dest.writeLong(validFrom);
        dest.writeInt(validDays);
        dest.writeLong(amount);
        dest.writeInt(count);
        // checked travels as one byte, 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte(checked ? (byte) 1 : 0);
    }

    public FreeDopingCampaignDisplayObject(Parcel in) {
        // Reads the eight values in exactly the order writeToParcel wrote them; a mismatch in any
        // position would corrupt every later field.
        name = in.readString();
        id = in.readLong();
        type = in.readInt();
        validFrom = in.readLong();
        validDays = in.readInt();
        amount = in.readLong();
        count = in.readInt();
        checked = in.readByte() != 0;
    }
}
