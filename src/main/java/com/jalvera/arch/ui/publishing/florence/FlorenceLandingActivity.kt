/*
 * Hosts the Florence landing fragment in a container and passes it a boolean read from the
 * launching intent. newInstance builds that intent, and onCreate adds the fragment only on first
 * creation.
 */
package com.jalvera.arch.ui.publishing.florence

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.util.extension.addFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FlorenceLandingActivity : Hilt_FlorenceLandingActivity() {

    /**
     * Read lazily on first access and defaults to false when the extra is absent, for example when
     * the intent was not built by newInstance.
     */
    val fromEditClassified by lazy { intent.getBooleanExtra(IntentKeys.FROM_EDIT_CLASSIFIED, false) }

    override fun getLayoutId() = R.layout.activity_florence_landing

    override fun getTitleResId() = R.string.florence_landing_title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the existing fragment, so adding again
        // here would stack a duplicate in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.addFragment(
                R.id.florence_landing_container,
                FlorenceLandingFragment.newInstance(fromEditClassified),
                FLORENCE_LANDING_FRAGMENT_TAG
            )
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(fromEditClassified: Boolean, context: Context) =
            Intent(context, FlorenceLandingActivity::class.java).apply {
                putExtra(IntentKeys.FROM_EDIT_CLASSIFIED, fromEditClassified)
            }

        /**
         * This key must match the one read into fromEditClassified, or the flag silently falls
         * back to false.
         */
        private object IntentKeys {
            const val FROM_EDIT_CLASSIFIED = "fromEditClassified"
        }
    }
}

private const val FLORENCE_LANDING_FRAGMENT_TAG = "FlorenceLandingFragment"
