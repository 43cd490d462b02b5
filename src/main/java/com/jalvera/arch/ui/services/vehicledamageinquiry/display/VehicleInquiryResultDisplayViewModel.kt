/*
 * Drives a vehicle inquiry result screen. It loads one inquiry result, publishes its loading,
 * success and error states, and reports each step as a funnel trace event. The initForServices or
 * initForPackage method runs first. It stores the screen context (service type, plate or chassis
 * number, track ids, entry point) that every trace request reads later, and it attaches one or
 * more trigger LiveData sources to resultLiveData. Posting an inquiry key, usage id or history id
 * then fires the matching use case. Each use case callback maps the result into a
 * VehicleInquiryDisplayModel, sets hasDamage, and sends success or failure traces. KVKK info and
 * the has-package check are published on their own LiveData.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.display

import android.app.Application
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.jalvera.api.Utilities
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.KvkkInfoUseCase
import com.jalvera.arch.domain.services.services360edr.VDITraceFunnelUseCase
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleDamageInquiryHasPackageUseCase
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleDamageRetrieveUseCase
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleDetailRetrieveUseCase
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleInquiryResultFromHistoryUseCase
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleInquiryUsePackageUseCase
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleInquiryWithUsageIdUseCase
import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.common.bridge.Platform
import com.jalvera.model.account.kvkk.response.KvkkInfoResponse
import com.jalvera.model.edr.funnel.auto360.vehicleinquiry.entity.Auto360FunnelFormModel
import com.jalvera.model.edr.funnel.auto360.vehicleinquiry.request.TraceFunnelVehicleDamageInquiryRequest
import com.jalvera.model.vehicleinquiry.entity.VehicleInquiryDisplayModel
import com.jalvera.model.vehicleinquiry.response.HasPackageResponse
import com.jalvera.model.vehicleinquiry.response.VehicleDamageInquiryUsePackageResponse
import com.jalvera.model.vehicleinquiry.response.VehicleInquiryHistoryData
import com.jalvera.model.vehicleinquiry.response.VehicleInquiryResult
import com.jalvera.ui.browsing.KvkkInfoType
import dagger.hilt.android.lifecycle.HiltViewModel
import io.sentry.Sentry
import javax.inject.Inject

/**
 * A Hilt-injected AndroidViewModel. Each use case is called with an anonymous callback, and the
 * result is written back to a LiveData with setValue, except for postUsageId and the
 * fetchUsePackage error path, which use postValue.
 */
