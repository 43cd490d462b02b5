/*
 * Stores a value in a Compose int state, so readers recompose.
 */
package com.jalvera.common.components.ui.mediaplayer

import androidx.compose.runtime.MutableIntState

fun updateTimerValue(it: MutableIntState, value: Int) {
    it.intValue = value
}
