/*
 * Holds a finalization message as two nullable strings, a type and its content.
 */
package com.jalvera.domain.london.model.response.finalization

import com.jalvera.core.domain.model.BaseDomainModel

data class LondonFinalizationMessageDomainModel(
    val type: String?,
    val content: String?
) : BaseDomainModel()
