/*
 * Carries a status string, a delivery id, an ad channel and a category id, and parcels them as
 * four values in a fixed order. The constructor taking a Parcel reads them back in that same
 * order. The SerializedName annotations name the JSON key Gson maps to each field.
 */
package com.jalvera.api.entities.browsing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 *
 * Nativead içeriğinin dfp tarafında raporlandığı veriyi taşıyan modeldir.
 *
 */
public class NativeAdStatistics implements Parcelable {

    @SerializedName("dfpStatus")
    private String dfpStatus;

    public void setDfpStatus(String dfpStatus) {
        this.dfpStatus = dfpStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dfpStatus);
        // deliveryId is a boxed Long and may still be null, so it is written as a value
        // rather than unboxed.
        dest.writeValue(deliveryId);
        dest.writeString(adChannel);
        dest.writeLong(categoryId);
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setDeliveryId(Long deliveryId) {
        this.deliveryId = deliveryId;
    }

    public void setAdChannel(String adChannel) {
        this.adChannel = adChannel;
    }

    /**
     * Boxed, so a missing delivery id stays null instead of becoming 0.
     */
    @SerializedName("deliveryId")
    private Long deliveryId;

    @SerializedName("adChannel")
    private String adChannel;

    @SerializedName("categoryId")
    private long categoryId;

    public static final Parcelable.Creator<NativeAdStatistics> CREATOR = new Parcelable.Creator<NativeAdStatistics>() {
        public NativeAdStatistics createFromParcel(Parcel in) {
            return new NativeAdStatistics(in);
        }

        public NativeAdStatistics[] newArray(int size) {
            return new NativeAdStatistics[size];
        }
    };

    public NativeAdStatistics() {

    }

    /**
     * Reads fields in the order writeToParcel writes them; deliveryId comes back through
     * readValue, which returns null when null was written.
     */
    public NativeAdStatistics(Parcel in) {
        dfpStatus           = in.readString();
        deliveryId          = (Long) in.readValue(Long.class.getClassLoader());
        adChannel           = in.readString();
        categoryId          = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
