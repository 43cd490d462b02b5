/*
 * Converts a section's damage info by mapping each status entry through DamageStatusDomainMapper
 * and each damage-map value through DamageMapItemDomainMapper.
 */
package com.jalvera.domain.london.mapper.response.detail.tab

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.detail.tab.DamageInfoRemoteDataModel
import com.jalvera.domain.london.model.response.detail.tab.DamageInfoDomainModel
import javax.inject.Singleton

@Singleton
object DamageInfoDomainMapper : BaseDomainMapper<DamageInfoRemoteDataModel, DamageInfoDomainModel> {

    fun DamageInfoRemoteDataModel.toDomain(): DamageInfoDomainModel {
        // mapValues keeps every key and its iteration order, replacing only values; a null list or
        // map stays null.
        return DamageInfoDomainModel(damageStatusList?.map { with(DamageStatusDomainMapper) { it.toDomain() } },
            damageMap?.mapValues { with(DamageMapItemDomainMapper) { it.value.toDomain() } })
    }
}
