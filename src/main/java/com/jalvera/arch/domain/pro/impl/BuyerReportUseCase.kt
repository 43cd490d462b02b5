/*
 * Contract for buyer report work: creating reports, loading a buyer report by id, by build
 * parameters or by id plus parameters, listing classified reports page by page, and loading
 * usages, image choices, unavailable pages and a real estate description. Every method returns
 * Unit and answers through a callback type declared here, each of which extends
 * BaseUseCaseCallback and adds one result method.
 */
package com.jalvera.arch.domain.pro.impl

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.classifieds.entity.ClassifiedSortingType
import com.jalvera.model.report.persuasions.buyer.request.BuyerBuildParameters
import com.jalvera.model.report.persuasions.buyer.request.CreatedReportRequest
import com.jalvera.model.report.persuasions.buyer.request.RealEstateFilterType
import com.jalvera.model.report.persuasions.buyer.response.BuyerReport
import com.jalvera.model.report.persuasions.buyer.response.CreatedReportsResponse
import com.jalvera.model.report.persuasions.buyer.response.RealEstateDescription
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportClassifiedResponse
import com.jalvera.model.report.usages.response.ReportUsages

interface BuyerReportUseCase {
    interface BuyerReportCallback : BaseUseCaseCallback {
        fun onBuyerReportLoaded(buyerReport: BuyerReport)
    }

    interface RealEstateDescriptionCallback : BaseUseCaseCallback {
        fun onRealEstateDescriptionLoaded(realEstateDescription: RealEstateDescription?)
    }

    interface ClassifiedReportCallback : BaseUseCaseCallback {
        fun onClassifiedReportLoaded(realEstateReport: RealEstateReportClassifiedResponse)
    }

    /**
     * The element type is unchecked (ArrayList<*>), so consumers must cast the items, and the list
     * itself may be null.
     */
    interface ReportImageChoiceCallback : BaseUseCaseCallback {
        fun onReportImageChoicesLoaded(reportImageChoice: ArrayList<*>?)
    }

    interface FindUnAvailablePageCallBack : BaseUseCaseCallback {
        fun onUnavailablePagesFound(unAvailablePageList: ArrayList<*>?)
    }

    interface ReportUsagesCallback : BaseUseCaseCallback {
        fun onReportUsagesLoaded(reportUsages: ReportUsages)
    }

    interface CreatedReportCallBack : BaseUseCaseCallback {
        /**
         * onReportCreated can receive null, so callers must handle a missing response.
         */
        fun onReportCreated(createdReportsResponse: CreatedReportsResponse?)
    }

    fun createReport(createdReportRequest: CreatedReportRequest, callback: CreatedReportCallBack)
    /**
     * loadBuyerReport, loadBuyerReportById and loadBuyerReportByParameters all report through
     * BuyerReportCallback, so one callback implementation can serve all three.
     */
    fun loadBuyerReport(entityId: String, buildParameters: BuyerBuildParameters, callback: BuyerReportCallback)
    fun loadReportUsages(callback: ReportUsagesCallback)
    /**
     * entityId is a Long here but a String in loadBuyerReport and loadBuyerReportById.
     */
    fun loadReportImageChoices(entityId: Long, callback: ReportImageChoiceCallback)
    fun findUnAvailablePages(buildParameters: BuyerBuildParameters, callback: FindUnAvailablePageCallBack)
    fun loadBuyerReportById(entityId: String, callback: BuyerReportCallback)
    /**
     * pageIndex and pageSize choose the page; searchKey, realEstateFilterType and assignedOffice
     * are nullable, while the sorting type is required.
     */
    fun loadClassifiedReports(
        pageIndex: Int, pageSize: Int, classifiedSorting: ClassifiedSortingType,
        searchKey: String?, realEstateFilterType: RealEstateFilterType?,
        assignedOffice: String?, callback: ClassifiedReportCallback
    )

    fun loadBuyerReportByParameters(buyerBuildParameters: BuyerBuildParameters, callback: BuyerReportCallback)
    fun loadRealEstateDescription(callback: RealEstateDescriptionCallback)
}
