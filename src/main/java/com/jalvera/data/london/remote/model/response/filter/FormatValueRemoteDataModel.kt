/*
 * Carries format, separatorCharacter and type strings as deserialized; all three are nullable, and
 * nothing here validates them.
 */
package com.jalvera.data.london.remote.model.response.filter

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class FormatValueRemoteDataModel(
    val format: String?,

    val separatorCharacter: String?,

    val type: String?
) : BaseRemoteDataModel()
