/*
 * Carries a time-extension offer: a list of TimeExtendOfferItem entries plus flags, texts and two
 * thresholds. Gson fills it from the JSON keys named in @SerializedName, and it is passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor handle all fourteen
 * fields in one fixed order, and CREATOR rebuilds instances through that constructor. The six
 * string getters turn a null field into an empty string, while getOfferItems can still return
 * null.
 */
package com.jalvera.api.entities.publishing.time_extend_offer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

public class TimeExtendOffer implements Parcelable {

    /**
     * Stays null if the JSON has no offerItems key, and parcelling keeps that null, since
     * writeTypedList marks a null list and createTypedArrayList returns null for that mark.
     */
    @SerializedName("offerItems")
    @Getter
    private List<TimeExtendOfferItem> offerItems;

    @SerializedName("requiresAction")
    @Getter
    private boolean requiresAction;

    @SerializedName("headerPromoText")
    private String headerPromoText;

    @SerializedName("detailedExplanation")
    private String detailedExplanation;

    @SerializedName("textMobileAltText")
    private String textMobileAltText;

    @SerializedName("textMobileMoreInfoLink")
    private String textMobileMoreInfoLink;

    @SerializedName("brandNewVehicleTimeExtendOffer")
    @Getter
    private boolean brandNewVehicleTimeExtendOffer;

    @SerializedName("mobileHeaderText")
    private String mobileHeaderText;

    @SerializedName("mobileHeaderTextFromNotification")
    private String mobileHeaderTextFromNotification;

    /**
     * abGroup and strikeThroughAB have no getter in this class; they are filled from JSON and
     * carried through the parcel.
     */
    @SerializedName("abGroup")
    private String abGroup;

    @SerializedName("strikeThroughAB")
    private String strikeThroughAB;

    @SerializedName("showDiscounts")
    @Getter
    private boolean showDiscounts;

    /**
     * Both thresholds are plain longs, so a missing JSON key leaves them at 0.
     */
    @SerializedName("defaultOpenTrasholdMedium")
    @Getter
    private long defaultOpenTrasholdMedium;

    @SerializedName("defaultOpenTrasholdHigh")
    @Getter
    private long defaultOpenTrasholdHigh;

    /**
     * Null-safe getter: a missing detailedExplanation yields an empty string, and the five string
     * getters below follow the same rule.
     */
    public String getDetailedExplanation() {
        if (detailedExplanation == null) {
            return "";
        }
        return detailedExplanation;
    }

    public String getHeaderPromoText() {
        if (headerPromoText == null) {
            return "";
        }
        return headerPromoText;
    }

    public String getMobileHeaderText() {
        if (mobileHeaderText == null) {
            return "";
        }
        return mobileHeaderText;
    }

    public String getMobileHeaderTextFromNotification() {
        if (mobileHeaderTextFromNotification == null) {
            return "";
        }
        return mobileHeaderTextFromNotification;
    }

    public String getTextMobileAltText() {
        if (textMobileAltText == null) {
            return "";
        }
        return textMobileAltText;
    }

    public String getTextMobileMoreInfoLink() {
        if (textMobileMoreInfoLink == null) {
            return "";
        }
        return textMobileMoreInfoLink;
    }

    /**
     * Gson can create the object through this no-arg constructor before it fills the fields.
     */
    public TimeExtendOffer() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is the contract with the Parcel constructor. It goes: the list, the
     * requiresAction byte, four strings, the brand-new byte, four more strings, the showDiscounts
     * byte and finally the two thresholds. Null strings are written and read back as null, so the
     * empty-string substitution happens only in the getters.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(offerItems);
        dest.writeByte((byte) (requiresAction ? 1 : 0));
        dest.writeString(headerPromoText);
        dest.writeString(detailedExplanation);
        dest.writeString(textMobileAltText);
        dest.writeString(textMobileMoreInfoLink);
        dest.writeByte((byte) (brandNewVehicleTimeExtendOffer ? 1 : 0));
        dest.writeString(mobileHeaderText);
        dest.writeString(mobileHeaderTextFromNotification);
        dest.writeString(abGroup);
        dest.writeString(strikeThroughAB);
        dest.writeByte((byte) (showDiscounts ? 1 : 0));
        dest.writeLong(defaultOpenTrasholdMedium);
        dest.writeLong(defaultOpenTrasholdHigh);
    }

    public TimeExtendOffer(Parcel in) {
        // Each item is rebuilt by TimeExtendOfferItem.CREATOR, which matches the writeTypedList
        // call.
        offerItems = in.createTypedArrayList(TimeExtendOfferItem.CREATOR);
        // Booleans come back from bytes: 0 gives false and any other value gives true.
        requiresAction = in.readByte() != 0;
        headerPromoText = in.readString();
        detailedExplanation = in.readString();
        textMobileAltText = in.readString();
        textMobileMoreInfoLink = in.readString();
        brandNewVehicleTimeExtendOffer = in.readByte() != 0;
        mobileHeaderText = in.readString();
        mobileHeaderTextFromNotification = in.readString();
        abGroup = in.readString();
        strikeThroughAB = in.readString();
        showDiscounts = in.readByte() != 0;
        defaultOpenTrasholdMedium = in.readLong();
        defaultOpenTrasholdHigh = in.readLong();
    }

    public static final Creator<TimeExtendOffer> CREATOR = new Creator<TimeExtendOffer>() {
        @Override
        public TimeExtendOffer createFromParcel(Parcel source) {
            return new TimeExtendOffer(source);
        }

        @Override
        public TimeExtendOffer[] newArray(int size) {
            return new TimeExtendOffer[size];
        }
    };

    // The getters lombok's @Getter stands for, written out since no annotation processor runs in this build.
    public List<TimeExtendOfferItem> getOfferItems() {
        return offerItems;
    }

    public boolean isRequiresAction() {
        return requiresAction;
    }

    public boolean isBrandNewVehicleTimeExtendOffer() {
        return brandNewVehicleTimeExtendOffer;
    }

    public boolean isShowDiscounts() {
        return showDiscounts;
    }

    public long getDefaultOpenTrasholdMedium() {
        return defaultOpenTrasholdMedium;
    }

    public long getDefaultOpenTrasholdHigh() {
        return defaultOpenTrasholdHigh;
    }
}
