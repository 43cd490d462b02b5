/*
 * Request body for creating a tour, serialized with a single required title.
 */
package com.jalvera.data.vehiclevirtualtour.remote.model.create

import kotlinx.serialization.Serializable

@Serializable
data class CreateTourRequestDataModel(
    val title: String,
)
