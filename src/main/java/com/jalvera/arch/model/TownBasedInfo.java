/*
 * Gson target for one city's ranked data: the city's id and name plus four ChangeItem lists, top
 * and bottom sets of changes and of amortisations. Setters let code build or adjust an instance by
 * hand.
 */
package com.jalvera.arch.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TownBasedInfo {

    /**
     * All four lists start null and stay null when their key is absent. Their sizes and order come
     * exactly as given in the JSON.
     */
    @SerializedName("bottomFiveAmortisations")
    private List<ChangeItem> bottomFiveAmortisations = null;
    @SerializedName("bottomFiveChanges")
    private List<ChangeItem> bottomFiveChanges = null;
    /**
     * A boxed Integer, so an absent cityId reads as null instead of 0. Unboxing it into an int
     * without a null check throws NullPointerException.
     */
    @SerializedName("cityId")
    private Integer cityId;
    @SerializedName("cityName")
    private String cityName;
    @SerializedName("topFiveAmortisations")
    private List<ChangeItem> topFiveAmortisations = null;
    @SerializedName("topFiveChanges")
    private List<ChangeItem> topFiveChanges = null;

    public List<ChangeItem> getBottomFiveAmortisations() {
        return bottomFiveAmortisations;
    }

    public List<ChangeItem> getBottomFiveChanges() {
        return bottomFiveChanges;
    }

    public Integer getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public List<ChangeItem> getTopFiveAmortisations() {
        return topFiveAmortisations;
    }

    public List<ChangeItem> getTopFiveChanges() {
        return topFiveChanges;
    }

    public void setBottomFiveAmortisations(List<ChangeItem> bottomFiveAmortisations) {
        this.bottomFiveAmortisations = bottomFiveAmortisations;
    }

    public void setBottomFiveChanges(List<ChangeItem> bottomFiveChanges) {
        this.bottomFiveChanges = bottomFiveChanges;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setTopFiveAmortisations(List<ChangeItem> topFiveAmortisations) {
        this.topFiveAmortisations = topFiveAmortisations;
    }

    public void setTopFiveChanges(List<ChangeItem> topFiveChanges) {
        this.topFiveChanges = topFiveChanges;
    }

}
