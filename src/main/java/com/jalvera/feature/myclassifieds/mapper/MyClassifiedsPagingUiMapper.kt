/*
 * Maps one page of classifieds: it keeps the total count and converts each non-null entry through
 * ClassifiedsUiMapper.
 */
package com.jalvera.feature.myclassifieds.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.myclassifieds.model.MyClassifiedsPagingDomainModel
import com.jalvera.feature.myclassifieds.model.MyClassifiedsPagingUiModel
import dagger.hilt.android.scopes.ViewModelScoped

@ViewModelScoped
object MyClassifiedsPagingUiMapper :
    BaseUIMapper<MyClassifiedsPagingDomainModel, MyClassifiedsPagingUiModel> {
    fun MyClassifiedsPagingDomainModel.map(): MyClassifiedsPagingUiModel {
        return MyClassifiedsPagingUiModel(
            totalCount = totalCount,
            objects = objects?.filterNotNull()?.map {
                with(ClassifiedsUiMapper) { it.map() }
            }
        )
    }
}
