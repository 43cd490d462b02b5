/*
 * Carries one classified listing's display data as an immutable value; every property is nullable,
 * so readers must handle absent values, and nested objects and lists use the sibling UI models in
 * this package.
 */
package com.jalvera.feature.myclassifieds.model

import com.jalvera.common.feature.mapper.BaseUIModel
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the constructor, so new properties need parcelable
 * types; data-class equality spans every property, nested lists included.
 */
@Parcelize
data class ClassifiedsUiModel(
    val id: Long?,
    val status: String?,
    val live: Int?,
    val type: String?,
    val title: String?,
    val modifiedDateTime: Date?,
    val entryDateTime: Date?,
    val expirationDateTime: Date?,
    val operationParameters: MyClassifiedsOperationParametersUiModel?,
    val price: Double?,
    val shortName: String?,
    val currency: String?,
    val imageUrl: String?,
    val locations: List<MyClassifiedsLocationUiModel>?,

    val viewCount: Int?,
    val messageCount: Int?,
    val favoriteCount: Int?,
    val promotions: List<MyClassifiedsPromotionUiModel>?,
    val categoryBreadcrumbs: List<MyClassifiedsCategoryBreadcrumbUiModel>?,
    val unreadNotifications: List<MyClassifiedsNotificationUiModel>?,
    val stock: Int?,
    val isSecureTrade: Boolean?,
    val isParis: Boolean?,
    val notes: List<MyClassifiedsNotesUiModel>?,
    val classifiedApprovalInfo: MyClassifiedsApprovalInfoUiModel?,
    val ownerId: Long?,
    val isDraftRejected: Boolean?,
    val draftModifiedDate: String?,
    val latestVersionInUsedText: String?
) : BaseUIModel()
