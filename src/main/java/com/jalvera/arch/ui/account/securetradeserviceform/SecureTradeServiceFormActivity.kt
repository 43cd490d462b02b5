/*
 * Hosts the secure trade service form screen. newIntent packs a trade id and a track id into the
 * intent. onCreate reads them lazily and places a SecureTradeServiceFormFragment in the container,
 * but only on first creation.
 */
package com.jalvera.arch.ui.account.securetradeserviceform

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.util.extension.addFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class SecureTradeServiceFormActivity : Hilt_SecureTradeServiceFormActivity() {
    private val trackId: String by lazy { intent.getStringExtra(EXTRA_TRACK_ID)!! }
    /**
     * Falls back to 0 when the extra is absent; the view model turns 0 into null ids in its funnel
     * request.
     */
    private val secureTradeId: Long by lazy { intent.getLongExtra(EXTRA_SECURE_TRADE_ID, 0) }

    override fun getLayoutId(): Int = R.layout.activity_secure_trade_service_form
    override fun getTitleResId(): Int = R.string.secure_trade_service_form_title

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the fragment manager restores the fragment it already holds, so adding
        // it again here would stack a second copy.
        if (savedInstanceState == null) {
            // This is the first read of both lazy extras, so the intent is parsed here.
            supportFragmentManager.addFragment(R.id.secureTradeServiceFormContainer,
                    SecureTradeServiceFormFragment.newInstance(secureTradeId, trackId),
                    SecureTradeServiceFormFragment::class.java.simpleName)
        }
    }

    companion object {
        const val EXTRA_SECURE_TRADE_ID = "EXTRA_SECURE_TRADE_ID"
        const val EXTRA_TRACK_ID = "EXTRA_TRACK_ID"

        @JvmStatic
        fun newIntent(context: Context, secureTradeId: Long, trackId: String?): Intent {
            return Intent(context, SecureTradeServiceFormActivity::class.java)
                .putExtra(EXTRA_SECURE_TRADE_ID, secureTradeId)
                .putExtra(EXTRA_TRACK_ID, trackId)
        }
    }
}
