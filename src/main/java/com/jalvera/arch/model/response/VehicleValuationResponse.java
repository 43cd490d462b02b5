/*
 * Models a Gson-parsed vehicle valuation step: current and next item strings, a list of valuation
 * values, and Eurotax data held as a category map, a form table and a flag. Fields are stored as
 * parsed and exposed through getters and setters without validation.
 */
package com.jalvera.arch.model.response;

import com.google.gson.annotations.SerializedName;
import com.jalvera.arch.model.EurotaxFormTable;
import com.jalvera.arch.model.VehicleValuationListItem;

import java.util.ArrayList;
import java.util.Map;

public class VehicleValuationResponse {

    @SerializedName("currentItem")
    private String currentItem;

    /**
     * Maps a category string to a Long; a get on an unknown key returns null.
     */
    @SerializedName("eurotaxCategories")
    private Map<String, Long> eurotaxCategories;

    @SerializedName("eurotaxFormTable")
    private EurotaxFormTable eurotaxFormTable;

    /**
     * A primitive boolean, so a missing key leaves it false.
     */
    @SerializedName("isEurotax")
    private boolean isEurotax;

    @SerializedName("nextItem")
    private String nextItem;

    /**
     * Declared as ArrayList rather than List, so setValues requires an ArrayList and Gson creates
     * one when parsing.
     */
    @SerializedName("values")
    private ArrayList<VehicleValuationListItem> values;

    public String getCurrentItem() {
        return currentItem;
    }

    public Map<String, Long> getEurotaxCategories() {
        return eurotaxCategories;
    }

    public EurotaxFormTable getEurotaxFormTable() {
        return eurotaxFormTable;
    }

    public String getNextItem() {
        return nextItem;
    }

    public ArrayList<VehicleValuationListItem> getValues() {
        return values;
    }

    public boolean isEurotax() {
        return isEurotax;
    }

    public void setCurrentItem(String currentItem) {
        this.currentItem = currentItem;
    }

    public void setEurotax(boolean eurotax) {
        isEurotax = eurotax;
    }

    public void setEurotaxCategories(Map<String, Long> eurotaxCategories) {
        this.eurotaxCategories = eurotaxCategories;
    }

    public void setEurotaxFormTable(EurotaxFormTable eurotaxFormTable) {
        this.eurotaxFormTable = eurotaxFormTable;
    }

    public void setNextItem(String nextItem) {
        this.nextItem = nextItem;
    }

    public void setValues(ArrayList<VehicleValuationListItem> values) {
        this.values = values;
    }
}
