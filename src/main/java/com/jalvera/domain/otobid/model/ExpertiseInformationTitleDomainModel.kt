/*
 * Holds one nullable text with a non-null bold flag.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class ExpertiseInformationTitleDomainModel(
    val text: String?,
    val bold: Boolean
) : BaseDomainModel()
