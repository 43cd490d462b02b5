/*
 * Copies the remote KVKK info record into its domain model, passing url, title and content through
 * unchanged by name.
 */
package com.jalvera.domain.payment.mapper.address

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.payment.remote.response.KVKKInfoRemoteDataModel
import com.jalvera.domain.payment.model.address.KVKKInfoDomainModel
import javax.inject.Singleton

@Singleton
object InitializeKVKKInfoMapper : BaseDomainMapper<KVKKInfoRemoteDataModel, KVKKInfoDomainModel> {

    /**
     * No field is checked or defaulted, so the domain model receives whatever the response holds.
     */
    fun KVKKInfoRemoteDataModel.map(): KVKKInfoDomainModel {
        return KVKKInfoDomainModel(
            url = url,
            title = title,
            content = content
        )
    }
}
