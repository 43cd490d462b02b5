/*
 * Maps one category breadcrumb entry, an id and label pair, to its domain model with no
 * conversion.
 */
package com.jalvera.domain.myclassifieds.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.myclassifieds.remote.model.MyClassifiedsCategoryBreadcrumbDataModel
import com.jalvera.domain.myclassifieds.model.MyClassifiedsCategoryBreadcrumbDomainModel
import dagger.hilt.android.scopes.ViewModelScoped

@ViewModelScoped
object MyClassifiedsCategoryBreadcrumbDomainMapper :
    BaseDomainMapper<MyClassifiedsCategoryBreadcrumbDataModel, MyClassifiedsCategoryBreadcrumbDomainModel> {
    /**
     * ClassifiedDomainMapper applies this to each list element in order, so three breadcrumbs
     * yield three domain entries in the same order.
     */
    fun MyClassifiedsCategoryBreadcrumbDataModel.toDomainModel(): MyClassifiedsCategoryBreadcrumbDomainModel =
        MyClassifiedsCategoryBreadcrumbDomainModel(
            id = id,
            label = label
        )
}
