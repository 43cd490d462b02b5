/*
 * Pairs a verify-user domain result with its verify type and derives the follow-up screen from the
 * result's response code.
 */
package com.jalvera.feature.masterpass.model

import com.jalvera.model.publishing.masterpass.entity.VerifyType
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel

data class VerifyUserUIModel(
    val data: GenericMasterpassResultDomainModel.MPVerifyUserDomainModel,
    val type: VerifyType
) {
    // Maps the verification response code to the next screen
    val navigationStatus: NavigationStatus
        get() {
            // Recomputed on every read: codes 5001, 5002, 5007 and 5008 give OTP entry, 5010 gives
            // 3-D Secure, and any other value gives UNDEFINED.
            return when (data.responseCode) {
                "5002", "5001" -> NavigationStatus.OTP_VERIFICATION
                "5007" -> NavigationStatus.OTP_VERIFICATION
                "5008" -> NavigationStatus.OTP_VERIFICATION
                "5010" -> NavigationStatus.THREE_D_SECURE
                else -> NavigationStatus.UNDEFINED
            }
        }
}
