package com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedlifecyclemarketreport

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.jalvera.R
import com.jalvera.arch.util.extension.addFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClassifiedLifeCycleMarketReportActivity : Hilt_ClassifiedLifeCycleMarketReportActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added on first creation only; after a configuration change the restored
        // one is kept. The container id must exist in the layout returned by getLayoutId.
        if (savedInstanceState == null) {
            addFragment(ClassifiedLifeCycleMarketReportFragment(), R.id.am)
        }
    }

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.F0

    @StringRes
    override fun getTitleResId(): Int = R.string.K6

    companion object {
        /**
         * Exposed as a static method so Java callers can build the launch intent without going
         * through Companion.
         */
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, ClassifiedLifeCycleMarketReportActivity::class.java)
    }
}
