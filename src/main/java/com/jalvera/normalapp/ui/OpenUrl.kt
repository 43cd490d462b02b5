/*
 * Opens a URL through the app's navigator, either as a URL detail page or as a titled page with
 * the R.string.X2 title, chosen by the flag.
 */
package com.jalvera.normalapp.ui

import android.app.Activity
import com.jalvera.common.feature.R
import com.jalvera.common.feature.SahiApplication

private class OpenUrl(val activity: Activity?) : (String?, Boolean) -> Unit {

    override fun invoke(navUrl: String?, isUnandorsed: Boolean) {
        val url = navUrl ?: return
        // A null URL has already returned; if the context is not a SahiApplication, neither branch
        // opens anything.
        if (isUnandorsed) {
            (activity?.applicationContext as? SahiApplication)
                ?.appNavigatorProvider
                ?.openUrlDetail(activity, url)
        }
        else {
            (activity?.applicationContext as? SahiApplication)
                ?.appNavigatorProvider
                ?.openTitledPage(activity, url, activity.getString(R.string.X2))
        }
    }
}
