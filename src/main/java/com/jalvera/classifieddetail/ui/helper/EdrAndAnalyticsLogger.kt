/*
 * Sends analytics screen views and events through AnalyticsLogger, and builds EDR request bodies
 * that SendEdrLogUseCase posts to fixed endpoint paths. bindClassifiedDetail stores breadcrumb
 * labels, two 0/1 flags and the classified id. Later calls read that state: the breadcrumb string
 * getters, custom dimension 105, and the call-lead and Paris EDR bodies that carry the id. So it
 * should be called before them. Each EDR send collects the use case's flow with launchIn on a new
 * MainScope, so the call returns at once, and only sendShoppingQuestionEdr hands the resulting Job
 * back to its caller.
 */
package com.jalvera.classifieddetail.ui.helper

import com.jalvera.classifieddetail.data.remote.model.detail.response.BreadcrumbItem
import com.jalvera.classifieddetail.data.remote.model.detail.response.ClassifiedDetailObject
import com.jalvera.classifieddetail.data.remote.model.detail.response.ClassifiedDetailVersions
import com.jalvera.classifieddetail.data.remote.model.detail.response.VisibilityStatus
import com.jalvera.classifieddetail.data.remote.model.edr.ClassifiedCallLeadFunnelRequest
import com.jalvera.classifieddetail.data.remote.model.edr.GenericEdrRequest
import com.jalvera.classifieddetail.data.remote.model.edr.MessageComplaintFunnelRequest
import com.jalvera.classifieddetail.data.remote.model.edr.OneClickEdrRequest
import com.jalvera.classifieddetail.data.remote.model.edr.Params
import com.jalvera.classifieddetail.data.remote.model.edr.ParisPurchaseFunnelEdr
import com.jalvera.model.edr.funnel.classified.request.UserMessageComplaintFunnelAction
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.ComplainReasonType
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.logger.AnalyticsLogger
import com.jalvera.common.logger.AnalyticsLogger.AnalyticsData
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.common.session.SahiSession
import com.jalvera.core.extensions.generateUuid
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn

