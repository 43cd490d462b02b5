/*
 * Serializable request model that bundles buyer-detail fields for an auction, reusing the
 * recipient user type from the response package.
 */
package com.jalvera.data.london.remote.model.request.buyer

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.jalvera.data.london.remote.model.response.buyer.select.RecipientUserRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so every caller must pass all seven arguments, using null where
 * a value is absent.
 */
@Serializable
data class BuyerDetailRequestRemoteDataModel(
    val auctionId: Long?,
    val type: String?,
    val step: String?,
    val recipientType: String?,
    val selectedDay: String?,
    val recipientUser: RecipientUserRemoteDataModel?,
    val selectedSlotId: Long?
) : BaseRemoteDataModel()
