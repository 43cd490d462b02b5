/*
 * Copies a damage-map entry's name, value and text unchanged into its domain model;
 * DamageInfoDomainMapper applies it to each value of the damage map, leaving keys untouched.
 */
package com.jalvera.domain.london.mapper.response.detail.tab

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.detail.tab.DamageMapItemRemoteDataModel
import com.jalvera.domain.london.model.response.detail.tab.DamageMapItemDomainModel
import javax.inject.Singleton

@Singleton
object DamageMapItemDomainMapper : BaseDomainMapper<DamageMapItemRemoteDataModel, DamageMapItemDomainModel> {

    fun DamageMapItemRemoteDataModel.toDomain(): DamageMapItemDomainModel {
        return DamageMapItemDomainModel(name, value, text)
    }
}
