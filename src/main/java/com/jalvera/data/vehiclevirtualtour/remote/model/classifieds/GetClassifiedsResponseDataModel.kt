/*
 * Serializable response holding a list of classified items and a separate totalCount integer,
 * typed as a BaseDataModel.
 */
package com.jalvera.data.vehiclevirtualtour.remote.model.classifieds

import com.jalvera.core.data.BaseDataModel
import kotlinx.serialization.Serializable

@Serializable
data class GetClassifiedsResponseDataModel(
    val classifieds: List<GetClassifiedItemResponseDataModel>,
    val totalCount: Int
) : BaseDataModel
