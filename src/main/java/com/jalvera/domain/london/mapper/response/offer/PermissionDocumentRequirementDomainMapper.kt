/*
 * Turns a remote permission requirement into its domain model; the bid-list mapper uses it for
 * permissionRequirement.
 */
package com.jalvera.domain.london.mapper.response.offer

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.offer.PermissionRequirementRemoteDataModel
import com.jalvera.domain.london.model.response.offer.PermissionRequirementDomainModel
import javax.inject.Singleton

@Singleton
object PermissionDocumentRequirementDomainMapper :
    BaseDomainMapper<PermissionRequirementRemoteDataModel,
    PermissionRequirementDomainModel> {
    /**
     * The arguments are passed by position, text then title, so they follow the constructor's
     * parameter order rather than its parameter names.
     */
    fun PermissionRequirementRemoteDataModel.toDomain(): PermissionRequirementDomainModel =
        PermissionRequirementDomainModel(text, title)
}
