/*
 * Builds the domain form data group from its three optional remote parts.
 */
package com.jalvera.domain.masterpass.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.masterpass.remote.model.response.MainFormDataRemoteDataModel
import com.jalvera.domain.masterpass.model.MainFormDataDomainModel

import javax.inject.Singleton

@Singleton
object MainFormDataDomainMapper :
    BaseDomainMapper<MainFormDataRemoteDataModel, MainFormDataDomainModel> {

    fun map(model: MainFormDataRemoteDataModel): MainFormDataDomainModel {
        // Each part is mapped only when it is present, so a null part stays null. The check-form
        // and form parts are converted by calling map on them inside a
        // with(PurchaseDataDomainMapper) scope. The OTP part goes through
        // OtpMainFromDataDomainMapper.
        return MainFormDataDomainModel(
            checkformData = model.checkformData?.let { with(PurchaseDataDomainMapper) { it.map() } },
            formData = model.formData?.let { with(PurchaseDataDomainMapper) { it.map() } },
            otpFormData = model.otpFormData?.let { OtpMainFromDataDomainMapper.map(it) }
        )
    }
}
