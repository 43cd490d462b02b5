/*
 * Writes its fixed index into the shared tab state when invoked, so composables reading that state
 * recompose.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import androidx.compose.runtime.MutableState

private class SetTabIndexAction(
    private val currentTabIndex: MutableState<Int>,
    private val index: Int,
) : Function0<Unit> {
    override fun invoke() {
        currentTabIndex.value = index
    }
}
