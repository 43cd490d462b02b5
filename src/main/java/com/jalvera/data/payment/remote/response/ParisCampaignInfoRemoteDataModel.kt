/*
 * Carries the installment and saved-card campaign flags and description texts from a remote JSON
 * payload, decoded by kotlinx.serialization into a BaseRemoteDataModel subtype. A JSON null
 * decodes to null in any field.
 */
package com.jalvera.data.payment.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName repeats its property name, so renaming a property leaves its JSON key unchanged.
 */
@Serializable
data class ParisCampaignInfoRemoteDataModel(
    @SerialName("hasInstallmentCampaign")
    val hasInstallmentCampaign: Boolean?,
    @SerialName("installmentCampaignDescription")
    val installmentCampaignDescription: String?,
    @SerialName("hasSavedCardCampaign")
    val hasSavedCardCampaign: Boolean?,
    @SerialName("savedCardCampaignDescription")
    val savedCardCampaignDescription: String?
) : BaseRemoteDataModel()
