/*
 * Holds account metadata as an immutable domain model. Every property is nullable, so code that
 * reads it must handle any field being absent.
 */
package com.jalvera.domain.accountinformation.model

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * entryDateTime is a plain Long rather than a date type, so its unit and epoch are set by whatever
 * code builds this model.
 */
data class MyUserMetaDomainModel(
    val id: Long?,
    val username: String?,
    val firstname: String?,
    val lastname: String?,
    val prettyName: String?,
    val profileName: String?,
    val email: String?,
    val headerType: Int?,
    val isUseNewMyAccount: Boolean?,
    val isEmailHardBounced: Boolean?,
    val authenticatedMobilePhone: String?,
    val isCorporate: Boolean?,
    val idEncryptedForGA: String?,
    val userImageId: String?,
    val userImageUrl: String?,
    val entryDateTime: Long?,
    val userType: String?,
) : BaseDomainModel()
