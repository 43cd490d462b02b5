package com.jalvera.classifieddetail.ui.questionthreadlist.navigation

import com.jalvera.classifieddetail.data.remote.model.detail.response.BreadcrumbItem
import com.jalvera.classifieddetail.data.remote.model.risk.SecurityTips
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.PublicationCriteriaItemData
import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Argument of the question thread list: travels as JSON in the route and as a Parcelable in the
 * hosting activity's intent.
 */
@Serializable
@Parcelize
data class QuestionThreadListArg(
    val classifiedId: Long? = null,
    val questionId: Long? = null,
    val answerId: Long? = null,
    val userId: String? = null,
    val actionType: String? = null,
    val isNotificationLink: Boolean? = null,
    val publishingCriteria: PublicationCriteriaItemData? = null,
    val showGetSellerContactInfo: Boolean? = null,
    val breadcrumbs: List<BreadcrumbItem>? = null,
    val securityTips: SecurityTips? = null,
) : BaseNavArg
