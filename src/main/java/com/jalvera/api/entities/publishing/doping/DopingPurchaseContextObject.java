/*
 * Gathers the data for a purchase screen (flags, ids, a suggestion mode, price-detail and campaign
 * lists, a basket object and page texts) and moves it across Android parcels. writeToParcel writes
 * eighteen fields in a fixed order. Both readFromParcel and the Parcel constructor that CREATOR
 * calls read them back in that same order, so a field added, removed or moved must be changed in
 * all three places together. The only accessors are getters for two lists and three page texts.
 */
package com.jalvera.api.entities.publishing.doping;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ParcelHelper;

public class DopingPurchaseContextObject extends Entity {
    private String pageDesignFlag;
    private long userProductId;
    private long topLevelCategoryId;
    private DopingSuggestionModeObject dopingSuggestionMode;
    private boolean boldTitleAndFrameEnabled;
    private boolean thumbnailEnabled;
    /**
     * Holds boxed Long values; writeList writes it, and the readers refill a newly created
     * ArrayList.
     */
    private List<Long> dopingCampaignsInBasket;
    private boolean markdownEnabled;
    private List<DopingWithPriceDetails> dopingsWithPriceDetails;
    private List<DopingCampaignSummaryObject> dopingCampaignSummaries;
    private boolean dopingExtensionEnabled;
    private DopingInBasket dopingsInBasket;
    private boolean firstTimeBuyer;
    private boolean rentalCategory;

    private String abGroup;
    private String promotionSelectionPageTitle;
    private String promotionSelectionPageHeaderText;
    private String promotionSelectionPageFooterText;

    public static final Parcelable.Creator<DopingPurchaseContextObject> CREATOR = new Parcelable.Creator<DopingPurchaseContextObject>() {
        @Override
        public DopingPurchaseContextObject createFromParcel(Parcel source) {
            return new DopingPurchaseContextObject(source);
        }

        @Override
        public DopingPurchaseContextObject[] newArray(int size) {
            return new DopingPurchaseContextObject[size];
        }
    };

    public List<DopingCampaignSummaryObject> getDopingCampaignSummaries() {
        return this.dopingCampaignSummaries;
    }

    public List<DopingWithPriceDetails> getDopingsWithPriceDetails() {
        return dopingsWithPriceDetails;
    }

    public String getPromotionSelectionPageFooterText() {
        return promotionSelectionPageFooterText;
    }

    public String getPromotionSelectionPageHeaderText() {
        return promotionSelectionPageHeaderText;
    }

