/*
 * Maps one promotion on a classified, with its id, name and expiry time, to the domain model; the
 * expiry value is copied, not parsed.
 */
package com.jalvera.domain.myclassifieds.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.myclassifieds.remote.model.MyClassifiedsPromotionDataModel
import com.jalvera.domain.myclassifieds.model.MyClassifiedsPromotionDomainModel
import dagger.hilt.android.scopes.ViewModelScoped

@ViewModelScoped
object MyClassifiedsPromotionDomainMapper :
    BaseDomainMapper<MyClassifiedsPromotionDataModel, MyClassifiedsPromotionDomainModel> {
    /**
     * Runs once per element of the promotions list, keeping its order.
     */
    fun MyClassifiedsPromotionDataModel.toDomainModel(): MyClassifiedsPromotionDomainModel =
        MyClassifiedsPromotionDomainModel(
            id = id,
            name = name,
            expiryDateTime = expiryDateTime
        )
}
