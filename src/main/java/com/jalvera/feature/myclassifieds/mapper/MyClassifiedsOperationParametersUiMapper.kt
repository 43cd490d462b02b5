package com.jalvera.feature.myclassifieds.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.myclassifieds.model.MyClassifiedsOperationParametersDomainModel
import com.jalvera.feature.myclassifieds.model.MyClassifiedsOperationParametersUiModel
import dagger.hilt.android.scopes.ViewModelScoped

@ViewModelScoped
object MyClassifiedsOperationParametersUiMapper :
    BaseUIMapper<MyClassifiedsOperationParametersDomainModel, MyClassifiedsOperationParametersUiModel> {
    /**
     * The nested fields are assigned by reference without being mapped again. The UI model
     * therefore holds the same field types as the domain model for breadcrumbs, notes, promotions,
     * locations and approval info.
     */
    fun MyClassifiedsOperationParametersDomainModel.map(): MyClassifiedsOperationParametersUiModel {
        return MyClassifiedsOperationParametersUiModel(
            categoryBreadcrumbs = categoryBreadcrumbs,
            shortName = shortName,
            status = status,
            notes = notes,
            stock = stock,
            promotions = promotions,
            price = price,
            messageCount = messageCount,
            live = live,
            viewCount = viewCount,
            type = type,
            title = title,
            locations = locations,
            id = id,
            draftModifiedDate = draftModifiedDate,
            expirationDateTime = expirationDateTime,
            imageUrl = imageUrl,
            currency = currency,
            latestVersionInUsedText = latestVersionInUsedText,
            modifiedDateTime = modifiedDateTime,
            classifiedApprovalInfo = classifiedApprovalInfo,
            entryDateTime = entryDateTime,
            favoriteCount = favoriteCount,
            ownerId = ownerId
        )
    }
}
