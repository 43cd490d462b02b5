package com.jalvera.arch.ui.services.vehiclevaluation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.VehicleValuationUseCase
import com.jalvera.model.vehicleevaluation.entity.BasicValuationVehicle
import com.jalvera.model.vehicleevaluation.entity.VehicleValuationListItem
import com.jalvera.model.vehicleevaluation.response.VehicleValuationResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Walks the vehicle choices one item at a time: each chosen value is kept under the name of the
 * item it answers and sent with the request for the next item.
 */
@HiltViewModel
class VehicleValuationViewModel @Inject constructor(
    private val vehicleValuationUseCase: VehicleValuationUseCase
) : ViewModel(), VehicleValuationUseCase.VehicleValuationCallback {

    val valuationLiveData = MutableLiveData<DataResource<VehicleValuationResponse>>()

    /**
     * Set once the last item is chosen; the screen then opens the result.
     */
    val completedVehicle = MutableLiveData<BasicValuationVehicle?>()

    val selections = LinkedHashMap<String, Any>()
    val selectedNames = ArrayList<String>()
    private var current: VehicleValuationResponse? = null

    /**
     * The item asked for by each page shown so far, the first page's being null.
     */
    private val requestedItems = ArrayList<String?>()

    fun loadNextItem(nextItem: String?) {
        requestedItems.add(nextItem)
        valuationLiveData.value = DataResource.fetching(null)
        vehicleValuationUseCase.getVehicleValuation(this, HashMap(selections), nextItem)
    }

    fun selectItem(item: VehicleValuationListItem) {
        val response = current ?: return
        val id = item.id ?: return
        response.currentItem?.let { selections[it] = id }
        item.name?.let { selectedNames.add(it) }
        if (item.isReachedLastCategory || response.nextItem.isNullOrEmpty()) {
            completedVehicle.value = buildVehicle()
        } else {
            loadNextItem(response.nextItem)
        }
    }

    /**
     * Steps back one choice; returns false when no choice is left to undo.
     */
    fun goBack(): Boolean {
        if (requestedItems.size <= 1 || selections.isEmpty()) return false
        requestedItems.removeAt(requestedItems.size - 1)
        val previousItem = requestedItems.removeAt(requestedItems.size - 1)
        selections.remove(selections.keys.last())
        if (selectedNames.isNotEmpty()) selectedNames.removeAt(selectedNames.size - 1)
        loadNextItem(previousItem)
        return true
    }

    fun getBreadcrumb(): String = selectedNames.joinToString(" > ")

    private fun buildVehicle(): BasicValuationVehicle =
        BasicValuationVehicle.BasicValuationVehicleBuilder()
            .setCategory(selections["category"] as? Long)
            .setYearValue(selections["yearValue"] as? Long)
            .setShiftType(selections["shiftType"] as? Long)
            .setFuelType(selections["fuelType"] as? Long)
            .setFrameType(selections["frameType"] as? Long)
            .createBasicVehicle()

    override fun onVehicleValuationLoaded(vehicleValuationResponse: VehicleValuationResponse?) {
        current = vehicleValuationResponse
        valuationLiveData.value = DataResource.success(vehicleValuationResponse)
    }

    override fun onError(error: Error?) {
        valuationLiveData.value = DataResource.forError(null, error)
    }
}
