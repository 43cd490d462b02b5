/*
 * Lists the classified sort orders, each pairing a request parameter with a label for display; as
 * a RadioSelectionItem, getItemId yields the request parameter and getValue yields the label.
 * Unlike the ordinal-based enums, it parcels its constant name, so reordering constants does not
 * change what is read back, but renaming one breaks reading parcels written under the old name.
 */
package com.jalvera.api.entities.core.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.entities.RadioSelectionItem;

/**
 * This enum holds list of possible sorts for classifieds, with their request parameter and displayed name.
 */
public enum  ClassifiedSortingType implements Parcelable, RadioSelectionItem {

    UNREAD_NOTIFICATION("unreadNotificationAndDateDesc", "Bildirime göre"),
    DATE_DESC("dateDescending", "Tarihe Göre (Önce en yeni)"),
    DATE_ASC("dateAscending", "Tarihe Göre (Önce en eski)"),
    PRICE_DESC("priceDescending", "Fiyata göre (Önce en yüksek)"),
    PRICE_ASC("priceAscending", "Fiyata göre (Önce en düşük)");

    public static final Creator<ClassifiedSortingType> CREATOR = new SortingTypeCreator();
    private final String requestParam;
    private final String displayedName;

    ClassifiedSortingType(final String requestParam, final String displayedName) {
        this.requestParam = requestParam;
        this.displayedName = displayedName;
    }

    public final String getDisplayedName() {
        return displayedName;
    }

    @Override
    public String getItemId() {
        return requestParam;
    }

    public final String getRequestParam() {
        return requestParam;
    }

    @Override
    public String getValue() {
        return displayedName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(name());
    }

    public static final class SortingTypeCreator implements Creator<ClassifiedSortingType> {
        @Override
        public final ClassifiedSortingType createFromParcel(final Parcel in) {
            // Enum.valueOf throws IllegalArgumentException when the string matches no constant
            // name and NullPointerException when readString returns null; the string "PRICE_ASC"
            // maps back to PRICE_ASC, while the request parameter "priceAscending" would not.
            return Enum.valueOf(ClassifiedSortingType.class, in.readString());
        }

        @Override
        public final ClassifiedSortingType[] newArray(final int size) {
            return new ClassifiedSortingType[size];
        }
    }

}
