/*
 * Response model with a nullable show flag, text, button label and button URL; @Keep shields it
 * from code shrinking.
 */
package com.jalvera.common.data.remote.response

import androidx.annotation.Keep
import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class OtobidTouchPointRemoteDataModel(
    val show: Boolean?,
    val text: String?,
    val buttonText: String?,
    val buttonUrl: String?
) : BaseRemoteDataModel()
