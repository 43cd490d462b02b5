/*
 * Holds an untyped List<*> of cards, so readers must cast each element.
 */
package com.jalvera.domain.masterpass.model

import com.jalvera.core.domain.model.BaseDomainModel

data class MasterpassOfferCardListDomainModel(
    var cardList: List<*>? = null
) : BaseDomainModel()
