/*
 * Hosts the secure-money return screen. newIntent packs the track id, the return item and the
 * seller-buyer id as extras, and onCreate reads them back through lazy properties to build a
 * SecureMoneyReturnFragment. The fragment is added only on first creation, so after recreation the
 * fragment manager restores the existing one. If the return item extra is missing, no fragment is
 * added at all.
 */
package com.jalvera.arch.ui.account.securemoneyreturn

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.ui.view.returnitem.ReturnItemViewData
import com.jalvera.arch.util.extension.addFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SecureMoneyReturnActivity : Hilt_SecureMoneyReturnActivity() {

    override fun getLayoutId() = R.layout.z1

    override fun getTitleResId() = R.string.UA

    /**
     * A missing track id becomes an empty string, so the fragment always receives a non-null
     * String.
     */
    private val trackId by lazy { intent.getStringExtra(EXTRA_TRACK_ID) ?: "" }

    private val returnItem by lazy { intent.getParcelableExtra<ReturnItemViewData>(EXTRA_RETURN_ITEM) }

    /**
     * -1 stands in when the extra is absent and is passed through to the fragment unchanged.
     */
    private val sellerBuyerId by lazy { intent.getLongExtra(EXTRA_SELLER_BUYER_ID, -1L) }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment = returnItem?.run {
            SecureMoneyReturnFragment.newInstance(trackId, returnItem!!, sellerBuyerId)
        }
        // Skipping this on recreation keeps a second fragment from being stacked over the one
        // already restored.
        if (savedInstanceState == null) fragment?.also {
            supportFragmentManager.addFragment(R.id.oc, it, SecureMoneyReturnFragment::class.java.simpleName)
        }
    }

    companion object {
        private const val EXTRA_TRACK_ID = "EXTRA_TRACK_ID"
        private const val EXTRA_RETURN_ITEM= "EXTRA_RETURN_ITEM"
        private const val EXTRA_SELLER_BUYER_ID = "EXTRA_SELLER_BUYER_ID"

        /**
         * JvmStatic lets Java callers use SecureMoneyReturnActivity.newIntent without going
         * through Companion.
         */
        @JvmStatic
        fun newIntent(context: Context, trackId: String?, returnItem: ReturnItemViewData, sellerBuyerId : Long): Intent {
            return Intent(context, SecureMoneyReturnActivity::class.java)
                .putExtra(EXTRA_TRACK_ID, trackId)
                .putExtra(EXTRA_RETURN_ITEM, returnItem)
                .putExtra(EXTRA_SELLER_BUYER_ID, sellerBuyerId)
        }
    }
}
