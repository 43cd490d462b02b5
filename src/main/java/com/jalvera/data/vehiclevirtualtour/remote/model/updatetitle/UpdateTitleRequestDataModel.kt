/*
 * Serializable payload carrying only the new title text.
 */
package com.jalvera.data.vehiclevirtualtour.remote.model.updatetitle

import kotlinx.serialization.Serializable

@Serializable
data class UpdateTitleRequestDataModel(
    val title: String
)
