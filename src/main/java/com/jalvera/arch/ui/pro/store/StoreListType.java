package com.jalvera.arch.ui.pro.store;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.jalvera.R;

import unnamed.ArgChecks;

/**
 * Entries are parcelled by name, so renaming a constant breaks reading parcels written before the
 * rename.
 */
public enum StoreListType implements Parcelable {

    CUSTOMER_MANAGEMENT(R.string.store_list_customer_management, R.drawable.svg_customer_management),
    REPORT(R.string.store_list_report, R.drawable.svg_report),
    STORE_INFORMATION(R.string.store_list_store_information, R.drawable.svg_store_information),
    NOTIFICATIONS(R.string.store_list_notifications, R.drawable.svg_notifications);

    private final int stringResource;

    private final int imageResource;

    @DrawableRes
    public final int getImageResource() {
        return this.imageResource;
    }

    @StringRes
    public final int getStringResource() {
        return this.stringResource;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ArgChecks.checkParameterNotNull(parcel, "parcel");
        // Only the name is written; the resource ids are restored from the constant itself, not
        // from the parcel.
        parcel.writeString(this.name());
    }

    private StoreListType(@StringRes int stringResource, @DrawableRes int imageResource) {
        this.stringResource = stringResource;
        this.imageResource = imageResource;
    }

    public static final Parcelable.Creator<StoreListType> CREATOR = new StoreListTypeCreator();

    public static final class StoreListTypeCreator implements Parcelable.Creator<StoreListType> {

        @Override
        public final StoreListType createFromParcel(Parcel in) {
            ArgChecks.checkParameterNotNull(in, "in");
            // valueOf throws if the stored name matches no constant, for example after a constant
            // is removed or renamed.
            return StoreListType.valueOf(in.readString());
        }

        @Override
        public final StoreListType[] newArray(int size) {
            return new StoreListType[size];
        }

    }

}
