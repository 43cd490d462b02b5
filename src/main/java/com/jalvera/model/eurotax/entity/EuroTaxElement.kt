/*
 * Holds one labelled value with its unit and titles, every field nullable and mutable.
 */
package com.jalvera.model.eurotax.entity

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
class EuroTaxElement(
    var label: String? = null,
    var title: String? = null,
    var subTitle: String? = null,
    var value: String? = null,
    var unit: String? = null
) : Entity()
