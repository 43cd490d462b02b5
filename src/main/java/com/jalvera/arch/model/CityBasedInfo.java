/*
 * Gson target that groups three lists of ChangeItem under the JSON keys bottomFiveAmortisations,
 * heatMap and topFiveChanges. A list stays null when its key is absent, and the getters hand out
 * the held list itself.
 */
package com.jalvera.arch.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityBasedInfo {

    /**
     * The explicit null initializers run in the default constructor, and Gson replaces a field
     * only when its key is present.
     */
    @SerializedName("bottomFiveAmortisations")
    private List<ChangeItem> bottomFiveAmortisations = null;
    @SerializedName("heatMap")
    private List<ChangeItem> heatMap = null;
    @SerializedName("topFiveChanges")
    private List<ChangeItem> topFiveChanges = null;

    public List<ChangeItem> getBottomFiveAmortisations() {
        return bottomFiveAmortisations;
    }

    public List<ChangeItem> getHeatMap() {
        return heatMap;
    }

    public List<ChangeItem> getTopFiveChanges() {
        return topFiveChanges;
    }

    public void setBottomFiveAmortisations(List<ChangeItem> bottomFiveAmortisations) {
        this.bottomFiveAmortisations = bottomFiveAmortisations;
    }

    public void setHeatMap(List<ChangeItem> heatMap) {
        this.heatMap = heatMap;
    }

    public void setTopFiveChanges(List<ChangeItem> topFiveChanges) {
        this.topFiveChanges = topFiveChanges;
    }
}
