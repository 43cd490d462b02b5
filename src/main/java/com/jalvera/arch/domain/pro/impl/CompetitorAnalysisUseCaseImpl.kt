/*
 * Adapts ServicesDataSource's callback-based fetches to the CompetitorAnalysisUseCase callbacks,
 * for the competitor summary and for each report filter. Each method builds an anonymous
 * BaseCallback of the expected response type and passes it, with the caller's arguments, to one
 * data source call. The outcome is then forwarded: onError passes the error through, and onSuccess
 * unwraps the nullable result with !! before calling the matching loaded method. The class holds
 * no state beyond the data source, so the calls are independent and can be made in any order.
 */
package com.jalvera.arch.domain.pro.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.pro.CompetitorAnalysisUseCase
import com.jalvera.model.report.filter.competitoranalysis.response.AgeOfBuildingFilter
import com.jalvera.model.report.filter.competitoranalysis.response.AvailableLocationFilter
import com.jalvera.model.report.filter.competitoranalysis.response.AvailableUsersFilter
import com.jalvera.model.report.filter.competitoranalysis.response.CategoryFilter
import com.jalvera.model.report.filter.competitoranalysis.response.ClassifiedFromFilter
import com.jalvera.model.report.filter.competitoranalysis.response.NumberOfRoomsFilter
import com.jalvera.model.report.filter.competitoranalysis.response.SaleTypeFilter
import com.jalvera.model.report.store.base.request.CompetitorAnalysisSummaryRequest
import com.jalvera.model.report.store.base.response.CompetitorAnalysisSummary

/**
 * Each call creates its own BaseCallback, so no result or error from one load is shared with
 * another.
 */
class CompetitorAnalysisUseCaseImpl(private val mServicesDataSource: ServicesDataSource) : CompetitorAnalysisUseCase {

    override fun loadCompetitorAnalysis(request: CompetitorAnalysisSummaryRequest,
                                        summaryResourceCallback: CompetitorAnalysisUseCase.CompetitorAnalysisCallback) {

        // The request object goes to fetchCompetitorSummary unchanged; nothing here checks or
        // copies it.
        mServicesDataSource.fetchCompetitorSummary(request, object : BaseCallback<CompetitorAnalysisSummary> {

            // This override takes a non-null Error, unlike the Error? parameter in the other
            // methods of this class.
            override fun onError(error: Error) {
                summaryResourceCallback.onError(error)
            }

            override fun onSuccess(summary: CompetitorAnalysisSummary?) {
                // A null summary from the data source throws NullPointerException here instead of
                // reaching the caller, so onCompetitorAnalysisLoaded only ever receives a non-null
                // summary.
                summaryResourceCallback.onCompetitorAnalysisLoaded(summary!!)
            }
        })
    }

    override fun loadAvailableUsersFilter(townId: String?,
                                                     previewMode: String?,
                                                     categoryLevel1: String?,
                                                     availableUsersFilterCallback: CompetitorAnalysisUseCase.AvailableUsersFilterCallback) {

        // townId, previewMode and categoryLevel1 are passed through as they are, nulls included,
        // and the users filter comes back from updateSearchFilter.
        mServicesDataSource.updateSearchFilter(townId, previewMode, categoryLevel1, object : BaseCallback<AvailableUsersFilter> {

            override fun onError(error: Error?) {
                availableUsersFilterCallback.onError(error)
            }

            override fun onSuccess(filter: AvailableUsersFilter?) {
                availableUsersFilterCallback.onAvailableUsersFilterLoaded(filter!!)
            }
        })
    }

    override fun loadAvailableLocationFilter(locationFilterCallback: CompetitorAnalysisUseCase.AvailableLocationFilterCallback) {
        // The location filter needs no arguments; fetchSettings is called with only the callback.
        mServicesDataSource.fetchSettings(object : BaseCallback<AvailableLocationFilter> {

            override fun onError(error: Error?) {
                locationFilterCallback.onError(error)
            }

            override fun onSuccess(filter: AvailableLocationFilter?) {
                locationFilterCallback.onAvailableLocationFilterLoaded(filter!!)
            }
        })
    }

