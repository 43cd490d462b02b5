/*
 * Holds one price line (selection flag, quantity, unit price, subtotal, total, quantity type,
 * discount list, campaign price and a final discount text) and moves it across an Android Parcel.
 * writeToParcel fixes the field order, and both readFromParcel and the Parcel constructor read
 * back in that same order. CREATOR builds instances through the constructor. Only five fields have
 * public getters; unitPrice, quantityType, discountMap and campaignPrice are reachable here only
 * by parcelling.
 */
package com.jalvera.api.entities.publishing.doping;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import unnamed.ParcelHelper;

public class PriceDetails extends Entity {

    public PriceDetails() {
    }

    @Getter
    private boolean selected;

    @Getter
    private int quantity;

    private double unitPrice;

    @Getter
    private double subtotal;

    @Getter
    private double total;

    private int quantityType;

    private List<DiscountMap> discountMap;

    @Getter
    private String finalDiscountDescription;

    private CampaignPrice campaignPrice;

    // The getters of the @Getter fields, written out since no annotation processor runs in this build.
    public boolean isSelected() {
        return selected;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getSubtotal() {
        return subtotal;
    }

    public double getTotal() {
        return total;
    }

    public String getFinalDiscountDescription() {
        return finalDiscountDescription;
    }

    /**
     * Refills an existing instance. Each read must line up with the matching write: the first read
     * is total because writeToParcel writes total first, and any shift would hand one field's
     * bytes to the next.
     */
    @Override
    public void readFromParcel(Parcel in) {
        // readValue returns the boxed Double that writeValue tagged, and the cast unboxes it; the
        // source field is primitive, so the written value is never null.
        total = (double) in.readValue(Double.class.getClassLoader());
        // selected travels as one byte, 1 for true and 0 for false, so any non-zero byte reads
        // back as true.
        selected = in.readByte() != 0;
        quantity = (int) in.readValue(Integer.class.getClassLoader());
        unitPrice = (double) in.readValue(Double.class.getClassLoader());
        subtotal = (double) in.readValue(Double.class.getClassLoader());
        quantityType = (int) in.readValue(Integer.class.getClassLoader());
        discountMap = ParcelHelper.readList(in);
        campaignPrice = in.readParcelable(CampaignPrice.class.getClassLoader());
        finalDiscountDescription = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order defines the layout both readers depend on, so adding or moving a field means
        // changing all three methods together.
        dest.writeValue(total);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeValue(quantity);
        dest.writeValue(unitPrice);
        dest.writeValue(subtotal);
        dest.writeValue(quantityType);
        dest.writeList(discountMap);
        dest.writeParcelable(campaignPrice, flags);
        dest.writeString(finalDiscountDescription);
    }

    /**
     * Reads the same sequence as readFromParcel but builds the discount list itself; CREATOR calls
     * this constructor.
     */
    public PriceDetails(Parcel in) {
        total = (double) in.readValue(Double.class.getClassLoader());
        selected = in.readByte() != 0;
        // readValue restores the Integer from the type tag that writeValue stored, so the loader
        // argument does not change the result, and the cast unboxes it.
        quantity = (int) in.readValue(Long.class.getClassLoader());
        unitPrice = (double) in.readValue(Double.class.getClassLoader());
        subtotal = (double) in.readValue(Double.class.getClassLoader());
        quantityType = (int) in.readValue(Integer.class.getClassLoader());
        // readList appends into the list it is given, so a fresh ArrayList must exist first.
        discountMap = new ArrayList<>();
        in.readList(discountMap, DiscountMap.class.getClassLoader());
        campaignPrice = in.readParcelable(CampaignPrice.class.getClassLoader());
        finalDiscountDescription = in.readString();
    }

    public static final Parcelable.Creator<PriceDetails> CREATOR = new Parcelable.Creator<PriceDetails>() {
        @Override
        public PriceDetails createFromParcel(Parcel source) {
            return new PriceDetails(source);
        }

        @Override
        public PriceDetails[] newArray(int size) {
            return new PriceDetails[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
