/*
 * Holds damage details as a nullable status list plus a nullable map; both the map's keys and its
 * values may be null.
 */
package com.jalvera.domain.london.model.response.detail.tab

import com.jalvera.core.domain.model.BaseDomainModel

data class DamageInfoDomainModel(
    val damageStatusList: List<DamageStatusDomainModel>?,
    val damageMap: Map<String?, DamageMapItemDomainModel?>?
) : BaseDomainModel()
