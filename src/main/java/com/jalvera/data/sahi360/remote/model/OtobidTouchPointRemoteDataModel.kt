/*
 * Carries a serializable touch-point payload: a show flag, a message text, and a button's label
 * and URL, all nullable.
 */
package com.jalvera.data.sahi360.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class OtobidTouchPointRemoteDataModel(
    val show: Boolean?,
    val text: String?,
    val buttonText: String?,
    val buttonUrl: String?
) : BaseRemoteDataModel()
