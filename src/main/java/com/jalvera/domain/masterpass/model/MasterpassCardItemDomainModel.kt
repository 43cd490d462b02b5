/*
 * Describes one card entry using only nullable strings, including flag-like fields such as
 * isMasterPassMember.
 */
package com.jalvera.domain.masterpass.model

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * Only name is a var, and changing it alters equals and hashCode.
 */
data class MasterpassCardItemDomainModel(
    var name: String?,
    val maskedPan: String?,
    val isMasterPassMember: String?,
    val cardStatus: String?,
    val bankIca: String?,
    val value2: String?,
    val loyaltyCode: String?,
    val promtCpin: String?,
    val productName: String?,
    val uniqueId: String?,
    val eftCode: String?
) : BaseDomainModel()
