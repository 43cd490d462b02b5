/*
 * Defines the closed set of UI events the offering-auction view model can emit. Some are bare
 * signals declared as objects, and others carry a payload such as cities, a wizard request or
 * result, a car summary, km info, or a message.
 */
package com.jalvera.arch.ui.london.ui.offeringbidding.vm

import com.jalvera.arch.ui.london.ui.offeringbidding.model.CarSummary
import com.jalvera.arch.ui.london.ui.offeringbidding.model.KMInfos
import com.jalvera.model.publishing.request.OfferingAuctionWizardRequest
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult

/**
 * Because the class is sealed, a when over these subclasses can be exhaustive without an else
 * branch.
 */
sealed class OfferingAuctionUILiveData {
    object OnLinearLayoutClickLiveData: OfferingAuctionUILiveData()
    /**
     * The cities list is star-typed, so observers cast each element themselves.
     */
    class OnCitiesLiveData(val cities: List<*>): OfferingAuctionUILiveData()
    object OnAppCompatImageViewClickLiveData: OfferingAuctionUILiveData()
    object OnImageViewThreeDotClickLiveData: OfferingAuctionUILiveData()
    object OnTextViewClickLiveData: OfferingAuctionUILiveData()
    class OnWizardPostClassifeidLiveData(val result: ClassifiedPostMetaDataResult): OfferingAuctionUILiveData()
    object OnWizardClassifeidDefaultLiveData : OfferingAuctionUILiveData()
    object OnWizardCarsAtsFinalizationLiveData: OfferingAuctionUILiveData()
    class OnOfferingAuctionWizardRequest(val offeringAuctionWizardRequest: OfferingAuctionWizardRequest) : OfferingAuctionUILiveData()
    class OnCarSummaryLiveData(val carSummary: CarSummary) : OfferingAuctionUILiveData()
    class OnKmInfos(val kmInfos: KMInfos) : OfferingAuctionUILiveData()
    class OnExceptionLiveData(val errMessage: String) : OfferingAuctionUILiveData()
    object OnButtonClickLiveData : OfferingAuctionUILiveData()
    object OnProceedNextStep : OfferingAuctionUILiveData()
    object OnKMValidationError : OfferingAuctionUILiveData()
    /**
     * Unlike the payload-free OnProceedNextStep, this variant carries a message string.
     */
    class OnCantProceedNextStep(val message : String) : OfferingAuctionUILiveData()
}
