/*
 * Gson-mapped performance report result. It holds totals and a type for one user, optional
 * comparisons, a list of ReportItem entries and a per-user breakdown as ReportUserHint entries.
 * Fields are filled by deserialization or by the setters, and none is checked or derived from
 * another.
 */
package com.jalvera.arch.model.performancereport;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import com.jalvera.model.report.base.entity.ReportItem;

public class PerformanceReportData {
    /**
     * This block may be absent from the response, and only its getter is marked nullable. The
     * other object and list fields are also left null when their keys are missing.
     */
    @SerializedName("comparisons")
    private ReportComparision comparisons;
    @SerializedName("items")
    private List<ReportItem> items;
    /**
     * The totals arrive as strings, unlike the int counts in ReportUserHint. They must be parsed
     * before any arithmetic, and a non-numeric value would fail at that point.
     */
    @SerializedName("totalFavoriteCount")
    private String totalFavoriteCount;
    @SerializedName("totalLiveClassifiedCount")
    private String totalLiveClassifiedCount;
    @SerializedName("totalMessageCount")
    private String totalMessageCount;
    @SerializedName("totalPromotionCount")
    private String totalPromotionCount;
    @SerializedName("totalViewCount")
    private String totalViewCount;
    @SerializedName("type")
    private String type;
    /**
     * A primitive, so a missing key leaves it at 0 rather than null.
     */
    @SerializedName("userId")
    private long userId;
    /**
     * Per-user entries of ReportUserHint, each with its own int totals and display names.
     */
    @SerializedName("userPerformanceReport")
    private List<ReportUserHint> userPerformanceReport;
    @SerializedName("userPrettyName")
    private String userPrettyName;
    @SerializedName("userType")
    private String userType;

    @Nullable
    public ReportComparision getComparisons() {
        return comparisons;
    }

    public List<ReportItem> getItems() {
        return items;
    }

    public String getTotalFavoriteCount() {
        return totalFavoriteCount;
    }

    public String getTotalLiveClassifiedCount() {
        return totalLiveClassifiedCount;
    }

    public String getTotalMessageCount() {
        return totalMessageCount;
    }

    public String getTotalPromotionCount() {
        return totalPromotionCount;
    }

    public String getTotalViewCount() {
        return totalViewCount;
    }

    public String getType() {
        return type;
    }

    public long getUserId() {
        return userId;
    }

    public List<ReportUserHint> getUserPerformanceReport() {
        return userPerformanceReport;
    }

    public String getUserPrettyName() {
        return userPrettyName;
    }

    public String getUserType() {
        return userType;
    }

    public void setComparisons(ReportComparision comparisons) {
        this.comparisons = comparisons;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through getItems.
     * setUserPerformanceReport behaves the same way.
     */
    public void setItems(List<ReportItem> items) {
        this.items = items;
    }

    public void setTotalFavoriteCount(String totalFavoriteCount) {
        this.totalFavoriteCount = totalFavoriteCount;
    }

    public void setTotalLiveClassifiedCount(String totalLiveClassifiedCount) {
        this.totalLiveClassifiedCount = totalLiveClassifiedCount;
    }

    public void setTotalMessageCount(String totalMessageCount) {
        this.totalMessageCount = totalMessageCount;
    }

    public void setTotalPromotionCount(String totalPromotionCount) {
        this.totalPromotionCount = totalPromotionCount;
    }

    public void setTotalViewCount(String totalViewCount) {
        this.totalViewCount = totalViewCount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserPerformanceReport(List<ReportUserHint> userPerformanceReport) {
        this.userPerformanceReport = userPerformanceReport;
    }

    public void setUserPrettyName(String userPrettyName) {
        this.userPrettyName = userPrettyName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
