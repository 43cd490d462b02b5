/*
 * Hosts the eIDs my-account success screen by placing an EidsMyAccountSuccessFragment in the
 * fragment_container view. It hands the layout and title resource ids to the base activity through
 * the overrides. newIntent is the way to start it, and it needs no extras.
 */
package com.jalvera.arch.ui.account.myaccount.eids

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred

import com.jalvera.R
import com.jalvera.arch.util.extension.addFragment

import dagger.hilt.android.AndroidEntryPoint

@StabilityInferred(parameters = 1)
@AndroidEntryPoint
class EidsMyAccountSuccessActivity : Hilt_EidsMyAccountSuccessActivity() {

    override
    fun getLayoutResId(): Int {
        return R.layout.activity_eids_my_account_success
    }

    override
    fun getTitleResId(): Int {
        return R.string.eids_my_account_success_title
    }

    override
    fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Adds the fragment on first create only; after a configuration change the system
        // restores it from the bundle.
        if (bundle == null) {
            addFragment(EidsMyAccountSuccessFragment(), R.id.fragment_container)
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            // The explicit intent carries no extras, so the fragment gets no arguments from the
            // launching screen.
            return Intent(context, EidsMyAccountSuccessActivity::class.java)
        }
    }
}
