/*
 * Backs a screen where the user enters a car's kilometre reading and city before moving to the
 * next publishing wizard step. Every outcome goes to the view as a subtype of
 * OfferingAuctionUILiveData through one MutableLiveData, so the view observes a single stream and
 * each new value replaces the previous one. Creating the view model starts loading cities.
 * updateKmInfos fills the km limits in kmInfos, and emitKmInfos and emitCarSummary later read
 * them, so it needs to run first for those to carry limits. The validation methods check the km
 * and city input, sendWizardRequest turns the input into a request event, and handleWizardNextStep
 * maps the server's next step to a UI event.
 */
package com.jalvera.arch.ui.london.ui.offeringbidding.vm

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.jalvera.R
import com.jalvera.arch.api.ResultException
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.ui.london.ui.offeringbidding.model.CarSummary
import com.jalvera.arch.ui.london.ui.offeringbidding.model.KMInfos
import com.jalvera.arch.ui.london.ui.offeringbidding.useCase.OfferingBiddingUseCase
import com.jalvera.arch.ui.london.ui.offeringbidding.utils.CarSummaryInfoUtilities
import com.jalvera.arch.util.extension.catchError
import com.jalvera.arch.util.extension.collectSuccess
import com.jalvera.arch.util.extension.parseLongOrDefault
import com.jalvera.arch.util.model.KeyValuePair
import com.jalvera.arch.viewmodel.BaseCoroutineViewModel
import com.jalvera.model.base.entity.Section
import com.jalvera.model.publishing.entity.PublishAdEdr
import com.jalvera.model.publishing.request.OfferingAuctionWizardRequest
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult
import com.jalvera.model.publishing.response.PublishEdrResponse
import com.jalvera.ui.publishing.PublishClassifiedModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DecimalFormat
import javax.inject.Inject

