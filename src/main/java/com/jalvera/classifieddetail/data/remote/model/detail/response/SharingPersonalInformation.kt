package com.jalvera.classifieddetail.data.remote.model.detail.response

import kotlinx.serialization.Serializable

/**
 * Fields are nullable with no defaults, so a missing visible flag yields null rather than false.
 */
@Serializable
data class SharingPersonalInformation(
    val visible: Boolean?,

    val title: String?,

    val content: String?,
)
