/*
 * Composable that loads an image from the data's URL through Coil, with memory caching and
 * crossfade on. It adds any cookie pairs as request headers, then passes the built request and
 * display options to AsyncImage.
 */
package com.ixterio.legacy.components.asyncimage

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest

@Composable
fun SahiAsyncImage(
    data: SahiAsyncImageData
) {

    val context = LocalContext.current
    val imageRequestBuilder = ImageRequest.Builder(context).apply {
        data(data.url)
        memoryCachePolicy(CachePolicy.ENABLED)
        crossfade(true)
    }

    // Each map entry becomes a header named by its key; the mapped result is discarded. A null map
    // adds no headers.
    data.tbCookies?.mapKeys { keyPair ->
        imageRequestBuilder.addHeader(name = keyPair.key, value = keyPair.value)
    }

    AsyncImage(
        model = imageRequestBuilder.build(),
        contentDescription = data.contentDescription.orEmpty(),
        modifier = data.modifier,
        contentScale = data.contentScale,
        colorFilter = data.colorFilter,
    )
}