class EdrAndAnalyticsLogger(
    private val analyticsLogger: AnalyticsLogger,
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val sahiSession: SahiSession,
    private val legacyAppBridge: LegacyAppBridgeProvider
) {

    /**
     * The breadcrumb labels start empty and change only in bindClassifiedDetail. Binding a shorter
     * list keeps deeper labels from an earlier bind: a three-item bind followed by a one-item bind
     * leaves the old second and third labels in place.
     */
    var breadcrumbFirst: String = ""
        private set
    var breadcrumbSecond: String = ""
        private set
    var breadcrumbThird: String = ""
        private set
    /**
     * visibilityFlag is 1 when the bound detail has isParis true, else 0, and is appended to the
     * breadcrumb strings. dimensionFlag is 1 when urgent was checked and is sent as custom
     * dimension 105.
     */
    private var visibilityFlag: Int = 0
    private var dimensionFlag: Int = 0
    /**
     * classifiedId stays null until bound. The call-lead body replaces null with 0L, while the
     * Paris bodies pass it through as null.
     */
    private var classifiedId: Long? = null
    var activePage: String? = null
    var activeTrackId: String? = null
    var activeAction: String? = null

    /**
     * Custom dimension keys are the 1-based breadcrumb positions, so [A, B] gives {1: "A", 2: "B"}
     * and a null list gives an empty map. Unlike trackVersionedScreen, no session or flag
     * dimensions are added.
     */
    fun trackBreadcrumbScreen(screenName: String?, breadcrumbs: List<BreadcrumbItem>?) {
        analyticsLogger.log(
            AnalyticsData.GoogleAnalyticScreenView().apply {
                userName = sahiSession.userName.orEmpty()
                this.screenName = screenName
                val customDimensions = mutableMapOf<Int, String>()
                breadcrumbs?.forEachIndexed { index, breadcrumb ->
                    customDimensions[index + 1] = breadcrumb.label.orEmpty()
                }
                this.customDimensions = customDimensions
            }
        )
    }

    /**
     * Empty slots still print their separators, so with only two labels bound the result is "Home
     * | Cars | ".
     */
    fun getBreadcrumbPath(): String = "$breadcrumbFirst | $breadcrumbSecond | $breadcrumbThird"

    /**
     * For example, with second label "Cars" and a Paris detail this yields "Cars | 1".
     */
    fun secondBreadcrumbWithFlag(): String = "$breadcrumbSecond | $visibilityFlag"

    fun fullBreadcrumbWithFlag(): String =
        "$breadcrumbFirst | $breadcrumbSecond | $breadcrumbThird | $visibilityFlag"

    /**
     * A null detail leaves the breadcrumb labels untouched but still resets both flags to 0 and
     * the id to null.
     */
    fun bindClassifiedDetail(detail: ClassifiedDetailObject?, isUrgentChecked: Boolean?) {
        detail?.categoryBreadcrumb?.let { breadcrumbs ->
            if (breadcrumbs.isNotEmpty()) {
                breadcrumbFirst = breadcrumbs.firstOrNull()?.label.orEmpty()
                if (breadcrumbs.size > 1) {
                    breadcrumbSecond = breadcrumbs[1].label.orEmpty()
                }
                if (breadcrumbs.size > 2) {
                    breadcrumbThird = breadcrumbs[2].label.orEmpty()
                }
            }
        }

        visibilityFlag = if (detail?.isParis == true) 1 else 0
        dimensionFlag = if (isUrgentChecked == true) 1 else 0
        classifiedId = detail?.id
    }

    /**
     * Every event carries dimension 11 (user name), 12 (name prefix) and 105 (dimensionFlag). Null
     * session values become empty strings, and the label is sent as null when omitted.
     */
    fun sendGaEvent(
        eventCategory: String,
        eventAction: String,
        label: String? = null
    ) {
        analyticsLogger.log(
            AnalyticsData.GoogleAnalyticEvent().apply {
                userName = sahiSession.userName.orEmpty()
                this.eventCategory = eventCategory
                this.eventAction = eventAction
                eventLabel = label
                customDimensions = mapOf(
                    11 to sahiSession.userName.orEmpty(),
                    12 to sahiSession.namePrefix.orEmpty(),
                    105 to dimensionFlag.toString()
                )
            }
        )
    }

    fun sendCallLeadFunnel(
        isHidden: Boolean,
        trackId: String,
        page: String,
        action: String,
        userId: String?,
        isClassifiedCallVisible: Boolean
    ) {
        // isHidden picks the trace endpoint, otherwise the trigger endpoint; the request body is
        // the same for both.
        val url = if (isHidden) "classifiedEdr/classifiedCallLeadFunnelEdr/trace" else "classifiedEdr/classifiedCallLeadFunnelEdr/trigger"
        val body = ClassifiedCallLeadFunnelRequest(
            uniqTrackId = trackId,
            classifiedId = classifiedId ?: 0L,
            classifiedCallLeadFunnelPage = page,
            classifiedCallLeadFunnelAction = action,
            phoneType = userId,
            isProject = isClassifiedCallVisible
        )
        
        // A new MainScope is created per call and is not kept or cancelled here, so the send
        // outlives this method and no result reaches the caller.
        sendEdrLogUseCase(SendEdrLogUseCase.Params(url, body)).launchIn(MainScope())
    }

    fun sendThematicBannerEdr(
        bannerTitle: String? = null,
        bannerSubtitle: String? = null,
        referer: String,
        bannerPlacement: String? = null,
        category: String? = null,
        position: String? = null
    ) {
        // Category, object type and operation are fixed strings. The subtitle goes to action, the
        // title to page (empty when null), and the placement both to itemType (empty when null)
        // and to the request's task.
        val edrParams = Params(
            category = "SHOPPING",
            objectType = "THEMATICBANNER",
            operation = "SHOPPING",
            action = bannerSubtitle,
            page = bannerTitle ?: "",
            itemType = bannerPlacement ?: "",
            position = position,
            category1 = category,
        )
        val request = GenericEdrRequest(
            lang = legacyAppBridge.getLanguage(),
            task = bannerPlacement,
            referer = referer,
            params = edrParams
        )
        sendEdrLogUseCase(
            SendEdrLogUseCase.Params(
                url = "edr/generate-edr",
                body = request
            )
        ).launchIn(MainScope())
    }

    fun sendGenericEdr(
        genericEdrRequest: GenericEdrRequest,
        referer: String?,
        task: String?,
        page: String? = null,
        category: String? = null,
        action: String? = null
    ) {
        // The caller's request object is changed in place: language, task and referer are
        // overwritten, even when the new value is null.
        genericEdrRequest.lang = legacyAppBridge.getLanguage()
        genericEdrRequest.task = task
        genericEdrRequest.referer = referer

        // Params is created only when absent, so existing params fields other than category,
        // action and page survive. Those three are always overwritten, including with null
        // defaults.
        if (genericEdrRequest.params == null) {
            genericEdrRequest.params = Params()
        }
        genericEdrRequest.params?.apply {
            this.category = category
            this.action = action
            this.page = page
        }

        sendEdrLogUseCase(
            SendEdrLogUseCase.Params(
                url = "edr/generate-edr",
                body = genericEdrRequest
            )
        ).launchIn(MainScope())
    }

    fun sendMessageComplaintFunnel(
        trackId: String,
        complaintSource: String,
        classifiedId: Long,
        replyId: Long,
        reason: ComplainReasonType,
        userId: Long
    ) {
        // The arguments map onto differently named fields: userId goes to senderId, replyId to
        // messageId and classifiedId to otherId. The action is always REPORT_THIS.
        sendEdrLogUseCase(
            SendEdrLogUseCase.Params(
                url = MessageComplaintTraceUrl,
                MessageComplaintFunnelRequest(
                    senderId = userId,
                    messageId = replyId,
                    otherId = classifiedId,
                    trackId = trackId,
                    selectedFilter = reason,
                    sourceMessage = complaintSource,
                    action = UserMessageComplaintFunnelAction.REPORT_THIS
                )
            )
        ).launchIn(MainScope())
    }

    /**
     * Unlike sendGaEvent, no user name or custom dimensions are set. The label is the first
     * literal only when isUrgentChecked is true; false and null both give the second.
     */
    fun sendGaEventWithFlag(
        screenName: String? = null,
        eventCategory: String,
        eventAction: String,
        isUrgentChecked: Boolean? = false
    ) {
        analyticsLogger.log(
            AnalyticsData.GoogleAnalyticEvent().apply {
                this.eventCategory = eventCategory
                this.eventAction = eventAction
                eventLabel = if (isUrgentChecked == true) "PGli" else "PGsiz"
                this.screenName = screenName
            }
        )
    }

    /**
     * A fresh UUID is generated per call, so separate one-click events share no track id. The
     * purchase funnel, by contrast, takes the id from its caller.
     */
    fun sendParisOneClickEdr(
        page: OneClickEdrRequest.ParisOneClickEdrPage,
        action: OneClickEdrRequest.ParisOneClickEdrAction,
        position: Long?,
        directorType: Long?
    ) {
        sendEdrLogUseCase(
            SendEdrLogUseCase.Params(
                url = ParisOneClickEdrUrl,
                OneClickEdrRequest(
                    page = page,
                    uniqueTrackId = generateUuid(),
                    action = action,
                    classifiedId = classifiedId,
                    position = position,
                    directorType = directorType
                )
            )
        ).launchIn(MainScope())
    }

    /**
     * classifiedId here is the bound field, so the body is only tied to a classified after
     * bindClassifiedDetail has run.
     */
    fun sendParisPurchaseFunnel(
        page: ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrPage,
        action: ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrAction,
        uniqueTrackId: String
    ) {
        sendEdrLogUseCase(
            SendEdrLogUseCase.Params(
                url = ParisPurchasleFunnelTraceUrl,
                body = ParisPurchaseFunnelEdr(
                    page = page,
                    action = action,
                    uniqueTrackId = uniqueTrackId,
                    classifiedId = classifiedId
                )
            )
        ).launchIn(MainScope())
    }

    /**
     * This sender returns the collection Job, so a caller can join or cancel it. Task is fixed and
     * referer has a default, while the classifiedId parameter is used instead of the bound field.
     */
    fun sendShoppingQuestionEdr(
        classifiedId: Long,
        page: String,
        action: String,
        referer: String = "SHOPPING_QUESTION_ANSWER",
        itemType: String? = null,
        positionType: String? = null,
        positionInsideType: String? = null,
        classifiedArtStatus: VisibilityStatus? = null,
        classifiedFilterName: String? = null,
        classifiedSource: String? = null,
        classifiedFilterId: String? = null,
        classifiedTypeId: String? = null,
        classifiedClassId: String? = null,
        classifiedCategoryId: String? = null,
        classifiedCategoryName: String? = null,
        contentId: String? = null,
        contentName: String? = null
    ): Job {
        // The qualified names refer to the same request and Params classes that are imported
        // above.
        val body = com.jalvera.classifieddetail.data.remote.model.edr.GenericEdrRequest(
            lang = legacyAppBridge.getLanguage(),
            task = "SHOPPING_QUESTION_ANSWER",
            referer = referer,
            params = com.jalvera.classifieddetail.data.remote.model.edr.Params(
                itemType = itemType,
                positionType = positionType,
                classifiedID = classifiedId,
                positionInsideType = positionInsideType,
                classifiedArtStatus = classifiedArtStatus,
                classifiedFilterName = classifiedFilterName,
                classifiedSource = classifiedSource,
                classifiedFilterId = classifiedFilterId,
                classifiedTypeId = classifiedTypeId,
                classifiedClassId = classifiedClassId,
                classifiedCategoryId = classifiedCategoryId,
                classifiedCategoryName = classifiedCategoryName,
                page = page,
                action = action,
                contentId = contentId,
                contentName = contentName
            )
        )
        return sendEdrLogUseCase(
            SendEdrLogUseCase.Params(
                url = "edr/generate-edr",
                body = body
            )
        ).launchIn(MainScope())
    }

    /**
     * Endpoint paths for the complaint and Paris senders; the other senders use string literals
     * inline.
     */
    companion object {
        private const val MessageComplaintTraceUrl = "funnels/events/messageComplaint/trace"
        private const val ParisOneClickEdrUrl = "my/paris/oneClick/trigger"
        private const val ParisPurchasleFunnelTraceUrl = "paris/trace"
    }

    /**
     * Entries are written in order, and later writes replace earlier ones. The defaults 11, 76 and
     * 82 come first. Key 80 is added only when isUrgentChecked is non-null. Breadcrumbs then fill
     * keys 1..n, so an eleventh crumb would replace the user-name entry. Key 106 is added only
     * when a version string exists, and 105 is always written last. Example: urgent true, crumbs
     * [A, B], no version gives {11, 76: "0", 82: "Android", 80: "1", 1: "A", 2: "B", 105}.
     */
    fun trackVersionedScreen(
        screenName: String?,
        version: ClassifiedDetailVersions? = null,
        breadcrumbs: List<BreadcrumbItem>?,
        isUrgentChecked: Boolean? = null
    ) {
        analyticsLogger.log(
            AnalyticsData.GoogleAnalyticScreenView().apply {
                userName = sahiSession.userName.orEmpty()
                this.screenName = screenName
                val customDimensions = mutableMapOf<Int, String>(
                    11 to sahiSession.userName.orEmpty(),
                    76 to "0",
                    82 to "Android"
                )
                isUrgentChecked?.let {
                    customDimensions[80] = if (it) "1" else "0"
                }
                breadcrumbs?.forEachIndexed { index, breadcrumb ->
                    customDimensions[index + 1] = breadcrumb.label.orEmpty()
                }
                version?.version?.let {
                    customDimensions[106] = it
                }
                // Dimension 105 comes from the bound dimensionFlag, not the isUrgentChecked
                // argument, so the two can differ if the argument disagrees with the last bind.
                customDimensions[105] = dimensionFlag.toString()
                this.customDimensions = customDimensions
            }
        )
    }
}
