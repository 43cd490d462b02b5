/*
 * Turns each image-processing result into a processImageEvent value, first setting the areas state
 * to SUCCESS whatever the outcome. Results that hasData reports as carrying data become a Unit
 * success, and all others become an error resource.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.list

import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Result
import com.jalvera.arch.data.hasData
import kotlinx.coroutines.flow.FlowCollector

class ProcessImageResultCollector(
    private val model: AreaListViewModel
) : FlowCollector<Result<*>> {

    override suspend fun emit(value: Result<*>) {
        handleProcessImageResult(value)
    }

    private fun handleProcessImageResult(result: Result<*>) {
        model.setAreasState(state = DataState.SUCCESS)
        if (result.hasData()) {
            model.processImageEvent.value = DataResource.success(Unit)
        } else {
            // A result that is not Result.Error gives an error resource with a null error.
            model.processImageEvent.value =
                DataResource.forError<Unit>(null, (result as? Result.Error)?.exception?.error)
        }
    }
}
