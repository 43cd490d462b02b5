package com.jalvera.common.domain.mapper

import com.jalvera.common.data.remote.model.UserPhoneRemoteModel
import com.jalvera.common.domain.model.UserPhoneDomainModel
import com.jalvera.core.domain.mapper.BaseDomainMapper

import javax.inject.Singleton

@Singleton
object UserPhoneDomainMapper : BaseDomainMapper<UserPhoneRemoteModel, UserPhoneDomainModel> {

    /**
     * The mobile number is preferred, then the work and the home number; phoneType names the one
     * taken. No formatting or validation happens here.
     */
    fun UserPhoneRemoteModel.toDomain() =
        UserPhoneDomainModel(
                countryCode = null,
                phoneNumber = mobilePhone ?: workPhone ?: homePhone,
                phoneType = when {
                    mobilePhone != null -> "mobilePhone"
                    workPhone != null -> "workPhone"
                    homePhone != null -> "homePhone"
                    else -> null
                }
        )
}
