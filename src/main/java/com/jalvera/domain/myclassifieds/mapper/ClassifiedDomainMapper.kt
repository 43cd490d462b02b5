package com.jalvera.domain.myclassifieds.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.myclassifieds.remote.model.MyClassifiedsDataModel
import com.jalvera.domain.myclassifieds.model.ClassifiedsDomainModel
import dagger.hilt.android.scopes.ViewModelScoped

@ViewModelScoped
object ClassifiedDomainMapper : BaseDomainMapper<MyClassifiedsDataModel, ClassifiedsDomainModel> {
    /**
     * Named arguments let the order differ from the constructor's, but a domain field added
     * without a default must also be added here or this will not compile.
     */
    fun MyClassifiedsDataModel.toDomainModel(): ClassifiedsDomainModel =
        ClassifiedsDomainModel(
            id = id,
            status = status,
            live = live,
            type = type,
            title = title,
            modifiedDateTime = modifiedDateTime,
            entryDateTime = entryDateTime,
            expirationDateTime = expirationDateTime,
            operationParameters = operationParameters?.let {
                // let runs only when operationParameters is non-null, so a missing block yields
                // null rather than a default object.
                with(MyClassifiedsOperationParametersDomainMapper) { it.toDomainModel() }
            },
            price = price,
            shortName = shortName,
            currency = currency,
            imageUrl = imageUrl,
            locations = locations?.map { with(MyClassifiedsLocationDomainMapper) { it.toDomainModel() } },
            viewCount = viewCount,
            messageCount = messageCount,
            favoriteCount = favoriteCount,
            promotions = promotions?.map { with(MyClassifiedsPromotionDomainMapper) { it.toDomainModel() } },
            categoryBreadcrumbs = categoryBreadcrumbs?.map {
                with(MyClassifiedsCategoryBreadcrumbDomainMapper) { it.toDomainModel() }
            },
            unreadNotifications = unreadNotifications?.map {
                with(MyClassifiedsNotificationDomainMapper) { it.toDomainModel() }
            },
            stock = stock,
            isSecureTrade = isSecureTrade,
            isParis = isParis,
            notes = notes?.map { with(MyClassifiedsNotesDomainMapper) { it.toDomainModel() } },
            classifiedApprovalInfo = classifiedApprovalInfo?.let {
                with(MyClassifiedsApprovalInfoDomainMapper) { it.toDomainModel() }
            },
            ownerId = ownerId,
            isDraftRejected = isDraftRejected,
            draftModifiedDate = draftModifiedDate,
            latestVersionInUsedText = latestVersionInUsedText
        )
}
