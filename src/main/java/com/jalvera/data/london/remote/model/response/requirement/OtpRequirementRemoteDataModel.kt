/*
 * Holds an OTP requirement from a JSON response: an action flag, a show-dialog flag and the
 * dialog's title and text.
 */
package com.jalvera.data.london.remote.model.response.requirement

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class OtpRequirementRemoteDataModel(
    val actionRequired: Boolean?,
    val dialogTitle: String?,
    val dialogText: String?,
    val showDialog: Boolean?,
) : BaseRemoteDataModel()
