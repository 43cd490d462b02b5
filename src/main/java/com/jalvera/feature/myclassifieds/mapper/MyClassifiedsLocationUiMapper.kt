/*
 * Copies a location's id, name and level into the UI model, with no lookup or validation.
 */
package com.jalvera.feature.myclassifieds.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.myclassifieds.model.MyClassifiedsLocationDomainModel
import com.jalvera.feature.myclassifieds.model.MyClassifiedsLocationUiModel
import dagger.hilt.android.scopes.ViewModelScoped

@ViewModelScoped
object MyClassifiedsLocationUiMapper :
    BaseUIMapper<MyClassifiedsLocationDomainModel, MyClassifiedsLocationUiModel> {
    /**
     * ClassifiedsUiMapper invokes this for each non-null location, so a null entry never reaches
     * it.
     */
    fun MyClassifiedsLocationDomainModel.map(): MyClassifiedsLocationUiModel {
        return MyClassifiedsLocationUiModel(
            id = id,
            name = name,
            level = level
        )
    }
}
