/*
 * Describes one purchasable option: a name, id, texts, a list of PriceDetails, a selected price
 * index and several flags, all moved across Android parcels. writeToParcel writes fourteen fields
 * in a fixed order. readFromParcel and the private Parcel constructor that CREATOR calls read the
 * same fourteen in the same order, so all three must stay in step. Setters let callers change the
 * selection, enabled and campaign flags, the message, the city and the dynamic-price fields after
 * construction.
 */
package com.jalvera.api.entities.publishing.doping;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;
import com.jalvera.arch.model.DynamicPriceWarningMessage;

import java.util.List;

import unnamed.ParcelHelper;

public class DopingWithPriceDetails extends Entity {

    private String name;
    private long id;
    private String description;
    private String currency;
    private String message;
    private boolean disabled;
    private List<PriceDetails> prices;
    private boolean suggested;
    private boolean validForClassifiedDuration;
    private boolean selected;
    /**
     * An index into prices as set by callers; nothing here checks it against the list's size.
     */
    private int selectedPriceIndex;
    /**
     * The initializer runs before any constructor body, so a parcel read still overwrites this
     * true with the stored byte.
     */
    private boolean enabled = true; // will be true as default
    /**
     * isCampaign and dynamicPriceWarnMessage are not among the parcelled fields. An object rebuilt
     * from a parcel therefore has isCampaign false and a null warning message, whatever the sender
     * held.
     */
    private boolean isCampaign = false;  // will be false as default
    private boolean dynamicPriced;
    private String cityName;
    private DynamicPriceWarningMessage dynamicPriceWarnMessage;

    public static final Parcelable.Creator<DopingWithPriceDetails> CREATOR = new Parcelable.Creator<DopingWithPriceDetails>() {
        @Override
        public DopingWithPriceDetails createFromParcel(Parcel source) {
            return new DopingWithPriceDetails(source);
        }

        @Override
        public DopingWithPriceDetails[] newArray(int size) {
            return new DopingWithPriceDetails[size];
        }
    };

    public String getCityName() {
        return cityName;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public DynamicPriceWarningMessage getDynamicPriceWarnMessage() {
        return dynamicPriceWarnMessage;
    }

    public long getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public List<PriceDetails> getPrices() {
        return prices;
    }

    public int getSelectedPriceIndex() {
        return selectedPriceIndex;
    }

    public boolean isCampaign() {
        return isCampaign;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isDynamicPriced() {
        return dynamicPriced;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isSuggested() {
        return suggested;
    }

    public boolean isValidForClassifiedDuration() {
        return validForClassifiedDuration;
    }

    @Override
    public void readFromParcel(Parcel in) {
        this.name = in.readString();
        this.id = in.readLong();
        this.description = in.readString();
        this.currency = in.readString();
        this.message = in.readString();
        this.disabled = in.readByte() != 0;
        // prices are read through ParcelHelper at the same position where writeToParcel passes
        // them to ParcelHelper.
        this.prices = ParcelHelper.f(in);
        this.suggested = in.readByte() != 0;
        this.validForClassifiedDuration = in.readByte() != 0;
        this.selected = in.readByte() != 0;
        this.selectedPriceIndex = in.readInt();

        this.enabled = in.readByte() != 0;
        this.dynamicPriced = in.readByte() != 0;

        // cityName is read last, matching its last place in writeToParcel.
        cityName = in.readString();

    }

    public void setCampaign(boolean campaign) {
        isCampaign = campaign;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDynamicPriceWarnMessage(DynamicPriceWarningMessage dynamicPriceWarnMessage) {
        this.dynamicPriceWarnMessage = dynamicPriceWarnMessage;
    }

    public void setDynamicPriced(boolean dynamicPriced) {
        this.dynamicPriced = dynamicPriced;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSelectedPriceIndex(int selectedPriceIndex) {
        this.selectedPriceIndex = selectedPriceIndex;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeLong(this.id);
        dest.writeString(this.description);
        dest.writeString(this.currency);
        dest.writeString(this.message);
        // Each boolean is one byte, 1 or 0, and the readers treat any nonzero byte as true.
        dest.writeByte((byte) (this.disabled ? 1 : 0));
        // prices are handed to ParcelHelper at this point in the sequence, and both readers call
        // ParcelHelper at the same point. Moving either side would shift every later field.
        ParcelHelper.t(prices, dest, flags);
        dest.writeByte((byte) (this.suggested ? 1 : 0));
        dest.writeByte((byte) (this.validForClassifiedDuration ? 1 : 0));
        dest.writeByte((byte) (this.selected ? 1 : 0));
        dest.writeInt(this.selectedPriceIndex);

        // enabled is written explicitly, so a false set through setEnabled survives the round trip
        // instead of reverting to the initializer's true.
        dest.writeByte((byte) (this.enabled ? 1 : 0));
        dest.writeByte((byte) (this.dynamicPriced ? 1 : 0));

        dest.writeString(this.cityName);

    }

    /**
     * Default constructor.
     */

    public DopingWithPriceDetails() {
        // Leaves strings, prices and the warning message null, numbers 0, enabled true and the
        // other flags false.
        super();
    }

    /**
     * Instantiates a new object from the given parcel.
     *
     * @param in the input parcel
     */

    private DopingWithPriceDetails(Parcel in) {

        // Follows the same fourteen-field order as readFromParcel; the private access leaves
        // CREATOR as the parcel entry point.
        this.name = in.readString();
        this.id = in.readLong();
        this.description = in.readString();
        this.currency = in.readString();
        this.message = in.readString();
        this.disabled = in.readByte() != 0;
        this.prices = ParcelHelper.f(in);
        this.suggested = in.readByte() != 0;
        this.validForClassifiedDuration = in.readByte() != 0;
        this.selected = in.readByte() != 0;
        this.selectedPriceIndex = in.readInt();

        this.enabled = in.readByte() != 0;
        this.dynamicPriced = in.readByte() != 0;
        this.cityName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
