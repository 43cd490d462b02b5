/*
 * Holds one Masterpass funnel event as a kotlinx.serialization model. Its JSON keys are spelled
 * exactly like the property names, so renaming a property leaves the wire format unchanged.
 */
package com.jalvera.data.masterpass.remote.model.request

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with no default, so callers must pass each one, even if only as null.
 * hasThreeD is the only non-string field.
 */
@Serializable
data class MasterpassEdrFunnelRemoteDataModel(
    @SerialName(value = "uniqTrackId")
    val uniqTrackId: String?,
    @SerialName(value = "page")
    val page: String?,
    @SerialName(value = "action")
    val action: String?,
    @SerialName(value = "masterpassCardStatus")
    val masterpassCardStatus: String?,
    @SerialName(value = "cardUniqueId")
    val cardUniqueId: String?,
    @SerialName(value = "paymentId")
    val paymentId: String?,
    @SerialName(value = "hasThreeD")
    val hasThreeD: Boolean?
) : BaseRemoteDataModel()
