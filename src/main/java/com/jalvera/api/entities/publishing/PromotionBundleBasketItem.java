/*
 * Holds three strings, a bundle id, a classified id and a popup mode, and moves them through
 * Android Parcels in that fixed order. The Parcel constructor, used by CREATOR, and readFromParcel
 * both read the order that writeToParcel writes, so all three methods must change together.
 */
package com.jalvera.api.entities.publishing;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class PromotionBundleBasketItem extends Entity {

    public static final Parcelable.Creator<PromotionBundleBasketItem> CREATOR = new Parcelable.Creator<PromotionBundleBasketItem>() {
        @Override
        public PromotionBundleBasketItem createFromParcel(Parcel source) {
            // Builds through the Parcel constructor rather than the empty constructor plus
            // readFromParcel; both read the same layout.
            return new PromotionBundleBasketItem(source);
        }

        @Override
        public PromotionBundleBasketItem[] newArray(int size) {
            return new PromotionBundleBasketItem[size];
        }
    };
    private String promotionBundleId;
    private String classifiedId;
    private String paidClassifiedPopupMode;

    public PromotionBundleBasketItem(String promotionBundleId, String classifiedId, String paidClassifiedPopupMode) {
        this.promotionBundleId = promotionBundleId;
        this.classifiedId = classifiedId;
        this.paidClassifiedPopupMode = paidClassifiedPopupMode;
    }

    /**
     * Leaves all three fields null.
     */
    public PromotionBundleBasketItem() {
    }

    public PromotionBundleBasketItem(Parcel in) {
        // Same read order as readFromParcel and writeToParcel.
        this.promotionBundleId = in.readString();
        this.classifiedId = in.readString();
        this.paidClassifiedPopupMode = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel form holds no file descriptors.
        return 0;
    }

    public String getClassifiedId() {
        return classifiedId;
    }

    public String getPaidClassifiedPopupMode() {
        return paidClassifiedPopupMode;
    }

    public String getPromotionBundleId() {
        return promotionBundleId;
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        this.promotionBundleId = parcel.readString();
        this.classifiedId = parcel.readString();
        this.paidClassifiedPopupMode = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes promotionBundleId, classifiedId, paidClassifiedPopupMode; both readers expect
        // exactly this order.
        dest.writeString(this.promotionBundleId);
        dest.writeString(this.classifiedId);
        dest.writeString(this.paidClassifiedPopupMode);
    }
}
