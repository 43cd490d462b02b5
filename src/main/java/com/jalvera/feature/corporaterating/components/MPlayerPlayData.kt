/*
 * Holds a player item for the playing state, with position and duration plus callbacks for play,
 * delete, time changes and disposal; it forwards the looper, key, delete and dispose callbacks to
 * the shared base.
 */
package com.jalvera.feature.corporaterating.components

import androidx.compose.runtime.Stable
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class MPlayerPlayData(
    val looper: String = UUID.randomUUID().toString(),
    override val key: String = "default",
    val onPlayClicked: (() -> Unit)? = null,
    val timeInMillis: Float,
    val duration: Float,
    override val onDelete: (() -> Unit)? = null,
    val onTimeChanged: ((Float) -> Unit)? = null,
    val onDispose: (() -> Unit)? = null,
) : MPlayerComponentData(looper, key, onDelete, onDispose)
