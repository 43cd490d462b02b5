/*
 * Maps one page of classifieds: the total count is copied and each classified object is converted
 * by ClassifiedDomainMapper.
 */
package com.jalvera.domain.myclassifieds.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.myclassifieds.remote.model.MyClassifiedsPagingDataModel
import com.jalvera.domain.myclassifieds.model.MyClassifiedsPagingDomainModel
import dagger.hilt.android.scopes.ViewModelScoped

@ViewModelScoped
object MyClassifiedsPagingDomainMapper :
    BaseDomainMapper<MyClassifiedsPagingDataModel, MyClassifiedsPagingDomainModel> {
    /**
     * objects keeps its size and order; a null objects list stays null, whatever totalCount says.
     */
    fun MyClassifiedsPagingDataModel.toDomainModel(): MyClassifiedsPagingDomainModel =
        MyClassifiedsPagingDomainModel(
            totalCount = totalCount,
            objects = objects?.map { with(ClassifiedDomainMapper) { it.toDomainModel() } }
        )
}
