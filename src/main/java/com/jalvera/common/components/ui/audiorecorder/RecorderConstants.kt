/*
 * Holds the fallback recording limit in seconds, used when none is given.
 */
package com.jalvera.common.components.ui.audiorecorder

object RecorderConstants {
    const val DEF_MAX_DURATION_SECONDS = 10
}
