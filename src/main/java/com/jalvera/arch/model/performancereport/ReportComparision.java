/*
 * Gson-mapped comparison block of a performance report. For each of four metrics (classified,
 * favorite, message and view counts) it gives a ComparisionStatusRate holding a text rate and a
 * PerformanceRateStatusType status.
 */
package com.jalvera.arch.model.performancereport;

import com.google.gson.annotations.SerializedName;
import com.jalvera.arch.ui.account.performancereports.detail.PerformanceRateStatusType;

public class ReportComparision {

    /**
     * Any of the four metrics may be null if its key is missing, so check before reading.
     */
    @SerializedName("classifiedCount")
    private ComparisionStatusRate classifiedCount;
    @SerializedName("favoriteCountTotal")
    private ComparisionStatusRate favoriteCountTotal;
    @SerializedName("userMessageCountTotal")
    private ComparisionStatusRate userMessageCountTotal;
    @SerializedName("viewCount")
    private ComparisionStatusRate viewCount;

    public ComparisionStatusRate getClassifiedCount() {
        return classifiedCount;
    }

    public ComparisionStatusRate getFavoriteCountTotal() {
        return favoriteCountTotal;
    }

    public ComparisionStatusRate getUserMessageCountTotal() {
        return userMessageCountTotal;
    }

    public ComparisionStatusRate getViewCount() {
        return viewCount;
    }

    public void setClassifiedCount(ComparisionStatusRate classifiedCount) {
        this.classifiedCount = classifiedCount;
    }

    public void setFavoriteCountTotal(ComparisionStatusRate favoriteCountTotal) {
        this.favoriteCountTotal = favoriteCountTotal;
    }

    public void setUserMessageCountTotal(ComparisionStatusRate userMessageCountTotal) {
        this.userMessageCountTotal = userMessageCountTotal;
    }

    public void setViewCount(ComparisionStatusRate viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * Static nested, so Gson can construct it without an outer ReportComparision instance.
     */
    public static class ComparisionStatusRate {
        /**
         * Held as text exactly as received, so it must be parsed before any numeric comparison.
         */
        @SerializedName("rate")
        private String rate;
        /**
         * Deserialized straight into the enum, so its JSON value has to match a
         * PerformanceRateStatusType constant.
         */
        @SerializedName("status")
        private PerformanceRateStatusType status;

        public String getRate() {
            return rate;
        }

        public PerformanceRateStatusType getStatus() {
            return status;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public void setStatus(PerformanceRateStatusType status) {
            this.status = status;
        }
    }
}
