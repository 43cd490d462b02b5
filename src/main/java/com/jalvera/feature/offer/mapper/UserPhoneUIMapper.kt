package com.jalvera.feature.offer.mapper

import com.jalvera.common.domain.model.UserPhoneDomainModel
import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.feature.offer.detail.flow.model.UserPhoneUIModel
import javax.inject.Singleton

@Singleton
object UserPhoneUIMapper:
    BaseUIMapper<UserPhoneDomainModel, UserPhoneUIModel> {
    /**
     * The number goes into the slot its phone type names, a mobile number when the type is
     * neither work nor home. Any masking of the number is already present in the domain model, and
     * none is applied here.
     */
    fun UserPhoneDomainModel.map(): UserPhoneUIModel = let {
        when (it.phoneType?.uppercase()) {
            "WORK" -> UserPhoneUIModel(workPhone = it.phoneNumber)
            "HOME" -> UserPhoneUIModel(homePhone = it.phoneNumber)
            else -> UserPhoneUIModel(mobilePhone = it.phoneNumber)
        }
    }
}
