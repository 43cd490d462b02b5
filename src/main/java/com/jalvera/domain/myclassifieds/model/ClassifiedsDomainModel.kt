/*
 * Holds one listing's fields in a data class where every property is nullable, so any value may be
 * absent and callers must handle null. It nests the other models of this package (operation
 * parameters, locations, promotions, category breadcrumbs, notifications, notes and approval
 * info), and each list element may also be null.
 */
package com.jalvera.domain.myclassifieds.model

import com.jalvera.core.domain.model.BaseDomainModel
import java.util.Date

/**
 * Three timestamps use java.util.Date, but draftModifiedDate stays a String. Equality and copy
 * cover every constructor property.
 */
data class ClassifiedsDomainModel constructor(
    val id: Long?,
    val status: String?,
    val live: Int?,
    val type: String?,
    val title: String?,
    val modifiedDateTime: Date?,
    val entryDateTime: Date?,
    val expirationDateTime: Date?,
    val operationParameters: MyClassifiedsOperationParametersDomainModel?,
    val price: Double?,
    val shortName: String?,
    val currency: String?,
    val imageUrl: String?,
    val locations: List<MyClassifiedsLocationDomainModel?>?,
    val viewCount: Int?,
    val messageCount: Int?,
    val favoriteCount: Int?,
    val promotions: List<MyClassifiedsPromotionDomainModel?>?,
    val categoryBreadcrumbs: List<MyClassifiedsCategoryBreadcrumbDomainModel?>?,
    val unreadNotifications: List<MyClassifiedsNotificationDomainModel?>?,
    val stock: Int?,
    val isSecureTrade: Boolean?,
    val isParis: Boolean?,
    val notes: List<MyClassifiedsNotesDomainModel?>?,
    val classifiedApprovalInfo: MyClassifiedsApprovalInfoDomainModel?,
    val ownerId: Long?,
    val isDraftRejected: Boolean?,
    val draftModifiedDate: String?,
    val latestVersionInUsedText: String?,
) : BaseDomainModel()
