/*
 * Lists four report time ranges, each tied to a string resource used as its label. Each constant
 * passes through a Parcel as its ordinal.
 */
package com.jalvera.arch.model;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.jalvera.R;

import java.util.ArrayList;
import java.util.List;

public enum ReportInterval implements Parcelable {
    LAST_7(R.string.label_last_7_days),
    LAST_14(R.string.label_last_14_days),
    LAST_30(R.string.label_last_30_days),
    LAST_90(R.string.label_last_90_days);

    public static final Creator<ReportInterval> CREATOR = new Creator<ReportInterval>() {
        @Override
        public ReportInterval createFromParcel(Parcel in) {
            // Reads back the ordinal written by writeToParcel; any int outside 0 to 3 throws
            // ArrayIndexOutOfBoundsException.
            return ReportInterval.values()[in.readInt()];
        }

        @Override
        public ReportInterval[] newArray(int size) {
            return new ReportInterval[size];
        }
    };

    private final int resId;

    ReportInterval(int resId) {
        this.resId = resId;
    }

    @NonNull
    public static List<String> getLabelsAsListOfString(Context context) {
        List<String> list = new ArrayList<>();

        for (ReportInterval position : ReportInterval.values()) {
            try {
                list.add(context.getString(position.getResId()));
            } catch (Resources.NotFoundException e) {
                continue;
            }
        }

        return list;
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
        dest.writeInt(ordinal());
    }
}
