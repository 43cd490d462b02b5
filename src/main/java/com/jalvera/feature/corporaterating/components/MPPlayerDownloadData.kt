/*
 * Holds a player item for the download state, with a duration and optional download and dispose
 * callbacks; it passes no delete callback to the base.
 */
package com.jalvera.feature.corporaterating.components

import androidx.compose.runtime.Stable
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class MPPlayerDownloadData(
    val looper: String = UUID.randomUUID().toString(),
    override val key: String = "default",
    val duration: Float,
    val onDownloadClicked: (() -> Unit)? = null,
    val onDispose: (() -> Unit)? = null,
): MPlayerComponentData(looper, key, null, onDispose)
