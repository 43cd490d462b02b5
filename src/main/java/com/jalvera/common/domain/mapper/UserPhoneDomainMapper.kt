package com.jalvera.common.domain.mapper

import com.jalvera.common.data.remote.model.UserPhoneRemoteModel
import com.jalvera.common.domain.model.UserPhoneDomainModel
import com.jalvera.core.domain.mapper.BaseDomainMapper

import javax.inject.Singleton

@Singleton
object UserPhoneDomainMapper : BaseDomainMapper<UserPhoneRemoteModel, UserPhoneDomainModel> {

    /**
     * The three phone fields are copied unchanged; no formatting or validation happens here.
     */
    fun UserPhoneRemoteModel.toDomain() =
        UserPhoneDomainModel(
                countryCode = countryCode,
                phoneNumber = phoneNumber,
                phoneType = phoneType
        )
}
