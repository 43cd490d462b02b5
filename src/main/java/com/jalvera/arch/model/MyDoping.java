/*
 * Carries one purchasable doping item (product id, description, quantity with its unit, city and
 * dynamic-pricing details) and makes it Parcelable. productId is nullable, so it is written as a
 * presence byte followed by the long only when present. The nested QuantityType,
 * DynamicPriceWarningMessage and City values are written with writeParcelable and read back with
 * their own class loaders. equals and hashCode use all seven fields.
 */
package com.jalvera.arch.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;
import com.jalvera.model.base.entity.City;

public class MyDoping implements Parcelable {

    public static final Parcelable.Creator<MyDoping> CREATOR = new Creator<MyDoping>() {
        @Override
        public MyDoping createFromParcel(Parcel parcel) {
            return new MyDoping(parcel);
        }

        @Override
        public MyDoping[] newArray(int size) {
            return new MyDoping[size];
        }
    };
    /**
     * Boxed so that "no product" can be represented; the parcel format marks this case with a
     * leading 0 byte.
     */
    private Long productId;
    private String description;
    private QuantityType quantityType;
    private int quantity;
    private DynamicPriceWarningMessage dynamicPriceWarnMessage;
    private City city;
    private boolean dynamicPriced;

    public MyDoping() {
    }

    /**
     * Mirrors writeToParcel field by field, so both methods must change together.
     */
    public MyDoping(Parcel in) {
        // A 0 byte means no long follows. Reading a long here in that case would misalign every
        // later field.
        if (in.readByte() == 0) {
            productId = null;
        } else {
            productId = in.readLong();
        }
        this.description = in.readString();
        // The class loader lets the framework resolve the concrete Parcelable class. QuantityType
        // writes itself as its ordinal.
        this.quantityType = in.readParcelable(QuantityType.class.getClassLoader());
        this.quantity = in.readInt();
        this.dynamicPriceWarnMessage = in.readParcelable(DynamicPriceWarningMessage.class.getClassLoader());
        this.city = in.readParcelable(City.class.getClassLoader());
        // Only 1 decodes as true, matching the 1/0 int written in writeToParcel.
        this.dynamicPriced = in.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Presence flag first, so the reader knows whether a long follows.
        if (productId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(productId);
        }
        parcel.writeString(description);
        parcel.writeParcelable(quantityType, flags);
        parcel.writeInt(quantity);
        parcel.writeParcelable(dynamicPriceWarnMessage, flags);
        parcel.writeParcelable(city, flags);
        parcel.writeInt(dynamicPriced ? 1 : 0);
    }

    public City getCity() {
        return city;
    }

    public String getDescription() {
        return description;
    }

    public DynamicPriceWarningMessage getDynamicPriceWarnMessage() {
        return dynamicPriceWarnMessage;
    }

    public Long getProductId() {
        return productId;
    }

    public int getQuantity() {
        return quantity;
    }

    public QuantityType getQuantityType() {
        return quantityType;
    }

    public boolean isDynamicPriced() {
        return dynamicPriced;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDynamicPriceWarnMessage(DynamicPriceWarningMessage dynamicPriceWarnMessage) {
        this.dynamicPriceWarnMessage = dynamicPriceWarnMessage;
    }

    public void setDynamicPriced(boolean dynamicPriced) {
        this.dynamicPriced = dynamicPriced;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setQuantityType(QuantityType quantityType) {
        this.quantityType = quantityType;
    }

    /**
     * Uses getClass, so an instance is never equal to a subclass instance. quantityType is
     * compared by identity because it is an enum, and the remaining references go through
     * Objects.equals, which is null-safe.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MyDoping myDoping = (MyDoping) o;
        return quantity == myDoping.quantity && dynamicPriced == myDoping.dynamicPriced && Objects.equals(productId, myDoping.productId) && Objects.equals(description, myDoping.description) && quantityType == myDoping.quantityType && Objects.equals(dynamicPriceWarnMessage, myDoping.dynamicPriceWarnMessage) && Objects.equals(city, myDoping.city);
    }

    /**
     * Hashes the same seven fields that equals compares, which keeps the two consistent.
     */
    @Override
    public int hashCode() {
        return Objects.hash(productId, description, quantityType, quantity, dynamicPriceWarnMessage, city, dynamicPriced);
    }
}
