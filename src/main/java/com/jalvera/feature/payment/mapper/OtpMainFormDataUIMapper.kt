/*
 * Wraps the OTP form data and delegates its single nested field to OtpFormDataUIMapper;
 * MainFormDataUIMapper reaches this mapper for its OTP part.
 */
package com.jalvera.feature.payment.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.masterpass.model.OtpMainFromDataDomainModel
import com.jalvera.feature.payment.payment.paris.model.OtpMainFromDataUIModel
import javax.inject.Singleton

@Singleton
object OtpMainFormDataUIMapper : BaseUIMapper<OtpMainFromDataDomainModel, OtpMainFromDataUIModel> {
    fun OtpMainFromDataDomainModel.map(): OtpMainFromDataUIModel {
        // A null formData yields a UI model whose form data is null.
        return OtpMainFromDataUIModel(
            formData?.let { with(OtpFormDataUIMapper) { it.map() } },
        )
    }
}
