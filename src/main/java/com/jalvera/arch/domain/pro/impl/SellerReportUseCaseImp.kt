/*
 * Adapts ProDataSource requests to the SellerReportUseCase callback types. Each method passes its
 * arguments straight to one data-source call and wraps the caller's callback in a BaseCallback.
 * Failures go unchanged to the caller's onError, and successes go to the matching typed loaded
 * method. The class keeps no state besides the data source and adds no thread switching, so
 * results arrive wherever the data source invokes the wrapper.
 */
package com.jalvera.arch.domain.pro.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ProDataSource
import com.jalvera.model.base.response.CitiesResponse
import com.jalvera.model.base.response.DistrictsWithQuartersResponse
import com.jalvera.model.base.response.MetaItem
import com.jalvera.model.base.response.TownsResponse
import com.jalvera.model.publishing.response.ApartmentComplexResponse
import com.jalvera.model.publishing.response.GetBoundariesResult
import com.jalvera.model.report.category.response.CategoriesModel
import com.jalvera.model.report.persuasions.buyer.response.RealEstateDescription
import com.jalvera.model.report.persuasions.seller.request.SellerBuildParameters
import com.jalvera.model.report.persuasions.seller.response.SellerReport
import com.jalvera.model.report.persuasions.seller.response.SellerUnavailablePages
import java.util.ArrayList

class SellerReportUseCaseImp(private val dataSource: ProDataSource) : SellerReportUseCase {

    /**
     * Both email and parameters are force-unwrapped, so a null for either throws
     * NullPointerException before any request is made; a null callback still sends the update but
     * drops its outcome.
     */
    override fun loadSellerReportWithParameters(email: String?, parameters: SellerBuildParameters?, callback: SellerReportUseCase.SellerReportCallback?) {
        // email carries the report's uuid.
        dataSource.updateSellerBuild(email!!, parameters!!, object : BaseCallback<SellerReport> {
            override fun onError(error: Error?) { callback?.onError(error) }

            override fun onSuccess(data: SellerReport?) {
                // A success carrying null data throws NullPointerException here, inside the data
                // source's callback, instead of reaching onSellerReportLoaded; every onSuccess
                // below unwraps its data the same way.
                callback?.onSellerReportLoaded(data!!)
            }
        })
    }

    /**
     * Fetches an existing report, while buildSellerReport submits new parameters; both end in
     * onSellerReportLoaded, so one SellerReportCallback can serve either path.
     */
    override fun loadSellerReport(email: String?, callback: SellerReportUseCase.SellerReportCallback?) {
        // email carries the report id.
        dataSource.fetchReportDetail(email!!, object : BaseCallback<SellerReport> {
            override fun onError(error: Error?) { callback?.onError(error) }

            override fun onSuccess(data: SellerReport?) {
                callback?.onSellerReportLoaded(data!!)
            }
        })
    }

    /**
     * The callback here is non-null, so it is called directly without a safe call; a null code
     * throws at the unwrap before fetchCityData runs.
     */
    override fun getTowns(code: String?, callback: SellerReportUseCase.TownCallBack) {
        dataSource.fetchCityData(code!!, object : BaseCallback<TownsResponse> {
            override fun onError(error: Error?) = callback.onError(error)

            override fun onSuccess(data: TownsResponse?) {
                callback.onTownsLoaded(data!!)
            }
        })
    }

    /**
     * Takes no input, so the only thing passed to the data source is the wrapper callback.
     */
    override fun getDescription(callback: SellerReportUseCase.SellerReportDescriptionCallBack?) {
        dataSource.fetchFeatureList(object : BaseCallback<RealEstateDescription> {
            override fun onError(error: Error?) { callback?.onError(error) }

            override fun onSuccess(data: RealEstateDescription?) {
                callback?.onDescriptionLoaded(data!!)
            }
        })
    }

    /**
     * With a null callback the request is still sent and its result is discarded through the safe
     * calls.
     */
    override fun getBoundaries(code: String?, callback: SellerReportUseCase.BoundaryListCallBack?) {
        dataSource.fetchQuarterData(code!!, object : BaseCallback<GetBoundariesResult> {
            override fun onError(error: Error?) { callback?.onError(error) }

            override fun onSuccess(data: GetBoundariesResult?) {
                callback?.onBoundaryListLoaded(data!!)
            }
        })
    }

