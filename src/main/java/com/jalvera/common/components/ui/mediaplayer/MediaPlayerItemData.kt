/*
 * Bundles an optional file path, URL and deletable flag, all mutable.
 */
package com.jalvera.common.components.ui.mediaplayer

data class MediaPlayerItemData(
    var filePath: String? = null,
    var url: String? = null,
    var isDeletable: Boolean? = null
)
