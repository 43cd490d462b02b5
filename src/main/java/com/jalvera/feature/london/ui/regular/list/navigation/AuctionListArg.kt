/*
 * Nullable navigation argument for the auction list, passed either as a parcel or as JSON.
 */
package com.jalvera.feature.london.ui.regular.list.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class AuctionListArg(val trackId: String?, val hasAddOnPackage: Boolean?, val sessionId: Long?) : BaseNavArg
