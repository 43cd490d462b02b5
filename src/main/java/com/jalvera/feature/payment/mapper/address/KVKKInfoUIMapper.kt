/*
 * Copies the url, title and content of a KVKK info domain model into the matching UI model, one
 * field at a time, without changing any value.
 */
package com.jalvera.feature.payment.mapper.address

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.payment.model.address.KVKKInfoDomainModel
import com.jalvera.feature.payment.address.models.KVKKInfoUIModel
import javax.inject.Singleton

@Singleton
object KVKKInfoUIMapper : BaseUIMapper<KVKKInfoDomainModel, KVKKInfoUIModel> {

    fun KVKKInfoDomainModel.map(): KVKKInfoUIModel = KVKKInfoUIModel(
        url = url,
        title = title,
        content = content
    )
}
