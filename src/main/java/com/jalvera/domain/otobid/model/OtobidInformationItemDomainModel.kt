/*
 * Pairs optional text with a non-null bold flag for one information item.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class OtobidInformationItemDomainModel(
    val text: String?,
    val bold: Boolean
) : BaseDomainModel()
