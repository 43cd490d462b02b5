/*
 * Copies a promotion's id, name and expiry date-time into the UI model without formatting the
 * date.
 */
package com.jalvera.feature.myclassifieds.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.myclassifieds.model.MyClassifiedsPromotionDomainModel
import com.jalvera.feature.myclassifieds.model.MyClassifiedsPromotionUiModel
import dagger.hilt.android.scopes.ViewModelScoped

@ViewModelScoped
object MyClassifiedsPromotionUiMapper :
    BaseUIMapper<MyClassifiedsPromotionDomainModel, MyClassifiedsPromotionUiModel> {
    /**
     * Only reached through ClassifiedsUiMapper, once per non-null promotion.
     */
    fun MyClassifiedsPromotionDomainModel.map(): MyClassifiedsPromotionUiModel {
        return MyClassifiedsPromotionUiModel(
            id = id,
            name = name,
            expiryDateTime = expiryDateTime
        )
    }
}
