/*
 * Describes one classified listing as it is decoded from a remote response, using
 * kotlinx.serialization and extending BaseRemoteDataModel. Nested listing data such as locations,
 * promotions, category breadcrumbs, notifications, notes and approval info is decoded through
 * other data models. Every property is nullable, so a JSON null is accepted for any field.
 */
package com.jalvera.data.myclassifieds.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.jalvera.core.data.remote.serializer.DateSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * The JSON keys secureTrade, paris and draftRejected are mapped onto the is-prefixed Boolean
 * properties by SerialName. The three date-time fields are parsed by DateSerializer, but
 * draftModifiedDate stays a plain String.
 */
@Serializable
data class MyClassifiedsDataModel(
    @SerialName("id")
    val id: Long?,
    val status: String?,
    val live: Int?,
    val type: String?,
    val title: String?,

    @Serializable(with = DateSerializer::class)
    val modifiedDateTime: Date?,
    @Serializable(with = DateSerializer::class)
    val entryDateTime: Date?,
    @Serializable(with = DateSerializer::class)
    val expirationDateTime: Date?,
    val operationParameters: MyClassifiedsOperationParametersDataModel?,
    val price: Double?,
    val shortName: String?,
    val currency: String?,
    val imageUrl: String?,
    val locations: List<MyClassifiedsLocationDataModel>?,
    val viewCount: Int?,
    val messageCount: Int?,
    val favoriteCount: Int?,
    val promotions: List<MyClassifiedsPromotionDataModel>?,
    val categoryBreadcrumbs: List<MyClassifiedsCategoryBreadcrumbDataModel>?,
    val unreadNotifications: List<MyClassifiedsNotificationDataModel>?,
    val stock: Int?,
    @SerialName("secureTrade")
    val isSecureTrade: Boolean?,
    @SerialName("paris")
    val isParis: Boolean?,
    val notes: List<MyClassifiedsNotesDataModel>?,
    val classifiedApprovalInfo: MyClassifiedsApprovalInfoDataModel?,
    val ownerId: Long?,
    @SerialName("draftRejected")
    val isDraftRejected: Boolean?,
    val draftModifiedDate: String?,
    val latestVersionInUsedText: String?,
) : BaseRemoteDataModel()
