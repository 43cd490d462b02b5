/*
 * Decodes a popup payload from JSON, reading the key popupContent into content; every field
 * accepts null.
 */
package com.jalvera.data.offer.remote.model

import androidx.annotation.Keep
import com.jalvera.core.data.BaseDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Serializable
@Keep
data class SecureTradeContentResponse(
    @SerialName("popupContent")
    val content: String?,
    val cookieValidationPeriod: Long?,
    val title: String?,
): BaseDataModel
