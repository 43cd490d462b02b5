/*
 * Serializable record of one extra attribute, tagged with its section name.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * The selected field is a var, so it can be toggled in place after decoding.
 */
@Serializable
data class ExtraAttributeRemoteDataModel(
    val id: Int?,
    val sectionName: String?,
    val name: String?,
    var selected: Boolean?
): BaseRemoteDataModel()
