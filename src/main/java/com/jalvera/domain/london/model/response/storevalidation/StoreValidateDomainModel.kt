/*
 * Store validation result: a required valid flag, with nullable error code, message key, header,
 * title and content.
 */
package com.jalvera.domain.london.model.response.storevalidation

import com.jalvera.core.domain.model.BaseDomainModel

data class StoreValidateDomainModel(
    val valid: Boolean,
    val errorCode: Int?,
    val messageKey: String?,
    val header: String?,
    val title: String?,
    val content: String?
) : BaseDomainModel()
