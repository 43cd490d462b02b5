/*
 * Builds a click handler that hides the bottom sheet from a coroutine in the given scope, because
 * hide is a suspending call.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer.detail

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun ErroDisplaySheetHideAction(coroutineScope: CoroutineScope, bottomSheetState: ModalBottomSheetState): () -> Unit =
    {
        coroutineScope.launch {
            bottomSheetState.hide()
        }
    }
