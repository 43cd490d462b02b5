/*
 * Holds eight VehicleValuationListItem values and maps them to upper-case JSON keys such as
 * YEAR_VALUE and CATEGORY_LEVEL_2 for Gson. Gson reads each nested item by its own field names,
 * because VehicleValuationListItem has no SerializedName annotations. Any of the eight may be null
 * until it is set.
 */
package com.jalvera.arch.model;

import com.google.gson.annotations.SerializedName;

public class VehicleValuationVehicle {

    @SerializedName("YEAR_VALUE")
    private VehicleValuationListItem yearValue;
    /**
     * Levels 2 to 5 are separate fields, not a list. Fuel and frame sit between levels 3 and 4,
     * the same order as the constructor's parameters.
     */
    @SerializedName("CATEGORY_LEVEL_2")
    private VehicleValuationListItem categoryLevel2;
    @SerializedName("CATEGORY_LEVEL_3")
    private VehicleValuationListItem categoryLevel3;
    @SerializedName("FUEL_TYPE")
    private VehicleValuationListItem fuelType;
    @SerializedName("FRAME_TYPE")
    private VehicleValuationListItem frameType;
    @SerializedName("CATEGORY_LEVEL_4")
    private VehicleValuationListItem categoryLevel4;
    @SerializedName("CATEGORY_LEVEL_5")
    private VehicleValuationListItem categoryLevel5;
    @SerializedName("SHIFT_TYPE")
    private VehicleValuationListItem shiftType;

    /**
     * All eight parameters share one type, so the compiler cannot catch swapped arguments. The
     * order is year, level 2, level 3, fuel, frame, level 4, level 5, shift, which differs from
     * the alphabetical order of the getters.
     */
    public VehicleValuationVehicle(VehicleValuationListItem yearValue, VehicleValuationListItem categoryLevel2, VehicleValuationListItem categoryLevel3,
                                   VehicleValuationListItem fuelType, VehicleValuationListItem frameType, VehicleValuationListItem categoryLevel4,
                                   VehicleValuationListItem categoryLevel5, VehicleValuationListItem shiftType) {
        this.yearValue = yearValue;
        this.categoryLevel2 = categoryLevel2;
        this.categoryLevel3 = categoryLevel3;
        this.fuelType = fuelType;
        this.frameType = frameType;
        this.categoryLevel4 = categoryLevel4;
        this.categoryLevel5 = categoryLevel5;
        this.shiftType = shiftType;
    }

    /**
     * Leaves every field null. Gson uses it when parsing, and other code can then fill the fields
     * one at a time through the setters.
     */
    public VehicleValuationVehicle() {
    }

    public VehicleValuationListItem getCategoryLevel2() {
        return categoryLevel2;
    }

    public VehicleValuationListItem getCategoryLevel3() {
        return categoryLevel3;
    }

    public VehicleValuationListItem getCategoryLevel4() {
        return categoryLevel4;
    }

    public VehicleValuationListItem getCategoryLevel5() {
        return categoryLevel5;
    }

    public VehicleValuationListItem getFrameType() {
        return frameType;
    }

    public VehicleValuationListItem getFuelType() {
        return fuelType;
    }

    public VehicleValuationListItem getShiftType() {
        return shiftType;
    }

    public VehicleValuationListItem getYearValue() {
        return yearValue;
    }

    public void setCategoryLevel2(VehicleValuationListItem categoryLevel2) {
        this.categoryLevel2 = categoryLevel2;
    }

    public void setCategoryLevel3(VehicleValuationListItem categoryLevel3) {
        this.categoryLevel3 = categoryLevel3;
    }

    public void setCategoryLevel4(VehicleValuationListItem categoryLevel4) {
        this.categoryLevel4 = categoryLevel4;
    }

    public void setCategoryLevel5(VehicleValuationListItem categoryLevel5) {
        this.categoryLevel5 = categoryLevel5;
    }

    public void setFrameType(VehicleValuationListItem frameType) {
        this.frameType = frameType;
    }

    public void setFuelType(VehicleValuationListItem fuelType) {
        this.fuelType = fuelType;
    }

    public void setShiftType(VehicleValuationListItem shiftType) {
        this.shiftType = shiftType;
    }

    public void setYearValue(VehicleValuationListItem yearValue) {
        this.yearValue = yearValue;
    }

}
