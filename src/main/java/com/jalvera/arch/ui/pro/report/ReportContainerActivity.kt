/*
 * newIntent builds an intent carrying a report type, an optional argument bundle and an optional
 * track id. On a first creation, the activity turns that type into the matching report fragment
 * and adds it to the R.id.am container of layout R.layout.F0. createFragment reads the extras back
 * under the same keys newIntent wrote.
 */
package com.jalvera.arch.ui.pro.report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jalvera.R
import com.jalvera.arch.ui.pro.report.doping.BulkDopingReportFragment
import com.jalvera.arch.ui.pro.report.market.MarketReportFragment
import com.jalvera.arch.ui.pro.report.packages.fragment.report.PackageReportFragmentPro
import com.jalvera.arch.ui.pro.report.performance.PerformanceReportFragment
import com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis.RealEstateAnalysisFragment
import com.jalvera.arch.ui.pro.report.subuser.list.UserReportListFragment
import com.jalvera.arch.ui.pro.report.visitorsperhour.VisitorsPerHourFragment
import com.jalvera.arch.util.extension.addFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts one of the store reports, chosen by the fragment type of the intent.
 */
@AndroidEntryPoint
class ReportContainerActivity : Hilt_ReportContainerActivity() {

    /**
     * Travels as a Serializable intent extra; createFragment maps each constant to one report
     * fragment.
     */
    enum class ShowFragmentType {
        PACKAGE_REPORT,
        USER_REPORT,
        BULK_DOPING_REPORT,
        PERFORMANCE_REPORT,
        VISITORS_PER_HOURS,
        MARKET_REPORT,
        REAL_ESTATE_ANALYSIS
    }

    companion object {
        private const val EXTRA_SHOW_FRAGMENT_TYPE = "EXTRA_SHOW_FRAGMENT_TYPE"
        private const val EXTRA_BUNDLE = "EXTRA_BUNDLE"
        private const val EXTRA_TRACK_ID = "EXTRA_TRACK_ID"

        /**
         * The bundle carries the report's own arguments, such as the reported user of the
         * visitors report.
         */
        @JvmStatic
        @JvmOverloads
        fun newIntent(
            context: Context,
            showFragmentType: ShowFragmentType,
            bundle: Bundle? = null,
            trackId: String? = null
        ): Intent = Intent(context, ReportContainerActivity::class.java)
            .putExtra(EXTRA_SHOW_FRAGMENT_TYPE, showFragmentType)
            .putExtra(EXTRA_BUNDLE, bundle)
            .putExtra(EXTRA_TRACK_ID, trackId)
    }

    override fun getLayoutResId(): Int = R.layout.F0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the report.
        if (savedInstanceState == null) {
            // A null fragment adds nothing and leaves the container empty.
            createFragment()?.let { addFragment(it, R.id.am) }
        }
    }

    private fun createFragment(): Fragment? {
        val trackId = intent.getStringExtra(EXTRA_TRACK_ID)
        val bundle = intent.getBundleExtra(EXTRA_BUNDLE)
        // A missing extra, or a value of another type, casts to null and falls to the null branch.
        // For example, newIntent(ctx, ShowFragmentType.MARKET_REPORT) yields
        // MarketReportFragment().
        return when (intent.getSerializableExtra(EXTRA_SHOW_FRAGMENT_TYPE) as? ShowFragmentType) {
            ShowFragmentType.PACKAGE_REPORT -> PackageReportFragmentPro.newInstance(trackId)
            // Takes neither the track id nor the bundle.
            ShowFragmentType.USER_REPORT -> UserReportListFragment()
            ShowFragmentType.BULK_DOPING_REPORT -> BulkDopingReportFragment.newInstance(trackId)
            // orEmpty turns a missing track id into an empty string, because this factory takes a
            // non-null String.
            ShowFragmentType.PERFORMANCE_REPORT -> PerformanceReportFragment.newInstance(trackId.orEmpty())
            // Only this type reads the bundle, so the caller must use the same key. For example, a
            // bundle with extra_reported_user_id "42" and track id "t1" gives newInstance("42",
            // "t1").
            ShowFragmentType.VISITORS_PER_HOURS -> VisitorsPerHourFragment.newInstance(
                bundle?.getString("extra_reported_user_id").orEmpty(),
                trackId.orEmpty()
            )
            ShowFragmentType.MARKET_REPORT -> MarketReportFragment()
            ShowFragmentType.REAL_ESTATE_ANALYSIS -> RealEstateAnalysisFragment.newInstance(trackId)
            null -> null
        }
    }
}
