/*
 * Shows the report types in a RecyclerView and, on a click, opens the matching report screen and
 * records a usage funnel event through StoreViewModel. In onViewCreated, the current user info
 * from MyInfoUseCase is read once. It sets per-type flags and one string resource on ReportsType
 * constants before the adapter is built and attached. A when over ReportsType routes each click to
 * ReportContainerActivity with a ShowFragmentType, to the legacy navigator or to
 * CompetitorAnalysisActivity, passing the view model's trackId where a branch needs it.
 */
package com.jalvera.arch.ui.pro.store.report.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.arch.domain.user.MyInfoUseCase
import com.jalvera.arch.ui.BaseActivity
import com.jalvera.arch.ui.pro.report.ReportContainerActivity
import com.jalvera.arch.ui.pro.report.competitoranalysis.CompetitorAnalysisActivity
import com.jalvera.arch.ui.pro.store.StoreViewModel
import com.jalvera.arch.ui.pro.store.report.fragment.ReportsType.BULK_DOPING_REPORT
import com.jalvera.arch.ui.pro.store.report.fragment.ReportsType.CITY_WIDE_VEHICLE_MARKET
import com.jalvera.arch.ui.pro.store.report.fragment.ReportsType.COMPETITOR_ANALYSIS_REPORT
import com.jalvera.arch.ui.pro.store.report.fragment.ReportsType.COUNTRY_WIDE_VEHICLE_MARKET
import com.jalvera.arch.ui.pro.store.report.fragment.ReportsType.DOPING_USAGES_REPORT
import com.jalvera.arch.ui.pro.store.report.fragment.ReportsType.INSTANT_VISITOR_REPORT
import com.jalvera.arch.ui.pro.store.report.fragment.ReportsType.MARKET_REPORT
import com.jalvera.arch.ui.pro.store.report.fragment.ReportsType.PACKAGE_REPORT
import com.jalvera.arch.ui.pro.store.report.fragment.ReportsType.PERFORMANCE_REPORT
import com.jalvera.arch.ui.pro.store.report.fragment.ReportsType.REAL_ESTATE_ANALYSIS_REPORTS
import com.jalvera.arch.ui.pro.store.report.fragment.ReportsType.USER_REPORT
import com.jalvera.arch.ui.pro.store.report.fragment.ReportsType.VEHICLE_INDEX_REPORT
import com.jalvera.arch.util.jalvera.UserCapabilityUtil
import com.jalvera.common.bridge.App
import com.jalvera.model.edr.funnel.base.request.ProAppReportsActions
import com.jalvera.model.edr.funnel.base.request.ProAppReportsSection
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Reports fragment
 *
 * Lists the available reports and opens the selected one.
 */
@AndroidEntryPoint
class ReportsFragment : Hilt_ReportsFragment() {

    /**
     * Scoped to this fragment, so trackId and the funnel calls below use this fragment's own
     * StoreViewModel instance.
     */
    private val storeViewModel by viewModels<StoreViewModel>()

    /**
     * Injected by Hilt when the fragment attaches, so it must not be read before then; every flag
     * below and hasMarketAnalysisAccess read its myInfo value.
     */
    @Inject
    lateinit var myInfoUseCase: MyInfoUseCase

    /**
     * Public and nullable so a caller may set it before the view is created; onViewCreated only
     * fills it when it is still null.
     */
    var referrer: String? = null

    override fun getLayoutResId() = R.layout.Ih

    override fun getToolbarTitle(): String = "Raporlar"

