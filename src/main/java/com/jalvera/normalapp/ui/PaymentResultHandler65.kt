package com.jalvera.normalapp.ui

import android.app.Activity
import com.jalvera.common.feature.SahiApplication

/**
 * Only an explicit true goes home; false and null both close the activity. A null activity makes
 * either branch a no-op.
 */
internal class PaymentResultHandler65(private val activity: Activity?) : (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
        if (result == true) {
            // On success hand over to the app navigator, otherwise just close the screen
            (activity?.applicationContext as? SahiApplication)?.appNavigatorProvider?.navigateToHomepage(activity)
        } else {
            activity?.finish()
        }
    }
}
