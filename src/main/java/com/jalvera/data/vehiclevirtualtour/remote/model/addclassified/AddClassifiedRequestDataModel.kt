/*
 * Serializable request body carrying one classified id, written under the JSON key classifiedId.
 */
package com.jalvera.data.vehiclevirtualtour.remote.model.addclassified

import com.jalvera.core.data.BaseDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddClassifiedRequestDataModel(
    @SerialName("classifiedId")
    val classifiedId: Long,
) : BaseDataModel {
}
