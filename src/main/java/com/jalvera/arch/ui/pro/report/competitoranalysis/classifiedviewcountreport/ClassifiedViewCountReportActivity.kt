/*
 * Hosts the classified view count report screen. It gives its base class a layout and a title
 * through the two overrides, and puts a ClassifiedViewCountReportFragment into
 * R.id.fragment_container. Other screens start it with the intent from newIntent.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedviewcountreport

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.util.extension.addFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClassifiedViewCountReportActivity: Hilt_ClassifiedViewCountReportActivity() {

    /**
     * addFragment runs only on the first onCreate; after recreation the container keeps the
     * fragment restored from savedInstanceState.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            addFragment(
                ClassifiedViewCountReportFragment(),
                R.id.fragment_container
            )
        }
    }

    override fun getTitleResId(): Int {
        return R.string.classified_view_count_report_title
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_classified_view_count_report
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            // The intent has no extras, so nothing reaches the activity or its fragment from the
            // caller beyond the target class.
            val intent = Intent(context, ClassifiedViewCountReportActivity::class.java)
            return intent
        }
    }
}
