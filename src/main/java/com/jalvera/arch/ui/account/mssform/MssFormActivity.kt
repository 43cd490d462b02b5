/*
 * Hosts the MSS form screen: it reads a secure trade id and a track id from the intent that
 * newIntent builds, and on first creation places a MssFormFragment holding both into the container
 * view.
 */
package com.jalvera.arch.ui.account.mssform

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.util.extension.addFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MssFormActivity : Hilt_MssFormActivity() {
    /**
     * Falls back to 0 when the extra is absent, and the funnel request treats 0 as having no trade
     * id.
     */
    private val secureTradeId: Long by lazy { intent.getLongExtra(EXTRA_SECURE_TRADE_ID, 0) }
    /**
     * A null extra becomes an empty string because newInstance takes a non-null track id, so a
     * null passed to newIntent reaches the view model as "".
     */
    private val trackId: String by lazy { intent.getStringExtra(EXTRA_TRACK_ID).orEmpty() }

    override fun getLayoutId(): Int = R.layout.activity_mss_form
    override fun getTitleResId(): Int = R.string.mss_form_title

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on the first creation; on re-creation, including rotation, the fragment
        // manager restores the existing fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.addFragment(
                R.id.container,
                MssFormFragment.newInstance(secureTradeId, trackId),
                MssFormFragment::class.java.simpleName
            )
        }
    }

    companion object {
        private const val EXTRA_SECURE_TRADE_ID = "EXTRA_SECURE_TRADE_ID"
        private const val EXTRA_TRACK_ID = "EXTRA_TRACK_ID"

        @JvmStatic
        fun newIntent(context: Context, secureTradeId: Long, trackId: String?): Intent {
            return Intent(
                context,
                MssFormActivity::class.java
            ).putExtra(EXTRA_SECURE_TRADE_ID, secureTradeId)
                .putExtra(
                    EXTRA_TRACK_ID,
                    trackId
                )
        }
    }
}
