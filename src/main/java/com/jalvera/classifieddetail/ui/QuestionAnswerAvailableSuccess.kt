/*
 * Passes the question-answer availability result straight through to the callback.
 */
package com.jalvera.classifieddetail.ui

internal fun ClassifiedDetailViewModel.onQuestionAnswerAvailable(
    isAvailable: Boolean,
    callback: (Boolean) -> Unit
) {
    callback.invoke(isAvailable)
}
