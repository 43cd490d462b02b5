/*
 * Hosts the two-factor preference screen: onCreate places a TwoFactorPreferenceFragment into
 * container R.id.bc, tagged with its simple class name, and back presses pop fragment back-stack
 * entries until one or none remains, then finish the activity.
 */
package com.jalvera.arch.ui.account.twofactorpreference

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.util.extension.addFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TwoFactorPreferenceActivity : Hilt_TwoFactorPreferenceActivity() {

    override fun getLayoutResId() = R.layout.N1
    override fun getTitleResId() = R.string.Xr

    override fun onBackPressed() {
        // With two or more entries, back removes only the top one; with one or none it finishes
        // the activity.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addFragment(
            supportFragmentManager,
            R.id.bc,
            TwoFactorPreferenceFragment.newInstance(),
            TwoFactorPreferenceFragment::class.java.simpleName
        )
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, TwoFactorPreferenceActivity::class.java)
        }
    }
}
