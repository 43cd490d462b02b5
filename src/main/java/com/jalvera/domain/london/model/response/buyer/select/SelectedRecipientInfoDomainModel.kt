/*
 * Links a recipient type string to an optional RecipientUserDomainModel with that user's details.
 */
package com.jalvera.domain.london.model.response.buyer.select

import com.jalvera.core.domain.model.BaseDomainModel

data class SelectedRecipientInfoDomainModel(
    val recipientType: String?,
    val recipientUser: RecipientUserDomainModel?
) : BaseDomainModel()
