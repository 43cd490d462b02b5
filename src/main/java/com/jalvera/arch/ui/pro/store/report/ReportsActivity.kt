/*
 * Shows the reports screen. The activity gives its base class a layout and a title resource, and
 * on a first start it puts a ReportsFragment into the container view.
 */
package com.jalvera.arch.ui.pro.store.report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.ui.pro.store.report.fragment.ReportsFragment
import com.jalvera.arch.util.extension.addFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class ReportsActivity : Hilt_ReportsActivity() {

    companion object {

        /**
         * Lets Java callers use ReportsActivity.newIntent directly, without going through
         * Companion.
         */
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, ReportsActivity::class.java)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_reports
    }

    override fun getTitleResId(): Int {
        return R.string.reports_title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means a fresh start. After recreation the fragment manager restores the
        // fragment already there, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(ReportsFragment(), R.id.container)
        }
    }
}
