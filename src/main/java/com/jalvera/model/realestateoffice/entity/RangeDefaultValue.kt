/*
 * Holds optional min and max bounds with a label and a ranges string, each of which may be null.
 */
package com.jalvera.model.realestateoffice.entity

data class RangeDefaultValue(
    val min: Int? = null,
    val ranges: String? = null,
    val max: Int? = null,
    val label: String? = null
)
