/*
 * Copies an image path remote model field for field into its domain model;
 * MostFavoriteDomainMapper calls it once for each entry of a response's image list.
 */
package com.jalvera.domain.mostfavorite.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.mostfavorite.remote.response.ImagePathRemoteModel
import com.jalvera.domain.mostfavorite.model.ImagePathDomainModel
import javax.inject.Singleton

@Singleton
object ImagePathsMapper :
    BaseDomainMapper<ImagePathRemoteModel, ImagePathDomainModel> {
    fun ImagePathRemoteModel.map(): ImagePathDomainModel {
        return ImagePathDomainModel(
            imageUrl = this.imageUrl,
            type = this.type,
            variant = this.variant
        )
    }
}
