/*
 * Top-level entry for the listing response. It maps the optional paging block through
 * MyClassifiedsPagingUiMapper, which in turn maps each classified, and copies the active and
 * passive counts.
 */
package com.jalvera.feature.myclassifieds.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.myclassifieds.model.MyClassifiedsDomainModel
import com.jalvera.feature.myclassifieds.model.MyClassifiedsUiModel
import dagger.hilt.android.scopes.ViewModelScoped

@ViewModelScoped
object MyClassifiedsUiMapper  : BaseUIMapper<MyClassifiedsDomainModel, MyClassifiedsUiModel>{
    fun MyClassifiedsDomainModel.map(): MyClassifiedsUiModel {
        return MyClassifiedsUiModel(
            paging = paging?.let {
                with(MyClassifiedsPagingUiMapper) { it.map() }
            },
            activeClassifiedCount = activeClassifiedCount,
            passiveClassifiedCount = passiveClassifiedCount,
        )
    }
}
