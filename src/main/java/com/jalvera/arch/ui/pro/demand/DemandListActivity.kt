/*
 * Hosts the demand list screen: it supplies its layout and title resources, then places a
 * DemandListFragment into its container only when the activity is created for the first time.
 */
package com.jalvera.arch.ui.pro.demand

import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.ui.pro.demand.list.DemandListFragment
import com.jalvera.arch.util.extension.addFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DemandListActivity : Hilt_DemandListActivity() {

    override fun getLayoutResId(): Int {
        return R.layout.F0
    }

    override fun getTitleResId(): Int {
        return R.string.iG
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the list on first create; after recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            addFragment(DemandListFragment(), R.id.am)
        }
    }
}
