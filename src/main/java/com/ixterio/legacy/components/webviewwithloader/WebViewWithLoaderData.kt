/*
 * Holds the optional URL for WebViewWithLoader; a null url shows nothing.
 */
package com.ixterio.legacy.components.webviewwithloader

data class WebViewWithLoaderData(
    var url: String? = null,
)
