/*
 * Holds one saved card's details from a remote response; every field is nullable, so any of them
 * may be null.
 */
package com.jalvera.data.payment.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class SavedCardInfoItemRemoteDataModel(
	val binNumber: String?,
	val cardFamily: String?,
	val cardLogo: String?,
	val hasInstallmentCampaign: Boolean?,
	val hasDiscountCampaign: Boolean?,
	val installmentCampaignDescription: String?,
	val discountCampaignDescription: String?
) : BaseRemoteDataModel()
