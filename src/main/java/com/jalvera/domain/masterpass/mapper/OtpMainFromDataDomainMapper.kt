/*
 * Wraps the OTP form data in its domain container and passes the nested form to
 * OtpFormDataDomainMapper.
 */
package com.jalvera.domain.masterpass.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.masterpass.remote.model.response.OtpMainFromDataRemoteDataModel
import com.jalvera.domain.masterpass.model.OtpMainFromDataDomainModel

import javax.inject.Singleton

@Singleton
object OtpMainFromDataDomainMapper :
    BaseDomainMapper<OtpMainFromDataRemoteDataModel, OtpMainFromDataDomainModel> {

    fun map(model: OtpMainFromDataRemoteDataModel): OtpMainFromDataDomainModel {
        // A missing formData stays null instead of being mapped, so the container is still created
        // even when the form is absent.
        return OtpMainFromDataDomainModel(
            formData = model.formData?.let { OtpFormDataDomainMapper.map(it) }
        )
    }
}
