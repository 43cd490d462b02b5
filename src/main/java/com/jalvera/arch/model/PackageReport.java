/*
 * Maps a JSON package-usage report for a product, city and store onto plain fields through Gson.
 * Each @SerializedName key equals its field name, so renaming a field leaves the JSON mapping
 * intact. Usage counters come in normal, overflow and total variants for the current user, for
 * others, for the store and for the last 24 hours. None of the totals are computed here: each
 * value is taken exactly as delivered and can be overwritten independently through its setter. The
 * class carries no equality or Parcelable logic.
 */
package com.jalvera.arch.model;

import com.google.gson.annotations.SerializedName;

public class PackageReport {

    /**
     * Kept as the raw JSON string and never parsed here, so its format is whatever the server
     * sends. The same applies to dateStart.
     */
    @SerializedName("dateEnd")
    private String dateEnd;

    @SerializedName("dateStart")
    private String dateStart;

    @SerializedName("hasCommitment")
    private boolean hasCommitment;

    /**
     * The accessors are isMaltaPromotion and setMaltaPromotion. The JSON key stays fixed by the
     * annotation whatever the field is called.
     */
    @SerializedName("isMaltaPromotion")
    private boolean isMaltaPromotion;

    /**
     * The normal, overflow and total counters for the last 24 hours are independent fields.
     * Nothing here checks that total equals normal plus overflow.
     */
    @SerializedName("last24HoursNormalUsageCount")
    private int last24HoursNormalUsageCount;

    @SerializedName("last24HoursOverflowUsageCount")
    private int last24HoursOverflowUsageCount;

    @SerializedName("last24HoursTotalUsageCount")
    private int last24HoursTotalUsageCount;

    /**
     * An int limit with no comparison against the usage counters in this class. Any check against
     * it happens in callers.
     */
    @SerializedName("monthlyUsageLimit")
    private int monthlyUsageLimit;

    /**
     * Counters attributed to the current user. The others* fields below hold the matching split
     * for other users.
     */
    @SerializedName("myNormalUsageCount")
    private int myNormalUsageCount;

    @SerializedName("myOverflowUsageCount")
    private int myOverflowUsageCount;

    @SerializedName("myTotalUsageCount")
    private int myTotalUsageCount;

    @SerializedName("othersNormalUsageCount")
    private int othersNormalUsageCount;

    @SerializedName("othersOverflowUsageCount")
    private int othersOverflowUsageCount;

    @SerializedName("othersTotalUsageCount")
    private int othersTotalUsageCount;

    /**
     * City and product identifiers are ints here, which differs from the nullable Long product id
     * used by MyDoping.
     */
    @SerializedName("productCityId")
    private int productCityId;

    @SerializedName("productCityName")
    private String productCityName;

    @SerializedName("productId")
    private int productId;

    @SerializedName("productName")
    private String productName;

    @SerializedName("storeId")
    private int storeId;

    /**
     * Store-wide counters. storeRemainingUsageCount arrives as its own value and is not derived
     * from the limit minus the total.
     */
    @SerializedName("storeNormalUsageCount")
    private int storeNormalUsageCount;

    @SerializedName("storeOverflowUsageCount")
    private int storeOverflowUsageCount;

    @SerializedName("storeRemainingUsageCount")
    private int storeRemainingUsageCount;

    @SerializedName("storeTotalUsageCount")
    private int storeTotalUsageCount;

    /**
     * Warning text shown as delivered. It may be null when the JSON omits the key.
     */
    @SerializedName("usageWarnText")
    private String usageWarnText;

    public String getDateEnd() {
        return dateEnd;
    }

    public String getDateStart() {
        return dateStart;
    }

    public int getLast24HoursNormalUsageCount() {
        return last24HoursNormalUsageCount;
    }

    public int getLast24HoursOverflowUsageCount() {
        return last24HoursOverflowUsageCount;
    }

    public int getLast24HoursTotalUsageCount() {
        return last24HoursTotalUsageCount;
    }

    public int getMonthlyUsageLimit() {
        return monthlyUsageLimit;
    }

    public int getMyNormalUsageCount() {
        return myNormalUsageCount;
    }

