/*
 * Navigation argument holding an optional trackId, both JSON-serializable and Parcelable via the
 * annotations.
 */
package com.jalvera.feature.london.ui.favorite.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class FavoriteAuctionsArg(val trackId: String?) : BaseNavArg
