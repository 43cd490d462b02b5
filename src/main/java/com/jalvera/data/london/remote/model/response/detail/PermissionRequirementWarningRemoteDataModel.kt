/*
 * Serializable remote model for a warning dialog: title, body text, button label, and nullable
 * action-required and show-dialog flags.
 */
package com.jalvera.data.london.remote.model.response.detail

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class PermissionRequirementWarningRemoteDataModel(
    val dialogTitle: String?,
    val dialogText: String?,
    val buttonText: String?,
    val actionRequired: Boolean?,
    val showDialog: Boolean?
) : BaseRemoteDataModel()
