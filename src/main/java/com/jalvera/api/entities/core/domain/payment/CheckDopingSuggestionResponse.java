/*
 * Carries one doping option returned by a suggestion check and can be rebuilt from a Parcel. The
 * fields have getters but no setters, so in this code only readFromParcel sets them. writeToParcel
 * and readFromParcel walk the fields in the same order, and the Parcel format depends on that
 * order.
 */
package com.jalvera.api.entities.core.domain.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;
import com.jalvera.api.entities.publishing.doping.PriceDetails;

public class CheckDopingSuggestionResponse extends Entity {

    private String name;
    private long id;
    private String description;
    private boolean disabled;
    private String currency;
    private PriceDetails[] prices;
    private boolean suggested;
    private boolean validForClassifiedDuration;
    private boolean dynamicPriced;
    private String cityName;

    @Override
    public void readFromParcel(Parcel in) {
        name = in.readString();
        id = in.readLong();
        description = in.readString();
        // Each boolean takes one byte: writeToParcel stores 1 or 0, and any nonzero byte reads
        // back as true.
        disabled = in.readByte() != 0;
        currency = in.readString();
        // The price array is rebuilt through PriceDetails.CREATOR, so writeTypedArray must write
        // it at this same position.
        prices = in.createTypedArray(PriceDetails.CREATOR);
        suggested = in.readByte() != 0;
        validForClassifiedDuration = in.readByte() != 0;
        dynamicPriced = in.readByte() != 0;
        cityName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeLong(id);
        dest.writeString(description);
        dest.writeByte((byte) (disabled ? 1 : 0));
        dest.writeString(currency);
        dest.writeTypedArray(prices, 0);
        dest.writeByte((byte) (suggested ? 1 : 0));
        dest.writeByte((byte) (validForClassifiedDuration ? 1 : 0));
        dest.writeByte((byte) (dynamicPriced ? 1 : 0));
        dest.writeString(cityName);
    }


    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public PriceDetails[] getPrices() {
        return prices;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isSuggested() {
        return suggested;
    }

    public boolean isValidForClassifiedDuration() {
        return validForClassifiedDuration;
    }

    public static final Parcelable.Creator<CheckDopingSuggestionResponse> CREATOR
            = new Parcelable.Creator<CheckDopingSuggestionResponse>() {
        // Builds an empty instance with the implicit no-argument constructor, then fills every
        // field from the Parcel.
        public CheckDopingSuggestionResponse createFromParcel(Parcel in) {
            CheckDopingSuggestionResponse instance = new CheckDopingSuggestionResponse();
            instance.readFromParcel(in);
            return instance;
        }

        public CheckDopingSuggestionResponse[] newArray(int size) {
            return new CheckDopingSuggestionResponse[size];
        }
    };
}
