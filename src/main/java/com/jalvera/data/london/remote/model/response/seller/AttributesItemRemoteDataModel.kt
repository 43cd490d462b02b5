/*
 * Serializable name/value attribute pair from a remote seller response; either field may be null.
 */
package com.jalvera.data.london.remote.model.response.seller

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class AttributesItemRemoteDataModel(
    val name: String?,
    val value: String?,
) : BaseRemoteDataModel()
