/*
 * Describes one discount applied to a price: the amounts, what remains, an id, a description and a
 * type, copied to and from a Parcel in one fixed order. Only the description has a getter.
 */
package com.jalvera.api.entities.publishing.doping;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class DiscountMap extends Entity {

    public static final Parcelable.Creator<DiscountMap> CREATOR = new Parcelable.Creator<DiscountMap>() {
        @Override
        public DiscountMap createFromParcel(Parcel source) {
            return new DiscountMap(source);
        }

        @Override
        public DiscountMap[] newArray(int size) {
            return new DiscountMap[size];
        }
    };

    private double price;
    private double discount;
    private double remained;
    private long discountId;
    private String discountDescription;
    private String discountType;

    /**
     * Default constructor
     */
    public DiscountMap() {
        super();
    }

    public String getDiscountDescription() {
        return discountDescription;
    }

    @Override
    public void readFromParcel(Parcel inParcel) {
        // The id is read as a long between the price and discount doubles; reading a different
        // type in that slot would mix up the bytes of neighbouring fields.
        this.price = inParcel.readDouble();
        this.discountId = inParcel.readLong();
        this.discount = inParcel.readDouble();
        this.remained = inParcel.readDouble();
        this.discountDescription = inParcel.readString();
        this.discountType = inParcel.readString();
    }

    @Override
    public void writeToParcel(Parcel outParcel, int flags) {
        // Order is price, discountId, discount, remained, description, type; both readFromParcel
        // and the Parcel constructor follow it.
        outParcel.writeDouble(this.price);
        outParcel.writeLong(this.discountId);
        outParcel.writeDouble(this.discount);
        outParcel.writeDouble(this.remained);
        outParcel.writeString(this.discountDescription);
        outParcel.writeString(this.discountType);
    }

    /**
     * Constructor
     *
     * @param price               fiyat
     * @param discountType        indirim tipi
     * @param discount            indirim
     * @param remained            kalan indirim
     * @param discountId          indirim id
     * @param discountDescription indirim açıklaması
     */
    public DiscountMap(double price, String discountType, double discount, double remained, long discountId,
                       String discountDescription) {
        // Parameter order differs from the parcel order and puts discountType second and
        // discountDescription last; both are Strings, so swapped arguments still compile and
        // silently exchange the two.
        super();
        this.price = price;
        this.discountId = discountId;
        this.discount = discount;
        this.remained = remained;
        this.discountDescription = discountDescription;
        this.discountType = discountType;
    }

    /**
     * Duplicates readFromParcel and is the path CREATOR uses.
     */
    public DiscountMap(Parcel in) {
        this.price = in.readDouble();
        this.discountId = in.readLong();
        this.discount = in.readDouble();
        this.remained = in.readDouble();
        this.discountDescription = in.readString();
        this.discountType = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 signals that no file descriptors are among the written values.
        return 0;
    }

}
