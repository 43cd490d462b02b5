/*
 * Hosts the transaction-tracking screen. It reads a track id, a tracking item and an order number
 * from the intent that newIntent builds. It then places a tracking fragment holding those values
 * into the container. With no tracking item in the intent, no fragment is added.
 */
package com.jalvera.arch.ui.account.securemoneytransactiontracking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.ui.view.transactiontracking.TransactionTrackingViewData
import com.jalvera.arch.util.extension.replaceFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SecureMoneyTransactionTrackingActivity : Hilt_SecureMoneyTransactionTrackingActivity() {

    override fun getTitleResId(): Int {
        return R.string.YA
    }

    override fun getLayoutResId(): Int {
        return R.layout.z1
    }

    /**
     * Read once from the intent; null when the extra is absent, which skips the fragment in
     * onCreate.
     */
    val trackingItem: TransactionTrackingViewData? by lazy {
        intent.getParcelableExtra<TransactionTrackingViewData>(EXTRA_TRACKING_ITEM)
    }

    /**
     * Falls back to an empty string because the fragment's newInstance takes a non-null track id.
     */
    private val trackId: String by lazy {
        intent.getStringExtra(EXTRA_TRACK_ID) ?: ""
    }

    /**
     * Defaults to 0 when the extra is absent; the tracking view model treats 0 as no order.
     */
    private val orderNo: Long by lazy {
        intent.getLongExtra(EXTRA_ORDER_NO, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackingItem?.let {
            supportFragmentManager.replaceFragment(
                R.id.oc,
                SecureMoneyTransactionTrackingFragment.newInstance(trackId, it, orderNo),
                SecureMoneyTransactionTrackingFragment::class.java.simpleName
            )
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    companion object {
        private const val EXTRA_TRACK_ID = "EXTRA_TRACK_ID"

        private const val EXTRA_TRACKING_ITEM = "EXTRA_TRACKING_ITEM"

        private const val EXTRA_ORDER_NO = "EXTRA_ORDER_NO"

        @JvmStatic
        fun newIntent(
            context: Context,
            trackId: String?,
            trackingItem: TransactionTrackingViewData,
            orderNo: Long?
        ): Intent = Intent(
            context,
            SecureMoneyTransactionTrackingActivity::class.java
        ).putExtra(EXTRA_TRACK_ID, trackId).putExtra(EXTRA_TRACKING_ITEM, trackingItem)
            .putExtra(EXTRA_ORDER_NO, orderNo)
    }

}
