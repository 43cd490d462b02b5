/*
 * Opens the session screen for a track id and session id through the application's navigator
 * provider.
 */
package com.jalvera.normalapp.ui

import android.app.Activity
import com.jalvera.common.feature.SahiApplication

internal class SahiNormalNavGraph5Lambda19(
    private val activity: Activity?
) : Function3<String?, Long?, Boolean?, Unit> {
    /**
     * A null activity, an application that is not a SahiApplication, or a missing provider makes
     * this a no-op.
     */
    public override operator fun invoke(
        trackId: String?,
        sessionId: Long?,
        hasAddOnPackage: Boolean?
    ) {
        (activity?.applicationContext as? SahiApplication)?.appNavigatorProvider?.openSessionScreen(
                activity, trackId, sessionId)
    }
}
