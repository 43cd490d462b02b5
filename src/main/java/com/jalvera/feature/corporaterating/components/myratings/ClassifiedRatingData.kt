/*
 * Display fields for a classified; location and image URL may be null.
 */
package com.jalvera.feature.corporaterating.components.myratings

data class ClassifiedRatingData(
    val classifiedTitle: String,
    val classifiedLocation: String?,
    val classifiedPrice: String,
    val classifiedImageUrl: String?,
    val classifiedActive: Boolean
)
