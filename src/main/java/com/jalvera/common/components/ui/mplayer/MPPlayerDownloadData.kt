/*
 * Component data for a download control with an optional click callback; it passes null as
 * onDelete to the shared base.
 */
package com.jalvera.common.components.ui.mplayer

import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class MPPlayerDownloadData(
    val looper: String = UUID.randomUUID().toString(),
    override val key: String = "default",
    val onDownloadClicked: (() -> Unit)? = null,
    override val onDispose: (() -> Unit)? = null
) : MPlayerComponentData(looper, key, null, onDispose)
