/*
 * Immutable request key that names a report type and a DailyReportInterval, with an optional
 * userId. It defines value equality over all three fields.
 */
package com.jalvera.arch.model.performancereport;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class PerformanceReportRequest {
    @SerializedName("userId")
    @Nullable
    private final Long userId;
    @SerializedName("interval")
    @NonNull
    private final DailyReportInterval interval;
    @SerializedName("reportType")
    @NonNull
    private final String reportType;

    /**
     * userId may be null, but interval and reportType must not be, because equals and hashCode
     * call methods on them without a null check.
     */
    public PerformanceReportRequest(@Nullable Long userId,
                                    @NonNull DailyReportInterval interval,
                                    @NonNull String reportType) {
        this.userId = userId;
        this.interval = interval;
        this.reportType = reportType;
    }

    @Nullable
    public Long getUserId() {
        return userId;
    }

    @NonNull
    public DailyReportInterval getInterval() {
        return interval;
    }

    @NonNull
    public String getReportType() {
        return reportType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PerformanceReportRequest that = (PerformanceReportRequest) o;

        if (userId != null ? !userId.equals(that.userId) : that.userId != null)
            return false;
        if (!interval.equals(that.interval)) return false;
        return reportType.equals(that.reportType);

    }

    @Override
    public int hashCode() {
        // A null userId contributes 0, then each field is folded in with 31: for hashes a, b and c
        // the result is 31*(31*a+b)+c. The interval term is an enum identity hash, so the value
        // differs between runs and suits only in-memory use.
        int result = userId != null ? userId.hashCode() : 0;
        result = 31 * result + interval.hashCode();
        result = 31 * result + reportType.hashCode();
        return result;
    }
}
