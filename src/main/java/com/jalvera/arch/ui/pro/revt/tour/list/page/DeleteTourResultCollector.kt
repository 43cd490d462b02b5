/*
 * Routes each emitted Result to the caller: a Result.Success runs onSuccess, a Result.Error posts
 * a message to the view model's errorMessageEvent, and any other result is ignored.
 */
package com.jalvera.arch.ui.pro.revt.tour.list.page

import com.jalvera.arch.data.Result
import com.jalvera.arch.util.extension.getStringFromResId
import com.jalvera.common.feature.R
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteTourResultCollector<T>(private val onSuccess: () -> Unit, private val viewModel: TourListPageViewModel) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Each emitted value must be a Result, because the cast is unchecked.
        handleResult(value as Result<*>)
    }

    suspend fun handleResult(result: Result<*>) {
        if (result is Result.Success)
            onSuccess()
        else if (result is Result.Error) {
            // Falls back to a generic message when the error carries none
            viewModel.errorMessageEvent.value =
                result.exception?.error?.message ?: viewModel.getStringFromResId(R.string.generic_error)
        }
    }
}
