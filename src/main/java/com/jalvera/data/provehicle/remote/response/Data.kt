/*
 * Serializable remote model carrying an id, icon URL, title and sections, any of which may be
 * null.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class Data(
    val id: Int?,
    val iconUrl: String?,
    val title: String?,
    val sections: List<SectionsItem>?
) : BaseRemoteDataModel()
