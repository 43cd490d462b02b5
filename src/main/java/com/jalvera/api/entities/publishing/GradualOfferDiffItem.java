/*
 * Holds one gradual offer difference entry: a message, a web view URL and a min and max
 * BigDecimal, all mutable through setters. writeToParcel and readFromParcel move the two strings
 * with the Parcel's string methods and the two amounts through LongListParcelHelper, in the order
 * message, webViewUrl, min, max.
 */
package com.jalvera.api.entities.publishing;

import android.os.Parcel;

import com.jalvera.api.Entity;

import java.math.BigDecimal;

import unnamed.LongListParcelHelper;

public class GradualOfferDiffItem extends Entity {

    private String message;

    private String webViewUrl;

    private BigDecimal min;

    private BigDecimal max;
    public static final Creator<GradualOfferDiffItem> CREATOR = new Creator<GradualOfferDiffItem>() {
        public GradualOfferDiffItem createFromParcel(Parcel parcel) {
            GradualOfferDiffItem gradualOfferDiffItem = new GradualOfferDiffItem();
            gradualOfferDiffItem.readFromParcel(parcel);
            return gradualOfferDiffItem;
        }

        public GradualOfferDiffItem[] newArray(int size) {
            return new GradualOfferDiffItem[size];
        }
    };

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.message);
        parcel.writeString(this.webViewUrl);
        // The BigDecimal values go through the LongListParcelHelper pair, so readFromParcel must
        // call readBigDecimal the same number of times and in the same min-then-max order.
        LongListParcelHelper.writeBigDecimal(parcel, flags, this.min);
        LongListParcelHelper.writeBigDecimal(parcel, flags, this.max);
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getWebViewUrl() {
        return this.webViewUrl;
    }

    public void setWebViewUrl(String webViewUrl) {
        this.webViewUrl = webViewUrl;
    }

    public void setMin(BigDecimal min) {
        this.min = min;
    }

    public BigDecimal getMin() {
        return this.min;
    }

    public BigDecimal getMax() {
        return this.max;
    }

    public void setMax(BigDecimal max) {
        this.max = max;
    }

    public void readFromParcel(Parcel parcel) {
        // Mirrors writeToParcel field for field; reordering either side shifts every later read.
        this.message = parcel.readString();
        this.webViewUrl = parcel.readString();
        this.min = LongListParcelHelper.readBigDecimal(parcel);
        this.max = LongListParcelHelper.readBigDecimal(parcel);
    }
}
