/*
 * Hosts AccountMngInformationFragment inside a plain fragment container, with a toolbar title and
 * an up button. The up button is mapped to back navigation. newInstance only builds an Intent that
 * targets this activity and adds no extras.
 */
package com.jalvera.ui.accountmng.information

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.jalvera.R
import com.jalvera.arch.util.extension.addFragment
import com.jalvera.databinding.ActivityFragmentContainerBinding
import com.jalvera.ui.accountmng.AccountMngInformationFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class InformationListActivity : Hilt_InformationListActivity<InformationListActivity>() {

    private lateinit var binding: ActivityFragmentContainerBinding

    companion object {

        @JvmStatic
        fun newInstance(context: Context): Intent {
            return Intent(context, InformationListActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both calls come before super.onCreate, so whatever they set is already in place when the
        // base onCreate runs.
        setLoginRequired(false)
        prepareActivity()
        super.onCreate(savedInstanceState)
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)

        binding = ActivityFragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbarTitle(R.string.X3)
        // The fragment goes into a container inside the inflated layout, so setContentView has to
        // run first.
        addFragment(AccountMngInformationFragment.newInstance(), R.id.am)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home is treated as back, but the return value still comes from the superclass.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
