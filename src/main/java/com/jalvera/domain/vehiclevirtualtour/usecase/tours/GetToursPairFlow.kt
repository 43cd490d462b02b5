/*
 * Implements Flow directly to pair each capture list from an upstream flow with one fixed tours
 * response. Each collect call starts a new collection of the upstream flow, so every collector
 * gets its own pairing that follows the upstream emissions, errors and completion.
 */
package com.jalvera.domain.vehiclevirtualtour.usecase.tours

import com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourCaptureDataModel
import com.jalvera.data.vehiclevirtualtour.remote.model.tour.GetToursResponseDataModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Pairs the tours response with every capture list emitted by [flow].
 */
class GetToursPairFlow(
    private val flow: Flow<List<VehicleVirtualTourCaptureDataModel>>,
    private val model: GetToursResponseDataModel
) : Flow<Pair<GetToursResponseDataModel, List<VehicleVirtualTourCaptureDataModel>>> {

    override suspend fun collect(collector: FlowCollector<Pair<GetToursResponseDataModel, List<VehicleVirtualTourCaptureDataModel>>>) {
        // For example, upstream lists A then B yield (model, A) then (model, B), with the same
        // model instance in every pair.
        flow.collect { models ->
            collector.emit(Pair(model, models))
        }
    }
}
