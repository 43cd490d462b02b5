package com.jalvera.arch.util

import android.content.Intent
import android.net.Uri

/**
 * Intent factory
 *
 * Factory class used for providing intent for certain operations.
 */
object IntentFactory {
    /**
     * Creates an [Intent] instance.
     *
     * @param phoneNumber phone number.
     * @return new dial [Intent] instance.
     */
    @JvmStatic
    fun createDialIntent(phoneNumber: String): Intent {
        // The number is placed into the URI as given, with no encoding. ACTION_DIAL only opens the
        // dialer and does not place a call.
        return Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:$phoneNumber"))
    }
}
