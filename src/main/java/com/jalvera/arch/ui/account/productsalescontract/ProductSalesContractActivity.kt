/*
 * Hosts ProductSalesContractFragment and forwards the secure trade id and track id from its intent
 * extras. newIntent writes the extras under the same keys the lazy properties read, so those key
 * strings must stay identical.
 */
package com.jalvera.arch.ui.account.productsalescontract

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.util.extension.addFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductSalesContractActivity : Hilt_ProductSalesContractActivity() {
    /**
     * A missing track id becomes an empty string, which satisfies the fragment's non-null trackId
     * parameter. A missing trade id becomes 0.
     */
    private val trackId by lazy { intent.getStringExtra("EXTRA_TRACK_ID") ?: "" }
    private val secureTradeId by lazy { intent.getLongExtra("EXTRA_SECURE_TRADE_ID", 0L) }

    override fun getLayoutId(): Int = R.layout.Q0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.addFragment(R.id.oc, ProductSalesContractFragment.newInstance(secureTradeId, trackId), ProductSalesContractFragment::class.java.simpleName)
        }
    }

    override fun getTitleResId(): Int = R.string.Us

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, secureTradeId: Long, trackId: String?): Intent {
            return Intent(
                context,
                ProductSalesContractActivity::class.java
            )
                .putExtra("EXTRA_SECURE_TRADE_ID", secureTradeId)
                .putExtra("EXTRA_TRACK_ID", trackId)
        }
    }
}
