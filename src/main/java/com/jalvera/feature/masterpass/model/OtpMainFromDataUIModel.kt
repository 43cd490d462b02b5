/*
 * Wraps one OtpFormDataUIModel as the otpFormData of MainFormDataUIModel.
 */
package com.jalvera.feature.masterpass.model

import com.jalvera.common.feature.mapper.BaseUIModel

data class OtpMainFromDataUIModel(
    val formData: OtpFormDataUIModel?
): BaseUIModel()
