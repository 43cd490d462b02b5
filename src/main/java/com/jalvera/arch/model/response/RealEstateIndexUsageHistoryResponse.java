/*
 * Groups the city, town and quarter entities that Gson reads from one JSON object. Any of the
 * three is null when its key is absent, and the setters allow building the object by hand.
 */
package com.jalvera.arch.model.response;

import com.google.gson.annotations.SerializedName;
import com.jalvera.model.base.entity.City;
import com.jalvera.model.base.entity.Quarter;
import com.jalvera.model.base.entity.Town;

public class RealEstateIndexUsageHistoryResponse {

    /**
     * Each field's annotation maps it to the JSON key of the same name.
     */
    @SerializedName("city")
    private City city;

    @SerializedName("quarter")
    private Quarter quarter;

    @SerializedName("town")
    private Town town;

    public City getCity() {
        return city;
    }

    public Quarter getQuarter() {
        return quarter;
    }

    public Town getTown() {
        return town;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public void setQuarter(Quarter quarter) {
        this.quarter = quarter;
    }

    public void setTown(Town town) {
        this.town = town;
    }
}
