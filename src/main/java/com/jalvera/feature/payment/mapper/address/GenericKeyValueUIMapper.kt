/*
 * Maps an id and label pair from the domain model to its UI model. Other mappers reuse it, for
 * example for each entry of a quarters list.
 */
package com.jalvera.feature.payment.mapper.address

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.payment.model.address.GenericKeyLabelDomainModel
import com.jalvera.feature.payment.address.models.GenericKeyLabelUIModel
import javax.inject.Singleton

@Singleton
object GenericKeyValueUIMapper : BaseUIMapper<GenericKeyLabelDomainModel, GenericKeyLabelUIModel> {

    fun GenericKeyLabelDomainModel.map() = GenericKeyLabelUIModel(
        id = id,
        label = label
    )
}
