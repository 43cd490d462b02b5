/*
 * Copies one remote statistics entry of the seller list into its domain model, field by field.
 */
package com.jalvera.domain.london.mapper.response.seller

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.seller.StatisticsInfosItemRemoteDataModel
import com.jalvera.domain.london.model.response.seller.StatisticsInfosItemDomainModel
import javax.inject.Singleton

@Singleton
object StatisticsInfosItemDomainMapper :
    BaseDomainMapper<StatisticsInfosItemRemoteDataModel, StatisticsInfosItemDomainModel> {
    /**
     * Values pass through unchanged, with no defaults or conversions, so the domain model keeps
     * whatever the response held.
     */
    fun StatisticsInfosItemRemoteDataModel.map() = run {
        StatisticsInfosItemDomainModel(
            count = count,
            label = label,
            type = type,
            countLabel = countLabel
        )
    }
}
