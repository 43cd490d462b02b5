/*
 * Carries one tax office record decoded from a remote payment response.
 */
package com.jalvera.data.payment.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Without defaults, each key must appear under default kotlinx.serialization settings, though
 * values may be null.
 */
@Serializable
data class TaxOfficeInformationRemoteDataModel(
    val cityId: Int?,
    val id: Int?,
    val name: String?,
    val status: String?,
    val townId: Int?
) : BaseRemoteDataModel()
