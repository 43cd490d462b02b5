/*
 * Hosts the cargo agreement screen. newIntent packs a track id and an order number into extras,
 * and lazy properties read them back on first use. onCreate passes both into a
 * CargoAgreementFragment placed in fragment_container. A missing track id reads back as "" and a
 * missing or null order number as 0.
 */
package com.jalvera.arch.ui.account.cargoagreement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.util.extension.loadFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CargoAgreementActivity : Hilt_CargoAgreementActivity() {

    /**
     * Lazy so the intent is read only when onCreate first uses the value, not while the activity
     * object is being constructed.
     */
    private val trackId by lazy { extractTrackId(this) }
    val orderNo by lazy { extractOrderNo(this) }

    override fun getLayoutId(): Int {
        return R.layout.activity_cargo_agreement
    }

    override fun getTitleResId(): Int {
        return R.string.cargo_agreement_title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fragment = CargoAgreementFragment.newInstance(trackId, orderNo)
        loadFragment(supportFragmentManager, R.id.fragment_container, fragment, CargoAgreementFragment::class.java.simpleName)
    }

    /**
     * super may only pop a fragment back-stack entry, so finish makes back always close this
     * screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    companion object {
        private const val EXTRA_TRACK_ID = "EXTRA_TRACK_ID"
        private const val EXTRA_ORDER_NO = "EXTRA_ORDER_NO"

        private fun extractTrackId(activity: CargoAgreementActivity): String {
            return activity.getIntent().getStringExtra(EXTRA_TRACK_ID) ?: ""
        }

        private fun extractOrderNo(activity: CargoAgreementActivity): Long {
            return activity.getIntent().getLongExtra(EXTRA_ORDER_NO, 0)
        }

        @JvmStatic
        fun newIntent(context: Context, trackId: String?, orderNo: Long?): Intent {
            return Intent(context, CargoAgreementActivity::class.java)
                .putExtra(EXTRA_TRACK_ID, trackId)
                .putExtra(EXTRA_ORDER_NO, orderNo)
        }
    }
}
