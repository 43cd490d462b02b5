/*
 * Copies a remote KVKK info record, a type from the payment data package, into
 * KVKKInfoDomainModel, passing url, title and content straight through.
 */
package com.jalvera.domain.accountinformation.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.payment.remote.response.KVKKInfoRemoteDataModel
import com.jalvera.domain.accountinformation.model.KVKKInfoDomainModel

import javax.inject.Singleton

@Singleton
object InitializeKVKKInfoMapper : BaseDomainMapper<KVKKInfoRemoteDataModel, KVKKInfoDomainModel> {
    fun KVKKInfoRemoteDataModel.map(): KVKKInfoDomainModel {
        return KVKKInfoDomainModel(
            url = url, title = title, content = content
        )
    }
}
