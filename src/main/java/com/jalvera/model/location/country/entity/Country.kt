/*
 * Wraps an optional country id and label, both null by default, as a Location that can be offered
 * as a radio selection item.
 */
package com.jalvera.model.location.country.entity

import com.jalvera.model.base.entity.RadioSelectionItem
import com.jalvera.model.location.entity.Location
import kotlinx.parcelize.Parcelize

@Parcelize
open class Country(
    var countryId: String? = null,
    var countryLabel: String? = null
) : Location(countryId, countryLabel), RadioSelectionItem {
    /**
     * CountryWithDetails extends this class and passes its own id and label up.
     */
    override val itemId: String
        get() = id.toString()
    override val value: String
        get() = label
}
