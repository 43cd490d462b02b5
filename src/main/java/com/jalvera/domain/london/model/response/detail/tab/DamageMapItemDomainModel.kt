/*
 * Holds one damage map entry as a name, value and text, each nullable.
 */
package com.jalvera.domain.london.model.response.detail.tab

import com.jalvera.core.domain.model.BaseDomainModel

data class DamageMapItemDomainModel(
    val name: String?,
    val value: String?,
    val text: String?
) : BaseDomainModel()
