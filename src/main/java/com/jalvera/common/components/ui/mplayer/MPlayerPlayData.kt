/*
 * Component data for the play control: a playback position and a duration in milliseconds, plus
 * optional play, time-change, delete and dispose callbacks.
 */
package com.jalvera.common.components.ui.mplayer

import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Each instance built with the defaults gets a fresh random UUID as looper, so two such instances
 * are not equal.
 */
@Parcelize
data class MPlayerPlayData(val looper: String = UUID.randomUUID().toString(),
                           override val key: String = "default",
                           val onPlayClicked: (() -> Unit)? = null,
                           val timeInMillis : Float,
                           val duration : Float,
                           override val onDelete : (() -> Unit)? = null,
                           val onTimeChanged : ((Float) -> Unit)? = null,
                           override val onDispose: (() -> Unit)? = null) : MPlayerComponentData(looper, key, onDelete, onDispose)
