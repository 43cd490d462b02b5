/*
 * Holds the city, town and quarter of a real-estate location, each a RealEstateLocationBaseItem
 * filled by Gson from the keys city, town and quarter. getLocationsNamesList flattens whichever
 * parts are set into a list of names, and the setters let code build a location by hand.
 */
package com.jalvera.arch.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RealEstateLocation {

    @SerializedName("city")
    private RealEstateLocationBaseItem realEstateCity;
    @SerializedName("quarter")
    private RealEstateLocationBaseItem realEstateQuarter;
    @SerializedName("town")
    private RealEstateLocationBaseItem realEstateTown;

    public RealEstateLocation() {
    }

    /**
     * Order is always city, town, quarter, not field order. Unset parts are skipped, so with only
     * city and quarter set the list has two entries. A set part whose name is null still adds a
     * null entry.
     */
    public ArrayList<String> getLocationsNamesList() {

        ArrayList<String> result = new ArrayList<>();

        if (realEstateCity != null) {
            result.add(realEstateCity.getName());
        }

        if (realEstateTown != null) {
            result.add(realEstateTown.getName());
        }

        if (realEstateQuarter != null) {
            result.add(realEstateQuarter.getName());
        }

        return result;

    }

    public RealEstateLocationBaseItem getRealEstateCity() {
        return realEstateCity;
    }

    public RealEstateLocationBaseItem getRealEstateQuarter() {
        return realEstateQuarter;
    }

    public RealEstateLocationBaseItem getRealEstateTown() {
        return realEstateTown;
    }

    public void setRealEstateCity(RealEstateLocationBaseItem realEstateCity) {
        this.realEstateCity = realEstateCity;
    }

    public void setRealEstateQuarter(RealEstateLocationBaseItem realEstateQuarter) {
        this.realEstateQuarter = realEstateQuarter;
    }

    public void setRealEstateTown(RealEstateLocationBaseItem realEstateTown) {
        this.realEstateTown = realEstateTown;
    }

}
