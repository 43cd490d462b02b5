/*
 * Turns a failed question-answer availability check into false for the callback, instead of
 * passing on the error.
 */
package com.jalvera.classifieddetail.ui

internal fun ClassifiedDetailViewModel.onQuestionAnswerAvailableError(
    error: Throwable,
    callback: (Boolean) -> Unit
) {
    callback.invoke(false)
}
