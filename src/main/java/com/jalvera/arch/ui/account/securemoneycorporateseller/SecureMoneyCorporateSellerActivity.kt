/*
 * Hosts the corporate seller screen. newIntent stores a track id as an intent extra. On first
 * creation, onCreate reads that id and adds a SecureMoneyCorporateSellerFragment built with it
 * into the container.
 */
package com.jalvera.arch.ui.account.securemoneycorporateseller

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.util.extension.addFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class SecureMoneyCorporateSellerActivity : Hilt_SecureMoneyCorporateSellerActivity() {

    /**
     * Lazy, so the intent is read on first use in onCreate; a missing extra becomes an empty
     * string rather than null.
     */
    private val trackId: String by lazy { readTrackId(this) }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, trackId: String?): Intent =
            Intent(context, SecureMoneyCorporateSellerActivity::class.java)
                .putExtra("EXTRA_TRACK_ID", trackId)

        /**
         * The key must match the one newIntent writes, or every screen gets the empty fallback.
         */
        private fun readTrackId(activity: SecureMoneyCorporateSellerActivity) = activity.intent.getStringExtra("EXTRA_TRACK_ID") ?: ""
    }

    override fun getLayoutId() = R.layout.activity_secure_money_corporate_seller

    override fun getTitleResId() = R.string.secure_money_corporate_seller_title

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on first creation; after recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.addFragment(
                R.id.container,
                SecureMoneyCorporateSellerFragment.newInstance(trackId),
                SecureMoneyCorporateSellerFragment::class.java.simpleName
            )
        }
    }
}
