/*
 * Hosts a RegionFragment for the Quarter carried in the launching Intent; callers build that
 * Intent with newIntent, and the fragment sets this activity's result when the user confirms.
 */
package com.jalvera.arch.ui.pro.report.region

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.model.response.Quarter
import com.jalvera.arch.ui.pro.report.region.fragment.RegionFragment
import com.jalvera.arch.util.extension.addFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegionActivity : Hilt_RegionActivity() {
    override fun getLayoutId(): Int = R.layout.F0
    override fun getTitleResId(): Int = R.string.sy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the fragment only on first creation, because after recreation the fragment manager
        // restores it and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            // The !! means launching without the KEY_QUARTER extra crashes here.
            addFragment(RegionFragment.newInstance(intent.getParcelableExtra(KEY_QUARTER)!!), R.id.am)
        }
    }

    companion object {
        private const val KEY_QUARTER = "key_quarter"
        fun newIntent(context: Context, quarter: Quarter): Intent {
            return Intent(context, RegionActivity::class.java)
                .putExtra(KEY_QUARTER, quarter)
        }
    }
}
