/*
 * Models a town as a location with an optional parent city, which can also act as a radio
 * selection item whose key and text come from the location's id and label.
 */
package com.jalvera.model.location.town

import com.jalvera.model.base.entity.RadioSelectionItem
import com.jalvera.model.location.city.entity.City
import com.jalvera.model.location.entity.Location

import kotlinx.parcelize.Parcelize

@Parcelize
open class Town(
        var townId: String? = null,
        var townLabel: String? = null, var parent: City? = null
) : Location(townId, townLabel), RadioSelectionItem {

    /**
     * Leaves the parent city null.
     */
    constructor(townId: String?, townLabel: String?) : this(townId, townLabel, null)

    override val itemId: String get() {
        return id.toString()
    }

    override val value: String get() {
        return getLabel()
    }
}
