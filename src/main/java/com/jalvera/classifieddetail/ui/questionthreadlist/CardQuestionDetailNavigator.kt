/*
 * Turns a (user id, eye-icon text, name) callback into navigation to the legacy question-detail
 * screen. It reads the classified id and current user from the view model at call time and makes a
 * fresh UUID on each call.
 */
package com.jalvera.classifieddetail.ui.questionthreadlist

import android.content.Context
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.core.extensions.generateUuid

private class CardQuestionDetailNavigator(
    private val viewModel: QuestionThreadListViewModel,
    private val navigator: LegacyAppNavigatorProvider,
    private val context: Context
) : (Long, String?, String) -> Unit {
    override fun invoke(id: Long, eyeIconText: String?, name: String) {
        navigateToQuestionDetail(id, eyeIconText, name)
    }

    private fun navigateToQuestionDetail(
        userId: Long,
        eyeIconText: String?,
        name: String
    ) {
        // Null or empty eye-icon text skips navigation without any signal. With no current user,
        // isCurrentUser compares an empty string with the id and is false.
        if (!eyeIconText.isNullOrEmpty()) {
            navigator.navigateToQuestionDetail(
                context = context,
                adNo = viewModel.threadListArg?.classifiedId ?: 0L,
                uuid = generateUuid(),
                eyeIconText = eyeIconText,
                userId = userId.toString(),
                userName = name,
                isCurrentUser = viewModel.currentUser?.id.orEmpty() == userId.toString(),
                ralUserId = viewModel.currentUser?.idEncryptedForRal
            )
        }
    }
}
