/*
 * Gson target for a location's coordinates, zoom and ids held in public fields; the key
 * location_id maps to locationId.
 */
package com.jalvera.arch.model;

import com.google.gson.annotations.SerializedName;

public class RealEstateLocationItemDetail {

    @SerializedName("cityId")
    public int cityId;
    @SerializedName("lat")
    public double lat;
    @SerializedName("location_id")
    public int locationId;
    @SerializedName("lon")
    public double lon;
    @SerializedName("zoom")
    public int zoom;

}
