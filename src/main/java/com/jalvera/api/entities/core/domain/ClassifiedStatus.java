/*
 * Maps each classified status to a string resource for its title and a drawable for its icon, read
 * through getTitleRes and getImageRes. Statuses cross parcels as ordinals, so the position of each
 * constant is part of the parcel format.
 */
package com.jalvera.api.entities.core.domain;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.jalvera.R;

/**
 * This enum contains possible statuses of a classified, each with a title and an image.
 */
public enum ClassifiedStatus implements Parcelable {

    /**
     * Ordinals run 0 to 10 in declaration order; removing NOT_USED_2 or NOT_USED_4 would shift
     * every later constant, so a parcelled EXPIRED (7) would come back as a different status.
     */
    WAITING_APPROVAL(R.string.classified_status_waiting_approval, R.drawable.ic_status_removed_by_system),
    REJECTED(R.string.classified_status_rejected,  R.drawable.ic_status_declined_red),
    NOT_USED_2(R.string.classified_status_user_passivated, R.drawable.ic_status_removed_by_system),
    SYSTEM_PASSIVATED(R.string.classified_status_system_passivated,  R.drawable.ic_status_removed_by_system),
    NOT_USED_4(R.string.classified_status_not_in_use,  R.drawable.ic_status_removed_by_system),
    INTERNAL_SALE(R.string.classified_status_internal_sale,  R.drawable.ic_status_removed_by_system),
    USER_PASSIVATED(R.string.classified_status_user_passivated,  R.drawable.ic_status_removed_by_system),
    EXPIRED(R.string.classified_status_expired,  R.drawable.ic_status_expired),
    SUSPICIOUS(R.string.classified_status_suspicious,  R.drawable.ic_status_removed_by_system),
    USER_CHANGED(R.string.classified_status_user_changed,  R.drawable.ic_status_removed_by_system),
    LATEST_VERSION_IN_USE(R.string.classified_status_waiting_approval_for_live,  R.drawable.ic_hourglass_waiting);

    public static final Creator<ClassifiedStatus> CREATOR = new Creator<ClassifiedStatus>() {
        @Override
        public ClassifiedStatus createFromParcel(final Parcel source) {
            // An int outside 0 to 10 makes the array lookup throw ArrayIndexOutOfBoundsException
            // instead of returning null.
            return ClassifiedStatus.values()[source.readInt()];
        }

        @Override
        public ClassifiedStatus[] newArray(final int size) {
            return new ClassifiedStatus[size];
        }
    };
    /**
     * Both ids are fixed per constant at compile time; several constants share one drawable, so
     * imageRes alone does not identify a status.
     */
    @DrawableRes private final int imageRes;
    @StringRes private final int titleRes;

    ClassifiedStatus(@StringRes final int titleRes, @DrawableRes final int imageRes) {
        this.titleRes = titleRes;
        this.imageRes = imageRes;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(ordinal());
    }

}
