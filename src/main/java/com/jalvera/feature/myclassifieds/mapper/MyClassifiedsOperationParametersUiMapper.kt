/*
 * Copies the per-classified permission and penalty flags from the domain model into the UI model
 * one field at a time. The flags include update, promotion, activation, passivation,
 * store-showcase, assignment, note and report options. No flag is combined, defaulted or derived
 * here, so any rule about which actions appear must be applied elsewhere.
 */
package com.jalvera.feature.myclassifieds.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.myclassifieds.model.MyClassifiedsOperationParametersDomainModel
import com.jalvera.feature.myclassifieds.model.MyClassifiedsOperationParametersUiModel
import dagger.hilt.android.scopes.ViewModelScoped

@ViewModelScoped
object MyClassifiedsOperationParametersUiMapper :
    BaseUIMapper<MyClassifiedsOperationParametersDomainModel, MyClassifiedsOperationParametersUiModel> {
    /**
     * Every argument is named, so adding a flag means adding it to both models and to this call; a
     * flag left out fails to compile unless the UI model gives it a default.
     */
    fun MyClassifiedsOperationParametersDomainModel.map(): MyClassifiedsOperationParametersUiModel {
        return MyClassifiedsOperationParametersUiModel(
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
}
