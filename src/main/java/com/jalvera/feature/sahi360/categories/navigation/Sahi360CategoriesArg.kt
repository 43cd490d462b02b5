package com.jalvera.feature.sahi360.categories.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The 360 category page to open: vehicleType is the page name the service list is fetched for,
 * categoryTitle its title, trackingId the funnel id carried over from the caller, categoryCode and
 * categoryFilter the trigger point and trigger category sent with the funnel logs. isLeftMenu marks
 * an entry from the menu, which starts a new tracking id.
 */
@Parcelize
@Serializable
data class Sahi360CategoriesArg(
    val vehicleType: String? = null,
    val categoryTitle: String? = null,
    val trackingId: String? = null,
    val categoryCode: String? = null,
    val categoryFilter: String? = null,
    val isLeftMenu: Boolean? = null,
    val hasBanner: Boolean? = null,
) : BaseNavArg
