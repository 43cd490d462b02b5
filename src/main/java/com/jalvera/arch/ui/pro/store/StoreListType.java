package com.jalvera.arch.ui.pro.store;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.jalvera.R;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArgChecks;

/**
 * Entries are parcelled by name, so renaming a constant breaks reading parcels written before the
 * rename.
 */
public enum StoreListType implements Parcelable {

    CUSTOMER_MANAGEMENT(R.string.store_list_customer_management, R.drawable.svg_customer_management),
    REPORT(R.string.store_list_report, R.drawable.svg_report),
    STORE_INFORMATION(R.string.store_list_store_information, R.drawable.svg_store_information),
    NOTIFICATIONS(R.string.store_list_notifications, R.drawable.svg_notifications),
    REVT(R.string.store_list_revt, R.drawable.svg_revt),
    MY_MESSAGES(R.string.store_list_my_messages, R.drawable.svg_my_messages),
    MY_CLASSIFIEDS(R.string.store_list_my_classifieds, R.drawable.svg_my_classifieds),
    VEHICLE_VIRTUAL_TOUR(R.string.store_list_vehicle_virtual_tour, R.drawable.svg_vehicle_virtual_tour),
    AUTO_BID(R.string.store_list_auto_bid, R.drawable.svg_auto_bid),
    AUTO_360(R.string.store_list_auto_360, R.drawable.svg_auto_360);

    /**
     * Shared, mutable state on a singleton constant, set by getList on each build of the list: the
     * new-feature badge shows and shakes only while its discovery animation is due.
     */
    private boolean showFeature;

    public final boolean isNewFeature() {
        return this.showFeature;
    }

    public final boolean isShowFeature() {
        return this.showFeature;
    }

    /**
     * The entries of the store menu in declaration order: an entry that a flag names shows only
     * while that flag is on (a flag that has not loaded counts as off); the others always show.
     * The London management buttons are the auction ones, so that flag names AUTO_BID.
     */
    public static List<StoreListType> getList(@Nullable MyInfoWrapper myInfo, @Nullable Boolean isVirtualTourAvailable,
            boolean showVirtualTourAnimation, boolean isLondonManagementEnabled,
            @Nullable Boolean isVehicleVirtualTourAvailable) {
        REVT.showFeature = showVirtualTourAnimation;
        List<StoreListType> list = new ArrayList<>();
        for (StoreListType type : values()) {
            if ((type == REVT && !Boolean.TRUE.equals(isVirtualTourAvailable))
                    || (type == VEHICLE_VIRTUAL_TOUR && !Boolean.TRUE.equals(isVehicleVirtualTourAvailable))
                    || (type == AUTO_BID && !isLondonManagementEnabled)) {
                continue;
            }
            list.add(type);
        }
        return list;
    }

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
