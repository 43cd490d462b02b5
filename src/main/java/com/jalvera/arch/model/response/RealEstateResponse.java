/*
 * Models a Gson-parsed real estate reply: a series of data pairs, a forecast series, a location,
 * price changes per currency, and display flags. Most getters return fields exactly as parsed.
 * getLastDataPairsItem instead scans the series from the end for the latest non-zero lira value.
 * getRealEstateTitle turns a missing title into an empty string.
 */
package com.jalvera.arch.model.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.jalvera.arch.model.RealEstateDataPairsItem;
import com.jalvera.arch.model.RealEstateLocation;
import com.jalvera.arch.model.SegmentAvailability;

import java.util.HashMap;
import java.util.List;

public class RealEstateResponse {

    @SerializedName("choiceType")
    private String choiceType;

    @SerializedName("dataPairs")
    private List<RealEstateDataPairsItem> dataPairs;

    @SerializedName("forecastPairs")
    private List<RealEstateDataPairsItem> forecastPairs;

    @SerializedName("location")
    private RealEstateLocation location;

    /**
     * Maps a currency string to a price change. A get on an absent key returns null, so unboxing
     * the result into a double needs a null check first.
     */
    @SerializedName("priceChangeForCurrency")
    private HashMap<String, Double> priceChangeForCurrency;

    @SerializedName("queryType")
    private String queryType;

    @SerializedName("title")
    private String realEstateTitle;

    @SerializedName("segmentAvailability")
    private SegmentAvailability segmentAvailability;

    private String selectedCurrency;

    /**
     * A primitive boolean, so it reads false when the key is absent from the JSON.
     */
    @SerializedName("showOtherTab")
    private boolean showOtherTab;

    @SerializedName("workResidenceType")
    private String workResidenceType;

    public String getChoiceType() {
        return choiceType;
    }

    public List<RealEstateDataPairsItem> getDataPairs() {
        return dataPairs;
    }

    public List<RealEstateDataPairsItem> getForecastPairs() {
        return forecastPairs;
    }

    /**
     * Returns the newest entry with a non-zero lira value, scanning from the last index back
     * toward 0. It returns null if the list is null, is empty, or holds only zero values. Example:
     * for values [5, 7, 0, 0] the scan checks index 3 and index 2, then returns the entry holding
     * 7 at index 1.
     */
    @Nullable
    public RealEstateDataPairsItem getLastDataPairsItem(){
        // Guards against a series missing from the JSON, which Gson leaves null.
        if(dataPairs == null){
            return null;
        }
        RealEstateDataPairsItem item;
        // For an empty list the start index is -1, so the loop body never runs and the method
        // falls through to null.
        for (int i = dataPairs.size() - 1 ; i >= 0; i--){
            item = dataPairs.get(i);
            // Entries whose lira value is zero are skipped, so trailing zeros fall through to an
            // earlier entry.
            if(item.getValueInLira() != 0){
                return item;

            }
        }

        return null;
    }

    public RealEstateLocation getLocation() {
        return location;
    }

    public HashMap<String, Double> getPriceChangeForCurrency() {
        return priceChangeForCurrency;
    }

    public String getQueryType() {
        return queryType;
    }

    /**
     * Never returns null: a missing title, or one set to null through the setter, comes back as an
     * empty string.
     */
    public String getRealEstateTitle() {
        return realEstateTitle == null ?  "" : realEstateTitle;
    }

    public SegmentAvailability getSegmentAvailability() {
        return segmentAvailability;
    }

    public String getSelectedCurrency() {
        return selectedCurrency;
    }

    public String getWorkResidenceType() {
        return workResidenceType;
    }

    public boolean isShowOtherTab() {
        return showOtherTab;
    }

    public void setChoiceType(String choiceType) {
        this.choiceType = choiceType;
    }

    public void setDataPairs(List<RealEstateDataPairsItem> dataPairs) {
        this.dataPairs = dataPairs;
    }

    public void setForecastPairs(List<RealEstateDataPairsItem> forecastPairs) {
        this.forecastPairs = forecastPairs;
    }

    public void setLocation(RealEstateLocation location) {
        this.location = location;
    }

    public void setPriceChangeForCurrency(HashMap<String, Double> priceChangeForCurrency) {
        this.priceChangeForCurrency = priceChangeForCurrency;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public void setRealEstateTitle(String realEstateTitle) {
        this.realEstateTitle = realEstateTitle;
    }

    public void setSegmentAvailability(SegmentAvailability segmentAvailability) {
        this.segmentAvailability = segmentAvailability;
    }

    public void setSelectedCurrency(String selectedCurrency) {
        this.selectedCurrency = selectedCurrency;
    }

    public void setShowOtherTab(boolean showOtherTab) {
        this.showOtherTab = showOtherTab;
    }

    public void setWorkResidenceType(String workResidenceType) {
        this.workResidenceType = workResidenceType;
    }
}
