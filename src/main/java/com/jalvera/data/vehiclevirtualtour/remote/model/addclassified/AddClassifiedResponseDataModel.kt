/*
 * Serializable response with one success flag; if the key is absent it decodes as false.
 */
package com.jalvera.data.vehiclevirtualtour.remote.model.addclassified

import com.jalvera.core.data.BaseDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddClassifiedResponseDataModel(
    @SerialName("success")
    val success: Boolean = false
) : BaseDataModel
