/*
 * Declares the contract for the price warning log. Implementations supply sendPriceWarningEvent;
 * sendEvent and a forward all seven arguments in the same order, so any of the three logs one
 * identical event. The id, coordinates, preview mode and warning type may each be null.
 */
package com.jalvera.arch.domain.services.publishing

/**
 * Logs the new-or-second-hand vehicle price warning of the publishing flow: when the warning is
 * shown and when the classified is then published, with the price and the warning threshold.
 */
interface PublishingNewSecondHandVehiclePriceWarningUseCase {

    fun sendPriceWarningEvent(
        previewMode: String?,
        eventType: EventType,
        classifiedType: ClassifiedType,
        classifiedId: Long?,
        latitude: Double?,
        longitude: Double?,
        warningType: WarningType?
    )

    fun sendEvent(
        previewMode: String?,
        eventType: EventType,
        classifiedType: ClassifiedType,
        classifiedId: Long?,
        latitude: Double?,
        longitude: Double?,
        warningType: WarningType?
    ) = sendPriceWarningEvent(previewMode, eventType, classifiedType, classifiedId, latitude, longitude, warningType)

    fun a(
        previewMode: String?,
        eventType: EventType,
        classifiedType: ClassifiedType,
        classifiedId: Long?,
        latitude: Double?,
        longitude: Double?,
        warningType: WarningType?
    ) = sendPriceWarningEvent(previewMode, eventType, classifiedType, classifiedId, latitude, longitude, warningType)

    /**
     * Value strings here match their constant names, as they do in ClassifiedType.
     */
    enum class EventType(val value: String) {
        WARNING_DISPLAYED("WARNING_DISPLAYED"),
        SUCCESS_VIEWED("SUCCESS_VIEWED")
    }

    enum class ClassifiedType(val value: String) {
        NEW("NEW"),
        REPOST("REPOST")
    }

    /**
     * Unlike the other two enums, values are in camel case (HIGHLIGHTED_MESSAGE carries
     * "HighlightedMessage"), so name and value differ and are not interchangeable.
     */
    enum class WarningType(val value: String) {
        HEADER_AND_FOOTER_MESSAGE("HeaderAndFooterMessage"),
        HIGHLIGHTED_MESSAGE("HighlightedMessage")
    }
}
