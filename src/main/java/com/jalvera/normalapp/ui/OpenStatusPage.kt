/*
 * Opens the status page through the app's navigator provider. It is skipped silently if the
 * activity is null or the app isn't a SahiApplication.
 */
package com.jalvera.normalapp.ui

import android.app.Activity
import com.jalvera.common.feature.SahiApplication

internal class OpenStatusPage(
    private val activity: Activity?
) : Function1<String?, Unit> {

    override fun invoke(value: String?) {
        (activity?.applicationContext as? SahiApplication)?.appNavigatorProvider
            ?.openStatusPage(activity, value)
    }
}
