/*
 * Remote model for one selectable sub-user option, with an id, a display label and a selected
 * flag.
 */
package com.jalvera.data.provehicle.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class SubUser(
    val id: Int?,
    val label: String?,
    val selected: Boolean?
): BaseRemoteDataModel()
