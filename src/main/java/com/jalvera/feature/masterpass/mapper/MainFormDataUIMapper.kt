/*
 * Maps the form-data container by delegating each of its three optional sections to a nested
 * mapper, keeping null sections null.
 */
package com.jalvera.feature.masterpass.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.masterpass.model.MainFormDataDomainModel
import com.jalvera.feature.masterpass.model.MainFormDataUIModel
import javax.inject.Singleton

@Singleton
object MainFormDataUIMapper : BaseUIMapper<MainFormDataDomainModel, MainFormDataUIModel> {
    fun MainFormDataDomainModel.toUiModel() = MainFormDataUIModel(
        formData = formData?.let {
            // formData and checkformData have the same domain type, so both go through
            // PurchaseDataUIMapper.
            with(PurchaseDataUIMapper) { it.toUiModel() }
        },
        checkformData = checkformData?.let {
            with(PurchaseDataUIMapper) { it.toUiModel() }
        },
        otpFormData = otpFormData?.let {
            // The OTP section has its own wrapper type and uses OtpMainFormDataUIMapper instead.
            with(OtpMainFormDataUIMapper) { it.toUiModel() }
        }
    )
}