    public int getMyOverflowUsageCount() {
        return myOverflowUsageCount;
    }

    public int getMyTotalUsageCount() {
        return myTotalUsageCount;
    }

    public int getOthersNormalUsageCount() {
        return othersNormalUsageCount;
    }

    public int getOthersOverflowUsageCount() {
        return othersOverflowUsageCount;
    }

    public int getOthersTotalUsageCount() {
        return othersTotalUsageCount;
    }

    public int getProductCityId() {
        return productCityId;
    }

    public String getProductCityName() {
        return productCityName;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public int getStoreId() {
        return storeId;
    }

    public int getStoreNormalUsageCount() {
        return storeNormalUsageCount;
    }

    public int getStoreOverflowUsageCount() {
        return storeOverflowUsageCount;
    }

    public int getStoreRemainingUsageCount() {
        return storeRemainingUsageCount;
    }

    public int getStoreTotalUsageCount() {
        return storeTotalUsageCount;
    }

    public String getUsageWarnText() {
        return usageWarnText;
    }

    /**
     * Getter for hasCommitment. The "isHas" prefix simply follows the field name.
     */
    public boolean isHasCommitment() {
        return hasCommitment;
    }

    public boolean isMaltaPromotion() {
        return isMaltaPromotion;
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }

    public void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }

    public void setHasCommitment(boolean hasCommitment) {
        this.hasCommitment = hasCommitment;
    }

    public void setLast24HoursNormalUsageCount(int last24HoursNormalUsageCount) {
        this.last24HoursNormalUsageCount = last24HoursNormalUsageCount;
    }

    public void setLast24HoursOverflowUsageCount(int last24HoursOverflowUsageCount) {
        this.last24HoursOverflowUsageCount = last24HoursOverflowUsageCount;
    }

    public void setLast24HoursTotalUsageCount(int last24HoursTotalUsageCount) {
        this.last24HoursTotalUsageCount = last24HoursTotalUsageCount;
    }

    /**
     * Assigns the isMaltaPromotion field; the parameter name drops the "is" prefix.
     */
    public void setMaltaPromotion(boolean maltaPromotion) {
        isMaltaPromotion = maltaPromotion;
    }

    public void setMonthlyUsageLimit(int monthlyUsageLimit) {
        this.monthlyUsageLimit = monthlyUsageLimit;
    }

    public void setMyNormalUsageCount(int myNormalUsageCount) {
        this.myNormalUsageCount = myNormalUsageCount;
    }

    public void setMyOverflowUsageCount(int myOverflowUsageCount) {
        this.myOverflowUsageCount = myOverflowUsageCount;
    }

    public void setMyTotalUsageCount(int myTotalUsageCount) {
        this.myTotalUsageCount = myTotalUsageCount;
    }

    public void setOthersNormalUsageCount(int othersNormalUsageCount) {
        this.othersNormalUsageCount = othersNormalUsageCount;
    }

    public void setOthersOverflowUsageCount(int othersOverflowUsageCount) {
        this.othersOverflowUsageCount = othersOverflowUsageCount;
    }

    public void setOthersTotalUsageCount(int othersTotalUsageCount) {
        this.othersTotalUsageCount = othersTotalUsageCount;
    }

    public void setProductCityId(int productCityId) {
        this.productCityId = productCityId;
    }

    public void setProductCityName(String productCityName) {
        this.productCityName = productCityName;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setStoreNormalUsageCount(int storeNormalUsageCount) {
        this.storeNormalUsageCount = storeNormalUsageCount;
    }

    public void setStoreOverflowUsageCount(int storeOverflowUsageCount) {
        this.storeOverflowUsageCount = storeOverflowUsageCount;
    }

    public void setStoreRemainingUsageCount(int storeRemainingUsageCount) {
        this.storeRemainingUsageCount = storeRemainingUsageCount;
    }

    public void setStoreTotalUsageCount(int storeTotalUsageCount) {
        this.storeTotalUsageCount = storeTotalUsageCount;
    }

    public void setUsageWarnText(String usageWarnText) {
        this.usageWarnText = usageWarnText;
    }
}
