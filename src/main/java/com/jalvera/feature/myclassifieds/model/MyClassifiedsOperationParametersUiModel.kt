package com.jalvera.feature.myclassifieds.model

import com.jalvera.common.feature.mapper.BaseUIModel
import kotlinx.parcelize.Parcelize

/**
 * Which operations the owner may run on one of their classifieds, as the list screen holds them.
 */
@Parcelize
data class MyClassifiedsOperationParametersUiModel(
    val classifiedId: Long?,
    val hasClassifiedPenalty: Boolean?,
    val hasPromoPenalty: Boolean?,
    val enableUpToDate: Boolean?,
    val hasUpToDateDiscounts: Boolean?,
    val freeUpToDate: Boolean?,
    val forceUpToDate: Boolean?,
    val enableUpdate: Boolean?,
    val enablePromotion: Boolean?,
    val enableSellSimilar: Boolean?,
    val videoUpload: Boolean?,
    val imageUpload: Boolean?,
    val enableSellSameCategory: Boolean?,
    val enableDeleteFromStoreShowcase: Boolean?,
    val enableAddToStoreShowcase: Boolean?,
    val enableChangeUser: Boolean?,
    val enablePassivate: Boolean?,
    val enableActivate: Boolean?,
    val enablePassivateAndDelete: Boolean?,
    val enableSpecialCategory: Boolean?,
    val classifiedOutsideStoreCategory: Boolean?,
    val enableAssign: Boolean?,
    val enableClassifiedNote: Boolean?,
    val enableViewReport: Boolean?
) : BaseUIModel()
