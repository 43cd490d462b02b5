/*
 * Waits 100 ms and shows the soft keyboard if a controller exists. It then waits another 300 ms
 * and animates the list to the given index, about 400 ms after the call.
 */
package com.jalvera.classifieddetail.ui.questionthreadlist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

internal suspend fun scrollToQuestionAfterKeyboard(
    controller: SoftwareKeyboardController?,
    listState: LazyListState,
    index: Int
) {
    delay(100L)
    controller?.show()
    // Give the keyboard time to open before scrolling
    delay(300L)
    listState.animateScrollToItem(index)
}
