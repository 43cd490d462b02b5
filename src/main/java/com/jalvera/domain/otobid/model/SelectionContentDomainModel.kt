/*
 * Holds nullable km, color and plate text for one selection.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class SelectionContentDomainModel(
    val km: String?,
    val color: String?,
    val plate: String?
) : BaseDomainModel()
