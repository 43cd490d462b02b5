package com.jalvera.feature.offer.mapper

import com.jalvera.common.domain.model.UserPhoneDomainModel
import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.feature.offer.detail.flow.model.UserPhoneUIModel
import javax.inject.Singleton

@Singleton
object UserPhoneUIMapper:
    BaseUIMapper<UserPhoneDomainModel, UserPhoneUIModel> {
    /**
     * A straight field copy. Any masking of the number is already present in the domain model, and
     * none is applied here.
     */
    fun UserPhoneDomainModel.map(): UserPhoneUIModel = let {
        UserPhoneUIModel(
            phoneNumber = it.phoneNumber,
            maskedPhone = it.maskedPhone,
            countryCode = it.countryCode,
        )
    }
}
