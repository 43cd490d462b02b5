/*
 * Resend-OTP result holding the reference number, issuer name and masked PAN, all nullable.
 */
package com.jalvera.domain.masterpass.model

import com.jalvera.core.domain.model.BaseDomainModel

data class ResendOtpResultDomainModel(
    val refNo: String?,
    val cardIssuerName: String?,
    val maskedPan: String?
) : BaseDomainModel()
