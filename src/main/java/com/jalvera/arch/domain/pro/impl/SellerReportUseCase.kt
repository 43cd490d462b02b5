/*
 * Declares the seller report operations, from loading or building a report to looking up cities,
 * towns, districts, boundaries, apartment complexes, categories and descriptions. Each operation
 * returns nothing and hands its result to a callback interface nested here. Each of these
 * interfaces extends BaseUseCaseCallback for errors and adds one result method.
 */
package com.jalvera.arch.domain.pro.impl

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.base.response.CitiesResponse
import com.jalvera.model.base.response.DistrictsWithQuartersResponse
import com.jalvera.model.base.response.TownsResponse
import com.jalvera.model.publishing.response.ApartmentComplexResponse
import com.jalvera.model.publishing.response.GetBoundariesResult
import com.jalvera.model.report.category.response.CategoriesModel
import com.jalvera.model.report.persuasions.buyer.response.RealEstateDescription
import com.jalvera.model.report.persuasions.seller.request.SellerBuildParameters
import com.jalvera.model.report.persuasions.seller.response.SellerReport
import com.jalvera.model.report.persuasions.seller.response.SellerUnavailablePages

interface SellerReportUseCase {
    /**
     * The first group of methods accepts nullable arguments and callbacks, while the later ones
     * require a non-null callback.
     */
    fun loadSellerReportWithParameters(email: String?, parameters: SellerBuildParameters?, callback: SellerReportCallback?)
    /**
     * Same result path as loadSellerReportWithParameters, but takes no build parameters.
     */
    fun loadSellerReport(email: String?, callback: SellerReportCallback?)
    fun getCities(priceRange: String?, callback: CityCallBack?)
    fun getBoundaries(code: String?, callback: BoundaryListCallBack?)
    fun getBasicInformation(categoryClassifiedId: Int, callback: ReportBasicInformationCallBack?)
    fun getReportCategories(catalogId: Int, callback: ReportCategoriesCallBack?)
    fun getDescription(callback: SellerReportDescriptionCallBack?)
    /**
     * Shares SellerReportCallback with both load methods, so one implementation can receive a
     * report from any of the three.
     */
    fun buildSellerReport(parameters: SellerBuildParameters?, callback: SellerReportCallback)
    /**
     * The pages reported depend on the parameters passed in, which may be null.
     */
    fun getUnavailablePages(currentParameters: SellerBuildParameters?, callback: FindUnAvailablePageCallBack)
    fun getTowns(code: String?, callback: TownCallBack)
    fun getDistricts(code: String?, callback: DistrictCallBack)
    /**
     * Apartment complexes are looked up by a Long code, unlike the String codes used for towns,
     * districts and boundaries.
     */
    fun getApartmentComplex(code: Long, callback: ApartmentComplexCallBack)

    interface SellerReportCallback : BaseUseCaseCallback {
        // The report is nullable, unlike the results of the other callbacks, so receivers must
        // handle a null report.
        fun onSellerReportLoaded(report: SellerReport?)
    }

    interface CityCallBack : BaseUseCaseCallback {
        fun onCitiesLoaded(citiesResponse: CitiesResponse)
    }

    interface BoundaryListCallBack : BaseUseCaseCallback {
        fun onBoundaryListLoaded(boundaryResult: GetBoundariesResult)
    }

    interface ReportBasicInformationCallBack : BaseUseCaseCallback {
        /**
         * infoList is a raw ArrayList<*> with no fixed element type, so receivers must cast its
         * elements themselves.
         */
        fun onBasicInformationLoaded(infoList: java.util.ArrayList<*>)
    }

    interface ReportCategoriesCallBack : BaseUseCaseCallback {
        fun onCategoriesLoaded(categoryModel: CategoriesModel)
    }

    interface SellerReportDescriptionCallBack : BaseUseCaseCallback {
        fun onDescriptionLoaded(reportDescription: RealEstateDescription)
    }

    interface FindUnAvailablePageCallBack : BaseUseCaseCallback {
        fun onUnavailablePagesLoaded(unavailablePages: SellerUnavailablePages)
    }

    interface TownCallBack : BaseUseCaseCallback {
        fun onTownsLoaded(towns: TownsResponse)
    }

    interface DistrictCallBack : BaseUseCaseCallback {
        fun onDistrictsLoaded(district: DistrictsWithQuartersResponse)
    }

    interface ApartmentComplexCallBack : BaseUseCaseCallback {
        fun onApartmentComplexLoaded(apartmentComplexResponse: ApartmentComplexResponse)
    }
}
