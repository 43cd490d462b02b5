/*
 * One styled text line from the server: the string and whether it is shown bold.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class DeliverInformationTitleRemoteDataModel(
    val text: String?,
    val bold: Boolean?
) : BaseRemoteDataModel()
