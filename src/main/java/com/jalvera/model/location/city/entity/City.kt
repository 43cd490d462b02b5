/*
 * Wraps a city id and label as a Location that can be offered as a radio selection item.
 */
package com.jalvera.model.location.city.entity

import com.jalvera.model.base.entity.RadioSelectionItem
import com.jalvera.model.location.entity.Location
import kotlinx.parcelize.Parcelize

@Parcelize
open class City(
    var cityId: String?,
    var cityLabel: String?
) : Location(cityId, cityLabel), RadioSelectionItem {
    /**
     * The item id and value read the id and label inherited from Location.
     */
    override val itemId: String
        get() = id.toString()
    override val value: String
        get() = label
}
