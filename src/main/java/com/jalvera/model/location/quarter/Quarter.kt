/*
 * Models a quarter as a parcelable Location that can serve as a radio selection item, with an
 * optional parent Town.
 */
package com.jalvera.model.location.quarter

import com.jalvera.model.base.entity.RadioSelectionItem
import com.jalvera.model.location.entity.Location
import com.jalvera.model.location.town.Town
import kotlinx.parcelize.Parcelize

@Parcelize
open class Quarter(
    var quarterId: String? = null,
    var quarterLabel: String? = null,
    var parent: Town? = null
) : Location(quarterId, quarterLabel), RadioSelectionItem {

    override val itemId: String
        get() = id.toString()

    override val value: String
        get() = label

    /**
     * Two-argument form for quarters built without a parent town, so parent stays null.
     */
    constructor(quarterId: String?, label: String?) : this(quarterId, label, null)
}
