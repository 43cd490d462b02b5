/*
 * Holds the five levels of an address, country down to quarter, as one Parcelable value. asList
 * flattens the levels that are set into a broad-to-narrow list. The companion lookup picks one
 * level by AddressUtils.LocationType, so callers can walk or query the hierarchy without naming
 * each field.
 */
package com.jalvera.model.base.entity

import android.os.Parcelable
import com.jalvera.api.AddressUtils
import com.jalvera.model.location.city.entity.City
import com.jalvera.model.location.country.entity.Country
import com.jalvera.model.location.entity.Location
import com.jalvera.model.location.quarter.Quarter
import com.jalvera.model.location.town.Town
import kotlinx.parcelize.Parcelize

/**
 * Holds the country, city, town, district and quarter of an address.
 */
@Parcelize
data class AddressBasicModel(
    var country: Country? = null,
    var city: City? = null,
    var town: Town? = null,
    var district: District? = null,
    var quarter: Quarter? = null
) : Parcelable {

    /**
     * The list is rebuilt on each read, so it follows the current field values, and changing it
     * leaves the model unchanged. Unset levels are skipped, so a model with only country and town
     * gives [country, town].
     */
    val asList: ArrayList<Location>
        get() {
            val list: ArrayList<Location> = arrayListOf()
            country?.let { list.add(it) }
            city?.let { list.add(it) }
            town?.let { list.add(it) }
            district?.let { list.add(it) }
            quarter?.let { list.add(it) }
            return list
        }

    companion object {
        @JvmStatic
        fun getLocationByType(
            addressBasicModel: AddressBasicModel?,
            locationType: AddressUtils.LocationType?
        ): Location? {
            if (addressBasicModel == null) return null
            // A null type, a type matching no branch, or a level that is not set all yield null.
            return when (locationType) {
                AddressUtils.LocationType.COUNTRY -> addressBasicModel.country
                AddressUtils.LocationType.CITY -> addressBasicModel.city
                AddressUtils.LocationType.TOWN -> addressBasicModel.town
                AddressUtils.LocationType.DISTRICT -> addressBasicModel.district
                AddressUtils.LocationType.QUARTER -> addressBasicModel.quarter
                else -> null
            }
        }
    }
}
