/*
 * Describes a doping campaign that ties together a first, a second and a campaign product, each
 * with an id, a quantity type and a quantity, along with product names, a campaign type and an
 * expiration value for the classified. Instances come from the Parcel constructor through CREATOR
 * or are filled by readFromParcel, and both read the seventeen fields in writeToParcel's order.
 * Only id, description and note have setters; the other fields are set only from a parcel.
 */
package com.jalvera.api.entities.publishing.doping;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class DopingCampaignSummaryObject extends Entity {

    public static final Parcelable.Creator<DopingCampaignSummaryObject> CREATOR = new Parcelable.Creator<DopingCampaignSummaryObject>() {

        @Override
        public DopingCampaignSummaryObject createFromParcel(Parcel inParcel) {
            // Delegates to the Parcel constructor rather than the empty one, so that constructor
            // must track writeToParcel exactly.
            return new DopingCampaignSummaryObject(inParcel);
        }

        @Override
        public DopingCampaignSummaryObject[] newArray(int size) {
            return new DopingCampaignSummaryObject[size];
        }
    };

    /**
     * Identity and free text; these three are the only fields with setters.
     */
    private long id;
    private String description;
    private String note;

    /**
     * Each product block stores id, then quantity type, then quantity, and the parcel keeps that
     * order for the first, second and campaign product.
     */
    private long firstProductId;
    private String firstProductQuantityType;
    private int firstProductQuantity;

    private long secondProductId;
    private String secondProductQuantityType;
    private int secondProductQuantity;

    private long campaignProductId;
    private String campaignProductQuantityType;
    private int campaignProductQuantity;
    private String campaignProductName;

    /**
     * The names are kept apart from their product blocks and travel after all three blocks, not
     * beside their ids.
     */
    private String firstProductName;
    private String secondProductName;
    private String campaignType;
    /**
     * Kept as a raw long and passed through unchanged; nothing here converts it.
     */
    private long expirationDateTimeForClassified;

    /**
     * Leaves every field at its default, 0 or null, until the setters or readFromParcel fill it.
     */
    public DopingCampaignSummaryObject() {

    }

    public long getCampaignProductId() {
        return campaignProductId;
    }

    public String getCampaignProductName() {
        return campaignProductName;
    }

    public int getCampaignProductQuantity() {
        return campaignProductQuantity;
    }

    public String getCampaignProductQuantityType() {
        return campaignProductQuantityType;
    }

    public String getCampaignType() {
        return campaignType;
    }

    public String getDescription() {
        return description;
    }

    public long getExpirationDateTimeForClassified() {
        return expirationDateTimeForClassified;
    }

    public long getFirstProductId() {
        return firstProductId;
    }

    public String getFirstProductName() {
        return firstProductName;
    }

    public int getFirstProductQuantity() {
        return firstProductQuantity;
    }

    public String getFirstProductQuantityType() {
        return firstProductQuantityType;
    }

    public long getId() {
        return id;
    }

    public String getNote() {
        return note;
    }

    public long getSecondProductId() {
        return secondProductId;
    }

    public String getSecondProductName() {
        return secondProductName;
    }

    public int getSecondProductQuantity() {
        return secondProductQuantity;
    }

    public String getSecondProductQuantityType() {
        return secondProductQuantityType;
    }

    @Override
    public void readFromParcel(Parcel inParcel) {
        // Each read type must match the written type at the same position: long, string, string,
        // then three long-string-int blocks, then four strings and a final long; reading an int
        // where a long was written shifts every later field.
        this.id = inParcel.readLong();
        this.description = inParcel.readString();
        this.note = inParcel.readString();

        this.firstProductId = inParcel.readLong();
        this.firstProductQuantityType = inParcel.readString();
        this.firstProductQuantity = inParcel.readInt();

        this.secondProductId = inParcel.readLong();
        this.secondProductQuantityType = inParcel.readString();
        this.secondProductQuantity = inParcel.readInt();

        this.campaignProductId = inParcel.readLong();
        this.campaignProductQuantityType = inParcel.readString();
        this.campaignProductQuantity = inParcel.readInt();

        // Names come campaign product first, then first and second product, the reverse of the
        // block order above.
        this.campaignProductName = inParcel.readString();
        this.firstProductName = inParcel.readString();
        this.secondProductName = inParcel.readString();
        this.campaignType = inParcel.readString();
        this.expirationDateTimeForClassified = inParcel.readLong();

    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNote(String note) {
        this.note = note;
    }

    @Override
    public void writeToParcel(Parcel outParcel, int flags) {

        // Writes the same sequence the two read paths consume; a new field must be added at the
        // same position in all three methods.
        outParcel.writeLong(this.id);
        outParcel.writeString(this.description);
        outParcel.writeString(this.note);

        outParcel.writeLong(this.firstProductId);
        outParcel.writeString(this.firstProductQuantityType);
        outParcel.writeInt(this.firstProductQuantity);

        outParcel.writeLong(this.secondProductId);
        outParcel.writeString(this.secondProductQuantityType);
        outParcel.writeInt(this.secondProductQuantity);

        outParcel.writeLong(this.campaignProductId);
        outParcel.writeString(this.campaignProductQuantityType);
        outParcel.writeInt(this.campaignProductQuantity);

        outParcel.writeString(this.campaignProductName);
        outParcel.writeString(this.firstProductName);
        outParcel.writeString(this.secondProductName);
        outParcel.writeString(this.campaignType);
        outParcel.writeLong(this.expirationDateTimeForClassified);

    }

    /**
     * Same reads as readFromParcel; the two must change together.
     */
    public DopingCampaignSummaryObject(final Parcel inParcel) {
        this.id = inParcel.readLong();
        this.description = inParcel.readString();
        this.note = inParcel.readString();

        this.firstProductId = inParcel.readLong();
        this.firstProductQuantityType = inParcel.readString();
        this.firstProductQuantity = inParcel.readInt();

        this.secondProductId = inParcel.readLong();
        this.secondProductQuantityType = inParcel.readString();
        this.secondProductQuantity = inParcel.readInt();

        this.campaignProductId = inParcel.readLong();
        this.campaignProductQuantityType = inParcel.readString();
        this.campaignProductQuantity = inParcel.readInt();

        this.campaignProductName = inParcel.readString();
        this.firstProductName = inParcel.readString();
        this.secondProductName = inParcel.readString();
        this.campaignType = inParcel.readString();
        this.expirationDateTimeForClassified = inParcel.readLong();
    }

    @Override
    public int describeContents() {
        // 0 signals that no file descriptors are among the written values.
        return 0;
    }

}
