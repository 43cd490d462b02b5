/*
 * Opens the my-account activity through the application's navigator provider.
 */
package com.jalvera.normalapp.ui

import android.app.Activity
import com.jalvera.common.feature.SahiApplication

internal class NavigateMyAccount(
    private val activity: Activity?
) : Function0<Unit> {
    /**
     * Does nothing if the activity is null, its application is not a SahiApplication, or it has no
     * navigator provider.
     */
    public override operator fun invoke() {
        (activity?.applicationContext as? SahiApplication)?.appNavigatorProvider?.navigateToMyAccountActivity(activity)
    }
}
