/*
 * Gson target that pairs one CityBasedInfo with a list of TownBasedInfo entries, read from the
 * keys cityBasedInfo and townBasedInfos.
 */
package com.jalvera.arch.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SummaryResult {

    @SerializedName("cityBasedInfo")
    private CityBasedInfo cityBasedInfo;

    /**
     * Stays null, not empty, when the JSON lacks the key, so check it before iterating.
     */
    @SerializedName("townBasedInfos")
    private List<TownBasedInfo> townBasedInfos = null;

    public CityBasedInfo getCityBasedInfo() {
        return cityBasedInfo;
    }

    public List<TownBasedInfo> getTownBasedInfos() {
        return townBasedInfos;
    }

    public void setCityBasedInfo(CityBasedInfo cityBasedInfo) {
        this.cityBasedInfo = cityBasedInfo;
    }

    public void setTownBasedInfos(List<TownBasedInfo> townBasedInfos) {
        this.townBasedInfos = townBasedInfos;
    }

}
