/*
 * Shows the detail screen for one secure-money trade by hosting SecureMoneyDetailFragment in
 * container R.id.oc. Callers build the launching Intent with newIntent, and the lazy properties
 * read the same four extras back, with defaults for any that are missing. The public status flags
 * hold state for the options menu: selecting item R.id.T passes them, with the trade extras, to
 * SecureMoneyDetailBottomSheet. When certain results come back, a new detail fragment is added
 * with the same arguments.
 */
package com.jalvera.arch.ui.account.securemoneydetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.jalvera.R
import com.jalvera.arch.util.extension.addFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SecureMoneyDetailActivity : Hilt_SecureMoneyDetailActivity() {

    /**
     * Lazy, so the intent is read on first use, after the activity has its intent; a missing id
     * reads as 0.
     */
    private val secureTradeId by lazy { intent.getLongExtra(EXTRA_SECURE_TRADE_ID, 0) }
    private val isSeller by lazy { intent.getBooleanExtra(EXTRA_IS_SELLER, false) }

    /**
     * A null or missing track id becomes an empty string, so the fragment and bottom sheet always
     * get a non-null value.
     */
    private val trackId by lazy { intent.getStringExtra(EXTRA_TRACK_ID) ?: "" }

    /**
     * -1L marks "no counterpart id". A null sellerBuyerId given to newIntent is stored as a null
     * extra and also reads back as -1L.
     */
    private val sellerBuyerId by lazy { intent.getLongExtra(EXTRA_SELLER_BUYER_ID, -1L) }

    /**
     * These flags start false and are only read in onOptionsItemSelected. Whatever they hold when
     * the menu item is tapped is what the bottom sheet receives.
     */
    var hasPendingAction = false
    var isCompleted = false
    var isReleased = false
    var isDisputed = false
    var isCancellable = false

    var isBuyerConfirmed = false
    var isSellerConfirmed = false

    override fun getLayoutId() = R.layout.y1
    override fun getTitleResId() = R.string.TA

    // Reload the detail fragment when returning from one of the follow-up screens
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes 1001, 1003 and 999 and result code 1002 each add a fresh fragment built
        // from the same four extras. Any other code leaves the current fragment unchanged.
        if (requestCode == 1001) {
            supportFragmentManager.addFragment(
                R.id.oc,
                SecureMoneyDetailFragment.newInstance(
                    securetradeId = secureTradeId,
                    isSeller = isSeller,
                    trackId = trackId,
                    sellerBuyerId = sellerBuyerId
                ),
                SecureMoneyDetailFragment::class.java.simpleName
            )
        } else if (resultCode == 1002) {
            supportFragmentManager.addFragment(
                R.id.oc,
                SecureMoneyDetailFragment.newInstance(
                    securetradeId = secureTradeId,
                    isSeller = isSeller,
                    trackId = trackId,
                    sellerBuyerId = sellerBuyerId
                ),
                SecureMoneyDetailFragment::class.java.simpleName
            )
        } else if (requestCode == 1003) {
            supportFragmentManager.addFragment(
                R.id.oc,
                SecureMoneyDetailFragment.newInstance(
                    securetradeId = secureTradeId,
                    isSeller = isSeller,
                    trackId = trackId,
                    sellerBuyerId = sellerBuyerId
                ),
                SecureMoneyDetailFragment::class.java.simpleName
            )
        } else if (requestCode == 999) {
            supportFragmentManager.addFragment(
                R.id.oc,
                SecureMoneyDetailFragment.newInstance(
                    securetradeId = secureTradeId,
                    isSeller = isSeller,
                    trackId = trackId,
                    sellerBuyerId = sellerBuyerId
                ),
                SecureMoneyDetailFragment::class.java.simpleName
            )
        }
    }

    override fun onBackPressed() {
        // finish() after super closes the activity, even if super only popped a fragment back
        // stack entry.
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation the FragmentManager restores the earlier fragment, so it is added only on
        // a first launch to avoid a duplicate.
        if (savedInstanceState == null) supportFragmentManager.addFragment(
            R.id.oc,
            SecureMoneyDetailFragment.newInstance(
                securetradeId = secureTradeId,
                isSeller = isSeller,
                trackId = trackId,
                sellerBuyerId = sellerBuyerId
            ),
            SecureMoneyDetailFragment::class.java.simpleName
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        // The menu is inflated before super, and super's return value decides whether it is shown.
        menuInflater.inflate(R.menu.D, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.T) {
            // The bottom sheet is rebuilt on every tap, so it reflects the flags as they are at
            // that moment.
            val secureMoneyDetailBottomSheet = SecureMoneyDetailBottomSheet.newInstance(
                secureTradeId = secureTradeId,
                isSeller = isSeller,
                trackId = trackId,
                hasPendingAction = hasPendingAction,
                isCompleted = isCompleted,
                isReleased = isReleased,
                isDisputed = isDisputed,
                isCancellable = isCancellable,
                sellerBuyerId = sellerBuyerId,
                isSellerConfirmed = isSellerConfirmed,
                isBuyerConfirmed = isBuyerConfirmed
            )
            secureMoneyDetailBottomSheet.show(
                supportFragmentManager,
                SecureMoneyDetailBottomSheet::class.java.simpleName
            )
            // Returning true marks R.id.T as handled. Other items go to super.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val EXTRA_SECURE_TRADE_ID = "EXTRA_SECURE_TRADE_ID"
        const val EXTRA_IS_SELLER = "EXTRA_IS_SELLER"
        const val EXTRA_TRACK_ID = "EXTRA_TRACK_ID"
        const val EXTRA_SELLER_BUYER_ID = "EXTRA_SELLER_BUYER_ID"

        @JvmStatic
        fun newIntent(
            context: Context,
            secureTradeId: Long,
            isSeller: Boolean,
            trackId: String?,
            sellerBuyerId: Long? = null,
        ): Intent {
            val intent = Intent(context, SecureMoneyDetailActivity::class.java)
            intent.putExtra(EXTRA_SECURE_TRADE_ID, secureTradeId)
            intent.putExtra(EXTRA_IS_SELLER, isSeller)
            intent.putExtra(EXTRA_TRACK_ID, trackId)
            intent.putExtra(EXTRA_SELLER_BUYER_ID, sellerBuyerId)
            return intent
        }
    }
}
