package com.jalvera.bridge

import com.jalvera.common.bridge.AppBridgeModelMapper
import com.jalvera.feature.myclassifieds.model.ClassifiedsUiModel
import com.jalvera.model.base.entity.Location
import com.jalvera.model.notification.reponse.Notification
import com.jalvera.model.publishing.entity.myClassifiedsStatus
import com.jalvera.model.search.classified.detail.entity.ClassifiedApprovalInfo
import com.jalvera.model.search.classified.detail.entity.ClassifiedNote
import com.jalvera.model.search.classified.detail.entity.ClassifiedOperationParameters
import com.jalvera.model.search.classified.detail.entity.MyClassified
import com.jalvera.model.search.classified.detail.entity.MyClassifiedPromotion
import com.jalvera.model.search.entity.CategoryBreadcrumb
import javax.inject.Singleton

/**
 * Stateless object mapping a ClassifiedsUiModel back into the MyClassified entity, so it can be
 * reused as a singleton without per-call setup.
 */
@Singleton
object MyClassifiedsBridgeMapper : AppBridgeModelMapper<MyClassified, ClassifiedsUiModel> {
    /**
     * Absent numbers become 0 and absent flags false, so MyClassified never receives null for
     * those. Fields the UI model does not carry are passed as null or fixed values, for example
     * messageCountToday, favoriteCountToday and promoterCount are always 0 and priceHidden is
     * always false. When operationParameters is missing, a ClassifiedOperationParameters with id 0
     * and every flag false is still built. Positional nulls depend on constructor order, so
     * reordering MyClassified parameters would silently shift them.
     */
    override fun ClassifiedsUiModel.map(): MyClassified = MyClassified(
        classifiedId = id ?: 0,
        status = status?.myClassifiedsStatus,
        note = live ?: 0,
        null,
        title = title,
        modifiedDateTime = modifiedDateTime,
        entryDateTime = entryDateTime,
        null,
        null,
        null,
        expirationDateTime = expirationDateTime,
        operationParameters = ClassifiedOperationParameters(
            id = operationParameters?.id ?: 0,
            isPhoneHidden = operationParameters?.isPhoneHidden ?: false,
            isMessageDisabled = operationParameters?.isMessageDisabled ?: false,
            isFavoriteDisabled = operationParameters?.isFavoriteDisabled ?: false,
            isPriceHidden = operationParameters?.isPriceHidden ?: false,
            isAutoRenewal = operationParameters?.isAutoRenewal ?: false,
            isDeliverable = operationParameters?.isDeliverable ?: false,
            isOffersAllowed = operationParameters?.isOffersAllowed ?: false,
            isExchangeAllowed = operationParameters?.isExchangeAllowed ?: false,
            isCompanyVisible = operationParameters?.isCompanyVisible ?: false,
            isPromoted = operationParameters?.isPromoted ?: false,
            isUrgent = operationParameters?.isUrgent ?: false,
            isHighlighted = operationParameters?.isHighlighted ?: false,
            isBold = operationParameters?.isBold ?: false,
            isBoldTitle = operationParameters?.isBoldTitle ?: false,
            isSponsored = operationParameters?.isSponsored ?: false,
            isFeatured = operationParameters?.isFeatured ?: false,
            isNegotiable = operationParameters?.isNegotiable ?: false,
            isSecureTradeEligible = operationParameters?.isSecureTradeEligible ?: false,
            isPrivateSeller = operationParameters?.isPrivateSeller ?: false,
            isBuyNow = operationParameters?.isBuyNow ?: false,
            isShippingIncluded = operationParameters?.isShippingIncluded ?: false,
            isTopListed = operationParameters?.isTopListed ?: false,
            isAutoApproved = operationParameters?.isAutoApproved ?: false
        ),
        price = price?.toDouble() ?: 0.0,
        priceHidden = false,
        shortName = shortName,
        currency = currency,
        imageUrl = imageUrl,
        locations = locations?.map {
            // Location fields are copied as they are, without defaults.
            Location(id = it.id, name = it.name, level = it.level)
        },
        viewCountToday = viewCount ?: 0,
        messageCount = messageCount ?: 0,
        messageCountToday = 0,
        favoriteCount = favoriteCount ?: 0,
        favoriteCountToday = 0,
        promoterCount = 0,
        promotions = promotions?.map {
            // A promotion without an id gets 0, so several id-less promotions end up sharing id 0.
            MyClassifiedPromotion(id = it.id ?: 0, name = it.name, expiryDateTime = it.expiryDateTime)
        },
        categoryBreadcrumbs = categoryBreadcrumbs?.map {
            // Breadcrumbs keep their list order; a missing id becomes 0.
            CategoryBreadcrumb(id = it.id ?: 0, label = it.label)
        },
        unreadNotifications = unreadNotifications?.map {
            // A null unreadNotifications list stays null rather than becoming empty.
            Notification(id = it.id ?: 0, type = it.type)
        },
        goalSkill = null,
        stock = stock ?: 0,
        linkedClassifiedTitle = null,
        linkedClassifiedId = null,
        isSecureTrade = isSecureTrade ?: false,
        isParis = isParis ?: false,
        showCampaignPromotedWarning = false,
        seller = null,
        reviewReminderDate = null,
        notes = notes?.map {
            // A missing note id becomes 0, and the note text is passed through unchanged.
            ClassifiedNote(id = it.id ?: 0, note = it.note)
        },
        classifiedApprovalInfo = classifiedApprovalInfo?.let {
            // Built only when approval info exists; otherwise classifiedApprovalInfo stays null.
            ClassifiedApprovalInfo(
                dateLabel = it.dateLabel,
                approvalTime = it.approvalTime,
                approvalTimeText = it.approvalTimeText,
                date = it.date,
                slaTimeInfoText = it.slaTimeInfoText
            )
        },
        userId = ownerId ?: 0,
        isDraftRejected = isDraftRejected ?: false,
        draftModifiedDate = draftModifiedDate,
        latestVersionInUsedText = latestVersionInUsedText
    )

}
