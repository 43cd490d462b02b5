/*
 * Holds the optional title, subtitle and image URL for one adviser item.
 */
package com.jalvera.feature.corporaterating.components

data class AdviserItemUIModel(
    val title: String?,
    val subTitle: String?,
    val image: String?
)
