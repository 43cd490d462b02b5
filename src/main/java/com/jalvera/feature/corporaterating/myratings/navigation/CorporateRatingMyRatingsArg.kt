/*
 * Carries the optional track id, the page index (default 0) and a created rating id, as route JSON
 * or as a Parcelable extra.
 */
package com.jalvera.feature.corporaterating.myratings.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CorporateRatingMyRatingsArg(
    val trackId: String? = null,
    val currentPage: Int = 0,
    val createRatingId: Long? = null
) : BaseNavArg