    override fun loadAgeOfBuildingFilter(townId: String?,
                                                    previewMode: String?,
                                                    categoryLevel1: String?,
                                                    ageOfBuildingFilterCallback: CompetitorAnalysisUseCase.AgeOfBuildingFilterCallback) {

        // The three filter arguments go to fetchAgeOfBuildingFilter unchanged.
        mServicesDataSource.fetchAgeOfBuildingFilter(townId, previewMode, categoryLevel1, object : BaseCallback<AgeOfBuildingFilter> {
            override fun onError(error: Error?) {
                ageOfBuildingFilterCallback.onError(error)
            }

            override fun onSuccess(filter: AgeOfBuildingFilter?) {
                ageOfBuildingFilterCallback.onAgeOfBuildingFilterLoaded(filter!!)
            }
        })
    }

    override fun loadNumberOfRoomsFilter(townId: String?,
                                                    previewMode: String?,
                                                    categoryLevel1: String?,
                                                    numberOfRoomsFilterCallback: CompetitorAnalysisUseCase.NumberOfRoomsFilterCallback) {

        // The three filter arguments go to fetchNumberOfRoomsFilter unchanged.
        mServicesDataSource.fetchNumberOfRoomsFilter(townId, previewMode, categoryLevel1, object : BaseCallback<NumberOfRoomsFilter> {
            override fun onError(error: Error?) {
                numberOfRoomsFilterCallback.onError(error)
            }

            override fun onSuccess(filter: NumberOfRoomsFilter?) {
                numberOfRoomsFilterCallback.onNumberOfRoomsFilterLoaded(filter!!)
            }
        })
    }

    override fun loadCategoryFilter(townId: String?, previewMode: String?, categoryFilterCallback: CompetitorAnalysisUseCase.CategoryFilterCallback) {
        // Unlike the other filters, the category filter is requested without categoryLevel1,
        // through submitReport with only the town and preview mode.
        mServicesDataSource.submitReport(townId, previewMode, object : BaseCallback<CategoryFilter> {
            override fun onError(error: Error?) {
                categoryFilterCallback.onError(error)
            }

            override fun onSuccess(filter: CategoryFilter?) {
                categoryFilterCallback.onCategoryFilterLoaded(filter!!)
            }

        })
    }

    override fun loadSaleTypeFilter(townId: String?,
                                         previewMode: String?,
                                         categoryLevel1: String?,
                                         saleTypeFilterCallback: CompetitorAnalysisUseCase.SaleTypeFilterCallback) {

        // The sale type filter is fetched through submitPaymentResult with the same three
        // pass-through arguments.
        mServicesDataSource.submitPaymentResult(townId, previewMode, categoryLevel1, object : BaseCallback<SaleTypeFilter> {
            override fun onError(error: Error?) {
                // Here the error is also unwrapped with !!, so a null error throws
                // NullPointerException instead of reaching saleTypeFilterCallback.
                saleTypeFilterCallback.onError(error!!)
            }

            override fun onSuccess(filter: SaleTypeFilter?) {
                saleTypeFilterCallback.onSaleTypeFilterLoaded(filter!!)
            }
        })
    }

    override fun loadClassifiedFromFilter(townId: String?,
                                                     previewMode: String?,
                                                     categoryLevel1: String?,
                                                     classifiedFromFilterCallback: CompetitorAnalysisUseCase.ClassifiedFromFilterCallback) {

        // The classified-from filter is fetched through submitContactForm with the three
        // pass-through arguments.
        mServicesDataSource.submitContactForm(townId, previewMode, categoryLevel1, object : BaseCallback<ClassifiedFromFilter> {
            override fun onError(error: Error?) {
                classifiedFromFilterCallback.onError(error)
            }

            override fun onSuccess(filter: ClassifiedFromFilter?) {
                classifiedFromFilterCallback.onClassifiedFromFilterLoaded(filter!!)
            }
        })
    }
}