@HiltViewModel
class VehicleInquiryResultDisplayViewModel @Inject constructor(
    private val vehicleDamageRetrieveUseCase: VehicleDamageRetrieveUseCase,
    private val vehicleDetailRetrieveUseCase: VehicleDetailRetrieveUseCase,
    private val historicResultUseCase: VehicleInquiryResultFromHistoryUseCase,
    private val vehicleInquiryWithUsageId: VehicleInquiryWithUsageIdUseCase,
    private val hasPackageUseCase: VehicleDamageInquiryHasPackageUseCase,
    private var usePackageInquiryUseCase: VehicleInquiryUsePackageUseCase,
    private val vdiTraceFunnelUseCase: VDITraceFunnelUseCase,
    private val kvkkUseCase: KvkkInfoUseCase,
    private val appConfig: AppConfigProvider,
    app: Application
) :
    AndroidViewModel(app), LifecycleObserver {

    /**
     * Gets fetching, then success or an error with null data, from requestKvkkInfo. Nothing in
     * this class adds sources to it, so it behaves as a plain mutable LiveData.
     */
    val kvkkLiveData = MediatorLiveData<DataResource<KvkkInfoResponse>>()

    /**
     * Written by the result mapper, initForServices and initForPackage, whichever ran last. It is
     * true when the damage count is above zero or when the service or display type equals 2.
     */
    private val hasDamage = MutableLiveData<Boolean>()

    val hasDamageLiveData: LiveData<Boolean>
        get() = hasDamage

    /**
     * Fed by whichever trigger sources the observe methods attached. MediatorLiveData only
     * observes those sources while resultLiveData itself has an active observer, so a key posted
     * earlier is handled once the screen starts observing, and only its latest value counts.
     */
    val resultLiveData = MediatorLiveData<DataResource<VehicleInquiryDisplayModel>>()

    /**
     * Trigger for the damage or detail retrieve paths. Setting it starts a request only after
     * observeDamageResult or observeDetailResult has attached it.
     */
    private val inquiryKeyLiveData = MutableLiveData<String>()

    /**
     * Trigger for the history path, attached by observeHistoryResult.
     */
    private val historyIdLiveData = MutableLiveData<Int>()

    /**
     * Trigger for the usage-id path, attached by observeInquiryWithUsageId. It is filled through
     * postUsageId, often from the fetchUsePackage callback.
     */
    private val usageIdLiveData = MutableLiveData<String>()

    /**
     * Publishes a fetching state before the request, then either success or an error with null
     * data.
     */
    fun requestKvkkInfo() {
        kvkkLiveData.value = DataResource.fetching(null)
        kvkkUseCase.getKvkkInfo(
            KvkkInfoType.GDPR_GENERIC_SHORT,
            object : KvkkInfoUseCase.KvkkInfoDataCallback {
                override fun onKvkkInfoLoaded(response: KvkkInfoResponse) {
                    kvkkLiveData.value = DataResource.success(response)
                }

                override fun onError(error: Error) {
                    kvkkLiveData.value = DataResource.forError(null, error)
                }
            })
    }

    /**
     * Holds the fetching, success and error states of fetchHasPackage.
     */
    val hasPackageLiveData = MediatorLiveData<DataResource<HasPackageResponse>>()

    private var classifiedFabFlag: Boolean? = null
    private var auto360FunnelTrackId: String? = null
    private var funnelSource: String? = null
    private var paymentId: String? = null
    private var entryPoint: String? = null
    private var triggerCategoryId: String? = null
    private var queryTransactionId: String? = null

    /**
     * Stays 1 until an init method overwrites it. It picks the service path for every use case
     * call, the inquiry type code in traces, and the retrieve route in initForPackage.
     */
    private var serviceType: Int = 1
    private var trackId: String? = null

    // A 17-character value is sent as chassis number, anything else as plate number
    private var plateOrChassisNumber: String? = null
    private var triggerPoint: String? = null
    private var packageSummary: VehicleInquiryDisplayModel.PackageSummary? = null
    /**
     * Set only by initForServices. The history display model and the hasDamage flag in both init
     * methods read it.
     */
    private var damageCount: Int = 0

    /**
     * flowCode goes out as triggerPoint, and flowDetail as usageId, in the PACKAGE_USED,
     * FLOW_SUCCESS and damage-count/image traces.
     */
    private var flowCode: String? = null
    private var flowDetail: String? = null

    /**
     * Returns a closure rather than mapping right away, so the display type is fixed when the
     * route is chosen and applied later inside the callback. Each call of the closure also sets
     * hasDamage with setValue, so it must run on the main thread. Example: damageCount 0 with
     * displayType 2 still sets hasDamage true. The email goes through string interpolation, so a
     * null email turns into the text "null", and a null imageContent becomes an empty string.
     */
    fun buildResultMapper(displayType: Int): ((VehicleInquiryResult) -> VehicleInquiryDisplayModel) =
        {
            val isHasDamage: Boolean =
                it.damageCount > 0 || displayType == 2
            hasDamage.value = isHasDamage
            VehicleInquiryDisplayModel.Builder()
                .setDamageCount(it.damageCount)
                .setDisplayType(displayType)
                .withImageContent(it.imageContent ?: "")
                .withInquiryParam(it.chassisOrPlateNumber, it.type.toString())
                .setEmailAddress("${it.email}")
                .withPackageSummary(packageSummary)
                .build()
        }

    /**
     * Every funnel event in this class goes through here. Nothing waits for the post to finish,
     * and its result is not looked at.
     */
    fun traceFunnel(request: TraceFunnelVehicleDamageInquiryRequest) {
        vdiTraceFunnelUseCase.postVDITraceFunnel(request)
    }

    /**
     * Starts true and is flipped to false by the first sendFlowSuccessTrace, so FLOW_SUCCESS is
     * sent at most once per ViewModel instance.
     */
    private var traceSent: Boolean = true

    /**
     * Wires inquiryKeyLiveData to the damage retrieve use case. Each key publishes fetching, calls
     * the service, and publishes the mapped result or the error.
     */
    fun observeDamageResult(resultMapper: (VehicleInquiryResult) -> VehicleInquiryDisplayModel) {
        // MediatorLiveData.addSource throws if the same source is already attached with a
        // different observer. Removing it first lets this method, or observeDetailResult, rewire
        // the key source.
        resultLiveData.removeSource(inquiryKeyLiveData)
        resultLiveData.addSource(inquiryKeyLiveData) { inquiryKey ->
            inquiryKey?.let {
                resultLiveData.value = DataResource.fetching(null)
                vehicleDamageRetrieveUseCase.retrieveDamage(Utilities.getServicePathByVehicleServiceType(serviceType),
                    it,
                    object : VehicleDamageRetrieveUseCase.VehicleDamageCallback {
                        override fun onDamageRetrieved(data: VehicleInquiryResult) {
                            // The damage-count and image traces go out before the success state is
                            // published.
                            traceDamageCountResult(data)
                            resultLiveData.value = DataResource.success(resultMapper(data))
                        }

                        override fun onError(error: Error) {
                            // Reports the failure to Sentry as a synthetic exception whose message
                            // reads "Message:<message> DisplayMessage:<detail>".
                            val builder = StringBuilder()
                            builder.append("Message:")
                            builder.append(error.message)
                            builder.append(" DisplayMessage:")
                            builder.append(error.detail)
                            Sentry.captureException(Exception(builder.toString()))
                            // Unlike traceDamageCountResult, this failure trace sends the inquiry
                            // key as triggerPoint, not flowCode.
                            traceFunnel(
                                TraceFunnelVehicleDamageInquiryRequest(
                                    auto360FunnelForm = Auto360FunnelFormModel(
                                        trackId = auto360FunnelTrackId,
                                        triggerPoint = entryPoint
                                    ),
                                    triggerCategoryId = if (triggerCategoryId == "") null else triggerCategoryId,
                                    page = "damageInquiryServicesResult",
                                    action = "GET_DAMAGE_COUNT_FAILED",
                                    trackId = trackId,
                                    vehiclePlate = if (plateOrChassisNumber?.length == 17) null else plateOrChassisNumber,
                                    chassisNumber = if (plateOrChassisNumber?.length == 17) plateOrChassisNumber else null,
                                    vehicleInquiryType = Utilities.getInquiryTypeCode(
                                        serviceType
                                    ),
                                    triggerPoint = inquiryKey,
                                    model = Build.MODEL,
                                    queryTransactionId = queryTransactionId
                                )
                            )
                            // Publishes the error with null data, so observers get no partial
                            // result.
                            resultLiveData.value = DataResource.forError(null, error)
                        }
                    })
            } ?: resultLiveData.removeSource(inquiryKeyLiveData)
        }
    }

    /**
     * Built from the fields stored by initForServices, not from the history response. Only the
     * image comes from the response, as base64 data. The parameter type is always tagged
     * VEHICLE_PLATE_NUMBER, whatever the value's length.
     */
    private fun buildHistoryDisplayModel(data: VehicleInquiryHistoryData): VehicleInquiryDisplayModel =
        VehicleInquiryDisplayModel.Builder()
            .setDamageCount(damageCount)
            .setDisplayType(serviceType)
            .withBase64ImageData(data.image ?: "")
            .withInquiryParam(plateOrChassisNumber, "VEHICLE_PLATE_NUMBER")
            .build()

    /**
     * Same shape as observeDamageResult, but it calls the vehicle-detail use case. It also traces
     * success directly instead of through traceDamageCountResult, so no damage-count or image
     * checks run on this path.
     */
    fun observeDetailResult(resultMapper: (VehicleInquiryResult) -> VehicleInquiryDisplayModel) {
        resultLiveData.removeSource(inquiryKeyLiveData)
        resultLiveData.addSource(inquiryKeyLiveData) { inquiryKey ->
            inquiryKey?.let {
                resultLiveData.value = DataResource.fetching(null)
                vehicleDetailRetrieveUseCase.getVehicleDetailOrDamageResult(Utilities.getServicePathByVehicleServiceType(serviceType),
                    it,
                    object : VehicleDetailRetrieveUseCase.VehicleDetailCallback {
                        override fun onVehicleDetail(data: VehicleInquiryResult) {
                            // Both GET_DAMAGE_COUNT_SUCCESS and GET_IMAGE_SUCCESS go out for every
                            // detail result, each with the inquiry key as triggerPoint, whatever
                            // the data holds.
                            traceFunnel(
                                TraceFunnelVehicleDamageInquiryRequest(
                                    auto360FunnelForm = Auto360FunnelFormModel(
                                        trackId = auto360FunnelTrackId,
                                        triggerPoint = entryPoint
                                    ),
                                    triggerCategoryId = if (triggerCategoryId == "") null else triggerCategoryId,
                                    page = "damageInquiryServicesResult",
                                    action = "GET_DAMAGE_COUNT_SUCCESS",
                                    trackId = trackId,
                                    vehiclePlate = if (plateOrChassisNumber?.length == 17) null else plateOrChassisNumber,
                                    chassisNumber = if (plateOrChassisNumber?.length == 17) plateOrChassisNumber else null,
                                    queryTransactionId = queryTransactionId,
                                    triggerPoint = inquiryKey,
                                    model = Build.MODEL,
                                    vehicleInquiryType = Utilities.getInquiryTypeCode(
                                        serviceType
                                    )
                                )
                            )
                            traceFunnel(
                                TraceFunnelVehicleDamageInquiryRequest(
                                    auto360FunnelForm = Auto360FunnelFormModel(
                                        trackId = auto360FunnelTrackId,
                                        triggerPoint = entryPoint
                                    ),
                                    triggerCategoryId = if (triggerCategoryId == "") null else triggerCategoryId,
                                    page = "damageInquiryServicesResult",
                                    action = "GET_IMAGE_SUCCESS",
                                    trackId = trackId,
                                    vehiclePlate = if (plateOrChassisNumber?.length == 17) null else plateOrChassisNumber,
                                    chassisNumber = if (plateOrChassisNumber?.length == 17) plateOrChassisNumber else null,
                                    queryTransactionId = queryTransactionId,
                                    triggerPoint = inquiryKey,
                                    model = Build.MODEL,
                                    vehicleInquiryType = Utilities.getInquiryTypeCode(
                                        serviceType
                                    )
                                )
                            )
                            resultLiveData.value = DataResource.success(resultMapper(data))
                        }

                        override fun onError(error: Error) {
                            // Only error.message reaches Sentry on this path; the detail text is
                            // left out.
                            Sentry.captureException(Exception(error.message))
                            traceFunnel(
                                TraceFunnelVehicleDamageInquiryRequest(
                                    auto360FunnelForm = Auto360FunnelFormModel(
                                        trackId = auto360FunnelTrackId,
                                        triggerPoint = entryPoint
                                    ),
                                    triggerCategoryId = if (triggerCategoryId == "") null else triggerCategoryId,
                                    page = "damageInquiryServicesResult",
                                    action = "GET_DAMAGE_COUNT_FAILED",
                                    trackId = trackId,
                                    vehiclePlate = if (plateOrChassisNumber?.length == 17) null else plateOrChassisNumber,
                                    chassisNumber = if (plateOrChassisNumber?.length == 17) plateOrChassisNumber else null,
                                    vehicleInquiryType = Utilities.getInquiryTypeCode(
                                        serviceType
                                    ),
                                    model = Build.MODEL,
                                    triggerPoint = inquiryKey,
                                    queryTransactionId = queryTransactionId
                                )
                            )
                            resultLiveData.value = DataResource.forError(null, error)
                        }
                    })
            } ?: resultLiveData.removeSource(inquiryKeyLiveData)
        }
    }

    /**
     * Does not detach usageIdLiveData first, unlike the key observers. PACKAGE_USED is traced for
     * each usage id before the request starts, with flowCode as triggerPoint and the id itself as
     * usageId.
     */
    fun observeInquiryWithUsageId(resultMapper: (VehicleInquiryResult) -> VehicleInquiryDisplayModel) {
        resultLiveData.addSource(usageIdLiveData) { inquiryKey ->
            inquiryKey?.let {
                traceFunnel(
                    TraceFunnelVehicleDamageInquiryRequest(
                        auto360FunnelForm = Auto360FunnelFormModel(
                            trackId = auto360FunnelTrackId,
                            triggerPoint = entryPoint
                        ),
                        triggerCategoryId = if (triggerCategoryId == "") null else triggerCategoryId,
                        page = "damageInquiryServicesResult",
                        action = "PACKAGE_USED",
                        trackId = trackId,
                        vehiclePlate = if (plateOrChassisNumber?.length == 17) null else plateOrChassisNumber,
                        chassisNumber = if (plateOrChassisNumber?.length == 17) plateOrChassisNumber else null,
                        vehicleInquiryType = Utilities.getInquiryTypeCode(serviceType),
                        triggerPoint = flowCode,
                        model = Build.MODEL,
                        usageId = it,
                        queryTransactionId = queryTransactionId
                    )
                )
                // Fetching is published after the PACKAGE_USED trace, so that trace goes out
                // whether or not the retrieve later succeeds.
                resultLiveData.value = DataResource.fetching(null)
                vehicleInquiryWithUsageId.retrieveWithUsageId(Utilities.getServicePathByVehicleServiceType(serviceType),
                    it,
                    object : VehicleInquiryWithUsageIdUseCase.VehicleInquiryWithUsageIdCallback {
                        override fun onInquiryWithUsageId(data: VehicleInquiryResult) {
                            traceDamageCountResult(data)
                            resultLiveData.value = DataResource.success(resultMapper(data))
                        }

                        // This callback gives a nullable error, so the Sentry message and the
                        // published error can both carry null.
                        override fun onError(error: Error?) {
                            Sentry.captureException(Exception(error?.message))
                            traceFunnel(
                                TraceFunnelVehicleDamageInquiryRequest(
                                    auto360FunnelForm = Auto360FunnelFormModel(
                                        trackId = auto360FunnelTrackId,
                                        triggerPoint = entryPoint
                                    ),
                                    triggerCategoryId = if (triggerCategoryId == "") null else triggerCategoryId,
                                    page = "damageInquiryServicesResult",
                                    action = "GET_DAMAGE_COUNT_FAILED",
                                    trackId = trackId,
                                    vehiclePlate = if (plateOrChassisNumber?.length == 17) null else plateOrChassisNumber,
                                    chassisNumber = if (plateOrChassisNumber?.length == 17) plateOrChassisNumber else null,
                                    vehicleInquiryType = Utilities.getInquiryTypeCode(
                                        serviceType
                                    ),
                                    usageId = inquiryKey,
                                    queryTransactionId = queryTransactionId,
                                    model = Build.MODEL
                                )
                            )
                            resultLiveData.value = DataResource.forError(null, error)
                        }
                    })
            }
        }
    }

    /**
     * On the TOGG platform, all three trigger sources are detached first, so only the history id
     * drives resultLiveData. On other platforms, any sources attached earlier stay in place next
     * to the history source.
     */
    fun observeHistoryResult() {
        if (appConfig.getPlatform() ==
            Platform.TOGG
        ) {
            resultLiveData.removeSource(historyIdLiveData)
            resultLiveData.removeSource(usageIdLiveData)
            resultLiveData.removeSource(inquiryKeyLiveData)
        }
        // Non-null history ids publish fetching and then the history display model. A null value
        // does nothing, and no trace is sent on this path.
        resultLiveData.addSource(historyIdLiveData) { historyId ->
            historyId?.let {
                resultLiveData.value = DataResource.fetching(null)
                historicResultUseCase.retrieveInquiryResultFromHistory(it,
                    object : VehicleInquiryResultFromHistoryUseCase.InquiryHistoryResultCallback {
                        override fun onHistoryResult(data: VehicleInquiryHistoryData) {
                            resultLiveData.value =
                                DataResource.success(buildHistoryDisplayModel(data))
                        }

                        override fun onError(error: Error?) {
                            Sentry.captureException(Exception(error?.message))
                            resultLiveData.value = DataResource.forError(null, error)
                        }

                    })
            }
        }
    }

    /**
     * Uses flowCode as triggerPoint, flowDetail as usageId and the payment id stored by
     * postPaymentId. The traceSent guard keeps repeated usePackage callbacks from sending a second
     * FLOW_SUCCESS.
     */
    fun sendFlowSuccessTrace() {
        if (traceSent) {
            traceSent = false
            traceFunnel(
                TraceFunnelVehicleDamageInquiryRequest(
                    auto360FunnelForm = Auto360FunnelFormModel(
                        trackId = auto360FunnelTrackId,
                        triggerPoint = entryPoint
                    ),
                    triggerCategoryId = if (triggerCategoryId == "") null else triggerCategoryId,
                    page = "damageInquiryServicesResult",
                    action = "FLOW_SUCCESS",
                    trackId = trackId,
                    vehiclePlate = if (plateOrChassisNumber?.length == 17) null else plateOrChassisNumber,
                    chassisNumber = if (plateOrChassisNumber?.length == 17) plateOrChassisNumber else null,
                    vehicleInquiryType = Utilities.getInquiryTypeCode(serviceType),
                    triggerPoint = flowCode,
                    usageId = flowDetail,
                    paymentId = paymentId,
                    queryTransactionId = queryTransactionId,
                    model = Build.MODEL
                )
            )
        }
    }

    /** The payment the result was bought with; FLOW_SUCCESS carries it as its paymentId. */
    fun postPaymentId(paymentId: String?) {
        this.paymentId = paymentId
    }

    /**
     * Always sends GET_DAMAGE_COUNT_SUCCESS, then at most one image event. Example: damageCount 3
     * with imageContent "" sends GET_IMAGE_FAILED. Count 3 with image data present sends
     * GET_IMAGE_SUCCESS. Count 0 sends no image event at all.
     */
    fun traceDamageCountResult(data: VehicleInquiryResult) {
        traceFunnel(
            TraceFunnelVehicleDamageInquiryRequest(
                auto360FunnelForm = Auto360FunnelFormModel(
                    trackId = auto360FunnelTrackId,
                    triggerPoint = entryPoint
                ),
                triggerCategoryId = if (triggerCategoryId == "") null else triggerCategoryId,
                page = "damageInquiryServicesResult",
                action = "GET_DAMAGE_COUNT_SUCCESS",
                trackId = trackId,
                vehiclePlate = if (plateOrChassisNumber?.length == 17) null else plateOrChassisNumber,
                chassisNumber = if (plateOrChassisNumber?.length == 17) plateOrChassisNumber else null,
                vehicleInquiryType = Utilities.getInquiryTypeCode(serviceType),
                triggerPoint = flowCode,
                usageId = flowDetail,
                queryTransactionId = queryTransactionId,
                model = Build.MODEL,
            )
        )
        // A null image and an empty image count the same way here.
        if (data.damageCount > 0 && (data.imageContent == null || data.imageContent == "")) {
            traceFunnel(
                TraceFunnelVehicleDamageInquiryRequest(
                    auto360FunnelForm = Auto360FunnelFormModel(
                        trackId = auto360FunnelTrackId,
                        triggerPoint = entryPoint
                    ),
                    triggerCategoryId = if (triggerCategoryId == "") null else triggerCategoryId,
                    page = "damageInquiryServicesResult",
                    action = "GET_IMAGE_FAILED",
                    trackId = trackId,
                    vehiclePlate = if (plateOrChassisNumber?.length == 17) null else plateOrChassisNumber,
                    chassisNumber = if (plateOrChassisNumber?.length == 17) plateOrChassisNumber else null,
                    vehicleInquiryType = Utilities.getInquiryTypeCode(serviceType),
                    triggerPoint = flowCode,
                    usageId = flowDetail,
                    queryTransactionId = queryTransactionId,
                    model = Build.MODEL,
                )
            )
        } else if (data.damageCount > 0) {
            // This branch is reached only with a positive damage count and non-empty image
            // content.
            traceFunnel(
                TraceFunnelVehicleDamageInquiryRequest(
                    auto360FunnelForm = Auto360FunnelFormModel(
                        trackId = auto360FunnelTrackId,
                        triggerPoint = entryPoint
                    ),
                    triggerCategoryId = if (triggerCategoryId == "") null else triggerCategoryId,
                    page = "damageInquiryServicesResult",
                    action = "GET_IMAGE_SUCCESS",
                    trackId = trackId,
                    vehiclePlate = if (plateOrChassisNumber?.length == 17) null else plateOrChassisNumber,
                    chassisNumber = if (plateOrChassisNumber?.length == 17) plateOrChassisNumber else null,
                    vehicleInquiryType = Utilities.getInquiryTypeCode(serviceType),
                    triggerPoint = flowCode,
                    usageId = flowDetail,
                    queryTransactionId = queryTransactionId,
                    model = Build.MODEL,
                )
            )
        }
    }

    /**
     * Setup for the services flow. It stores the trace context, sets hasDamage from the given
     * count, and attaches only the history source. Results then come from postHistoryId.
     */
    fun initForServices(
        serviceType: Int,
        plateOrChassisNo: String,
        damageCount: Int,
        trackId: String,
        triggerPoint: String,
        triggerCategoryId: String,
        isFromClassifiedFab: Boolean,
        auto360FunnelFormTrackId: String,
        queryTransactionId: String,
        pageBuyingInfo: String?
    ) {
        this.serviceType = serviceType
        this.plateOrChassisNumber = plateOrChassisNo
        this.damageCount = damageCount
        this.trackId = trackId
        this.triggerPoint = triggerPoint
        this.triggerCategoryId = triggerCategoryId
        this.classifiedFabFlag = isFromClassifiedFab
        this.auto360FunnelTrackId = auto360FunnelFormTrackId
        this.queryTransactionId = queryTransactionId

        // Example: triggerPoint "CampaignBanner" with pageBuyingInfo "x" gives
        // "ClassifiedDetailPageBuying", and with null or empty pageBuyingInfo gives
        // "ClassifiedDetailFAB". Here isFromClassifiedFab is not checked.
        funnelSource = if (triggerPoint == "ServicesMenu") "ServicesBuying" else when {
            !pageBuyingInfo.isNullOrEmpty() -> "ClassifiedDetailPageBuying"
            else -> "ClassifiedDetailFAB"
        }

        // Example: triggerPoint "CampaignBanner" with isFromClassifiedFab false gives
        // "ClassifiedDetailPage". Any triggerPoint other than "ServicesMenu" goes to one of the
        // two classified values.
        entryPoint = if (triggerPoint == "ServicesMenu") "ServicesMenu" else {
            if (isFromClassifiedFab) "ClassifiedDetailFAB" else "ClassifiedDetailPage"
        }

        // Example: damageCount 0 with serviceType 2 sets hasDamage true; damageCount 0 with
        // serviceType 1 sets it false.
        val isHasDamage: Boolean = damageCount > 0 || serviceType == 2
        hasDamage.value = isHasDamage
        // Attaches the history source last, after every field it depends on has been stored.
        observeHistoryResult()
    }

    /**
     * Setup for the package flow. It stores the trace context and package summary, then attaches
     * exactly one result route based on serviceType and hasUsagePackage.
     */
    fun initForPackage(
        serviceType: Int,
        plateOrChassisNo: String,
        usePackageView: VehicleInquiryDisplayModel.PackageSummary?,
        hasUsagePackage: Boolean,
        trackId: String,
        triggerPoint: String,
        triggerCategoryId: String,
        isFromClassifiedFab: Boolean,
        auto360FunnelFormTrackId: String?,
        queryTransactionId: String?,
        pageBuyingInfo: String?
    ) {
        this.serviceType = serviceType
        this.packageSummary = usePackageView
        this.trackId = trackId
        this.triggerPoint = triggerPoint
        this.triggerCategoryId = triggerCategoryId
        this.classifiedFabFlag = isFromClassifiedFab
        this.auto360FunnelTrackId = auto360FunnelFormTrackId
        this.plateOrChassisNumber = plateOrChassisNo
        this.queryTransactionId = queryTransactionId
        // Built once here, so the package summary stored just above is the one the mapper reads
        // later, through the field, when results arrive.
        val localResultMapper: ((VehicleInquiryResult) -> VehicleInquiryDisplayModel) =
            buildResultMapper(serviceType)
        // Reads the damageCount field, which this method does not set, so its value comes from a
        // prior initForServices call or the default 0.
        val isHasDamage: Boolean = damageCount > 0 || serviceType == 2
        hasDamage.value = isHasDamage

        // Differs from initForServices: a triggerPoint of "ClassifiedDetailFAB" is checked first,
        // and the fallback is "ClassifiedDetailPage". Example: triggerPoint "Other" with null
        // pageBuyingInfo gives "ClassifiedDetailPage".
        funnelSource = when {
            triggerPoint == "ServicesMenu" -> "ServicesBuying"
            triggerPoint == "ClassifiedDetailFAB" -> "ClassifiedDetailFAB"
            !pageBuyingInfo.isNullOrEmpty() -> "ClassifiedDetailPageBuying"
            else -> "ClassifiedDetailPage"
        }

        entryPoint = if (triggerPoint == "ServicesMenu") "ServicesMenu" else {
            if (isFromClassifiedFab) "ClassifiedDetailFAB" else "ClassifiedDetailPage"
        }

        // With a usage package, both service types take the usage-id route. Without one,
        // serviceType 1 uses damage retrieve and any other value uses detail retrieve.
        if (serviceType == 1) {
            if (hasUsagePackage) {
                observeInquiryWithUsageId(localResultMapper)
            } else {
                observeDamageResult(localResultMapper)
            }
        } else {
            if (hasUsagePackage) {
                observeInquiryWithUsageId(localResultMapper)
            } else {
                observeDetailResult(localResultMapper)
            }
        }
    }

    /**
     * A null key is ignored. setValue notifies even when the value is unchanged, so posting the
     * same key again repeats the request.
     */
    fun postInquiryKey(key: String?) {
        key?.let {
            inquiryKeyLiveData.value = it
        }
    }

    /**
     * A null id is ignored. A repeated id refetches the history result.
     */
    fun postHistoryId(inquiryHistoryId: Int?) {
        inquiryHistoryId?.let {
            historyIdLiveData.value = it
        }
    }

    fun setFlowCode(flowCode: String?) {
        this.flowCode = flowCode
    }

    fun setFlowDetail(flowDetail: String?) {
        this.flowDetail = flowDetail
    }

    /**
     * postValue may be called off the main thread. The value reaches observers later, on the main
     * thread, and if several are posted before delivery only the last one arrives.
     */
    fun postUsageId(usageId: String?) {
        usageId?.let {
            usageIdLiveData.postValue(it)
        }
    }

    /**
     * Starts the package chain. A successful use sets flowDetail, posts the returned usage id to
     * trigger observeInquiryWithUsageId, and then sends FLOW_SUCCESS.
     */
    fun fetchUsePackage(usageId: Long) {
        usePackageInquiryUseCase.usePackage(
            Utilities.getServicePathByVehicleServiceType(serviceType),
            usageId,
            object : VehicleInquiryUsePackageUseCase.VehicleInquiryUsePackageCallback {
                override fun onUsePackage(response: VehicleDamageInquiryUsePackageResponse) {
                    // With no usage id in the response, nothing is posted or traced, and
                    // resultLiveData keeps its current state.
                    response?.usageId?.let {
                        setFlowDetail(it.toString())
                        postUsageId(it.toString())
                        sendFlowSuccessTrace()
                    }
                }

                override fun onError(error: Error?) {
                    // A failed package use is published as an error on resultLiveData.
                    StringBuilder().append("").append(error?.message)
                    // Uses postValue, unlike the other error paths, and publishes onto
                    // resultLiveData, so the result screen shows the failure.
                    resultLiveData.postValue(DataResource.forError(null, error))
                }
            })
    }

    /**
     * Publishes fetching at once, then success or an error with null data. No service path or
     * inquiry state is passed, so this can be called before any init method.
     */
    fun fetchHasPackage() {
        hasPackageLiveData.value = DataResource.fetching(null)
        hasPackageUseCase.getHasPackage(object : VehicleDamageInquiryHasPackageUseCase.Callback {
            override fun onError(error: Error) {
                hasPackageLiveData.value = DataResource.forError(null, error)
            }

            override fun onHasPackage(response: HasPackageResponse) {
                hasPackageLiveData.value = DataResource.success(response)
            }

        })
    }
}