    public String getPromotionSelectionPageTitle() {
        return promotionSelectionPageTitle;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void readFromParcel(Parcel in) {
        // if there is any field don't forget me
        this.pageDesignFlag = in.readString();
        // writeValue stored each long boxed and tagged with its type, so readValue returns a Long
        // that the cast unboxes; readLong would not match this layout.
        this.userProductId = (long) in.readValue(Long.class.getClassLoader());
        this.topLevelCategoryId = (long) in.readValue(Long.class.getClassLoader());
        // Pairs with writeParcelable, which records the class name; a null mode is written as null
        // and read back as null.
        this.dopingSuggestionMode = in.readParcelable(DopingSuggestionModeObject.class.getClassLoader());
        // This read takes the boolean that writeToParcel stored as one byte.
        this.boldTitleAndFrameEnabled = ParcelHelper.b(in);
        this.thumbnailEnabled = ParcelHelper.b(in);
        // The list is created first because readList appends into the list it is given.
        this.dopingCampaignsInBasket = new ArrayList<Long>();
        in.readList(dopingCampaignsInBasket, ClassLoader.getSystemClassLoader());
        this.markdownEnabled = ParcelHelper.b(in);
        // Pairs with writeTypedList, which writes element contents without class names, so the
        // concrete DopingWithPriceDetails.CREATOR is needed to rebuild each element.
        this.dopingsWithPriceDetails = in.createTypedArrayList(DopingWithPriceDetails.CREATOR);
        this.dopingCampaignSummaries = ParcelHelper.f(in);
        this.dopingExtensionEnabled = ParcelHelper.b(in);
        this.dopingsInBasket = in.readParcelable(DopingInBasket.class.getClassLoader());
        this.firstTimeBuyer = ParcelHelper.b(in);
        this.rentalCategory = ParcelHelper.b(in);
        this.abGroup = in.readString();
        this.promotionSelectionPageTitle = in.readString();
        this.promotionSelectionPageHeaderText = in.readString();
        this.promotionSelectionPageFooterText = in.readString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // if there is any field don't forget me
        dest.writeString(this.pageDesignFlag);
        dest.writeValue(this.userProductId);
        dest.writeValue(this.topLevelCategoryId);
        // The flags argument 0 passes no special write options to the nested object.
        dest.writeParcelable(dopingSuggestionMode, 0);
        // Each boolean becomes one byte, 1 for true and 0 for false.
        dest.writeByte(this.boldTitleAndFrameEnabled ? (byte) 1 : 0);
        dest.writeByte(this.thumbnailEnabled ? (byte) 1 : 0);
        dest.writeList(dopingCampaignsInBasket);
        dest.writeByte(this.markdownEnabled ? (byte) 1 : 0);
        dest.writeTypedList(this.dopingsWithPriceDetails);
        dest.writeList(dopingCampaignSummaries);
        dest.writeByte(this.dopingExtensionEnabled ? (byte) 1 : 0);
        dest.writeParcelable(this.dopingsInBasket, 0);
        dest.writeByte(this.firstTimeBuyer ? (byte) 1 : 0);
        dest.writeByte(this.rentalCategory ? (byte) 1 : 0);
        // Any of these four strings may be null; writeString records null and readString restores
        // it.
        dest.writeString(this.abGroup);
        dest.writeString(this.promotionSelectionPageTitle);
        dest.writeString(this.promotionSelectionPageHeaderText);
        dest.writeString(this.promotionSelectionPageFooterText);
    }

    /**
     * Default constructor
     */
    public DopingPurchaseContextObject() {
        // Leaves lists, nested objects and strings null, ids 0 and every flag false.
        super();
    }

    /**
     * Instantiates a new object from the given parcel.
     *
     * @param in the input parcel
     */
    public DopingPurchaseContextObject(Parcel in) {
        this.pageDesignFlag = in.readString();
        this.userProductId = (long) in.readValue(Long.class.getClassLoader());
        this.topLevelCategoryId = (long) in.readValue(Long.class.getClassLoader());
        this.dopingSuggestionMode = in.readParcelable(DopingSuggestionModeObject.class.getClassLoader());
        // Any nonzero byte reads as true, so the 1 or 0 written by writeToParcel restores the
        // original flag.
        this.boldTitleAndFrameEnabled = in.readByte() != 0;
        this.thumbnailEnabled = in.readByte() != 0;
        this.dopingCampaignsInBasket = new ArrayList<Long>();
        in.readList(dopingCampaignsInBasket, List.class.getClassLoader());
        this.markdownEnabled = in.readByte() != 0;
        this.dopingsWithPriceDetails = in.createTypedArrayList(DopingWithPriceDetails.CREATOR);
        // The summaries are rebuilt with readList into a fresh list, pairing with writeList; the
        // element class's loader resolves the written element types.
        this.dopingCampaignSummaries = new ArrayList<DopingCampaignSummaryObject>();
        in.readList(dopingCampaignSummaries, DopingCampaignSummaryObject.class.getClassLoader());
        this.dopingExtensionEnabled = in.readByte() != 0;
        this.dopingsInBasket = in.readParcelable(DopingInBasket.class.getClassLoader());
        this.firstTimeBuyer = in.readByte() != 0;
        this.rentalCategory = in.readByte() != 0;
        this.abGroup = in.readString();
        this.promotionSelectionPageTitle = in.readString();
        this.promotionSelectionPageHeaderText = in.readString();
        this.promotionSelectionPageFooterText = in.readString();
    }
}
