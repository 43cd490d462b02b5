/*
 * A selectable enum value: id, label, selected flag, and element metadata kept as raw JSON of any
 * shape.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class OtobidTransformAuctionEnumValueRemoteDataModel(
    val id: String?,
    val label: String?,
    val elementMeta: JsonElement?,
    val selected: Boolean?
) : BaseRemoteDataModel()
