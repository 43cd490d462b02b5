/*
 * Groups a top-level action flag with optional OTP and bid error details, either of which may be
 * null.
 */
package com.jalvera.domain.london.model.response.requirement

import com.jalvera.core.domain.model.BaseDomainModel

data class RequirementDomainModel(

    val actionRequired: Boolean,
    val otpRequirementModel: OtpRequirementDomainModel?,
    val bidError: BidErrorDomainModel?

) : BaseDomainModel()