    /**
     * The Int id needs no null check and is passed as is; the ArrayList of MetaItem from the data
     * source is handed to the caller directly.
     */
    override fun getBasicInformation(categoryClassifiedId: Int, callback: SellerReportUseCase.ReportBasicInformationCallBack?) {
        dataSource.fetchAnalysisById(categoryClassifiedId, object : BaseCallback<ArrayList<MetaItem>> {
            override fun onError(error: Error?) { callback?.onError(error) }

            override fun onSuccess(data: ArrayList<MetaItem>?) {
                callback?.onBasicInformationLoaded(data!!)
            }
        })
    }

    /**
     * Submits the parameters to create a report; null parameters throw before anything is
     * submitted, and the non-null callback always hears back through onError or
     * onSellerReportLoaded.
     */
    override fun buildSellerReport(parameters: SellerBuildParameters?, callback: SellerReportUseCase.SellerReportCallback) {
        dataSource.submitSellerBuild(parameters!!, object : BaseCallback<SellerReport> {
            override fun onError(error: Error?) = callback.onError(error)

            override fun onSuccess(data: SellerReport?) {
                callback.onSellerReportLoaded(data!!)
            }
        })
    }

    /**
     * Like the other String inputs, the argument is unwrapped with !!, so a null fails immediately
     * rather than reaching fetchCountryData.
     */
    override fun getCities(priceRange: String?, callback: SellerReportUseCase.CityCallBack?) {
        // priceRange carries the country id.
        dataSource.fetchCountryData(priceRange!!, object : BaseCallback<CitiesResponse> {
            override fun onError(error: Error?) { callback?.onError(error) }

            override fun onSuccess(data: CitiesResponse?) {
                callback?.onCitiesLoaded(data!!)
            }
        })
    }

    /**
     * catalogId is forwarded unchanged as an Int, and a null callback silently drops both error
     * and result.
     */
    override fun getReportCategories(catalogId: Int, callback: SellerReportUseCase.ReportCategoriesCallBack?) {
        dataSource.fetchCategoryById(catalogId, object : BaseCallback<CategoriesModel> {
            override fun onError(error: Error?) { callback?.onError(error) }

            override fun onSuccess(data: CategoriesModel?) {
                callback?.onCategoriesLoaded(data!!)
            }
        })
    }

    override fun getDistricts(code: String?, callback: SellerReportUseCase.DistrictCallBack) {
        dataSource.fetchTownData(code!!, object : BaseCallback<DistrictsWithQuartersResponse> {
            override fun onError(error: Error?) = callback.onError(error)

            override fun onSuccess(data: DistrictsWithQuartersResponse?) {
                callback.onDistrictsLoaded(data!!)
            }
        })
    }

    /**
     * Sends the current build parameters and relays the resulting SellerUnavailablePages; null
     * parameters throw before the request.
     */
    override fun getUnavailablePages(currentParameters: SellerBuildParameters?, callback: SellerReportUseCase.FindUnAvailablePageCallBack) {
        dataSource.fetchSellerBuildResult(currentParameters!!, object : BaseCallback<SellerUnavailablePages> {
            override fun onError(error: Error?) = callback.onError(error)

            override fun onSuccess(data: SellerUnavailablePages?) {
                callback.onUnavailablePagesLoaded(data!!)
            }
        })
    }

    /**
     * The Long code cannot be null, so unlike getTowns or getDistricts there is no unwrap before
     * the call.
     */
    override fun getApartmentComplex(code: Long, callback: SellerReportUseCase.ApartmentComplexCallBack) {
        dataSource.fetchLongRecord(code, object : BaseCallback<ApartmentComplexResponse> {
            override fun onError(error: Error?) = callback.onError(error)

            override fun onSuccess(data: ApartmentComplexResponse?) {
                callback.onApartmentComplexLoaded(data!!)
            }
        })
    }
}
