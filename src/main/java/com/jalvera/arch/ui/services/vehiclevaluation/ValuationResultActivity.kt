/*
 * Hosts ValuationResultFragment in the L00 container and sends back presses to that fragment's
 * handleBackPressed instead of the default back handling.
 */
package com.jalvera.arch.ui.services.vehiclevaluation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ValuationResultActivity : Hilt_ValuationResultActivity() {

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, ValuationResultActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.L00, ValuationResultFragment.newInstance())
                .commit()
        }
    }

    override fun getLayoutResId(): Int = R.layout.R1

    override fun getTitleResId(): Int = R.string.RK

    /**
     * super is not called, so back does only what the fragment decides, and if no
     * ValuationResultFragment is found the press is ignored.
     */
    override fun onBackPressed() {
        val valuationResultFragment = supportFragmentManager.findFragmentById(R.id.L00) as? ValuationResultFragment
        valuationResultFragment?.handleBackPressed()
    }
}
