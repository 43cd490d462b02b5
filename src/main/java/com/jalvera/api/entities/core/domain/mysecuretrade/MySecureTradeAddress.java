/*
 * Holds a postal address with district, town, city and phone, plus a separate invoice address and
 * invoice phone, all as plain strings passed between Android components in a Parcel. The CREATOR
 * builds an empty instance and fills it through readFromParcel, which reads the seven strings in
 * exactly the order writeToParcel writes them, so the two methods must change together. equals and
 * hashCode both cover all seven fields and treat two nulls as equal.
 */
package com.jalvera.api.entities.core.domain.mysecuretrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

/**
 * MySecureTrade Address Details
 */
public class MySecureTradeAddress extends Entity {

    /**
     * Android finds this static field by name to rebuild instances, and it relies on the
     * no-argument constructor so that readFromParcel is what sets every field.
     */
    public static final Parcelable.Creator<MySecureTradeAddress> CREATOR = new Parcelable.Creator<MySecureTradeAddress>() {
        public MySecureTradeAddress createFromParcel(Parcel source) {
            MySecureTradeAddress mySecureTradeAddress = new MySecureTradeAddress();
            mySecureTradeAddress.readFromParcel(source);
            return mySecureTradeAddress;
        }

        public MySecureTradeAddress[] newArray(int size) {
            return new MySecureTradeAddress[size];
        }
    };
    private String address;
    private String district;
    private String town;
    private String city;
    private String phone;
    private String invoiceAddress;
    private String invoicePhone;

    public MySecureTradeAddress() {
    }

    /**
     * Leaves invoiceAddress and invoicePhone null; in this class only readFromParcel assigns those
     * two.
     */
    public MySecureTradeAddress(String address, String district, String town, String city, String phone) {
        this.address = address;
        this.district = district;
        this.town = town;
        this.city = city;
        this.phone = phone;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MySecureTradeAddress)) return false;

        MySecureTradeAddress that = (MySecureTradeAddress) obj;
        // Each check uses String.equals when this side is non-null and otherwise requires the
        // other side to be null too, so a null field matches only a null field.
        if (address != null ? !address.equals(that.address) : that.address != null) return false;
        if (district != null ? !district.equals(that.district) : that.district != null)
            return false;
        if (town != null ? !town.equals(that.town) : that.town != null) return false;
        if (city != null ? !city.equals(that.city) : that.city != null) return false;
        if (phone != null ? !phone.equals(that.phone) : that.phone != null) return false;
        if (invoiceAddress != null ? !invoiceAddress.equals(that.invoiceAddress) : that.invoiceAddress != null) return false;
        return invoicePhone != null ? invoicePhone.equals(that.invoicePhone) : that.invoicePhone == null;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getInvoiceAddress() {
        return invoiceAddress;
    }

    public String getInvoicePhone() {
        return invoicePhone;
    }

    public String getPhone() {
        return phone;
    }

    public String getTown() {
        return town;
    }

    @Override
    public int hashCode() {
        // Folds the same seven fields that equals compares, multiplying by 31 at each step, with a
        // null field adding 0, so equal objects give equal hashes; for example, all fields null
        // gives 0.
        int result = address != null ? address.hashCode() : 0;
        result = 31 * result + (district != null ? district.hashCode() : 0);
        result = 31 * result + (town != null ? town.hashCode() : 0);
        result = 31 * result + (city != null ? city.hashCode() : 0);
        result = 31 * result + (phone != null ? phone.hashCode() : 0);
        result = 31 * result + (invoiceAddress != null ? invoiceAddress.hashCode() : 0);
        result = 31 * result + (invoicePhone != null ? invoicePhone.hashCode() : 0);
        return result;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // The field order here is the parcel format: reading district where town was written would
        // shift every later value by one.
        address = in.readString();
        district = in.readString();
        town = in.readString();
        city = in.readString();
        phone = in.readString();
        invoiceAddress = in.readString();
        invoicePhone = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(district);
        dest.writeString(town);
        dest.writeString(city);
        dest.writeString(phone);
        dest.writeString(invoiceAddress);
        dest.writeString(invoicePhone);
    }
}
