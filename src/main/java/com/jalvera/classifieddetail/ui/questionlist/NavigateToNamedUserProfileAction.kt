/*
 * Opens an author's profile through the legacy navigator only when the profile URL is neither null
 * nor empty; otherwise it does nothing. Each call sends a fresh trace id, the view model's
 * classified id (0 when no argument is set) and the name as the page source.
 */
package com.jalvera.classifieddetail.ui.questionlist

import android.content.Context
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.core.extensions.generateUuid

class NavigateToNamedUserProfileAction(
    private val viewModel: QuestionListViewModel,
    private val navigatorProvider: LegacyAppNavigatorProvider,
    private val context: Context
) : (Long, String?, String) -> Unit {

    override fun invoke(authorId: Long, profileUrl: String?, name: String) {
        // isOwn compares the current user's id, or an empty string when there is no user, with the
        // author id as text, so author 42 matches user id "42".
        profileUrl?.takeIf { it.isNotEmpty() }?.let { url ->
            navigatorProvider.navigateToProfile(
                context,
                traceId = generateUuid(),
                profileUrl = url,
                id = authorId.toString(),
                classifiedId = viewModel.arg?.classifiedId ?: 0L,
                pageSource = name,
                isOwn = viewModel.currentUser?.id.orEmpty() == authorId.toString(),
                currentUserNickname = viewModel.currentUserName
            )
        }
    }
}
