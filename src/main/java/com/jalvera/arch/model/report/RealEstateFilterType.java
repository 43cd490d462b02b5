/*
 * Offers three filters, all, for sale and for rent, as radio selection items, each tied to a
 * string resource. getItemId and getValue both resolve that resource through the application
 * instance, so an item's id and its shown text are the same localized string. The constant passes
 * through a Parcel as its name and not as that text.
 */
package com.jalvera.arch.model.report;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.R;
import com.jalvera.api.entities.RadioSelectionItem;
import com.jalvera.base.ApiApplication;

import unnamed.ArgChecks;

public enum RealEstateFilterType implements Parcelable, RadioSelectionItem {
    ALL(
            R.string.real_estate_filter_type_all
    ),
    FOR_SALE(
            R.string.real_estate_filter_type_for_sale
    ),
    FOR_RENT(
            R.string.real_estate_filter_type_for_rent
    );

    private final int resString;

    public String getItemId() {
        // Needs the ApiApplication instance to exist when this is called. Because the id is
        // localized text, the same constant gives different ids under different locales.
        String text = ApiApplication.getInstance().getString(this.resString);
        ArgChecks.checkExpressionNotNull(text, "ApiApplication.getInstance().getString(resString)");
        return text;
    }

    public String getValue() {
        String text = ApiApplication.getInstance().getString(this.resString);
        ArgChecks.checkExpressionNotNull(text, "ApiApplication.getInstance().getString(resString)");
        return text;
    }

    private RealEstateFilterType(int resString) {
        this.resString = resString;
    }

    public static final Parcelable.Creator<RealEstateFilterType> CREATOR = new RealEstateFilterType.Creator();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        ArgChecks.checkNotNull(parcel, "parcel");
        parcel.writeString(this.name());
    }

    public static final class Creator implements Parcelable.Creator<RealEstateFilterType> {
        @Override
        public final RealEstateFilterType createFromParcel(Parcel in) {
            ArgChecks.checkNotNull(in, "in");
            // Restores the constant from its name and not from its localized text, so a parcel
            // round trip does not depend on the locale.
            return Enum.valueOf(RealEstateFilterType.class, in.readString());
        }

        @Override
        public final RealEstateFilterType[] newArray(int size) {
            return new RealEstateFilterType[size];
        }
    }
}
