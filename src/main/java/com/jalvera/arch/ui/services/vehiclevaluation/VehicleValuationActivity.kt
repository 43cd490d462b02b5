/*
 * Hosts VehicleValuationFragment in the c10 container, adding it only when there is no saved
 * state, and hands back presses to that fragment's onBackPressed.
 */
package com.jalvera.arch.ui.services.vehiclevaluation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VehicleValuationActivity : Hilt_VehicleValuationActivity() {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, VehicleValuationActivity::class.java)
        }
    }

    override fun getLayoutResId(): Int = R.layout.U1

    override fun getTitleResId(): Int = R.string.RK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A saved bundle means the fragment manager already restores the fragment, and replacing
        // it again would drop its restored state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.c10, VehicleValuationFragment.newInstance())
                .commit()
        }
    }

    /**
     * super is skipped, so leaving this screen depends on the fragment, and a failed lookup makes
     * back do nothing.
     */
    override fun onBackPressed() {
        val valuationFragment = supportFragmentManager.findFragmentById(R.id.c10) as? VehicleValuationFragment
        valuationFragment?.onBackPressed()
    }
}
