/*
 * Bundles an immutable set of launch values for classified management screens: a classified id, a
 * photos flag, an editable flag and a launch mode, all in public final fields. It implements
 * Parcelable directly, so the Parcel constructor must read fields in exactly the order
 * writeToParcel writes them: id, hasPhotos, launchMode, isEditable.
 */
package com.jalvera.api.entities.classifiedmng;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Launch parameters for classified management screens.
 */

public class ClassifiedMngLaunchBundle implements Parcelable {

    public final long classifiedId;
    public final boolean hasPhotos;
    public final int launchMode;
    public final boolean isEditable;

    /**
     * The parameter order here is hasPhotos, isEditable, launchMode, which differs from the parcel
     * order, so a positional call must follow this signature and not the field order.
     */
    public ClassifiedMngLaunchBundle(long classifiedId,
                                     boolean hasPhotos,
                                     boolean isEditable,
                                     int launchMode) {
        this.classifiedId = classifiedId;
        this.hasPhotos = hasPhotos;
        this.launchMode = launchMode;
        this.isEditable = isEditable;
    }

    public ClassifiedMngLaunchBundle(Parcel in) {
        classifiedId = in.readLong();
        // Booleans travel as single bytes written as 1 or 0, and any nonzero byte reads back as
        // true.
        hasPhotos = in.readByte() != 0;
        launchMode = in.readInt();
        isEditable = in.readByte() != 0;
    }

    public long getClassifiedId() {
        return classifiedId;
    }

    public int getLaunchMode() {
        return launchMode;
    }

    /**
     * Returns the boolean as an int, 1 for true and 0 for false, for callers that need a numeric
     * flag.
     */
    public int getEditableFlag() {
        return isEditable ? 1 : 0;
    }

    public int getHasPhotosFlag() {
        return hasPhotos ? 1 : 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(classifiedId);
        dest.writeByte((byte) (hasPhotos ? 1 : 0));
        dest.writeInt(launchMode);
        dest.writeByte((byte) (isEditable ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ClassifiedMngLaunchBundle> CREATOR =
            new Parcelable.Creator<ClassifiedMngLaunchBundle>() {
                @Override
                public ClassifiedMngLaunchBundle createFromParcel(Parcel in) {
                    return new ClassifiedMngLaunchBundle(in);
                }

                @Override
                public ClassifiedMngLaunchBundle[] newArray(int size) {
                    return new ClassifiedMngLaunchBundle[size];
                }
            };
}
