/*
 * Enumerates the three chart report types. Each bundles a title string, a color, an icon and an
 * adapter lambda that picks one count (views, favorites or messages) from a ReportItem. The chart
 * uses the adapter for point values and marker counts, and the resources for the header, line
 * color and marker icon. Parceling stores only the ordinal.
 */
package com.jalvera.arch.ui.account.performancereports.chart;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.jalvera.R;
import com.jalvera.model.report.base.entity.ReportItem;

/**
 * Pairing of the types supported in Report-Pages that consist of 3 Items
 */
public enum PerformanceReportType implements Parcelable {
    /**
     * Each lambda delegates to one of the static count methods below; lambdas fit the adapter
     * because it has a single abstract method.
     */
    IMPRESSION(R.string.Xr, R.color.J1, R.drawable.y5, mItem -> countViews(mItem)),
    FAVORITE(R.string.Vr, R.color.I1, R.drawable.x5, mItem -> countFavorites(mItem)),
    MESSAGE(R.string.cs, R.color.K1, R.drawable.z5, mItem -> countMessages(mItem));

    public static PerformanceReportType[] getAll() {
        // Returns a new array on each call, so callers may modify it without affecting the enum.
        return new PerformanceReportType[]{IMPRESSION, FAVORITE, MESSAGE};
    }

    @NonNull
    private final PerformanceReportChartDataAdapter adapter;
    @ColorRes
    private final int colorRes;
    @DrawableRes
    private final int drawableRes;
    @StringRes
    private final int titleRes;

    PerformanceReportType(@StringRes int titleRes, @ColorRes int colorRes, @DrawableRes int drawableRes, PerformanceReportChartDataAdapter adapter) {
        this.titleRes = titleRes;
        this.colorRes = colorRes;
        this.drawableRes = drawableRes;
        this.adapter = adapter;
    }

    @StringRes
    public int getTitleRes() {
        return titleRes;
    }

    @ColorRes
    public int getColorRes() {
        return colorRes;
    }

    @DrawableRes
    public int getDrawableRes() {
        return drawableRes;
    }

    @NonNull
    public PerformanceReportChartDataAdapter getAdapter() {
        return adapter;
    }

    public static int countMessages(ReportItem mItem) {
        return mItem.getMessageCount();
    }

    public static int countFavorites(ReportItem mItem) {
        return mItem.getFavoriteCount();
    }

    public static int countViews(ReportItem mItem) {
        return mItem.getViewCount();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Because only the ordinal is written, reordering or inserting constants changes which
        // constant a parceled value decodes to. An int outside 0 to 2 makes createFromParcel throw
        // ArrayIndexOutOfBoundsException.
        dest.writeInt(this.ordinal());
    }

    public static final Creator<PerformanceReportType> CREATOR = new Creator<PerformanceReportType>() {
        @Override
        public PerformanceReportType createFromParcel(Parcel source) {
            return PerformanceReportType.values()[source.readInt()];
        }

        @Override
        public PerformanceReportType[] newArray(int size) {
            return new PerformanceReportType[size];
        }
    };
}
