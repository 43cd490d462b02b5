/*
 * Converts a remote key-label pair into the domain key-label model with id and label unchanged;
 * the district, province and quarter mappers reuse it for each list entry.
 */
package com.jalvera.domain.payment.mapper.address

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.payment.remote.response.GenericKeyLabelRemoteModel
import com.jalvera.domain.payment.model.address.GenericKeyLabelDomainModel
import javax.inject.Singleton

@Singleton
object GenericKeyValueDomainMapper : BaseDomainMapper<GenericKeyLabelRemoteModel, GenericKeyLabelDomainModel> {

    fun GenericKeyLabelRemoteModel.map(): GenericKeyLabelDomainModel {
        return GenericKeyLabelDomainModel(id, label)
    }
}
