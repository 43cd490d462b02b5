/*
 * Turns the large, small and medium urls of an influencer image object into async image data. Each
 * image is built with the bridge's request headers and crop scaling.
 */
package com.jalvera.classifieddetail.data.mapper.discoveryInfluencer

import androidx.compose.ui.layout.ContentScale
import com.jalvera.classifieddetail.data.remote.model.discoveryinfluencer.ImageUrlObject
import com.jalvera.classifieddetail.ui.discoveryInfluencer.ImageUrl
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.core.Mapper
import javax.inject.Singleton

@Singleton
class ImageUrlMapper(
    private val legacyAppBridge: LegacyAppBridgeProvider
) : Mapper<ImageUrlObject, ImageUrl> {

    /**
     * getHeaders() is called again for every image, so one map call asks the bridge three times. A
     * null url is passed through unchanged rather than rejected.
     */
    private fun createImageData(url: String?) = SahiAsyncImageData(
        url,
        null,
        legacyAppBridge.getHeaders(),
        ContentScale.Crop,
    )

    override fun map(source: ImageUrlObject): ImageUrl {
        return ImageUrl(
            largeImageUrl = createImageData(source.largeImageUrl),
            smallImageUrl = createImageData(source.smallImageUrl),
            mediumImageUrl = createImageData(source.mediumImageUrl)
        )
    }

}
