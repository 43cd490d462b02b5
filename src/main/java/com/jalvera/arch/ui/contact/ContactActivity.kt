/*
 * Hosts ContactFragment inside R.id.am, with a layout and title supplied through the overridden
 * hooks, and offers newIntent() for starting the screen.
 */
package com.jalvera.arch.ui.contact

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactActivity : Hilt_ContactActivity() {

    override fun getLayoutId(): Int {
        return R.layout.F0
    }

    override fun getTitleResId(): Int {
        return R.string.qA
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, and adding another would replace it with a fresh instance.
        if (savedInstanceState == null) {
            // commitAllowingStateLoss() commits even after state is saved, at the risk of the
            // transaction being lost.
            supportFragmentManager.beginTransaction().replace(R.id.am, ContactFragment.newInstance()).commitAllowingStateLoss()
        }
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, ContactActivity::class.java)
        }
    }
}
