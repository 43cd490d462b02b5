/*
 * Holds one card type decoded from a remote response by kotlinx.serialization, with logo, name and
 * numeric id, each of which may be null.
 */
package com.jalvera.data.masterpass.remote.model.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys match the property names, and the vars allow reassignment after decoding.
 */
@Serializable
data class CreditCardTypeRemoteDataModel(
    @SerialName("cardLogo")
    var cardLogo: String?,
    @SerialName("cardName")
    var cardName: String?,
    @SerialName("cardId")
    var cardId: Long?,
) : BaseRemoteDataModel()
