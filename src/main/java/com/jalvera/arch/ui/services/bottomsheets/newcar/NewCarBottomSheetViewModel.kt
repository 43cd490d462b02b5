/*
 * Backs a bottom sheet where the user picks a new car's brand and model. getClientRoute turns a
 * url into brand and model ids and stores them both as pending ids and in requestModel. It then
 * calls getBrandNewCarList(), whose result goes to the list overload. That overload fills the name
 * maps, picks the selected items, updates the observable names and edrRequest, and posts a trace
 * only on the first load. generateNewCarUrl later sends the same requestModel and publishes the
 * returned url through urlLiveData.
 */
package com.jalvera.arch.ui.services.bottomsheets.newcar

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.GetClientRouteUseCase
import com.jalvera.arch.domain.services.bottomsheets.newcar.BrandNewCarEdrUseCase
import com.jalvera.arch.domain.services.bottomsheets.newcar.GetBrandNewCarGenerateUrlUseCase
import com.jalvera.arch.domain.services.bottomsheets.newcar.GetBrandNewCarListUseCase
import com.jalvera.model.brandnewcar.request.Auto360NewCarRequestModel
import com.jalvera.model.brandnewcar.request.Auto360NewCarType
import com.jalvera.model.brandnewcar.response.Auto360NewCarResponseModel
import com.jalvera.model.deeplink.response.ClientRoute
import com.jalvera.model.edr.funnel.auto360.newcar.request.Auto360NewCarEdrRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NewCarBottomSheetViewModel @Inject constructor(
    application: Application,
    private val clientRouteUseCase: GetClientRouteUseCase,
    private val brandListUseCase: GetBrandNewCarListUseCase,
    private val generateUrlUseCase: GetBrandNewCarGenerateUrlUseCase,
    private val brandNewCarEdrUseCase: BrandNewCarEdrUseCase
) :
    AndroidViewModel(application), LifecycleObserver {

    /**
     * Hold the "brandId" and "modelId" entries of the last applied list, so both name lookup
     * methods return null until a list has arrived.
     */
    private var brandResponse: Auto360NewCarResponseModel? = null
    private var modelResponse: Auto360NewCarResponseModel? = null
    /**
     * Ids taken from a client route; while set they take precedence over the server's selected
     * flag, and they are cleared after every list is applied.
     */
    private var pendingBrandId: Int? = null
    private var pendingModelId: Int? = null
    /**
     * Assigned from outside this class; while it is null, chosen texts are not recorded and
     * postBrandNewCarTrace sends nothing.
     */
    var edrRequest: Auto360NewCarEdrRequest? = null
    /**
     * Carries the brand and model ids used by both the list request and the url generation.
     */
    var requestModel = Auto360NewCarRequestModel()
        private set
    val urlLiveData: MutableLiveData<String> = MutableLiveData()
    val brandName: ObservableField<String> = ObservableField()
    val modelName: ObservableField<String> = ObservableField()
    /**
     * Stays true only until the first list is applied, which limits the trace to that first load.
     */
    private var initialSelection = true
    /**
     * Keyed by the item id parsed as Int; items with no id all share key -1, so the last of them
     * wins.
     */
    val brandNames = HashMap<Int, String>()
    val modelNames = HashMap<Int, String>()

    /**
     * Populates brand and model name registries and resolves initial
     * selections using the provided list of brand/model response models.
     */
    fun getBrandNewCarList(list: List<Auto360NewCarResponseModel>) {
        // Both lookups use firstOrNull, so a list missing the "brandId" or "modelId" entry
        // leaves the matching response null.
        brandResponse = list.firstOrNull { it.type == "brandId" }
        modelResponse = list.firstOrNull { it.type == "modelId" }

        brandNames.clear()
        modelNames.clear()
        brandResponse?.items?.let { items ->
            items.forEach {
                brandNames[it.id?.toInt() ?: -1] = it.text ?: ""
            }
        }
        modelResponse?.items?.let { items ->
            items.forEach {
                modelNames[it.id?.toInt() ?: -1] = it.text ?: ""
            }
        }
        // With pendingBrandId 12, the item whose id is "12" is chosen; with no pending id, the
        // first item flagged selected is chosen. If nothing matches, the earlier brand stays in
        // requestModel, edrRequest and brandName.
        brandResponse?.items?.find {
            if (pendingBrandId != null) it.id == pendingBrandId.toString() else it.selected == true
        }?.let {
            requestModel.brandId = it.id?.toInt()
            edrRequest?.brand = it.text
            brandName.set(it.text)
        }
        modelResponse?.items?.find {
            if (pendingModelId != null) it.id == pendingModelId.toString() else it.selected == true
        }?.let {
            requestModel.modelId = it.id?.toInt()
            edrRequest?.model = it.text
            modelName.set(it.text)
        }
        // Runs after both selections are applied, so the trace carries the brand and model just
        // chosen.
        if (initialSelection) {
            postBrandNewCarTrace()
        }
        initialSelection = false
        // Clearing makes later reloads fall back to the server's selected flags.
        pendingBrandId = null
        pendingModelId = null
    }

    fun getBrandNameFromBrand(id: String): String? {
        // Ids are compared as strings, so "7" matches "7" but not "07".
        return brandResponse?.items?.find { it.id.equals(id) }?.text
    }

    fun getModelNameFromModel(id: String): String? {
        return modelResponse?.items?.find { it.id.equals(id) }?.text
    }

    /**
     * Requests the url generated for the current brand/model selection
     * and publishes it through the url live data.
     */
    fun generateNewCarUrl() {
        // Sends the current requestModel. The url is stored with value, so this callback has to
        // arrive on the main thread.
        generateUrlUseCase.getBrandNewCarGenerateUrl(requestModel, object :
            GetBrandNewCarGenerateUrlUseCase.CallBack {
            override fun onBrandNewCarUrlLoaded(url: String) {
                DataResource.success(url)
                urlLiveData.value = url
            }

            override fun onError(error: Error?) {
                DataResource.forError(null, error)
            }
        })
    }

    fun getBrandNewCarList() {
        // Asks for the WITH_BRAND list scoped by the current requestModel; a successful result
        // goes to the list overload.
        brandListUseCase.getBrandNewCarList(
            Auto360NewCarType.WITH_BRAND,
            requestModel,
            object : GetBrandNewCarListUseCase.CallBack {
                override fun onBrandNewCarListLoaded(list: List<Auto360NewCarResponseModel>) {
                    DataResource.success(list)
                    getBrandNewCarList(list)
                }

                override fun onError(error: Error?) {
                    DataResource.forError(null, error)
                }
            })
    }

    /**
     * Resolves the client route via the given url, updates pending brand/model ids,
     * and populates the bottom sheet with the results.
     */
    fun getClientRoute(url: String) {
        clientRouteUseCase.getClientRoute(
            url,
            object : GetClientRouteUseCase.ClientRouteUseCaseCallback {
                override fun onClientRouteLoaded(clientRoute: ClientRoute?) {
                    DataResource.success(clientRoute)
                    // Each value is turned into a string, then into an Int. A missing key yields
                    // null. A non-numeric value throws, which skips the remaining assignments and
                    // leaves those ids at their earlier values.
                    try {
                        pendingBrandId = clientRoute?.getRoutingParameters()?.find {
                            it.key == "brandId"
                        }?.value?.toString()?.toInt()
                        pendingModelId = clientRoute?.getRoutingParameters()?.find {
                            it.key == "modelId"
                        }?.value?.toString()?.toInt()
                    } catch (_: Exception) {
                    }
                    // Copies the route's ids into the request, so the reload is scoped to them; a
                    // missing key clears the earlier id.
                    requestModel.brandId = pendingBrandId
                    requestModel.modelId = pendingModelId
                    getBrandNewCarList()
                }

                override fun onError(error: Error?) {
                    DataResource.forError(null, error)
                }
            })
    }

    fun postBrandNewCarTrace() {
        // Nothing is posted until edrRequest has been assigned.
        edrRequest?.let {
            brandNewCarEdrUseCase.postBrandNewCarTrace(
                it,
                object : BrandNewCarEdrUseCase.CallBack {
                    override fun onBrandNewCarTraced(success: Boolean) {
                        DataResource.success(success)
                    }

                    override fun onError(error: Error?) {
                        DataResource.forError(null, error)
                    }
                })
        }
    }
}
