/*
 * Describes one selectable option: nullable id, label and content, plus a non-null availability
 * flag.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class OptionDomainModel(
    val id: String?,
    val label: String?,
    val content: OptionContentDomainModel?,
    val available: Boolean,
) : BaseDomainModel()
