/*
 * Lists four report views, each tied to a label string resource, and parcels each constant as its
 * ordinal.
 */
package com.jalvera.arch.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.R;

public enum ReportViewType implements Parcelable {
    CLASSIFIED_VIEW_COUNT(R.string.label_classified_view_count),
    CLASSIFIED_FAVORITE_COUNT(R.string.label_classified_favorite_count),
    CLASSIFIED_MESSAGE_COUNT(R.string.label_classified_message_count),
    CLASSIFIED_ALL_COUNT(R.string.label_classified_all_stats);

    public static final Creator<ReportViewType> CREATOR = new Creator<ReportViewType>() {

        @Override
        public ReportViewType createFromParcel(Parcel source) {
            // Writer and reader must see the same constant order. Reordering or inserting
            // constants changes which constant an ordinal maps to, and an out-of-range int throws
            // ArrayIndexOutOfBoundsException.
            return ReportViewType.values()[source.readInt()];
        }

        @Override
        public ReportViewType[] newArray(int size) {
            return new ReportViewType[size];
        }
    };

    private final int resId;

    ReportViewType(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }
}
