/*
 * Pairs one title entry with a list of text entries, both of the same title-and-bold-flag type and
 * both nullable.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class DeliverInformationDomainModel(
    val infoTitle: DeliverInformationTitleDomainModel?,
    val textList: List<DeliverInformationTitleDomainModel>?
) : BaseDomainModel()
