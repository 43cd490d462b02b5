/*
 * Describes one status option: order and label as text, plus an optional StatusCode.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class StatusOptionDomainModel(
    val order: String?,
    val label: String?,
    val statusCode: StatusCode?
) : BaseDomainModel()
