/*
 * Rebuilds a legacy MyClassified from a ClassifiedsUiModel in one pass and keeps no state between
 * calls. Top-level scalars are copied or given defaults, and the status and type strings are
 * resolved against enum constant names. Each nested UI list or object is rebuilt element by
 * element as its entity counterpart. Lists keep their order and length, and a null list or null
 * approval info stays null rather than becoming empty.
 */
package com.jalvera.bridge

import com.jalvera.common.bridge.AppBridgeModelMapper
import com.jalvera.feature.myclassifieds.model.ClassifiedsUiModel
import com.jalvera.model.base.entity.Location
import com.jalvera.model.notification.reponse.Notification
import com.jalvera.model.publishing.entity.ClassifiedStatus
import com.jalvera.model.publishing.entity.ClassifiedType
import com.jalvera.model.search.classified.detail.entity.ClassifiedApprovalInfo
import com.jalvera.model.search.classified.detail.entity.ClassifiedNote
import com.jalvera.model.search.classified.detail.entity.ClassifiedOperationParameters
import com.jalvera.model.search.classified.detail.entity.MyClassified
import com.jalvera.model.search.classified.detail.entity.MyClassifiedPromotion
import com.jalvera.model.search.entity.CategoryBreadcrumb
import javax.inject.Singleton

/**
 * Stateless object mapping a ClassifiedsUiModel of the new my-classifieds list back into the
 * MyClassified entity the legacy classified management screen opens with.
 */
@Singleton
object MyClassifiedsBridgeMapper : AppBridgeModelMapper<MyClassified, ClassifiedsUiModel> {

    /**
     * Absent numbers become 0 and absent flags false, as MyClassified holds them non-null. Status
     * and type names the entity does not know become null. The operation parameters are built even
     * when the UI model has none, every flag then false.
     */
    fun mapToMyClassified(model: ClassifiedsUiModel): MyClassified = with(model) {
        // The status and type lookups compare the string exactly with each enum constant's name,
        // so case matters: a lowercase spelling of a constant's name gives null, as does an empty
        // string. ClassifiedOperationParameters takes its arguments by position, not by name, and
        // after classifiedId the remaining twenty-three arguments are all Boolean values. Their
        // order must therefore follow the constructor's parameter order, because the type check
        // would not catch two swapped flags. A UI model with null operationParameters gives
        // classifiedId 0 even when id is set, because the two ids are read separately.
        MyClassified(
            id = id ?: 0,
            status = status?.let { name -> ClassifiedStatus.values().firstOrNull { it.name == name } },
            live = live ?: 0,
            type = type?.let { name -> ClassifiedType.values().firstOrNull { it.name == name } },
            title = title,
            modifiedDateTime = modifiedDateTime,
            entryDateTime = entryDateTime,
            expirationDateTime = expirationDateTime,
            operationParameters = ClassifiedOperationParameters(
                operationParameters?.classifiedId ?: 0,
                operationParameters?.hasClassifiedPenalty ?: false,
                operationParameters?.hasPromoPenalty ?: false,
                operationParameters?.enableUpToDate ?: false,
                operationParameters?.hasUpToDateDiscounts ?: false,
                operationParameters?.freeUpToDate ?: false,
                operationParameters?.forceUpToDate ?: false,
                operationParameters?.enableUpdate ?: false,
                operationParameters?.enablePromotion ?: false,
                operationParameters?.enableSellSimilar ?: false,
                operationParameters?.videoUpload ?: false,
                operationParameters?.imageUpload ?: false,
                operationParameters?.enableSellSameCategory ?: false,
                operationParameters?.enableDeleteFromStoreShowcase ?: false,
                operationParameters?.enableAddToStoreShowcase ?: false,
                operationParameters?.enableChangeUser ?: false,
                operationParameters?.enablePassivate ?: false,
                operationParameters?.enableActivate ?: false,
                operationParameters?.enablePassivateAndDelete ?: false,
                operationParameters?.enableSpecialCategory ?: false,
                operationParameters?.classifiedOutsideStoreCategory ?: false,
                operationParameters?.enableAssign ?: false,
                operationParameters?.enableClassifiedNote ?: false,
                operationParameters?.enableViewReport ?: false
            ),
            price = price ?: 0.0,
            shortName = shortName,
            currency = currency,
            imageUrl = imageUrl,
            locations = locations?.map { Location(id = it.id, name = it.name, level = it.level) },
            viewCount = viewCount ?: 0,
            messageCount = messageCount ?: 0,
            favoriteCount = favoriteCount ?: 0,
            promotions = promotions?.map {
                // Only the promotion id gets a default. The name and expiryDateTime are copied as
                // they are, so a promotion without them keeps nulls there. Three UI promotions
                // become three entity promotions in the same order.
                MyClassifiedPromotion(id = it.id ?: 0, name = it.name, expiryDateTime = it.expiryDateTime)
            },
            categoryBreadcrumbs = categoryBreadcrumbs?.map { CategoryBreadcrumb(id = it.id ?: 0, label = it.label) },
            unreadNotifications = unreadNotifications?.map { Notification(id = it.id ?: 0, type = it.type) },
            stock = stock ?: 0,
            isSecureTrade = isSecureTrade ?: false,
            isParis = isParis ?: false,
            notes = notes?.map { ClassifiedNote(id = it.id ?: 0, note = it.note) },
            classifiedApprovalInfo = classifiedApprovalInfo?.let {
                // ClassifiedApprovalInfo is built only when the UI model has one. All five of its
                // fields are copied without defaults, unlike the ids of notes, notifications and
                // breadcrumbs above, which fall back to 0.
                ClassifiedApprovalInfo(
                    dateLabel = it.dateLabel,
                    approvalTime = it.approvalTime,
                    approvalTimeText = it.approvalTimeText,
                    slaTimeInfoText = it.slaTimeInfoText,
                    date = it.date
                )
            },
            ownerId = ownerId ?: 0,
            isDraftRejected = isDraftRejected ?: false,
            draftModifiedDate = draftModifiedDate,
            latestVersionInUsedText = latestVersionInUsedText
        )
    }
}
