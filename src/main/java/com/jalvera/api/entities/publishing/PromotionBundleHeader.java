/*
 * Carries the heading data of a promotion bundle (explanation, title, product id, display order
 * and a dynamic-pricing flag) and moves it across Android Parcels. The CREATOR builds an empty
 * instance and fills it through readFromParcel, which must take values in exactly the order
 * writeToParcel emits them: explanation, title, productId, order, then the flag. equals and
 * hashCode cover the same four fields, order, productId, title and explanation, so they stay
 * consistent with each other.
 */
package com.jalvera.api.entities.publishing;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class PromotionBundleHeader extends Entity {

    public static final Parcelable.Creator<PromotionBundleHeader> CREATOR = new Parcelable.Creator<PromotionBundleHeader>() {
        @Override
        public PromotionBundleHeader createFromParcel(Parcel source) {
            // Creates the instance through the implicit no-argument constructor and then populates
            // it from the parcel, so that constructor must stay accessible.
            PromotionBundleHeader instance = new PromotionBundleHeader();
            instance.readFromParcel(source);
            return instance;
        }

        @Override
        public PromotionBundleHeader[] newArray(int size) {
            return new PromotionBundleHeader[size];
        }
    };

    private String explanation;
    private int order;
    private Long productId;
    private String title;
    private boolean dynamicPriced;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than an exact class check, so a subclass instance can equal a
        // base instance when the four fields match; dynamicPriced is not compared.
        if (!(o instanceof PromotionBundleHeader)) return false;

        PromotionBundleHeader that = (PromotionBundleHeader) o;

        if (order != that.order) return false;
        if (productId != null ? !productId.equals(that.productId) : that.productId != null)
            return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        return explanation != null ? explanation.equals(that.explanation) : that.explanation == null;

    }

    public String getExplanation() {
        return explanation;
    }

    public int getOrder() {
        return order;
    }

    public Long getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // Seeds with order and folds in each field with the 31 multiplier, using 0 for null. Two
        // headers that differ only in dynamicPriced hash the same, as equals requires.
        int result = order;
        result = 31 * result + (productId != null ? productId.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (explanation != null ? explanation.hashCode() : 0);
        return result;
    }

    public boolean isDynamicPriced() {
        return dynamicPriced;
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Same order as writeToParcel
        this.explanation = source.readString();
        this.title = source.readString();
        // Read as a primitive long and then boxed, so after a round trip productId is never null.
        this.productId = source.readLong();
        this.order = source.readInt();
        // The flag travels as an int: 1 reads back as true, any other value as false.
        this.dynamicPriced = source.readInt() == 1;
    }

    public void setDynamicPriced(boolean dynamicPriced) {
        this.dynamicPriced = dynamicPriced;
    }

    @Override
    public String toString() {
        return "PromotionBundleHeader{" + "explanation='" + explanation + '\'' + ", order=" + order + ", productId=" + productId + ", title='" + title + '\'' + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(explanation);
        dest.writeString(title);
        dest.writeLong(productId);
        dest.writeInt(order);
        dest.writeInt(dynamicPriced ? 1 : 0);
    }


}
