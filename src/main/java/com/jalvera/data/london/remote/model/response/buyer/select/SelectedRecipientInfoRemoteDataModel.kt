/*
 * Groups a recipientType string with two users of the same RecipientUserRemoteDataModel shape,
 * recipient and buyer, and any of the three may be null.
 */
package com.jalvera.data.london.remote.model.response.buyer.select

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class SelectedRecipientInfoRemoteDataModel(
    val recipientType: String?,
    val recipientUser: RecipientUserRemoteDataModel?,
    val buyerUser: RecipientUserRemoteDataModel?
): BaseRemoteDataModel()
