/*
 * Holds a bid error from a JSON response: an actionRequired flag and the title and text shown in a
 * dialog.
 */
package com.jalvera.data.london.remote.model.response.requirement

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BidErrorRemoteDataModel(
    val actionRequired: Boolean?,
    @SerialName("errorTitle")
    val dialogTitle: String?,
    @SerialName("errorDescription")
    val dialogText: String?,
) : BaseRemoteDataModel()
