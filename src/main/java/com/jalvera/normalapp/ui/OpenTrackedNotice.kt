/*
 * Opens the tracked notice for a nullable id through the application's navigator provider, passing
 * the activity along as context.
 */
package com.jalvera.normalapp.ui

import android.app.Activity
import com.jalvera.common.feature.SahiApplication

internal class OpenTrackedNotice(
    private val activity: Activity?
) : Function1<String?, Unit> {
    public override operator fun invoke(it: String?) {
        (activity?.applicationContext as? SahiApplication)?.appNavigatorProvider?.openTrackedNotice(
                activity, it)
    }
}
