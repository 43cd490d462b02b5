/*
 * The title and text shown for a required permission.
 */
package com.jalvera.data.london.remote.model.response.offer

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Either field may be null.
 */
@Serializable
data class PermissionRequirementRemoteDataModel(
    val text: String?,
    val title: String?
) : BaseRemoteDataModel()
