/*
 * Holds one classified's ID plus nullable Boolean flags describing which operations and penalties
 * apply to it, decoded from remote data through kotlinx.serialization; no field has a default, so
 * every value comes from the decoded input.
 */
package com.jalvera.data.myclassifieds.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class MyClassifiedsOperationParametersDataModel(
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
) : BaseRemoteDataModel()
