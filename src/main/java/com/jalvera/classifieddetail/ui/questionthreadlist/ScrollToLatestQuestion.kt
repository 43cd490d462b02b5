package com.jalvera.classifieddetail.ui.questionthreadlist

import androidx.compose.foundation.lazy.LazyListState

// Scrolls to the last question, then tells the view model the scroll is done
internal suspend fun scrollToLatestQuestion(
    lazyColumnListState: LazyListState,
    viewModel: QuestionThreadListViewModel
) {
    // Suspends until the animation ends, so the reset below runs only after the list reaches the
    // item.
    lazyColumnListState.animateScrollToItem(
        viewModel.commentsFlow.value.lastIndex,
        100
    )
    // Clears the request so the scroll does not repeat on the next composition.
    viewModel.resetShouldScrollToTop()
}
