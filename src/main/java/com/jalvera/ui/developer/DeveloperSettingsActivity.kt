package com.jalvera.ui.developer

import android.content.Context
import android.content.Intent

class DeveloperSettingsActivity {

    companion object {
        /**
         * Builds the launch intent; the flag travels under the "fromSplash" extra key.
         */
        fun newIntent(context: Context, fromSplash: Boolean): Intent {
            return Intent(context, DeveloperSettingsActivity::class.java)
                .putExtra("fromSplash", fromSplash)
        }
    }
}
