/*
 * Converts a paged stream of classified item responses into domain items, page by page, without
 * collecting the pages.
 */
package com.jalvera.domain.vehiclevirtualtour.mapper

import androidx.paging.PagingData
import androidx.paging.map
import com.jalvera.data.vehiclevirtualtour.remote.model.classifieds.GetClassifiedItemResponseDataModel
import com.jalvera.domain.vehiclevirtualtour.model.classifieds.ClassifiedItemDomainModel

object ClassifiedItemDomainMapper {
    /**
     * Uses the androidx.paging map extension, which applies the lambda to each item as pages load.
     * Only these five fields are carried across, one to one.
     */
    fun PagingData<GetClassifiedItemResponseDataModel>.toDomain(): PagingData<ClassifiedItemDomainModel> {
        return this.map { model ->
            ClassifiedItemDomainModel(
                id = model.id,
                title = model.title,
                live = model.live,
                imageUrl = model.imageUrl,
                price = model.price
            )
        }
    }
}
