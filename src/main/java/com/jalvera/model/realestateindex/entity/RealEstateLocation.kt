/*
 * Maps a location's optional city, town and quarter entries from JSON through Gson, and flattens
 * their names into one list.
 */
package com.jalvera.model.realestateindex.entity

import com.google.gson.annotations.SerializedName

data class RealEstateLocation(

    @SerializedName("town")
    var realEstateTown: RealEstateLocationBaseItem? = null,

    @SerializedName("quarter")
    var realEstateQuarter: RealEstateLocationBaseItem? = null,

    @SerializedName("city")
    var realEstateCity: RealEstateLocationBaseItem? = null
) {

    /**
     * Adds names in city, town, quarter order, skipping null entries and null names; a city and
     * quarter with no town give two names, and no names give an empty list.
     */
    fun getLocationsNamesList(): ArrayList<String> {
        val locations = arrayListOf<String>()
        realEstateCity?.let { realEstateCity ->
            realEstateCity.name?.let { cityName ->
                locations.add(cityName)
            }
        }
        realEstateTown?.let { realEstateTown ->
            realEstateTown.name?.let { townName ->
                locations.add(townName)
            }
        }
        realEstateQuarter?.let { realEstateQuarter ->
            realEstateQuarter.name?.let { quarterName ->
                locations.add(quarterName)
            }
        }
        return locations;
    }

}
