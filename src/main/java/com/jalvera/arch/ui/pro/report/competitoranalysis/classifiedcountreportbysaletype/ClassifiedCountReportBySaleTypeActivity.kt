/*
 * Shows ClassifiedCountReportBySaleTypeFragment inside R.id.fragment_container, with the sale type
 * report layout and title.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedcountreportbysaletype

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.util.extension.replaceFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class ClassifiedCountReportBySaleTypeActivity : Hilt_ClassifiedCountReportBySaleTypeActivity() {

  override fun getLayoutId(): Int = R.layout.activity_classified_count_report_by_sale_type
  override fun getTitleResId(): Int = R.string.firsatlariniz

  companion object {
    /**
     * Lets Java callers write ClassifiedCountReportBySaleTypeActivity.newIntent(context) without
     * going through Companion.
     */
    @JvmStatic
    fun newIntent(context: Context): Intent {
      return Intent(context, ClassifiedCountReportBySaleTypeActivity::class.java)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    replaceFragment(ClassifiedCountReportBySaleTypeFragment(), R.id.fragment_container)
  }
}
