/*
 * Pairs a reference number with a card list whose elements are untyped and nullable.
 */
package com.jalvera.domain.masterpass.model

import com.jalvera.core.domain.model.BaseDomainModel

data class GetMasterpassCardResultDomainModel(
    val refNo: String?,
    val cardList: List<Any?>?
) : BaseDomainModel()
