/*
 * Carries a verification's state id, remaining tries, remaining seconds and dialog text, all
 * nullable.
 */
package com.jalvera.domain.london.model.response.session

import com.jalvera.core.domain.model.BaseDomainModel

data class UserVerificationInitDomainModel(
    val stateId: String?,
    val remainingTryCount: Int?,
    val remainingTimeSeconds: Long?,
    val dialogText: String?
) : BaseDomainModel()
