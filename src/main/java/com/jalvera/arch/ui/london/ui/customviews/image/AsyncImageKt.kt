/*
 * Wraps Coil's AsyncImage. Each request uses disk caching and a crossfade, and adds a header from
 * DeveloperUtil.getTbCookieHeader when that call returns one.
 */
package com.jalvera.arch.ui.london.ui.customviews.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import coil.request.CachePolicy
import coil.request.ImageRequest

import com.jalvera.arch.util.DeveloperUtil

@Composable
fun AsyncImage(
    url: String?,
    modifier: Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    contentDescription: String? = null
) {
    val context = LocalContext.current
    val header = DeveloperUtil.getTbCookieHeader(context)
    val imageRequest = ImageRequest.Builder(context)
        .data(url)
        .diskCachePolicy(CachePolicy.ENABLED)
        .crossfade(true)
        .also { builder ->
            header?.let {
                // The pair's first value is the header name and its second is the value. When the
                // helper returns null, the request is built with no extra header.
                builder.addHeader(it.first, it.second)
            }
        }
        .build()


    // The fully qualified name calls Coil's composable instead of this wrapper with the same name.
    coil.compose.AsyncImage(
        model = imageRequest,
        contentDescription = contentDescription,
        contentScale = contentScale,
        modifier = modifier
    )
}