    /**
     * Runs on every resume, so the toolbar title is set again after returning from any report
     * screen; it does nothing when the host activity is not a BaseActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as? BaseActivity)?.apply {
            setToolbarTitle(getString(R.string.uD))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Entries are picked by declaration position in ReportsType, so reordering or inserting
        // enum constants changes which report each flag lands on. The calls mutate the enum
        // constants themselves, which are shared by every user of ReportsType. The user info is
        // read once here, not observed, so later changes to myInfo do not update these values.
        with(ReportsType.values()) {
            get(3).setHasData(
                if (UserCapabilityUtil.isVehicleProStore(myInfoUseCase.myInfo.value)) {
                    // Vehicle pro stores are checked against a different capability key than other
                    // users. The == true comparison turns a null myInfo or null capabilities into
                    // false.
                    myInfoUseCase.myInfo.value?.capabilities?.contains("PERMISSION_MY_GALLERY_VIEW_SECTOR_ANALYSIS_REPORT") == true
                } else {
                    myInfoUseCase.myInfo.value?.capabilities?.contains("FEATURE_COMPETITOR_ANALYSIS_REPORT") == true
                }
            )

            get(4).setHasData(myInfoUseCase.myInfo.value?.capabilities?.contains("FEATURE_VEHICLE_DEMAND_AND_PRICE_REPORT") == true)

            get(5).setHasData(UserCapabilityUtil.isVehicleProStore(myInfoUseCase.myInfo.value))

            get(7).setHasData(hasMarketAnalysisAccess())

            get(9).setHasData(!UserCapabilityUtil.isVehicleProStore(myInfoUseCase.myInfo.value))

            get(10).setHasData(UserCapabilityUtil.isVehiclePremiumOrProPlus(myInfoUseCase.myInfo.value))

            get(11).setHasData(UserCapabilityUtil.isVehiclePremiumOrProPlus(myInfoUseCase.myInfo.value))

            get(8).setStringResource(
                if (UserCapabilityUtil.isVehicleProStore(myInfoUseCase.myInfo.value)) {
                    R.string.Zy
                } else {
                    R.string.Yy
                }
            )
        }

        // The first lambda argument is ignored. isProApp is evaluated on each click, not once when
        // the adapter is created. Report types without a branch below do nothing when clicked.
        val reportsAdapter = ReportsAdapter { _, reportsType ->
            val isProApp = appConfigProvider.getApp() == App.PRO
            when (reportsType) {
                MARKET_REPORT -> {
                    startActivity(
                        ReportContainerActivity.newIntent(
                            requireContext(),
                            ReportContainerActivity.ShowFragmentType.MARKET_REPORT
                        )
                    )
                    // The funnel event is sent after startActivity returns, so the event is
                    // recorded even though the new screen has not yet appeared.
                    storeViewModel.sendProAppReportUsageFunnel(
                        isProApp,
                        ProAppReportsSection.MyOfficeReportsTab,
                        ProAppReportsActions.MarketAnalysisReportClick
                    )
                }

                DOPING_USAGES_REPORT -> {
                    legacyAppNavigatorProvider.navigateDopingReports(
                        context,
                        storeViewModel.trackId
                    )
                    storeViewModel.sendProAppReportUsageFunnel(
                        isProApp,
                        ProAppReportsSection.MyOfficeReportsTab,
                        ProAppReportsActions.DopingReportClick
                    )
                }

                BULK_DOPING_REPORT -> {
                    // When the fragment is detached, neither the screen is opened nor the funnel
                    // event sent, which also keeps requireContext from throwing.
                    if (activity != null) {
                        startActivity(
                            ReportContainerActivity.newIntent(
                                requireContext(),
                                ReportContainerActivity.ShowFragmentType.BULK_DOPING_REPORT,
                                trackId = storeViewModel.trackId
                            )
                        )
                        storeViewModel.sendProAppReportUsageFunnel(
                            isProApp,
                            ProAppReportsSection.MyOfficeReportsTab,
                            ProAppReportsActions.BulkPromotionReportClick
                        )
                    }
                }

                // The only branch that opens a screen without sending a funnel event.
                USER_REPORT -> {
                    startActivity(
                        ReportContainerActivity.newIntent(
                            requireContext(),
                            ReportContainerActivity.ShowFragmentType.USER_REPORT
                        )
                    )
                }

                PACKAGE_REPORT -> {
                    if (activity != null) {
                        startActivity(
                            ReportContainerActivity.newIntent(
                                requireContext(),
                                ReportContainerActivity.ShowFragmentType.PACKAGE_REPORT,
                                trackId = storeViewModel.trackId
                            )
                        )
                        storeViewModel.sendProAppReportUsageFunnel(
                            isProApp,
                            ProAppReportsSection.MyOfficeReportsTab,
                            ProAppReportsActions.PackageReportClick
                        )
                    }
                }

                INSTANT_VISITOR_REPORT -> {
                    if (activity != null) {
                        // Any null along myInfo, meta or user leaves this null, and toString on a
                        // null Long yields the text "null", which is then stored as the extra.
                        val reportedUserId: Long? = myInfoUseCase.myInfo.value?.meta?.user?.id
                        val bundle = Bundle()
                        bundle.putString("extra_reported_user_id", reportedUserId.toString())
                        startActivity(
                            ReportContainerActivity.newIntent(
                                requireContext(),
                                ReportContainerActivity.ShowFragmentType.VISITORS_PER_HOURS,
                                bundle,
                                storeViewModel.trackId
                            )
                        )
                        // Two events are recorded for one click: a click in the reports tab and a
                        // view in the visitor count section.
                        storeViewModel.sendProAppReportUsageFunnel(
                            isProApp,
                            ProAppReportsSection.MyOfficeReportsTab,
                            ProAppReportsActions.VisitorCountReportClick
                        )
                        storeViewModel.sendProAppReportUsageFunnel(
                            isProApp,
                            ProAppReportsSection.VisitorCountReport,
                            ProAppReportsActions.VisitorCountReportView
                        )
                    }
                }

                PERFORMANCE_REPORT -> {
                    if (activity != null) {
                        startActivity(
                            ReportContainerActivity.newIntent(
                                requireContext(),
                                ReportContainerActivity.ShowFragmentType.PERFORMANCE_REPORT,
                                trackId = storeViewModel.trackId
                            )
                        )
                        storeViewModel.sendProAppReportUsageFunnel(
                            isProApp,
                            ProAppReportsSection.MyOfficeReportsTab,
                            ProAppReportsActions.PerformanceReportClick
                        )
                    }
                }

                COMPETITOR_ANALYSIS_REPORT -> {
                    // The same pro store check as the flag setup decides the destination. Pro
                    // stores go through the legacy navigator and others open
                    // CompetitorAnalysisActivity directly. The funnel event after the if is sent
                    // in both cases.
                    if (UserCapabilityUtil.isVehicleProStore(myInfoUseCase.myInfo.value)) {
                        legacyAppNavigatorProvider.navigateToCompetitorAnalysis(
                            requireActivity(),
                            storeViewModel.trackId
                        )
                    } else {
                        startActivity(
                            CompetitorAnalysisActivity.newIntent(
                                requireActivity(),
                                storeViewModel.trackId
                            )
                        )
                    }
                    storeViewModel.sendProAppReportUsageFunnel(
                        isProApp,
                        ProAppReportsSection.MyOfficeReportsTab,
                        ProAppReportsActions.CompetitorAnalysisReportClick
                    )
                }

                VEHICLE_INDEX_REPORT -> {
                    // Here, and in the two market branches below, the event is sent before
                    // navigating, the reverse of the order in the branches above.
                    storeViewModel.sendProAppReportUsageFunnel(
                        isProApp,
                        ProAppReportsSection.MyOfficeReportsTab,
                        ProAppReportsActions.DemandAndPriceIndexClick
                    )
                    legacyAppNavigatorProvider.navigateToVehicleIndex(context, storeViewModel.trackId)
                }

                CITY_WIDE_VEHICLE_MARKET -> {
                    storeViewModel.sendProAppReportUsageFunnel(
                        isProApp,
                        ProAppReportsSection.MyOfficeReportsTab,
                        ProAppReportsActions.MarketAnalysisByCitiesReportClick
                    )
                    legacyAppNavigatorProvider.navigateToCityWideMarket(context, storeViewModel.trackId)
                }

                COUNTRY_WIDE_VEHICLE_MARKET -> {
                    storeViewModel.sendProAppReportUsageFunnel(
                        isProApp,
                        ProAppReportsSection.MyOfficeReportsTab,
                        ProAppReportsActions.MarketAnalysisGeneralReportClick
                    )
                    legacyAppNavigatorProvider.navigateToCountryWideMarket(context, storeViewModel.trackId)
                }

                REAL_ESTATE_ANALYSIS_REPORTS -> {
                    if (activity != null) {
                        // The event is sent before startActivity, and only while an activity is
                        // attached.
                        storeViewModel.sendProAppReportUsageFunnel(
                            isProApp,
                            ProAppReportsSection.MyOfficeReportsTab,
                            ProAppReportsActions.RealEstateTagReportsClick
                        )
                        startActivity(
                            ReportContainerActivity.newIntent(
                                requireContext(),
                                ReportContainerActivity.ShowFragmentType.REAL_ESTATE_ANALYSIS,
                                trackId = storeViewModel.trackId
                            )
                        )
                    }
                }
            }
        }

        // The layout root must itself be a RecyclerView, otherwise this cast throws
        // ClassCastException.
        with(view as RecyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = reportsAdapter
            val dividerItemDecoration = DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
            // The double bang throws if the divider drawable cannot be loaded, so the resource
            // must exist.
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.a1)!!)
            addItemDecoration(dividerItemDecoration)
        }
        // The field lives on the fragment instance, so an id generated once survives view
        // recreation and a value set by the caller is kept.
        if (referrer == null) {
            referrer = Utilities.generateUuid()
        }
    }

    /**
     * Returns false when myInfo or its capabilities are null, and whenever FEATURE_VEHICLE_PRO is
     * present regardless of other capabilities.
     */
    fun hasMarketAnalysisAccess(): Boolean {
        myInfoUseCase.myInfo.value?.capabilities?.let { capabilities ->
            if (capabilities.contains("FEATURE_VEHICLE_PRO")) {
                return false
            }

            // && binds tighter than ||, so access needs FEATURE_MONACO_VIEW together with either
            // the sector analysis permission or FEATURE_MARKET_ANALYSIS_REPORT. For example,
            // {FEATURE_MONACO_VIEW, FEATURE_MARKET_ANALYSIS_REPORT} gives true, while
            // {FEATURE_MARKET_ANALYSIS_REPORT} alone gives false.
            return capabilities.contains("PERMISSION_MY_GALLERY_VIEW_SECTOR_ANALYSIS_REPORT") &&
                capabilities.contains("FEATURE_MONACO_VIEW") ||
                capabilities.contains("FEATURE_MONACO_VIEW") &&
                capabilities.contains("FEATURE_MARKET_ANALYSIS_REPORT")
        } ?: return false
    }

    companion object
}
