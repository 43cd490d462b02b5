/*
 * Decodes one cell entry as a label and a cell type, both kept as nullable strings with no further
 * checks.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CellItem(
    @SerialName("label") val label: String?,
    @SerialName("cellType") val cellType: String?
) : BaseRemoteDataModel()
