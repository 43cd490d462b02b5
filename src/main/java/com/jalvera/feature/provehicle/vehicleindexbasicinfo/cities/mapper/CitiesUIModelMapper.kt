/*
 * Converts domain city items into UI models one for one, keeping their order, copying each label
 * and turning each id into an Int with toInt.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.mapper

import com.jalvera.data.provehicle.mapper.CitiesItemDomain

object CitiesUIModelMapper {
    fun map(listOfCitiesItemDomain: List<CitiesItemDomain>): List<CitiesItemUIModel> {
        return listOfCitiesItemDomain.map { citiesItemDomain ->
            CitiesItemUIModel(
                id = citiesItemDomain.id?.toInt(),
                label = citiesItemDomain.label,
            )
        }
    }
}
