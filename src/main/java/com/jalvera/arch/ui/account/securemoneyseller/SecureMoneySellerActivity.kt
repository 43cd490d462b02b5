/*
 * Hosts SecureMoneySellerFragment. The newIntent overloads put a track id, and optionally a
 * transaction filter, into the intent extras. onCreate reads them back lazily, picks the matching
 * fragment factory and places the fragment into its container.
 */
package com.jalvera.arch.ui.account.securemoneyseller

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.R
import com.jalvera.arch.util.extension.replaceFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class SecureMoneySellerActivity : Hilt_SecureMoneySellerActivity() {

    companion object {
        private const val EXTRA_SECURE_TRADE_TRANSACTION_FILTER = "EXTRA_SECURE_TRADE_TRANSACTION_FILTER"
        private const val EXTRA_TRACK_ID = "EXTRA_TRACK_ID"

        @JvmStatic
        fun newIntent(context: Context, trackId: String?): Intent = Intent(context, SecureMoneySellerActivity::class.java)
            .putExtra(EXTRA_TRACK_ID, trackId)

        @JvmStatic
        fun newIntent(context: Context, secureTradeTransactionFilter: String, trackId: String?): Intent =
            Intent(context, SecureMoneySellerActivity::class.java)
                .putExtra(EXTRA_SECURE_TRADE_TRANSACTION_FILTER, secureTradeTransactionFilter)
                .putExtra(EXTRA_TRACK_ID, trackId)

        /**
         * A missing extra reads as an empty string, so both properties are non-null.
         */
        private fun SecureMoneySellerActivity.readTrackId(): String =
            intent.getStringExtra(EXTRA_TRACK_ID).orEmpty()

        private fun SecureMoneySellerActivity.readSecureTradeTransactionFilter(): String =
            intent.getStringExtra(EXTRA_SECURE_TRADE_TRANSACTION_FILTER).orEmpty()
    }

    /**
     * Lazy so that the intent is read on first use in onCreate, not at construction, when the
     * activity has no intent yet.
     */
    private val trackId by lazy { readTrackId() }
    val secureTradeTransactionFilter by lazy { readSecureTradeTransactionFilter() }

    override fun getTitleResId() = R.string.XA

    override fun getLayoutResId() = R.layout.A1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The filter is never null, so only emptiness decides: a filter passed as an empty string
        // falls back to the unfiltered fragment.
        val fragment: SecureMoneySellerFragment = if (secureTradeTransactionFilter.isNullOrEmpty()) {
            SecureMoneySellerFragment.newInstance(trackId)
        } else {
            SecureMoneySellerFragment.newInstance(secureTradeTransactionFilter, trackId)
        }

        // Placed into the R.id.oc container, tagged with the fragment class's simple name.
        supportFragmentManager.replaceFragment(
            R.id.oc,
            fragment,
            SecureMoneySellerFragment::class.java.simpleName
        )
    }

    @Override
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
