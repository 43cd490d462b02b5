/*
 * Carries the secure-trade title, descriptions and icon from a payment response.
 */
package com.jalvera.data.payment.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so a JSON null decodes without error.
 */
@Serializable
data class ParisSecureTradeInfoRemoteDataModel(
    val description: String?,
    val icon: String?,
    val shortDescription:String?,
    val title: String?,
): BaseRemoteDataModel()
