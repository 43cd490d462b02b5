/*
 * Copies a damage status's type, name and color unchanged into its domain model;
 * DamageInfoDomainMapper applies it to every entry of the status list.
 */
package com.jalvera.domain.london.mapper.response.detail.tab

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.detail.tab.DamageStatusRemoteDataModel
import com.jalvera.domain.london.model.response.detail.tab.DamageStatusDomainModel
import javax.inject.Singleton

@Singleton
object DamageStatusDomainMapper : BaseDomainMapper<DamageStatusRemoteDataModel, DamageStatusDomainModel> {

    fun DamageStatusRemoteDataModel.toDomain(): DamageStatusDomainModel {
        return DamageStatusDomainModel(type, name, color)
    }
}
