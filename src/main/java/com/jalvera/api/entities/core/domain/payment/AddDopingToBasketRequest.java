/*
 * Holds a request to add products to a basket for one classified. It moves across Android Parcels
 * in a fixed order: the classified id, then each list behind a one-byte presence flag, then the
 * source string. The Parcel constructor, which CREATOR uses, and readFromParcel both read this
 * same layout, so a field change must be made in writeToParcel and in both readers.
 */
package com.jalvera.api.entities.core.domain.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;
import com.jalvera.model.doping.entity.Product;

import java.util.ArrayList;
import java.util.List;

public class AddDopingToBasketRequest extends Entity {

    private String classifiedId;

    public AddDopingToBasketRequest() {
    }

    /**
     * Returns the live list, not a copy, so callers fill the request by adding to it. After
     * reading a Parcel that carried a null list, it returns null.
     */
    public List<Product> getProducts() {
        return products;
    }

    public void setClassifiedId(String classifiedId) {
        this.classifiedId = classifiedId;
    }

    private List<Product> products = new ArrayList<>();

    private List<Object> campaigns;

    /**
     * Starts as "classified_detail", but reading a Parcel replaces it with whatever string the
     * Parcel carries.
     */
    private String dopingSource = "classified_detail";

    public AddDopingToBasketRequest(Parcel in) {
        classifiedId = in.readString();
        // A flag byte of 0x01 means a list follows. Any other value leaves the list null, which
        // matches the 0x00 that writeToParcel emits for a null list.
        if (in.readByte() == 0x01) {
            products = new ArrayList<>();
            in.readList(products, Product.class.getClassLoader());
        } else {
            products = null;
        }
        if (in.readByte() == 0x01) {
            campaigns = new ArrayList<>();
            in.readList(campaigns, Object.class.getClassLoader());
        } else {
            campaigns = null;
        }
        dopingSource = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(classifiedId);
        if (products == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(products);
        }
        if (campaigns == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(campaigns);
        }
        dest.writeString(dopingSource);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel in) {
        classifiedId = in.readString();
        if (in.readByte() == 0x01) {
            products = new ArrayList<>();
            in.readList(products, Product.class.getClassLoader());
        } else {
            products = null;
        }
        if (in.readByte() == 0x01) {
            campaigns = new ArrayList<>();
            in.readList(campaigns, Object.class.getClassLoader());
        } else {
            campaigns = null;
        }
        dopingSource = in.readString();
    }

    public static final Parcelable.Creator<AddDopingToBasketRequest> CREATOR = new Parcelable
            .Creator<AddDopingToBasketRequest>() {
        @Override
        public AddDopingToBasketRequest createFromParcel(Parcel in) {
            return new AddDopingToBasketRequest(in);
        }

        @Override
        public AddDopingToBasketRequest[] newArray(int size) {
            return new AddDopingToBasketRequest[size];
        }
    };

}
