/*
 * Lets a Location appear in radio-selection lists: the district id and label go into the Location
 * constructor, and the list reads them back.
 */
package com.jalvera.model.base.entity

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import com.jalvera.model.location.entity.Location

@Parcelize
@Keep
open class District(
    var districtId: String? = null,
    var districtLabel: String? = null
) : Location(districtId, districtLabel), RadioSelectionItem {

    /**
     * The shown text comes from the inherited label.
     */
    override val value: String
        get() = label
    override val itemId: String
        get() = id.toString()

}
