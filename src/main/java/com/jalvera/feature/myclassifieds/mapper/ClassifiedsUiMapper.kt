/*
 * Converts one classified from its domain model to its UI model. Scalar fields are copied
 * unchanged. Each nested object or list is handed to its own mapper, and this mapper is itself
 * reused by MyClassifiedsPagingUiMapper for every entry in a page.
 */
package com.jalvera.feature.myclassifieds.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.myclassifieds.model.ClassifiedsDomainModel
import com.jalvera.feature.myclassifieds.model.ClassifiedsUiModel
import dagger.hilt.android.scopes.ViewModelScoped

@ViewModelScoped
object ClassifiedsUiMapper : BaseUIMapper<ClassifiedsDomainModel, ClassifiedsUiModel> {
    /**
     * A null nested object or null list stays null rather than becoming an empty value, so UI code
     * must still handle null for those fields.
     */
    fun ClassifiedsDomainModel.map(): ClassifiedsUiModel {
        return ClassifiedsUiModel(
            id = id,
            status = status,
            live = live,
            type = type,
            title = title,
            modifiedDateTime = modifiedDateTime,
            entryDateTime = entryDateTime,
            expirationDateTime = expirationDateTime,
            operationParameters = operationParameters?.let {
                // with(...) brings that mapper's map extension into scope for this call; a new
                // nested type needs the same wrapping around its own mapper.
                with(MyClassifiedsOperationParametersUiMapper) { it.map() }
            },
            price = price,
            shortName = shortName,
            currency = currency,
            imageUrl = imageUrl,
            locations = locations?.filterNotNull()?.map {
                // Null entries are dropped before mapping, so a domain list [a, null, b] becomes
                // two UI locations; the same rule applies to promotions, breadcrumbs,
                // notifications and notes below.
                with(MyClassifiedsLocationUiMapper) { it.map() }
            },
            viewCount = viewCount,
            messageCount = messageCount,
            favoriteCount = favoriteCount,
            promotions = promotions?.filterNotNull()?.map{
                with(MyClassifiedsPromotionUiMapper) { it.map() }
                                             },
            categoryBreadcrumbs = categoryBreadcrumbs?.filterNotNull()?.map {
                with(MyClassifiedsCategoryBreadcrumbUiMapper) { it.map() }
            },
            unreadNotifications = unreadNotifications?.filterNotNull()?.map {
                with(MyClassifiedsNotificationUiMapper) { it.map() }
            },
            stock = stock,
            isSecureTrade = isSecureTrade,
            isParis = isParis,
            notes = notes?.filterNotNull()?.map {
                with(MyClassifiedsNotesUiMapper) { it.map() }
            },
            classifiedApprovalInfo = classifiedApprovalInfo?.let { with(MyClassifiedsApprovalInfoUiMapper) { it.map() } },
            ownerId = ownerId,
            isDraftRejected = isDraftRejected,
            draftModifiedDate = draftModifiedDate,
            latestVersionInUsedText = latestVersionInUsedText
        )
    }
}
