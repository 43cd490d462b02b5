/*
 * Describes one offer option (total, discount, subtotal, content items, title, id, display order,
 * popular flag and two texts) as filled by Gson and carried as a Parcelable. writeToParcel and the
 * Parcel constructor share one field order. CREATOR rebuilds items through that constructor, and
 * TimeExtendOffer uses that CREATOR to restore its list. The getters return the stored values
 * unchanged, nulls included.
 */
package com.jalvera.api.entities.publishing.time_extend_offer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;
import com.jalvera.model.timeextendoffer.entity.TimeExtendOfferContentItem;

@Getter
public class TimeExtendOfferItem implements Parcelable {

    @SerializedName("total")
    private double total;

    @SerializedName("discount")
    private double discount;

    @SerializedName("contents")
    private List<TimeExtendOfferContentItem> contents;

    @SerializedName("subTotal")
    private double subTotal;

    @SerializedName("title")
    private String title;

    /**
     * The JSON key is id but the field is itemId, so the mapping depends on this annotation, not
     * on the field name.
     */
    @SerializedName("id")
    private int itemId;

    @SerializedName("order")
    private int order;

    @SerializedName("popular")
    private boolean popular;

    @SerializedName("introductionText")
    private String introductionText;

    @SerializedName("discountStr")
    private String discountStr;

    public TimeExtendOfferItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is total, discount, contents, subTotal, then title, itemId, order, the popular
     * byte and the two strings; the constructor below must read in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(total);
        dest.writeDouble(discount);
        dest.writeTypedList(contents);
        dest.writeDouble(subTotal);
        dest.writeString(title);
        dest.writeInt(itemId);
        dest.writeInt(order);
        dest.writeByte((byte) (popular ? 1 : 0));
        dest.writeString(introductionText);
        dest.writeString(discountStr);
    }

    public TimeExtendOfferItem(Parcel in) {
        total = in.readDouble();
        discount = in.readDouble();
        // Content items are rebuilt through their own CREATOR, and a null list written by
        // writeTypedList comes back as null.
        contents = in.createTypedArrayList(TimeExtendOfferContentItem.CREATOR);
        subTotal = in.readDouble();
        title = in.readString();
        itemId = in.readInt();
        order = in.readInt();
        // popular is stored as a byte, so only 0 reads back as false.
        popular = in.readByte() != 0;
        introductionText = in.readString();
        discountStr = in.readString();
    }

    public static final Creator<TimeExtendOfferItem> CREATOR = new Creator<TimeExtendOfferItem>() {
        @Override
        public TimeExtendOfferItem createFromParcel(Parcel source) {
            return new TimeExtendOfferItem(source);
        }

        @Override
        public TimeExtendOfferItem[] newArray(int size) {
            return new TimeExtendOfferItem[size];
        }
    };

    // The getters lombok's @Getter stands for, written out since no annotation processor runs in this build.
    public double getTotal() {
        return total;
    }

    public double getDiscount() {
        return discount;
    }

    public List<TimeExtendOfferContentItem> getContents() {
        return contents;
    }

    public double getSubTotal() {
        return subTotal;
    }

    public String getTitle() {
        return title;
    }

    public int getItemId() {
        return itemId;
    }

    public int getOrder() {
        return order;
    }

    public boolean isPopular() {
        return popular;
    }

    public String getIntroductionText() {
        return introductionText;
    }

    public String getDiscountStr() {
        return discountStr;
    }
}
