/*
 * Copies the five secure-trade rating fields one to one between the local data model and the
 * domain model, in both directions, with no conversion or defaults. The mappings are member
 * extensions of the object, so callers reach them inside with(SecureTradeRatingDomainMapper) { ...
 * }, as UserDomainMapper does.
 */
package com.jalvera.common.session.domain.mapper

import com.jalvera.common.session.data.local.model.SecureTradeRatingLocalDataModel
import com.jalvera.common.session.domain.model.SecureTradeRatingDomainModel
import com.jalvera.core.domain.mapper.BaseDomainMapper
import javax.inject.Singleton

@Singleton
object SecureTradeRatingDomainMapper : BaseDomainMapper<SecureTradeRatingLocalDataModel, SecureTradeRatingDomainModel> {
    fun SecureTradeRatingDomainModel.toLocalModel(): SecureTradeRatingLocalDataModel {
        return SecureTradeRatingLocalDataModel(
            rating = this.rating,
            min = this.min,
            max = this.max,
            showRating = this.showRating,
            showMaxValue = this.showMaxValue
        )
    }

    fun SecureTradeRatingLocalDataModel.toDomainModel(): SecureTradeRatingDomainModel {
        return SecureTradeRatingDomainModel(
            rating = this.rating,
            min = this.min,
            max = this.max,
            showRating = this.showRating,
            showMaxValue = this.showMaxValue
        )
    }
}
