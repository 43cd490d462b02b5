/*
 * Contract for competitor analysis: one method loads the summary report from a request object, and
 * seven others load the option sets for individual filters. Each load method is paired with its
 * own callback interface, and every one of these extends BaseUseCaseCallback and adds a single
 * method that receives a non-null result. The filter loaders take their scope as loose nullable
 * strings rather than a request object.
 */
package com.jalvera.arch.domain.pro

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.report.filter.competitoranalysis.response.AgeOfBuildingFilter
import com.jalvera.model.report.filter.competitoranalysis.response.AvailableLocationFilter
import com.jalvera.model.report.filter.competitoranalysis.response.AvailableUsersFilter
import com.jalvera.model.report.filter.competitoranalysis.response.CategoryFilter
import com.jalvera.model.report.filter.competitoranalysis.response.ClassifiedFromFilter
import com.jalvera.model.report.filter.competitoranalysis.response.NumberOfRoomsFilter
import com.jalvera.model.report.filter.competitoranalysis.response.SaleTypeFilter
import com.jalvera.model.report.store.base.request.CompetitorAnalysisSummaryRequest
import com.jalvera.model.report.store.base.response.CompetitorAnalysisSummary

interface CompetitorAnalysisUseCase {
    interface CompetitorAnalysisCallback : BaseUseCaseCallback {
        fun onCompetitorAnalysisLoaded(report: CompetitorAnalysisSummary)
    }

    interface AvailableUsersFilterCallback : BaseUseCaseCallback {
        fun onAvailableUsersFilterLoaded(report: AvailableUsersFilter)
    }

    interface AvailableLocationFilterCallback : BaseUseCaseCallback {
        fun onAvailableLocationFilterLoaded(report: AvailableLocationFilter)
    }

    interface AgeOfBuildingFilterCallback : BaseUseCaseCallback {
        fun onAgeOfBuildingFilterLoaded(report: AgeOfBuildingFilter)
    }

    interface NumberOfRoomsFilterCallback : BaseUseCaseCallback {
        fun onNumberOfRoomsFilterLoaded(report: NumberOfRoomsFilter)
    }

    interface CategoryFilterCallback : BaseUseCaseCallback {
        fun onCategoryFilterLoaded(report: CategoryFilter)
    }

    interface SaleTypeFilterCallback : BaseUseCaseCallback {
        fun onSaleTypeFilterLoaded(report: SaleTypeFilter)
    }

    interface ClassifiedFromFilterCallback : BaseUseCaseCallback {
        fun onClassifiedFromFilterLoaded(report: ClassifiedFromFilter)
    }

    /**
     * This is the only loader here that takes a request object; the summary arrives through
     * onCompetitorAnalysisLoaded.
     */
    fun loadCompetitorAnalysis(request: CompetitorAnalysisSummaryRequest, callback: CompetitorAnalysisCallback)

    /**
     * Branch, office and user selections are plain nullable strings; the declaration sets no
     * format for them and does not say what null means.
     */
    fun loadAvailableUsersFilter(
        selectedBranchIds: String?,
        selectedOfficesIds: String?,
        selectedUserId: String?,
        callback: AvailableUsersFilterCallback
    )

    /**
     * Takes no branch, office or category argument, unlike every other filter loader in this
     * interface.
     */
    fun loadAvailableLocationFilter(callback: AvailableLocationFilterCallback)

    /**
     * categoryPath comes first here and in loadNumberOfRoomsFilter but last in loadSaleTypeFilter
     * and loadClassifiedFromFilter, and since all three are String? a swapped positional argument
     * still compiles, so named arguments avoid mix-ups.
     */
    fun loadAgeOfBuildingFilter(
        categoryPath: String?,
        selectedBranchIds: String?,
        selectedOfficesIds: String?,
        callback: AgeOfBuildingFilterCallback
    )

    fun loadNumberOfRoomsFilter(
        categoryPath: String?,
        selectedBranchIds: String?,
        selectedOfficesIds: String?,
        callback: NumberOfRoomsFilterCallback
    )

    fun loadCategoryFilter(selectedBranchIds: String?, selectedOfficesIds: String?, callback: CategoryFilterCallback)

    /**
     * The parameters here are named branchIds and officesIds, without the selected prefix used
     * elsewhere, which matters for callers using named arguments.
     */
    fun loadSaleTypeFilter(
        branchIds: String?,
        officesIds: String?,
        categoryPath: String?,
        callback: SaleTypeFilterCallback
    )

    fun loadClassifiedFromFilter(
        selectedBranchIds: String?,
        selectedOfficesIds: String?,
        categoryPath: String?,
        callback: ClassifiedFromFilterCallback
    )
}
