/*
 * Holds one installment option decoded by kotlinx.serialization from a remote payment response:
 * the installment count, installment and discount campaign flags with their descriptions, a nested
 * price block and a map of agreement parameters.
 */
package com.jalvera.data.payment.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so a JSON null decodes without error; agreementParameterValues keeps
 * whatever string key and value pairs the server sends.
 */
@Serializable
data class ParisInstallmentRemoteDataModel(
    @SerialName(value = "count")
    val count: Int?,
    @SerialName(value = "hasInstallmentCampaign")
    val hasInstallmentCampaign: Boolean?,
    @SerialName(value = "installmentCampaignDescription")
    val installmentCampaignDescription: String?,
    @SerialName(value = "hasDiscountCampaign")
    val hasDiscountCampaign: Boolean?,
    @SerialName(value = "discountCampaignDescription")
    val discountCampaignDescription: String?,
    @SerialName(value = "calculatedPriceInfo")
    val calculatedPriceInfo: CalculatedPriceInfoRemoteDataModel?,
    @SerialName(value = "agreementParameterValues")
    val agreementParameterValues: HashMap<String, String>?

) : BaseRemoteDataModel()