@HiltViewModel
class OfferingAuctionViewModel @Inject constructor(
    private val offeringBiddingUseCase: OfferingBiddingUseCase,
    private val servicesDataSource: ServicesDataSource
) : BaseCoroutineViewModel() {

    private val decimalFormat = DecimalFormat("#,###")

    /**
     * The one writable stream for all screen events; setting value from outside the main thread
     * would throw, as LiveData requires.
     */
    private val mutableUiLiveData = MutableLiveData<OfferingAuctionUILiveData>()
    private val uiLiveData: LiveData<OfferingAuctionUILiveData> = mutableUiLiveData

    val liveData: LiveData<OfferingAuctionUILiveData>
        get() = uiLiveData

    /**
     * Null until updateKmInfos runs, and it stays null if the summary passed there has no limits;
     * emitKmInfos posts nothing while it is null.
     */
    private var kmInfos: KMInfos? = null

    var pendingValue = ""

    /**
     * Cities are requested as soon as the view model is constructed, so the view gets them without
     * asking.
     */
    init {
        loadCities()
    }

    private fun loadCities() {
        (
            offeringBiddingUseCase.getCities().collectSuccess {
                // A null city list becomes an empty list, so the observer always receives a list.
                mutableUiLiveData.value = OfferingAuctionUILiveData.OnCitiesLiveData(it.cities ?: emptyList<Any>())
            }.catchError {
                forwardException(it)
            }
        ).launchInViewModelScope()
    }

    /**
     * Only a non-null, non-empty error message reaches the view; any other failure is dropped
     * without an event.
     */
    private fun forwardException(e: ResultException) {
        val errors = e.error.message
        errors?.let {
            if (it.isNotEmpty())
                mutableUiLiveData.value = OfferingAuctionUILiveData.OnExceptionLiveData(errors)
        }
    }

    /**
     * On return from the back stack, the limits come from the "km" element of the model's "wizard"
     * section; otherwise they are taken from the car summary, which may be null. Either way the
     * result is then offered to the view.
     */
    fun updateKmInfos(
        isFromBackStack: Boolean,
        carSummary: CarSummary?,
        oldWizardParameters: JsonObject?,
        mPublishClassifiedModel: PublishClassifiedModel
    ) {

        if (isFromBackStack) {
            val kmElement = CarSummaryInfoUtilities().getSection(
                mPublishClassifiedModel,
                "wizard"
            )

            val latestKm = with(CarSummaryInfoUtilities()) { kmElement.findElement("km") }

            // Any meta value that is missing defaults to an empty string.
            val warningText = getEnumMetaString(latestKm, "warningText")
            val warningDetailText = getEnumMetaString(latestKm, "warningDetailText")
            val maxValue = getEnumMetaString(latestKm, "maxValue")
            val minValue = getEnumMetaString(latestKm, "minValue")

            kmInfos = KMInfos(
                warningText = warningText, warningDetailText = warningDetailText,
                maxValue = maxValue, minValue = minValue
            )
        } else {
            kmInfos = carSummary?.kmInfos
        }
        emitKmInfos()
    }

    /**
     * Reads the first enum value of the element, treats its elementMeta as a JSON object and
     * returns the member called name as a string; a null anywhere along that chain gives
     * defaultValue.
     */
    private fun getEnumMetaString(
        element: Section.Element?,
        name: String,
        defaultValue: String = ""
    ): String {
        return element?.enumValues?.firstOrNull()?.elementMeta?.asJsonObject?.get(name)
            ?.asString ?: defaultValue
    }

    /**
     * The current value is checked so the limits are not posted twice in a row. Because any other
     * event replaces the value, a call after, say, OnKMValidationError posts the limits again.
     */
    fun emitKmInfos() {
        if (mutableUiLiveData.value !is OfferingAuctionUILiveData.OnKmInfos)
            kmInfos?.let {
                mutableUiLiveData.value = OfferingAuctionUILiveData.OnKmInfos(it)
            }
    }

    /**
     * Builds the request for the "Cars_SuperCode" step but does not send it; it is handed to the
     * view as an event. The classified id falls back to 0L, and null entries are filtered out of
     * stepOrder.
     */
    fun sendWizardRequest(
        mPublishClassifiedModel: PublishClassifiedModel,
        km: String,
        city: String, superCode: String?, selectedClassifiedTypeId: String?,
        publishingFlowType: String?,
        publishClassifiedParam: JsonObject
    ) {
        val request =
            OfferingAuctionWizardRequest(
                true,
                elementValues = buildWizardParams(
                    km,
                    city,
                    superCode,
                    selectedClassifiedTypeId,
                    publishClassifiedParam
                ),
                mPublishClassifiedModel.classifiedMetaData?.getClassifiedId().parseLongOrDefault(
                    0L
                ),
                step = "Cars_SuperCode",
                ownerId = publishingFlowType,
                stepOrder = mPublishClassifiedModel.classifiedMetaData?.stepOrder?.filterNotNull()
            )
        mutableUiLiveData.value =
            OfferingAuctionUILiveData.OnOfferingAuctionWizardRequest(request)
    }

    private fun buildWizardParams(
        km: String,
        selectedCityId: String,
        superCode: String?,
        classifiedType: String?,
        publishClassifiedParameters: JsonObject
    ): JsonObject {
        // The same JsonObject the caller passed in is changed here, not a copy, so the caller's
        // parameters gain these keys too.
        val params = publishClassifiedParameters
        // Gson stores a null superCode as JSON null instead of leaving the key out.
        params.addProperty("Cars_SuperCode", superCode)
        // Separators are stripped before parsing, e.g. "120.000" becomes "120000" and then 120000;
        // text that is still not a number throws NumberFormatException, and so does a non-numeric
        // city id.
        val kmValue = km.stripKmSeparators().toInt()
        params.addProperty("km", kmValue)
        params.addProperty("city", selectedCityId.toInt())
        putClassifiedType(params, classifiedType)
        return params
    }

    /**
     * A null type removes any classifiedType already in params, so an earlier selection cannot be
     * sent with a reused parameter object.
     */
    private fun putClassifiedType(params: JsonObject, classifiedTypeId: String?) {
        if (classifiedTypeId != null) {
            params.addProperty("classifiedType", classifiedTypeId)
        } else if (params.get("classifiedType") != null) {
            params.remove("classifiedType")
        }
    }

    fun getKmWithoutSeparators(km: String): String {
        return km.stripKmSeparators()
    }

    /**
     * Only the listed car and category keys are copied; every other parameter is ignored, and a
     * repeated key keeps its last value because addProperty replaces it.
     */
    fun buildClassifiedParams(publishClassifiedModel: PublishClassifiedModel): JsonObject {
        val params = JsonObject()
        for (itemParameter in publishClassifiedModel.parameters) {
            when (itemParameter.key) {
                "Cars_ModelYear",
                "Cars_Model",
                "Cars_Brand",
                "Cars_BodyType",
                "Cars_FuelType",
                "Cars_Transmission",
                "Cars_Series",
                "Cars_Version",
                "CategoryLevel0",
                "CategoryLevel1" -> {
                    params.addProperty(itemParameter.key, itemParameter.value)
                }
            }
        }
        return params
    }

    /**
     * Clicks on views with other ids post no event.
     */
    fun handleViewClick(view: View) {
        when (view.id) {
            R.id.iv_offeringauction_back -> {
                mutableUiLiveData.value = OfferingAuctionUILiveData.OnAppCompatImageViewClickLiveData
            }
            R.id.lv_offeringauction_carsummary -> {
                mutableUiLiveData.value = OfferingAuctionUILiveData.OnLinearLayoutClickLiveData
            }
            R.id.btn_offeringauction -> {
                mutableUiLiveData.value = OfferingAuctionUILiveData.OnButtonClickLiveData

            }
            R.id.tv_offeringauction_km -> {
                mutableUiLiveData.value = OfferingAuctionUILiveData.OnTextViewClickLiveData
            }
            R.id.iv_offeringauction_menu -> {
                mutableUiLiveData.value = OfferingAuctionUILiveData.OnImageViewThreeDotClickLiveData
            }
        }

    }

    /**
     * A null or unrecognised next step posts nothing, so the screen stays where it is.
     */
    fun handleWizardNextStep(result: ClassifiedPostMetaDataResult) {
        if (result.wizardNextStep != null) {
            when (result.wizardNextStep) {
                "PostClassified" -> {
                    mutableUiLiveData.value =
                        OfferingAuctionUILiveData.OnWizardPostClassifeidLiveData(result)
                }
                "ClassifiedType" -> {
                    mutableUiLiveData.value =
                        OfferingAuctionUILiveData.OnWizardClassifeidDefaultLiveData
                }
                "Cars_ATS_Finalization" -> {
                    mutableUiLiveData.value =
                        OfferingAuctionUILiveData.OnWizardCarsAtsFinalizationLiveData
                }
            }
        }
    }


    /**
     * The summary holds the first three values from the utilities plus the current kmInfos, which
     * is null if updateKmInfos has not run.
     */
    fun emitCarSummary(mPublishClassifiedModel: PublishClassifiedModel) {
        val data = CarSummaryInfoUtilities().getCarSummaryInfo(mPublishClassifiedModel)
        mutableUiLiveData.value =
            OfferingAuctionUILiveData.OnCarSummaryLiveData(
                CarSummary(
                    data.first,
                    data.second,
                    data.third,
                    kmInfos = kmInfos
                )
            )
    }

    fun notifyButtonClick() {
        mutableUiLiveData.value = OfferingAuctionUILiveData.OnButtonClickLiveData

    }

    /**
     * Both checks always run, even if the first fails, so km and city errors can both be posted;
     * proceeding is signalled only when neither reports an error.
     */
    fun validateNextStep(
        context: Context, kmValue: String,
        cityValue: String, kmInfos: KMInfos
    ) {
        val isKmError = validateKm(kmValue, kmInfos)
        val isCityError = validateCity(context, cityValue)
        if (!isKmError && !isCityError)
            mutableUiLiveData.value = OfferingAuctionUILiveData.OnProceedNextStep
    }

    /**
     * Returns true on error. The minimum is inclusive and the maximum exclusive: with minValue "0"
     * and maxValue "1000000", "999.999" passes as 999999 and "1.000.000" fails. Empty input fails
     * before any parsing because of short-circuit evaluation.
     */
    fun validateKm(kmValue: String, kmInfos: KMInfos): Boolean {
        val stripValue = kmValue.stripKmSeparators()
        val condition = stripValue.isEmpty() || stripValue.toInt() < kmInfos.minValue.toInt() ||
                stripValue.toInt() >= kmInfos.maxValue.toInt()

        if (condition)
            mutableUiLiveData.value = OfferingAuctionUILiveData.OnKMValidationError
        else {
            emitKmInfos()
        }
        return condition
    }

    /**
     * Returns true on error; only an empty city counts as invalid.
     */
    fun validateCity(
        context: Context, cityValue: String
    ): Boolean {
        val condition = cityValue.isEmpty()
        if (condition) {
            mutableUiLiveData.value =
                OfferingAuctionUILiveData.OnCantProceedNextStep(context.resources.getString(R.string.auction_city_error))
        }
        return condition
    }



    fun sendFunnelEdr(
        publishingActions: PublishAdEdr.PublishingActions?,
        publishingPages: PublishAdEdr.PublishingPages?,
        classifiedId: String?,
        trackId: String?,
        carSummary: CarSummary?,
        classifiedParameters: ArrayList<KeyValuePair>?
    ) {

        val request = PublishAdEdr.PublishAdEdrRequest()
        request.page = publishingPages?.name
        request.action = publishingActions?.name
        request.trackId = trackId
        request.classifiedId = classifiedId
        // Dots and commas are removed and toLongOrNull is used, so a non-numeric km is sent as
        // null instead of throwing.
        request.wizardKmValue = carSummary?.km?.replace("[.,]".toRegex(), "")?.toLongOrNull()
        request.wizardCityValue = carSummary?.cityId?.toLong()

        if(classifiedParameters != null){
            // Only three keys are read: the two category levels and Cars_Version, which is sent as
            // categoryId. A repeated key keeps its last value.
            classifiedParameters.forEach { pair ->
                when(pair.key){
                    "CategoryLevel0" -> request.categoryLevel0 = pair.value
                    "CategoryLevel1" -> request.categoryLevel1 = pair.value
                    "Cars_Version" -> request.categoryId = pair.value
                }
            }
        }

        // Both callbacks are empty, so whether the tracking call succeeds or fails has no effect
        // on the screen.
        servicesDataSource.sendPublishAdEdr(request, object : BaseCallback<PublishEdrResponse> {
            override fun onSuccess(response: PublishEdrResponse?) {
            }

            override fun onError(error: Error?) {

            }
        })
    }
}

/**
 * Removes every comma and dot, so "150.000" and "150,000" both become "150000"; a decimal part is
 * merged into the digits, not dropped.
 */
fun String.stripKmSeparators(): String {
    return this.replace(",", "").replace(".", "")
}
