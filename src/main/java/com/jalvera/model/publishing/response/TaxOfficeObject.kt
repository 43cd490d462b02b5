/*
 * Holds a tax office record tied to city and town ids, with numeric fields defaulting to 0.
 */
package com.jalvera.model.publishing.response

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
class TaxOfficeObject(
    var cityId: Long = 0L,
    var id: Long = 0L,
    var name: String? = null,
    var status: String? = null,
    var townId: Long = 0L,
) : Entity()
