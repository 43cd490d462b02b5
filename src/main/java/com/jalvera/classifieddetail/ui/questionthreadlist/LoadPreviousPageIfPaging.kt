/*
 * Loads the previous page only while the view model reports paging.
 */
package com.jalvera.classifieddetail.ui.questionthreadlist

internal suspend fun loadPreviousPageIfPaging(viewModel: QuestionThreadListViewModel) {
    if (viewModel.isPaging) viewModel.loadPreviousPage()
}
