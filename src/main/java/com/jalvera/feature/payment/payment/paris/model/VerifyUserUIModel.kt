/*
 * Pairs a verify-user result with its verify type and card status, and maps the result's response
 * code to the next navigation step.
 */
package com.jalvera.feature.payment.payment.paris.model

import com.jalvera.feature.masterpass.model.NavigationStatus
import com.jalvera.model.publishing.masterpass.entity.VerifyType
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel

data class VerifyUserUIModel(
    val data: GenericMasterpassResultDomainModel.MPVerifyUserDomainModel,
    val type: VerifyType,
    val cardStatus: String?
) {
    fun mapStatusToNavigation(): NavigationStatus {
        // Codes are matched as exact strings; any other code, null included, falls through to
        // UNDEFINED.
        return when (data.responseCode) {
            "5001", "5002", "5007", "5008" -> {
                NavigationStatus.OTP_VERIFICATION
            }
            "5010" -> {
                NavigationStatus.THREE_D_SECURE
            }
            else -> {
                NavigationStatus.UNDEFINED
            }
        }
    }
}
