/*
 * Pairs one title entry with a list of entries of the same type, each holding nullable text and a
 * non-null bold flag.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class ExpertiseInformationDomainModel(
    val title: ExpertiseInformationTitleDomainModel?,
    val textList: List<ExpertiseInformationTitleDomainModel>?
) : BaseDomainModel()
