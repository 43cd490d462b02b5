/*
 * Describes one selectable option within a promotion bundle: its amounts as numbers and as
 * preformatted strings, a title, related product ids, a popularity flag, display order, ids and a
 * list of context detail items. Items are ranked by the order field through compareTo and the two
 * static comparators, and are passed between Android components via Parcel. writeToParcel and
 * readFromParcel walk the thirteen fields in the same sequence, and both hand the context-item
 * list to ParcelHelper. Any new field must be inserted at the same position in both methods.
 */
package com.jalvera.api.entities.publishing;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import unnamed.ParcelHelper;
import com.jalvera.model.publishing.entity.PromotionBundleContextItem;

public class PromotionBundleItem extends Entity implements Comparable<PromotionBundleItem> {

    public static final Parcelable.Creator<PromotionBundleItem> CREATOR = new Parcelable.Creator<PromotionBundleItem>() {
        @Override
        public PromotionBundleItem createFromParcel(Parcel source) {
            PromotionBundleItem instance = new PromotionBundleItem();
            instance.readFromParcel(source);
            return instance;
        }

        @Override
        public PromotionBundleItem[] newArray(int size) {
            return new PromotionBundleItem[size];
        }
    };
    /**
     * Returns 1 when o1 has the larger order, so sorting with it puts the smallest order first.
     * For example, orders 3, 1, 2 sort to 1, 2, 3, the same result as the natural ordering from
     * compareTo.
     */
    public static final Comparator<PromotionBundleItem> DESCENDING_COMPARATOR = (o1, o2) -> {
        PromotionBundleItem item1 = o1;
        PromotionBundleItem item2 = o2;

        return (item1.order > item2.order) ? 1 : (item1.order < item2.order) ? -1 : 0;
    };
    /**
     * Compares with the operands swapped, so the largest order comes first. For example, orders 3,
     * 1, 2 sort to 3, 2, 1.
     */
    public static final Comparator<PromotionBundleItem> ASCENDING_COMPARATOR = (o1, o2) -> {
        PromotionBundleItem item1 = o1;
        PromotionBundleItem item2 = o2;

        return (item2.order > item1.order) ? 1 : (item2.order < item1.order) ? -1 : 0;
    };
    private String discountPercentageStr;
    private Double discount;
    private Double subTotal;
    private Double total;
    private Double discountPercentage;
    private String bundleItemTitle;
    /**
     * Starts as an empty list, so a newly constructed item never exposes a null list.
     * readFromParcel replaces it with whatever ParcelHelper.readLongList returns.
     */
    private List<Long> bundleProductIds = new ArrayList<Long>();
    private boolean popular;
    private int order;
    private Long productId;
    private Long id;
    private String subTotalStr;
    /**
     * Starts empty for the same reason, and readFromParcel replaces it with the list rebuilt by
     * ParcelHelper.readContextItemList.
     */
    private List<PromotionBundleContextItem> itemDetails = new ArrayList<PromotionBundleContextItem>();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class check means no subclass instance ever equals a PromotionBundleItem. Every
        // field is compared, and both lists are compared through List.equals, which is sensitive
        // to element order.
        if (o == null || getClass() != o.getClass()) return false;

        PromotionBundleItem that = (PromotionBundleItem) o;

