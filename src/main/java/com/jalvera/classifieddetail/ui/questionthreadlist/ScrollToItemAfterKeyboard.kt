/*
 * Waits 100 ms, shows the keyboard if a controller exists, waits another 300 ms, then animates the
 * list to index. This is a suspend function, so it must run in a coroutine.
 */
package com.jalvera.classifieddetail.ui.questionthreadlist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

suspend fun scrollToItemAfterKeyboard(
    controller: SoftwareKeyboardController?,
    lazyColumnListState: LazyListState,
    index: Int,
) {
    delay(100)
    controller?.show()
    delay(300)
    lazyColumnListState.animateScrollToItem(index)
}
