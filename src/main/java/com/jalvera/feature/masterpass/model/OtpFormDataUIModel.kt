/*
 * Holds OTP form fields, all nullable Strings, reached through OtpMainFromDataUIModel.formData.
 */
package com.jalvera.feature.masterpass.model

import com.jalvera.common.feature.mapper.BaseUIModel

data class OtpFormDataUIModel(
    val sendSmsLanguage: String?,
    val sendSms: String?,
    val pinType: String?,
    val referenceNo: String?
): BaseUIModel()
