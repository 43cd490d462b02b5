/*
 * Holds the result of creating a card profile: its id, name, save flag and response result text,
 * all mutable.
 */
package com.jalvera.domain.payment.model

import com.jalvera.core.domain.model.BaseDomainModel

data class CreateCCProfileDomainModel(
    var profileId: Int?,
    var profileName: String?,
    var saveAsProfile: Boolean?,
    var createCCProfileResponseResult: String?
) : BaseDomainModel()
