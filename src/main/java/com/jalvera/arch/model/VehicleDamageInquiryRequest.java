/*
 * Two-string Gson model serialized under the keys vehicleDamageInquiryType and
 * plateOrChassisValue; neither value is checked here.
 */
package com.jalvera.arch.model;

import com.google.gson.annotations.SerializedName;

public class VehicleDamageInquiryRequest {

    @SerializedName("vehicleDamageInquiryType")
    private String vehicleDamageInquiryType;
    @SerializedName("plateOrChassisValue")
    private String plateOrChassisValue;

    /**
     * The empty constructor serves Gson and setter-based building. The two-argument constructor
     * below sets both fields at once, type first, then value.
     */
    public VehicleDamageInquiryRequest() {
    }

    public String getPlateOrChassisValue() {
        return plateOrChassisValue;
    }

    public String getVehicleDamageInquiryType() {
        return vehicleDamageInquiryType;
    }

    public void setPlateOrChassisValue(String plateOrChassisValue) {
        this.plateOrChassisValue = plateOrChassisValue;
    }

    public void setVehicleDamageInquiryType(String vehicleDamageInquiryType) {
        this.vehicleDamageInquiryType = vehicleDamageInquiryType;
    }

    public VehicleDamageInquiryRequest(String vehicleDamageInquiryType, String plateOrChassisValue) {
        this.vehicleDamageInquiryType = vehicleDamageInquiryType;
        this.plateOrChassisValue = plateOrChassisValue;
    }

}
