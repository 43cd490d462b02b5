/*
 * Sends a price warning event for a second-hand vehicle listing through
 * ServicesDataSource.createListing. It first converts each use-case enum into the request enum
 * that has the same value.
 */
package com.jalvera.arch.domain.services.publishing.impl

import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.publishing.PublishingNewSecondHandVehiclePriceWarningUseCase
import com.jalvera.model.request.NewSecondHandVehiclePriceWarningEdrRequest

import javax.inject.Singleton

/**
 * The class holds only the data source reference, so the single shared instance carries no
 * per-call state.
 */
@Singleton
class PublishingNewSecondHandVehiclePriceWarningUseCaseImpl
    (private val servicesDataSource: ServicesDataSource) : PublishingNewSecondHandVehiclePriceWarningUseCase {

    // Maps the use case enums onto the request's enums before sending the event
    override fun sendPriceWarningEvent(previewMode: String?, eventType: PublishingNewSecondHandVehiclePriceWarningUseCase.EventType, classifiedType: PublishingNewSecondHandVehiclePriceWarningUseCase.ClassifiedType, classifiedId: Long?, latitude: Double?, longitude: Double?, warningType: PublishingNewSecondHandVehiclePriceWarningUseCase.WarningType?) {
         // Each enum is converted by calling find on its raw value and then reading ?.value, so a
         // value with no counterpart in the request enum reaches createListing as null.
         // previewMode, classifiedId, latitude and longitude are passed through unchanged.
         servicesDataSource.createListing(previewMode, NewSecondHandVehiclePriceWarningEdrRequest.EventType.find(eventType.value)?.value, NewSecondHandVehiclePriceWarningEdrRequest.ClassifiedType.find(classifiedType.value)?.value, classifiedId, latitude, longitude, NewSecondHandVehiclePriceWarningEdrRequest.WarningType.find(warningType?.value)?.value)
    }
}
