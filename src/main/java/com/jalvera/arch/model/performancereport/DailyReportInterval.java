/*
 * Offers the selectable report ranges of 7, 14, 30 and 90 days, each with a string resource for
 * its label. It serves both as a radio selection item and as a Parcelable.
 */
package com.jalvera.arch.model.performancereport;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.StringRes;

import com.jalvera.R;
import com.jalvera.api.entities.RadioSelectionItem;
import com.jalvera.base.ApiApplication;

public enum DailyReportInterval implements Parcelable, RadioSelectionItem {
    LAST_7(R.string.daily_report_interval_last_7, 7),
    LAST_14(R.string.daily_report_interval_last_14, 14),
    LAST_30(R.string.daily_report_interval_last_30, 30),
    LAST_90(R.string.daily_report_interval_last_90, 90);

    @StringRes
    private final int textRes;

    private final int dayCount;

    DailyReportInterval(@StringRes int textRes, int dayCount) {
        this.textRes = textRes;
        this.dayCount = dayCount;
    }

    public int getDayCount() {
        return dayCount;
    }

    public int getTextRes() {
        return textRes;
    }

    @Override
    public String getValue() {
        return getItemId();
    }

    /**
     * Resolves the label through the application instance, so the id follows the current locale.
     * getValue returns the same text, so it also changes between languages.
     */
    @Override
    public String getItemId() {
        return ApiApplication.getInstance().getString(textRes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the ordinal is written: LAST_30 goes out as 2, and createFromParcel maps 2 back
        // through values(). Reordering the constants changes what a written number means.
        dest.writeInt(ordinal());
    }

    public static final Creator<DailyReportInterval> CREATOR = new Creator<DailyReportInterval>() {
        @Override
        public DailyReportInterval createFromParcel(Parcel in) {
            return DailyReportInterval.values()[in.readInt()];
        }

        @Override
        public DailyReportInterval[] newArray(int size) {
            return new DailyReportInterval[size];
        }
    };
}
