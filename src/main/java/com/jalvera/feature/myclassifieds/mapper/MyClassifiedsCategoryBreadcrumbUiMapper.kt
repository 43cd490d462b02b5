/*
 * Turns one category breadcrumb entry, made of an id and a label, into its UI form by copying both
 * fields.
 */
package com.jalvera.feature.myclassifieds.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.myclassifieds.model.MyClassifiedsCategoryBreadcrumbDomainModel
import com.jalvera.feature.myclassifieds.model.MyClassifiedsCategoryBreadcrumbUiModel
import dagger.hilt.android.scopes.ViewModelScoped

@ViewModelScoped
object MyClassifiedsCategoryBreadcrumbUiMapper :
    BaseUIMapper<MyClassifiedsCategoryBreadcrumbDomainModel, MyClassifiedsCategoryBreadcrumbUiModel> {
    /**
     * ClassifiedsUiMapper calls this once per non-null breadcrumb, keeping the list order.
     */
    fun MyClassifiedsCategoryBreadcrumbDomainModel.map(): MyClassifiedsCategoryBreadcrumbUiModel {
        return MyClassifiedsCategoryBreadcrumbUiModel(
            id = id,
            label = label
        )
    }
}
