package com.jalvera.domain.myclassifieds.model

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * Which operations the owner may run on one of their classifieds, and the penalties on it.
 */
data class MyClassifiedsOperationParametersDomainModel(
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
) : BaseDomainModel()
