/*
 * Maps the remote permission requirement warning into its domain model by copying the dialog
 * title, dialog text, button text and both flags unchanged; AuctionDetailDomainMapper uses it for
 * permissionRequirementWarning.
 */
package com.jalvera.domain.london.mapper.response.detail

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.detail.PermissionRequirementWarningRemoteDataModel
import com.jalvera.domain.london.model.response.detail.PermissionRequirementWarningDomainModel
import javax.inject.Singleton

@Singleton
object PermissionDocumentRequirementDomainMapper :
    BaseDomainMapper<PermissionRequirementWarningRemoteDataModel, PermissionRequirementWarningDomainModel> {

    fun PermissionRequirementWarningRemoteDataModel.toDomain(): PermissionRequirementWarningDomainModel {
        // actionRequired and showDialog are not coerced with == true here, unlike the flags in
        // AuctionDetailDomainMapper, so they keep whatever value the remote model holds.
        return PermissionRequirementWarningDomainModel(
            dialogTitle = dialogTitle,
            dialogText = dialogText,
            buttonText = buttonText,
            actionRequired = actionRequired,
            showDialog = showDialog,
        )
    }
}
