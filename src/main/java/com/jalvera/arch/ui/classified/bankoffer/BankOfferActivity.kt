/*
 * Hosts the bank offer flow in one container, `F2`. On first creation it adds the form fragment
 * for the classified id taken from the intent. When the form calls `showSuccess` through
 * `BankOfferListener`, the activity swaps in the success fragment. While the success fragment is
 * shown, back presses go to that fragment; otherwise the activity handles back by default and then
 * finishes.
 */
package com.jalvera.arch.ui.classified.bankoffer

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.jalvera.R
import com.jalvera.arch.ui.classified.bankoffer.bankofferform.BankOfferFormFragment
import com.jalvera.arch.ui.classified.bankoffer.bankoffersuccess.BankOfferSuccessFragment
import com.jalvera.arch.util.extension.addFragment
import com.jalvera.arch.util.extension.replaceFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BankOfferActivity : Hilt_BankOfferActivity(), BankOfferListener {

    override fun getLayoutId(): Int {
        return R.layout.W
    }

    override fun getTitleResId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.M1)
        // On recreation the fragment manager restores the form itself, so adding it again here
        // would stack a second copy.
        if (savedInstanceState == null) {
            // The "classifiedId" extra must be present or `!!` throws; `newIntent` is what
            // supplies it.
            addFragment(
                BankOfferFormFragment.newInstance(intent.getStringExtra("classifiedId")!!),
                R.id.F2
            )
        }
    }

    override fun showSuccess() {
        // The success fragment's class name is passed along with it, so it can be looked up again
        // later.
        replaceFragment(
            BankOfferSuccessFragment.newInstance(),
            R.id.F2,
            BankOfferSuccessFragment::class.java.name
        )
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.F2)
        // The container is checked at press time, so the back action depends on which fragment is
        // currently shown.
        if (fragment is BankOfferSuccessFragment) {
            fragment.onBackPressed()
        } else {
            super.onBackPressed()
            finish()
        }
    }

    companion object {
        fun newIntent(context: Context, classifiedId: String): Intent {
            return Intent(context, BankOfferActivity::class.java)
                .putExtra("classifiedId", classifiedId)
        }
    }
}
