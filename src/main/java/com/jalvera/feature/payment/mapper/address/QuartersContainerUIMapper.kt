/*
 * Maps a quarters container to its UI model, converting each entry through
 * `GenericKeyValueUIMapper`. `quarters` is mapped without a null check, so the domain list is
 * non-nullable, and an empty list gives an empty list.
 */
package com.jalvera.feature.payment.mapper.address

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.payment.model.address.QuartersContainerDomainModel
import com.jalvera.feature.payment.address.models.QuartersContainerUIModel
import javax.inject.Singleton

@Singleton
object QuartersContainerUIMapper : BaseUIMapper<QuartersContainerDomainModel, QuartersContainerUIModel> {

    fun QuartersContainerDomainModel.map() = QuartersContainerUIModel(
        id = id,
        label = label,
        quarters = quarters.map { with(GenericKeyValueUIMapper) { it.map() } }
    )
}
