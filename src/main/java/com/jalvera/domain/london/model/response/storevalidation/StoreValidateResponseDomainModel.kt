/*
 * Holds one store validation result: a nullable validity flag, an error code, a message key and
 * three display texts.
 */
package com.jalvera.domain.london.model.response.storevalidation

import com.jalvera.core.domain.model.BaseDomainModel

data class StoreValidateResponseDomainModel(
    val valid: Boolean?,
    val errorCode: Int?,
    val messageKey: String?,
    val header: String?,
    val title: String?,
    val content: String?,
) : BaseDomainModel()
