/*
 * Renders the image described by a SahiAsyncImageData with Coil, building a memory-cached,
 * crossfading request and passing the data's modifier, scale, alpha and color filter to
 * AsyncImage.
 */
package com.jalvera.common.components.ui.asyncimage

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest

@Composable
fun SahiAsyncImage(data: SahiAsyncImageData) {
    val context = LocalContext.current

    val request = ImageRequest.Builder(context)
        .data(data.url)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .crossfade(true)
        .apply {
            // Each tbCookies entry becomes a request header named by its key; a null map adds no
            // headers.
            data.tbCookies?.forEach {
                addHeader(it.key, it.value)
            }
        }
        .build()

    AsyncImage(
        model = request,
        contentDescription = data.contentDescription.orEmpty(),
        modifier = data.modifier,
        contentScale = data.contentScale,
        alpha = data.alpha ?: 1.0f,
        colorFilter = data.colorFilter
    )
}
