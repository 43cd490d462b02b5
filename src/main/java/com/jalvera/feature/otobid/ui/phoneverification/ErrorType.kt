package com.jalvera.feature.otobid.ui.phoneverification

import androidx.annotation.StringRes
import com.jalvera.feature.otobid.R

/**
 * Failures of the phone and code verification steps; errorText is the message shown under the
 * field, null where the screen shows none.
 */
enum class ErrorType(@StringRes val errorText: Int?) {
    WRONG_OTP(R.string.phone_verification_code_wrong_otp),
    LIMIT_END(R.string.phone_verification_code_limit_title),
    TIME_END(null),
    TIME_LESS(null),
    WRONG_PHONE_NUMBER(R.string.error_invalid_phone_number),
}
