package com.jalvera.api.entities.publishing;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

/**
 * Pairs a promotion bundle id with a classified id, both held as strings, and carries the pair
 * across Android Parcels. The Parcel constructor used by CREATOR and readFromParcel both read
 * promotionBundleId and then classifiedId, the order writeToParcel writes them, so either path can
 * rebuild an instance. The no-argument constructor leaves both fields null until readFromParcel
 * fills them.
 */
public class PromotionxBundleBasketItem extends Entity {
    public static final Parcelable.Creator<PromotionxBundleBasketItem> CREATOR = new Parcelable.Creator<PromotionxBundleBasketItem>() {
        @Override
        public PromotionxBundleBasketItem createFromParcel(Parcel in) {
            return new PromotionxBundleBasketItem(in);
        }

        @Override
        public PromotionxBundleBasketItem[] newArray(int size) {
            return new PromotionxBundleBasketItem[size];
        }
    };
    private String promotionBundleId;
    private String classifiedId;

    public PromotionxBundleBasketItem(String promotionBundleId, String classifiedId) {
        this.promotionBundleId = promotionBundleId;
        this.classifiedId = classifiedId;
    }

    public PromotionxBundleBasketItem(Parcel in) {
        promotionBundleId = in.readString();
        classifiedId = in.readString();
    }
    public PromotionxBundleBasketItem() {

    }

    @Override
    public int describeContents() {
        // Returns 0 to declare that the parcelled contents hold no file descriptors or other
        // special objects.
        return 0;
    }

    public String getClassifiedId() {
        return classifiedId;
    }

    public String getPromotionBundleId() {
        return promotionBundleId;
    }

    @Override
    public void readFromParcel(Parcel source) {
        this.promotionBundleId = source.readString();
        this.classifiedId = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(promotionBundleId);
        dest.writeString(classifiedId);
    }
}
