/*
 * Hosts SecureMoneyTransactionsFragment in the oc container and passes it a track id read from the
 * launch intent. The id is read lazily on first use in onCreate, and newIntent writes it under the
 * same key the activity reads.
 */
package com.jalvera.arch.ui.account.securemoney

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.util.extension.replaceFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SecureMoneyTransactionsActivity : Hilt_SecureMoneyTransactionsActivity() {

    /**
     * Reads the intent extra only on first access; a missing extra yields an empty string.
     */
    private val trackIdLazy = lazy { readTrackId() }
    private val trackId: String by trackIdLazy

    override fun getTitleResId() = R.string.ZA
    override fun getLayoutResId() = R.layout.B1

    /**
     * After the default back handling, finish() is called so the activity closes whatever that
     * handling did.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs on every onCreate, including recreation, with no savedInstanceState check. The
        // fragment is tagged with its simple class name.
        super.onCreate(savedInstanceState)
        replaceFragment(
            supportFragmentManager,
            R.id.oc,
            SecureMoneyTransactionsFragment.newInstance(trackId),
            SecureMoneyTransactionsFragment::class.java.simpleName)
    }

    companion object {
        private const val EXTRA_TRACK_ID = "EXTRA_TRACK_ID"

        private fun SecureMoneyTransactionsActivity.readTrackId(): String {
            return intent.getStringExtra(EXTRA_TRACK_ID) ?: ""
        }

        @JvmStatic
        fun newIntent(context: Context, trackId: String): Intent {
            return Intent(context, SecureMoneyTransactionsActivity::class.java)
                    .putExtra(EXTRA_TRACK_ID, trackId)
        }
    }
}
