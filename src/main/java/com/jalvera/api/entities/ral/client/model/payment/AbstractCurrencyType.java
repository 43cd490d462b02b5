/*
 * Describes one currency entry (an id, a name, two currency strings, a rate, a display position
 * and a status) and passes it through Android parcels. writeToParcel uses helper calls for the
 * Long and status fields and direct Parcel calls for the strings and the rate. readFromParcel
 * reads the same seven values back in the same order. equals and hashCode cover all seven fields,
 * and equals compares the status by reference.
 */
package com.jalvera.api.entities.ral.client.model.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import unnamed.LongListParcelHelper;

public class AbstractCurrencyType extends Entity {

    public static final Parcelable.Creator<AbstractCurrencyType> CREATOR = new Parcelable.Creator<AbstractCurrencyType>() {
        @Override
        public AbstractCurrencyType createFromParcel(Parcel in) {
            AbstractCurrencyType instance = new AbstractCurrencyType();
            instance.readFromParcel(in);
            return instance;
        }

        @Override
        public AbstractCurrencyType[] newArray(int size) {
            return new AbstractCurrencyType[size];
        }
    };

    private Long id;
    private String name;
    private String preCurrency;
    private String postCurrency;
    /**
     * Boxed Double, so a missing rate stays null instead of becoming 0.0.
     */
    private Double rate;
    private Long displayOrder;
    private CurrencyTypeStatus status;

    public AbstractCurrencyType(Long id, String name, String preCurrency, String postCurrency, Double rate,
                                Long displayOrder, CurrencyTypeStatus status) {
        this.id = id;
        this.name = name;
        this.preCurrency = preCurrency;
        this.postCurrency = postCurrency;
        this.rate = rate;
        this.displayOrder = displayOrder;
        this.status = status;
    }

    public AbstractCurrencyType() {
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // instanceof means a subclass instance can equal a base instance when all seven fields
        // match.
        if (!(object instanceof AbstractCurrencyType)) {
            return false;
        }
        AbstractCurrencyType that = (AbstractCurrencyType) object;
        if (displayOrder != null ? !displayOrder.equals(that.displayOrder) : that.displayOrder != null) {
            return false;
        }
        if (id != null ? !id.equals(that.id) : that.id != null) {
            return false;
        }
        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        if (postCurrency != null ? !postCurrency.equals(that.postCurrency) : that.postCurrency != null) {
            return false;
        }
        if (preCurrency != null ? !preCurrency.equals(that.preCurrency) : that.preCurrency != null) {
            return false;
        }
        // Double.equals compares bit patterns, so a rate of 0.0 differs from -0.0 while two NaN
        // rates count as equal, unlike the == operator on primitives.
        if (rate != null ? !rate.equals(that.rate) : that.rate != null) {
            return false;
        }
        // status is compared by reference with ==, which also makes two null statuses equal
        // without a separate null check.
        return   status == that.status;
    }

    public Long getDisplayOrder() {
        return displayOrder;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPostCurrency() {
        return postCurrency;
    }

    public String getPreCurrency() {
        return preCurrency;
    }

    public Double getRate() {
        return rate;
    }

    public CurrencyTypeStatus getStatus() {
        return status;
    }

    @Override
    public int hashCode() {
        int result;
        // Folds the fields in declaration order with multiplier 31, null adding 0; this order
        // differs from the order of the checks in equals, which does not affect consistency.
        result = (id != null ? id.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (preCurrency != null ? preCurrency.hashCode() : 0);
        result = 31 * result + (postCurrency != null ? postCurrency.hashCode() : 0);
        result = 31 * result + (rate != null ? rate.hashCode() : 0);
        result = 31 * result + (displayOrder != null ? displayOrder.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        return result;
    }

    @Override
    public void readFromParcel(Parcel in) {
        this.id = LongListParcelHelper.readLong(in);
        // Parcel.readString returns null for a string written as null by writeString, so the three
        // strings round-trip as they are.
        this.name = in.readString();
        this.preCurrency = in.readString();
        this.postCurrency = in.readString();
        // readValue returns the boxed Double, so a null rate is read back as null.
        this.rate = (Double) in.readValue(Double.class.getClassLoader());
        this.displayOrder = LongListParcelHelper.readLong(in);
        // The helper's result is cast to CurrencyTypeStatus, so a different object at this parcel
        // position would throw ClassCastException here.
        this.status = (CurrencyTypeStatus) LongListParcelHelper.readParcelable(in);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order is id, name, preCurrency, postCurrency, rate, displayOrder, status, and
        // readFromParcel must follow it step for step.
        LongListParcelHelper.writeLong(out, flags, id);
        out.writeString(name);
        out.writeString(preCurrency);
        out.writeString(postCurrency);
        // writeValue takes the boxed Double, so a null rate is written as null.
        out.writeValue(rate);
        LongListParcelHelper.writeLong(out, flags, displayOrder);
        LongListParcelHelper.writeParcelable(out, flags, status);
    }

}
