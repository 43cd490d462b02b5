/*
 * Adapts ProDataSource's callback-based calls to the callbacks of BuyerReportUseCase: creating
 * reports, loading buyer reports by uuid, by id or by parameters, and loading usages, image
 * choices, unavailable pages, classified listings and a real-estate description. Each method
 * passes its arguments unchanged to one data source call, along with a new anonymous BaseCallback.
 * That callback forwards a success payload to the matching use-case method and hands any error on
 * untouched. The class holds no state except the injected data source, so calls do not depend on
 * each other or on call order.
 */
package com.jalvera.arch.domain.pro.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ProDataSource
import com.jalvera.model.classifieds.entity.ClassifiedSortingType
import com.jalvera.model.report.persuasions.buyer.request.BuyerBuildParameters
import com.jalvera.model.report.persuasions.buyer.request.CreatedReportRequest
import com.jalvera.model.report.persuasions.buyer.request.RealEstateFilterType
import com.jalvera.model.report.persuasions.buyer.response.BuyerReport
import com.jalvera.model.report.persuasions.buyer.response.CreatedReportsResponse
import com.jalvera.model.report.persuasions.buyer.response.RealEstateDescription
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportClassifiedResponse
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportImage
import com.jalvera.model.report.usages.response.ReportUsages

/**
 * dataSource is the only field; it is set once through the constructor and every method routes
 * through it.
 */
class BuyerReportUseCaseImp(private val dataSource: ProDataSource) : BuyerReportUseCase {

    override fun createReport(parameters: CreatedReportRequest,
                                    callback: BuyerReportUseCase.CreatedReportCallBack) {
        dataSource.createReport(parameters, object : BaseCallback<CreatedReportsResponse> {
            // Every success handler in this class unwraps with !!, so a null payload from the data
            // source throws NullPointerException here. In that case neither the success method nor
            // onError of the use-case callback runs.
            override fun onSuccess(response: CreatedReportsResponse?) {
                callback.onReportCreated(response!!)
            }

            // The Error is nullable here and is forwarded as is, so a null error reaches the
            // caller's onError unchanged.
            override fun onError(error: Error?) {
                callback.onError(error)
            }
        })
    }

    override fun loadBuyerReport(uuid: String,
                                   parameters: BuyerBuildParameters,
                                   callback: BuyerReportUseCase.BuyerReportCallback) {
        // This path sends both the uuid and the parameters through updateBuyerBuild. Results
        // arrive on BuyerReportCallback, the same callback type used by loadBuyerReportById and
        // loadBuyerReportByParameters, so one listener can serve all three.
        dataSource.updateBuyerBuild(uuid, parameters, object : BaseCallback<BuyerReport> {
            override fun onSuccess(report: BuyerReport?) {
                callback.onBuyerReportLoaded(report!!)
            }

            override fun onError(error: Error?) {
                callback.onError(error)
            }
        })
    }

    override fun loadReportUsages(callback: BuyerReportUseCase.ReportUsagesCallback) {
        // Takes no input; the usages come from fetchReportList.
        dataSource.fetchReportList(object : BaseCallback<ReportUsages> {
            override fun onSuccess(response: ReportUsages?) {
                callback.onReportUsagesLoaded(response!!)
            }

            override fun onError(error: Error?) {
                callback.onError(error)
            }
        })
    }

    override fun loadReportImageChoices(classifiedId: Long,
                                           callback: BuyerReportUseCase.ReportImageChoiceCallback) {
        // The classifiedId is the only input, and the list returned by fetchTimedRecord is handed
        // on without being copied or filtered here.
        dataSource.fetchTimedRecord(classifiedId, object : BaseCallback<ArrayList<RealEstateReportImage>> {
            override fun onSuccess(imageList: ArrayList<RealEstateReportImage>?) {
                callback.onReportImageChoicesLoaded(imageList!!)
            }

            override fun onError(error: Error?) {
                callback.onError(error)
            }
        })
    }

    override fun findUnAvailablePages(parameters: BuyerBuildParameters,
                                          callback: BuyerReportUseCase.FindUnAvailablePageCallBack) {
        // Unavailable pages come back as strings and are delivered unchanged; an empty list
        // reaches onUnavailablePagesFound like any other.
        dataSource.fetchBuyerBuildResult(parameters, object : BaseCallback<ArrayList<String>> {
            override fun onSuccess(pages: ArrayList<String>?) {
                callback.onUnavailablePagesFound(pages!!)
            }

            override fun onError(error: Error?) {
                callback.onError(error)
            }
        })
    }

    override fun loadBuyerReportById(reportId: String,
                                callback: BuyerReportUseCase.BuyerReportCallback) {
        // The lookup is by reportId alone, through fetchReportStatus, and produces the same
        // BuyerReport type as the other two buyer-report loaders.
        dataSource.fetchReportStatus(reportId, object : BaseCallback<BuyerReport> {
            override fun onSuccess(report: BuyerReport?) {
                callback.onBuyerReportLoaded(report!!)
            }

            override fun onError(error: Error?) {
                callback.onError(error)
            }
        })
    }

    override fun loadClassifiedReports(page: Int,
                                       pageSize: Int,
                                       sorting: ClassifiedSortingType,
                                       previewMode: String?,
                                       filterType: RealEstateFilterType?,
                                       keyword: String?,
                                       callback: BuyerReportUseCase.ClassifiedReportCallback) {

        // All six paging and filter arguments go to fetchFilteredClassifieds in the same order. A
        // null previewMode, filterType or keyword is forwarded as null, with no default put in its
        // place.
        dataSource.fetchFilteredClassifieds(page,
                pageSize,
                sorting,
                previewMode,
                filterType,
                keyword,
                object : BaseCallback<RealEstateReportClassifiedResponse> {
                    override fun onSuccess(response: RealEstateReportClassifiedResponse?) {
                        callback.onClassifiedReportLoaded(response!!)
                    }

                    override fun onError(error: Error?) {
                        callback.onError(error)
                    }
                })
    }

    override fun loadBuyerReportByParameters(parameters: BuyerBuildParameters,
                                   callback: BuyerReportUseCase.BuyerReportCallback) {
        // Unlike loadBuyerReport, this path sends only the parameters, with no uuid, through
        // createBuyerBuildReport.
        dataSource.createBuyerBuildReport(parameters, object : BaseCallback<BuyerReport> {
            override fun onSuccess(response: BuyerReport?) {
                callback.onBuyerReportLoaded(response!!)
            }

            override fun onError(error: Error?) {
                callback.onError(error)
            }
        })
    }

    override fun loadRealEstateDescription(callback: BuyerReportUseCase.RealEstateDescriptionCallback) {
        // Needs no input; the description is taken from fetchDashboardData.
        dataSource.fetchDashboardData(object : BaseCallback<RealEstateDescription> {
            override fun onSuccess(response: RealEstateDescription?) {
                callback.onRealEstateDescriptionLoaded(response!!)
            }

            override fun onError(error: Error?) {
                callback.onError(error)
            }
        })
    }

}
