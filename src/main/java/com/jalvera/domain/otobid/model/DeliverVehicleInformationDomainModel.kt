/*
 * Pairs a title with a list of text items, all typed as TextDomainModel and both allowed to be
 * null.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class DeliverVehicleInformationDomainModel(
    val infoTitle: TextDomainModel?,
    val textList: List<TextDomainModel>?
) : BaseDomainModel()