        if (popular != that.popular) return false;
        if (order != that.order) return false;
        if (discountPercentageStr != null ? !discountPercentageStr.equals(that.discountPercentageStr) : that.discountPercentageStr != null)
            return false;
        if (discount != null ? !discount.equals(that.discount) : that.discount != null)
            return false;
        if (subTotal != null ? !subTotal.equals(that.subTotal) : that.subTotal != null)
            return false;
        if (total != null ? !total.equals(that.total) : that.total != null) return false;
        if (discountPercentage != null ? !discountPercentage.equals(that.discountPercentage) : that.discountPercentage != null)
            return false;
        if (bundleItemTitle != null ? !bundleItemTitle.equals(that.bundleItemTitle) : that.bundleItemTitle != null)
            return false;
        if (bundleProductIds != null ? !bundleProductIds.equals(that.bundleProductIds) : that.bundleProductIds != null)
            return false;
        if (productId != null ? !productId.equals(that.productId) : that.productId != null)
            return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (subTotalStr != null ? !subTotalStr.equals(that.subTotalStr) : that.subTotalStr != null)
            return false;
        return itemDetails != null ? itemDetails.equals(that.itemDetails) : that.itemDetails == null;

    }

    public String getBundleItemTitle() {
        return bundleItemTitle;
    }

    public List<Long> getBundleProductIds() {
        return bundleProductIds;
    }

    public Double getDiscount() {
        return discount;
    }

    public Double getDiscountPercentage() {
        return discountPercentage;
    }

    public String getDiscountPercentageStr() {
        return discountPercentageStr;
    }

    public Long getId() {
        return id;
    }

    public List<PromotionBundleContextItem> getItemDetails() {
        return itemDetails;
    }

    public int getOrder() {
        return order;
    }

    public Long getProductId() {
        return productId;
    }

    public Double getSubTotal() {
        return subTotal;
    }

    public String getSubTotalStr() {
        return subTotalStr;
    }

    public Double getTotal() {
        return total;
    }

    @Override
    public int hashCode() {
        // Folds in the same thirteen fields that equals checks, in declaration order, with the 31
        // multiplier, so equal items always get equal hashes. popular contributes 1 or 0 and order
        // contributes its raw value.
        int result = discountPercentageStr != null ? discountPercentageStr.hashCode() : 0;
        result = 31 * result + (discount != null ? discount.hashCode() : 0);
        result = 31 * result + (subTotal != null ? subTotal.hashCode() : 0);
        result = 31 * result + (total != null ? total.hashCode() : 0);
        result = 31 * result + (discountPercentage != null ? discountPercentage.hashCode() : 0);
        result = 31 * result + (bundleItemTitle != null ? bundleItemTitle.hashCode() : 0);
        result = 31 * result + (bundleProductIds != null ? bundleProductIds.hashCode() : 0);
        result = 31 * result + (popular ? 1 : 0);
        result = 31 * result + order;
        result = 31 * result + (productId != null ? productId.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (subTotalStr != null ? subTotalStr.hashCode() : 0);
        result = 31 * result + (itemDetails != null ? itemDetails.hashCode() : 0);
        return result;
    }

    public boolean isPopular() {
        return popular;
    }

    @Override
    public void readFromParcel(Parcel source) {
        this.discountPercentageStr = source.readString();
        // The four amounts are read as boxed values, so a null amount stays null after a round
        // trip.
        this.discount = (Double) source.readValue(Double.class.getClassLoader());
        this.subTotal = (Double) source.readValue(Double.class.getClassLoader());
        this.total = (Double) source.readValue(Double.class.getClassLoader());
        this.discountPercentage = (Double) source.readValue(Double.class.getClassLoader());
        this.bundleItemTitle = source.readString();
        // Reads the product-id list that writeToParcel wrote with writeList, so the two calls must
        // stay paired at this position.
        this.bundleProductIds = ParcelHelper.readLongList(source);
        // The popularity flag travels as an int, where 1 means true and any other value means
        // false.
        this.popular = source.readInt() == 1;
        this.order = source.readInt();
        // productId and id are read as primitive longs and boxed, so both come back non-null.
        this.productId = source.readLong();
        this.id = source.readLong();
        this.subTotalStr = source.readString();
        this.itemDetails = ParcelHelper.readContextItemList(source);
    }

    @Override
    public String toString() {
        // The text omits subTotalStr and itemDetails, so two items that print the same can still
        // be unequal.
        return "PromotionBundleItem{" + "discountPercentageStr='" + discountPercentageStr + '\'' + ", discount=" + discount + ", subTotal=" + subTotal + ", total=" + total + ", discountPercentage=" + discountPercentage + ", bundleItemTitle='" + bundleItemTitle + '\'' + ", bundleProductIds=" + bundleProductIds + ", popular=" + popular + ", order=" + order + ", productId=" + productId + ", id=" + id + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.discountPercentageStr);
        dest.writeValue(this.discount);
        dest.writeValue(this.subTotal);
        dest.writeValue(this.total);
        dest.writeValue(this.discountPercentage);
        dest.writeString(this.bundleItemTitle);
        dest.writeList(this.bundleProductIds);
        dest.writeInt(popular ? 1 : 0);
        dest.writeInt(this.order);
        dest.writeLong(this.productId);
        dest.writeLong(this.id);
        dest.writeString(this.subTotalStr);
        // Stays the last write, which matches readContextItemList being the last read in
        // readFromParcel.
        ParcelHelper.writeContextItemList(itemDetails, dest, flags);
    }

    @Override
    public int compareTo(final PromotionBundleItem another) {
        // Natural order is ascending by order: comparing 2 with 5 gives -1. Explicit comparisons
        // are used instead of subtraction, because subtraction could overflow to the wrong sign
        // for extreme values such as Integer.MIN_VALUE.
        return (this.order > another.order) ? 1 : (this.order < another.order) ? -1 : 0;
    }

}
