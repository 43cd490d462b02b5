/*
 * Hosts the classified count by category report. It is a plain activity screen whose layout and
 * title come from resources and whose only content is a ClassifiedCountByCategoryFragment placed
 * in container am.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedcountbycategoryreport


import com.jalvera.arch.ui.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.util.extension.addFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClassifiedCountByCategoryReportActivity : Hilt_ClassifiedCountByCategoryReportActivity() {

    companion object {
        /**
         * The intent carries no extras; the fragment finds its starting location through its view
         * model.
         */
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(
                context,
                ClassifiedCountByCategoryReportActivity::class.java
            )
        }
    }

    override fun getLayoutResId(): Int = R.layout.F0

    override fun getTitleResId(): Int = R.string.x6

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation; after recreation it is restored.
        if (savedInstanceState == null) {
            addFragment(ClassifiedCountByCategoryFragment(), R.id.am)
        }
    }
}
