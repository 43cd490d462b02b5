/*
 * Wraps one nullable OtpFormDataUIModel, the type MainFormDataUIModel uses for its OTP part.
 */
package com.jalvera.feature.payment.payment.paris.model

import com.jalvera.common.feature.mapper.BaseUIModel

data class OtpMainFromDataUIModel(
    val formData:OtpFormDataUIModel?,
):BaseUIModel()
