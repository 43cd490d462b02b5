/*
 * Gson-mapped per-user row of a performance report, with identity fields, two display names, a
 * photo URL and five int counts. It mirrors the totals of PerformanceReportData but types them as
 * int, and it has distinctClassifiedCount in place of a live classified total.
 */
package com.jalvera.arch.model.performancereport;

import com.google.gson.annotations.SerializedName;

public class ReportUserHint {
    /**
     * The counts are primitive ints, so a key missing from the response reads as 0 and cannot be
     * told apart from a real zero. A value above Integer.MAX_VALUE would make deserialization
     * fail.
     */
    @SerializedName("distinctClassifiedCount")
    private int distinctClassifiedCount;
    /**
     * Held as a plain string with no URL check, and null when the key is missing.
     */
    @SerializedName("profilePhotoUrl")
    private String profilePhotoUrl;
    @SerializedName("totalFavoriteCount")
    private int totalFavoriteCount;
    @SerializedName("totalMessageCount")
    private int totalMessageCount;
    @SerializedName("totalPromotionCount")
    private int totalPromotionCount;
    @SerializedName("totalViewCount")
    private int totalViewCount;
    @SerializedName("type")
    private String type;
    /**
     * A long, unlike the counts, and likewise 0 when absent.
     */
    @SerializedName("userId")
    private long userId;
    /**
     * Two separate names are kept, and neither falls back to the other here, so the caller decides
     * which one a screen shows.
     */
    @SerializedName("userMobileDisplayName")
    private String userMobileDisplayName;
    @SerializedName("userPrettyName")
    private String userPrettyName;

    public int getDistinctClassifiedCount() {
        return distinctClassifiedCount;
    }

    public String getProfilePhotoUrl() {
        return profilePhotoUrl;
    }

    public int getTotalFavoriteCount() {
        return totalFavoriteCount;
    }

    public int getTotalMessageCount() {
        return totalMessageCount;
    }

    public int getTotalPromotionCount() {
        return totalPromotionCount;
    }

    public int getTotalViewCount() {
        return totalViewCount;
    }

    public String getType() {
        return type;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserMobileDisplayName() {
        return userMobileDisplayName;
    }

    public String getUserPrettyName() {
        return userPrettyName;
    }

    public void setDistinctClassifiedCount(int distinctClassifiedCount) {
        this.distinctClassifiedCount = distinctClassifiedCount;
    }

    public void setProfilePhotoUrl(String profilePhotoUrl) {
        this.profilePhotoUrl = profilePhotoUrl;
    }

    public void setTotalFavoriteCount(int totalFavoriteCount) {
        this.totalFavoriteCount = totalFavoriteCount;
    }

    public void setTotalMessageCount(int totalMessageCount) {
        this.totalMessageCount = totalMessageCount;
    }

    public void setTotalPromotionCount(int totalPromotionCount) {
        this.totalPromotionCount = totalPromotionCount;
    }

    public void setTotalViewCount(int totalViewCount) {
        this.totalViewCount = totalViewCount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserMobileDisplayName(String userMobileDisplayName) {
        this.userMobileDisplayName = userMobileDisplayName;
    }

    public void setUserPrettyName(String userPrettyName) {
        this.userPrettyName = userPrettyName;
    }
}
