/*
 * Holds a nullable message title and content pair, both typed as optional strings.
 */
package com.jalvera.domain.london.model.response.detail

import com.jalvera.core.domain.model.BaseDomainModel

data class BlacklistPropertiesItemDomainModel(
    val messageTitle: String?,
    val messageContent: String?
) : BaseDomainModel()
