/*
 * Holds one option from a remote payload: its id, label, nested content model and an availability
 * flag, all nullable.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class OptionRemoteDataModel(
    val id: String?,
    val label: String?,
    val content: OptionContentRemoteDataModel?,
    val available: Boolean?,
) : BaseRemoteDataModel()
