/*
 * Hosts the frame agreement screen: newIntent packs a track id and an order number into the
 * intent, and the activity reads them back lazily. It then hands them to a FrameAgreementFragment
 * placed in the fragment container, which does the loading and display.
 */
package com.jalvera.arch.ui.account.frameagreement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.ui.account.cargoagreement.CargoAgreementFragment
import com.jalvera.arch.util.extension.addFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FrameAgreementActivity : Hilt_FrameAgreementActivity() {

    private val trackId: String by lazy {
        intent?.getStringExtra("EXTRA_TRACK_ID").orEmpty()
    }

    /**
     * A missing or null order number reads back as 0, which later stages treat as no order.
     */
    private val orderNo: Long by lazy {
        intent?.getLongExtra("EXTRA_ORDER_NO", 0)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.addFragment(R.id.fragment_container, FrameAgreementFragment.newInstance(trackId, orderNo), CargoAgreementFragment::class.java.simpleName)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_frame_agreement
    }

    override fun getTitleResId(): Int {
        return R.string.frame_agreement_title
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, trackId: String?, orderNo: Long?): Intent {
            return Intent(context, FrameAgreementActivity::class.java)
                .putExtra("EXTRA_TRACK_ID", trackId)
                .putExtra("EXTRA_ORDER_NO", orderNo)
        }
    }
}
