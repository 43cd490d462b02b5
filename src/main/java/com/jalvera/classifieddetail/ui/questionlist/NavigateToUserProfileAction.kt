/*
 * Opens an author's profile through the legacy navigator whenever a profile URL is given. Each
 * call sends a fresh trace id, the view model's classified id (0 when no argument is set), the
 * name as the page source and the current user's nickname.
 */
package com.jalvera.classifieddetail.ui.questionlist

import android.content.Context
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.core.extensions.generateUuid

class NavigateToUserProfileAction(
    private val viewModel: QuestionListViewModel,
    private val navigatorProvider: LegacyAppNavigatorProvider,
    private val context: Context
) : (Long, String?, String) -> Unit {

    override fun invoke(authorId: Long, profileUrl: String?, name: String) {
        // Only a null URL skips navigation, so an empty string still reaches the navigator.
        profileUrl?.let { url ->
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
