/*
 * Carries editable user profile and contact fields as a domain model.
 */
package com.jalvera.domain.accountinformation.model

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * Properties are var, unlike the sibling models, so an instance can be changed in place after it
 * is built.
 */
data class UserInformationDomainModel(
    var username: String?,
    var firstname: String?,
    var lastname: String?,
    var homePhone: String?,
    var workPhone: String?,
    var userImageUrl: String?,
    var userImageStatus: UserImageStatusDomainModel?,
    var userImageId: String?,
) : BaseDomainModel()
