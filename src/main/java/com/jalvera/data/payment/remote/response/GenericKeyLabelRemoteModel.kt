/*
 * Decodes an id and label pair, where a missing or null key yields null.
 */
package com.jalvera.data.payment.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class GenericKeyLabelRemoteModel(
    val id: String? = null,
    val label: String? = null,
) : BaseRemoteDataModel()
