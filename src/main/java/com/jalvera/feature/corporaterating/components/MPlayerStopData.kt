/*
 * Holds a player item for the stopped state, with position and duration plus stop, time, tick,
 * completion, delete and dispose callbacks.
 */
package com.jalvera.feature.corporaterating.components

import androidx.compose.runtime.Stable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * A duration of 5000 at time 4950 leaves 50, so isNearEnd is true. A position past the duration
 * also gives true, and a duration of 0 gives false.
 */
@Parcelize
@Stable
data class MPlayerStopData(
    private val looper: String = UUID.randomUUID().toString(),
    override val key: String = "default",
    val onStopClicked: (() -> Unit)? = null,
    val timeInMillis: Float,
    val duration: Float,
    val onTimeChanged: ((Float) -> Unit)? = null,
    val onTick: (() -> Unit)? = null,
    val onComplete: (() -> Unit)? = null,
    override val onDelete: (() -> Unit)? = null,
    val onDispose: (() -> Unit)? = null,
) : MPlayerComponentData(looper, key, onDelete, onDispose) {

    // True when a known duration is less than 100 units away from the current position.
    val isNearEnd: Boolean get() = duration != 0f && (duration - timeInMillis) < 100f
}
