/*
 * Text with a bold flag, used by the appointment notice and the delivery information models.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class TextRemoteDataModel(
    val bold: Boolean?,
    val text: String?
) : BaseRemoteDataModel()
