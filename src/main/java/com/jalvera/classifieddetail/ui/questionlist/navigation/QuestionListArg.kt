/*
 * Holds the arguments for the question list screen in a data class that can be written with
 * kotlinx.serialization or passed through an Android Parcel.
 */
package com.jalvera.classifieddetail.ui.questionlist.navigation

import com.jalvera.classifieddetail.data.remote.model.detail.response.BreadcrumbItem
import com.jalvera.classifieddetail.data.remote.model.risk.SecurityTips
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.PreparedQuestionInfoData
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.PublicationCriteriaItemData
import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and has no default, so callers must pass each one, using null where
 * it does not apply. Both annotations need the nested types to be serializable and parcelable as
 * well.
 */
@Serializable
@Parcelize
data class QuestionListArg(
    val classifiedId: Long?,
    val questionId: Long?,
    val answerId: Long?,
    val sellerId: String?,
    val publicationCriteria: PublicationCriteriaItemData?,
    val showGetSellerContactInfo: Boolean?,
    val preparedQuestionInfoData: PreparedQuestionInfoData?,
    val hasParis: Boolean?,
    val categoryBreadcrumbList: List<BreadcrumbItem>?,
    val classifiedDetailVersion: String?,
    val securityTips: SecurityTips?,
) : BaseNavArg
