/*
 * Delegates to the view model to load the adult-content warning text.
 */
package com.jalvera.classifieddetail.ui

internal suspend fun LoadAdultContent(
    viewModel: ClassifiedDetailViewModel
) {
    viewModel.loadAdultContentWarningTextIfBlocked()
}
