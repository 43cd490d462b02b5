/*
 * Holds one color entry for kotlinx.serialization. Its name and id may each be null.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class ColorItem(
    val name: String?,
    val id: Int?
) : BaseRemoteDataModel()
