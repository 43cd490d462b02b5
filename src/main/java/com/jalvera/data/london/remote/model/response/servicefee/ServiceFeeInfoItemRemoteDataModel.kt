/*
 * Holds one informational entry from a service fee response; both text fields are nullable, so
 * JSON nulls decode without error.
 */
package com.jalvera.data.london.remote.model.response.servicefee

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class ServiceFeeInfoItemRemoteDataModel(
    val text: String?,
    val messageText: String?
) : BaseRemoteDataModel()
