/*
 * Hosts the real estate assistant screen by placing one RealEstateAssistantFragment into its
 * container on first creation. It forwards every activity result to all fragments in its fragment
 * manager, which pass them on to their own child fragments.
 */
package com.jalvera.arch.ui.corporate.realestateassistant

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RealEstateAssistantActivity : Hilt_RealEstateAssistantActivity() {
    override fun getLayoutResId() = R.layout.F0

     fun getNavigationMode() = 1

    override fun getTitleResId() = R.string.fx

    override fun getMenuResId() = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored state already holds the fragment, so adding it again would stack a second
        // copy.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.am, RealEstateAssistantFragment.newInstance())
                .commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Each attached fragment gets the result, whatever request code it carries.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, RealEstateAssistantActivity::class.java)
        }
    }
}
