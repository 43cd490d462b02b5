/*
 * Maps the per-classified operation flags to the domain model; they cover penalties, refresh,
 * promotion, showcase, activation, upload and note actions. All twenty-four fields, the classified
 * id among them, pass through unchanged, so no flag is derived or combined here.
 */
package com.jalvera.domain.myclassifieds.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.myclassifieds.remote.model.MyClassifiedsOperationParametersDataModel
import com.jalvera.domain.myclassifieds.model.MyClassifiedsOperationParametersDomainModel
import dagger.hilt.android.scopes.ViewModelScoped

@ViewModelScoped
object MyClassifiedsOperationParametersDomainMapper :
    BaseDomainMapper<MyClassifiedsOperationParametersDataModel, MyClassifiedsOperationParametersDomainModel> {
    /**
     * Named arguments make the order irrelevant, but each field must be listed by name. A new
     * domain field without a default breaks compilation until it is added here, while one given a
     * default would silently keep that default. ClassifiedDomainMapper calls this only when the
     * block is non-null.
     */
    fun MyClassifiedsOperationParametersDataModel.toDomainModel(): MyClassifiedsOperationParametersDomainModel =
        MyClassifiedsOperationParametersDomainModel(
          classifiedId = classifiedId,
            hasClassifiedPenalty = hasClassifiedPenalty,
            hasPromoPenalty = hasPromoPenalty,
            enableUpToDate = enableUpToDate,
            hasUpToDateDiscounts = hasUpToDateDiscounts,
            freeUpToDate = freeUpToDate,
            forceUpToDate = forceUpToDate,
            enableUpdate = enableUpdate,
            enablePromotion = enablePromotion,
            enableSellSimilar = enableSellSimilar,
            videoUpload = videoUpload,
            imageUpload = imageUpload,
            enableSellSameCategory = enableSellSameCategory,
            enableDeleteFromStoreShowcase = enableDeleteFromStoreShowcase,
            enableAddToStoreShowcase = enableAddToStoreShowcase,
            enableChangeUser = enableChangeUser,
            enablePassivate = enablePassivate,
            enableActivate = enableActivate,
            enablePassivateAndDelete = enablePassivateAndDelete,
            enableSpecialCategory = enableSpecialCategory,
            classifiedOutsideStoreCategory = classifiedOutsideStoreCategory,
            enableAssign = enableAssign,
            enableClassifiedNote = enableClassifiedNote,
            enableViewReport = enableViewReport
        )
}
