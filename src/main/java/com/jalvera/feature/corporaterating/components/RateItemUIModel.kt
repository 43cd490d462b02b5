/*
 * RateItem's input: description, starting rating, and the callback fired on each rating change.
 */
package com.jalvera.feature.corporaterating.components

data class RateItemUIModel(
    val description: String?,
    val rate: Double?,
    val onRated: ((Double) -> Unit)?
)
