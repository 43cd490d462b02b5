/*
 * Entry point for a classifieds list response: paging goes through
 * MyClassifiedsPagingDomainMapper, which maps each classified through ClassifiedDomainMapper,
 * while the active and passive counts are copied as they are.
 */
package com.jalvera.domain.myclassifieds.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.myclassifieds.remote.model.MyClassifiedsRemoteDataModel
import com.jalvera.domain.myclassifieds.model.MyClassifiedsDomainModel
import dagger.hilt.android.scopes.ViewModelScoped

@ViewModelScoped
object MyClassifiedsDomainMapper : BaseDomainMapper<MyClassifiedsRemoteDataModel, MyClassifiedsDomainModel> {
    /**
     * A null paging block gives a domain model with null paging, and both counts are still copied.
     */
    fun MyClassifiedsRemoteDataModel.toDomainModel(): MyClassifiedsDomainModel {
        return MyClassifiedsDomainModel(
            paging = paging?.let { with(MyClassifiedsPagingDomainMapper) { it.toDomainModel() } },
            activeClassifiedCount = activeClassifiedCount,
            passiveClassifiedCount = passiveClassifiedCount
        )
    }
}
