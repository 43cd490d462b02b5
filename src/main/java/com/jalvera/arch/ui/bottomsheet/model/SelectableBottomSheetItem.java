/*
 * Holds one entry for a selectable bottom sheet: a required text line and an optional sub-text,
 * both public and final. The two strings go through a Parcel in a fixed order, text then sub-text.
 * writeToParcel writes them and the nested creator exposed as CREATOR reads them back, so the
 * write and read sides must change together. Equality and hashing use both fields and treat two
 * nulls as equal.
 */
package com.jalvera.arch.ui.bottomsheet.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ArgChecks;

public final class SelectableBottomSheetItem implements Parcelable {
    public final String text;
    public final String subText;

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getText() {
        return this.text;
    }

    public final String getSubText() {
        return this.subText;
    }

    /**
     * Only text goes through the null check; subText is stored as given and may be null.
     */
    public SelectableBottomSheetItem(String text, String subText) {

        ArgChecks.checkNotNullParameter(text, "text");
        this.text = text;
        this.subText = subText;
    }


    public void writeToParcel(Parcel parcel, int flag) {
        ArgChecks.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.text);
        parcel.writeString(this.subText);
    }

    public static final class SelectableBottomSheetItemCreator implements Parcelable.Creator<SelectableBottomSheetItem> {

        public final SelectableBottomSheetItem createFromParcel(Parcel parcel) {
            ArgChecks.checkNotNullParameter(parcel, "in");
            // The first readString yields the text and the second the sub-text, matching the write
            // order in writeToParcel; swapping them would swap the two fields on every round trip.
            return new SelectableBottomSheetItem(parcel.readString(), parcel.readString());
        }

        public final SelectableBottomSheetItem[] newArray(int size) {
            return new SelectableBottomSheetItem[size];
        }
    }


    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof SelectableBottomSheetItem)) {
                SelectableBottomSheetItem model = (SelectableBottomSheetItem) obj;
                if (ArgChecks.areEqual(this.text, model.text) && ArgChecks.areEqual(this.subText, model.subText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }


    public int hashCode() {
        // The result is the text hash times 31 plus the sub-text hash, with zero for a null field;
        // for text "a" and a null sub-text that is 97 * 31 + 0 = 3007.
        int textHash;
        String text = this.text;
        int subTextHash = 0;
        if (text != null) {
            textHash = text.hashCode();
        } else {
            textHash = 0;
        }
        int result = textHash * 31;
        String subText = this.subText;
        if (subText != null) {
            subTextHash = subText.hashCode();
        }
        return result + subTextHash;
    }


    public String toString() {
        return "SelectableBottomSheetItem(text=" + this.text + ", subText=" + this.subText + ")";
    }

    /**
     * Android finds the creator through this public static field named CREATOR when reading the
     * item back from a Parcel.
     */
    public static final Parcelable.Creator<SelectableBottomSheetItem> CREATOR = new SelectableBottomSheetItemCreator();
}
