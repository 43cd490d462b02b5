/*
 * Enumerates product types, each bound to an Android string resource for its label and a color
 * resource, with PREMIUM alone using a different color from the rest. A value travels through a
 * Parcel by its constant name, so reordering constants is harmless, but renaming one breaks
 * reading parcels written under the old name.
 */
package com.jalvera.api.entities.core.domain;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import com.jalvera.R;

import unnamed.ArgChecks;

/**
 * Store product type
 *
 */
public enum StoreProductType implements Parcelable {
    MALTA(R.string.store_product_type_malta, R.color.light_gray),
    PRO(R.string.store_product_type_pro, R.color.light_gray),
    PRO_PLUS(R.string.store_product_type_pro_plus, R.color.light_gray),
    PREMIUM(R.string.store_product_type_premium, R.color.skp_gray);

    @StringRes
    private final int stringResource;
    @ColorRes
    private final int colorResource;

    StoreProductType(@StringRes final int stringResource, @ColorRes final int colorResource) {
        this.stringResource = stringResource;
        this.colorResource = colorResource;
    }

    public final int getColorResource() {
        return colorResource;
    }

    public final int getStringResource() {
        return stringResource;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        ArgChecks.checkParameterIsNotNull(parcel, "parcel");
        // Writing name() rather than ordinal() ties the parcel to the constant's spelling, not its
        // position.
        parcel.writeString(name());
    }

    public static final Creator<StoreProductType> CREATOR = new StoreProductTypeCreator();

    public static final class StoreProductTypeCreator implements Creator<StoreProductType> {
        @Override
        public final StoreProductType createFromParcel(final Parcel in) {
            ArgChecks.checkParameterIsNotNull(in, "in");
            // valueOf throws IllegalArgumentException for a name with no matching constant, and
            // NullPointerException if the parcel yields a null string.
            return StoreProductType.valueOf(in.readString());
        }

        @Override
        public final StoreProductType[] newArray(final int size) {
            return new StoreProductType[size];
        }
    }
}
