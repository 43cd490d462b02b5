/*
 * Models the OTP verification screen's state as either Init or Success, which bundles the loading
 * flag, user id, latest validate, verify-user and resend-OTP results, input field data, and any
 * error code and description.
 */
package com.jalvera.feature.masterpass.otpverification

import com.jalvera.core.ui.BaseUiState
import com.jalvera.domain.masterpass.model.ResendOtpResultDomainModel
import com.jalvera.domain.masterpass.model.ValidateTransactionResultDomainModel
import com.jalvera.feature.masterpass.model.MasterpassEdittextData
import com.jalvera.feature.masterpass.model.VerifyUserUIModel

sealed class OTPVerificationUiState : BaseUiState() {
    data object Init : OTPVerificationUiState()
    /**
     * Most fields are var, so a Success can change in place; the defaults give a not-loading state
     * with no results and new edit text data.
     */
    data class Success(
        var isLoading: Boolean = false,
        val userId: String? = null,
        var validateTransactionResult: ValidateTransactionResultDomainModel? = null,
        var verifyUser: VerifyUserUIModel? = null,
        var resendOtpResult: ResendOtpResultDomainModel? = null,
        val masterpassEdittextData: MasterpassEdittextData = MasterpassEdittextData(),
        var errorDescription: String? = null,
        var errorCode: String? = null,
    ) : OTPVerificationUiState()
}
