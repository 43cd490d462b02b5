/*
 * Serializable request body carrying a single nullable store action string on top of BaseRequest.
 */
package com.jalvera.data.london.remote.model.request.storevalidation

import com.jalvera.core.data.remote.model.BaseRequest
import kotlinx.serialization.Serializable

@Serializable
data class StoreValidateRequest(
    val londonStoreAction: String?
) : BaseRequest()
