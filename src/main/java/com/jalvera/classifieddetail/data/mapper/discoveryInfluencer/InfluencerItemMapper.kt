/*
 * Maps one discovery influencer response into a list item. It copies the name, id, favorite state
 * and classifieds url, and delegates the image to ImageUrlMapper.
 */
package com.jalvera.classifieddetail.data.mapper.discoveryInfluencer

import com.jalvera.classifieddetail.data.remote.model.discoveryinfluencer.DiscoveryInfluencerListObject
import com.jalvera.classifieddetail.ui.discoveryInfluencer.DiscoveryInfluencerItemData
import com.jalvera.core.Mapper
import javax.inject.Singleton

@Singleton
class InfluencerItemMapper(
    private val imageUrlMapper: ImageUrlMapper
) : Mapper<DiscoveryInfluencerListObject, DiscoveryInfluencerItemData> {

    override fun map(source: DiscoveryInfluencerListObject): DiscoveryInfluencerItemData {
        // imageUrl stays null when the response has no image object, so ImageUrlMapper only runs
        // for present images.
        return DiscoveryInfluencerItemData(
            userPrettyName = source.prettyName,
            userId = source.userId,
            imageUrl = source.imageUrl?.let { imageUrlMapper.map(it) },
            isInfluencerFavorite = source.isFavoriteInfluencer,
            classifiedsUrl = source.classifiedsUrl
        )
    }
}
