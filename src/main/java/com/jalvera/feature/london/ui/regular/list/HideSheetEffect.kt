/*
 * Suspend function object that hides the given modal bottom sheet when invoked from a coroutine.
 * It suspends until the hide call returns.
 */
package com.jalvera.feature.london.ui.regular.list

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
private class HideSheetEffect(private val bottomSheetState: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        bottomSheetState.hide()
    }
}
