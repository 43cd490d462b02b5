/*
 * Texts of the initial bottom sheet of a sealed auction.
 */
package com.jalvera.data.london.remote.model.response.detail.sealed

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * It holds the sheet's title and its content, both nullable strings.
 */
@Serializable
data class SealedAuctionPropertiesRemoteDataModel(
    val initialBottomSheetTitle: String?,
    val initialBottomSheetContent: String?
) : BaseRemoteDataModel()
