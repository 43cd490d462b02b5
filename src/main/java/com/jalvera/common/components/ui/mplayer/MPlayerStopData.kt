/*
 * Component data for the stop control: the position and duration, plus callbacks for stop, time
 * change, tick, completion, delete and dispose.
 */
package com.jalvera.common.components.ui.mplayer

import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class MPlayerStopData(val looper : String = UUID.randomUUID().toString(),
                           override val key : String = "default",
                           val onStopClicked : (() -> Unit)? = null,
                           val timeInMillis : Float,
                           val duration : Float,
                           val onTimeChanged : ((Float) -> Unit)? = null,
                           val onTick : (() -> Unit)? = null,
                           val onComplete : (() -> Unit)? = null,
                           override val onDelete : (() -> Unit)? = null,
                           override val onDispose: (() -> Unit)? = null) : MPlayerComponentData(looper, key, onDelete, onDispose){

    /**
     * True when less than 100 ms remain. For example, duration 5000 and time 4950 leave 50 ms,
     * which gives true. A duration of 0, which the proxy reports when the length is unknown,
     * always gives false.
     */
    val isNearEnd
        get() = duration != 0f && (duration - timeInMillis < 100f)
}
