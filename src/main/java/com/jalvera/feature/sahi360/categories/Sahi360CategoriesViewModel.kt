/*
 * Holds the state for a Sahi360 categories screen: it decodes the navigation argument stored under
 * the key "arg", derives the category fields and a tracking id, and exposes UI, client-route and
 * menu-visibility flows. loadServiceList fills the UI state, while loadClientRoute either
 * publishes a route or opens the menu and sends analytics. Callers set selectedQuickLink before
 * loadClientRoute or showMenu, because the menu logic, the garage funnel EDR and the analytics
 * payloads read it when they run. The EDR calls share trackingId and the category code, and each
 * call launches its flow in viewModelScope.
 */
package com.jalvera.feature.sahi360.categories

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.domain.model.ClientRouteDomainModel
import com.jalvera.common.domain.usecase.GetClientRouteUseCase
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.AnalyticsLogger
import com.jalvera.common.session.SahiSession
import com.jalvera.core.extensions.generateUuid
import com.jalvera.core.extensions.onFinish
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.domain.sahi360.model.QuickLinkDomainModel
import com.jalvera.domain.sahi360.usecase.Auto360CategoriesEdrLogUseCase
import com.jalvera.domain.sahi360.usecase.GetSahi360ServiceListUseCase
import com.jalvera.domain.sahi360.usecase.SendMyGarageFunnelEdrLogUseCase
import com.jalvera.domain.sahi360.usecase.SendProAppUsageEdrUseCase
import com.jalvera.domain.sahi360.usecase.SendViewedEdrLogUseCase
import com.jalvera.feature.sahi360.categories.navigation.Sahi360CategoriesArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json

@HiltViewModel
class Sahi360CategoriesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val serviceListUseCase: GetSahi360ServiceListUseCase,
    private val clientRouteUseCase: GetClientRouteUseCase,
    private val session: SahiSession,
    private val sendViewedEdrLogUseCase: SendViewedEdrLogUseCase,
    private val auto360EdrLogUseCase: Auto360CategoriesEdrLogUseCase,
    private val proAppUsageEdrUseCase: SendProAppUsageEdrUseCase,
    private val myGarageFunnelEdrLogUseCase: SendMyGarageFunnelEdrLogUseCase,
    private val analyticsLogger: AnalyticsLogger
) : SahiViewModel(savedStateHandle) {

    // Screen'den gelen navigation argument'ı
    private val categoriesArg: Sahi360CategoriesArg? =
        savedStateHandle.get<String>("arg")?.let {
            // Lenient parsing with ignoreUnknownKeys drops extra fields in the argument JSON
            // instead of failing, but malformed JSON still throws from decodeFromString during
            // construction.
            val jsonParser = Json {
                isLenient = true
                ignoreUnknownKeys = true
                prettyPrint = false
            }
            // The nav type is used here only to parse; a stored "null" string decodes to a null
            // argument, which leaves every derived field below null.
            Sahi360CategoriesArgNavType(isNullableAllowed = true, json = jsonParser).parseValue(
                it
            )
        }


    val vehicleType: String? = categoriesArg?.vehicleType
    val categoryTitle: String? = categoriesArg?.categoryTitle
    /**
     * Assigned once in init and read by every EDR call as trackId.
     */
    var trackingId: String = ""
        private set
    val categoryCode: String? = categoriesArg?.categoryCode
    /**
     * An empty filter becomes null, so the EDR params never carry an empty triggerCategoryId.
     */
    val categoryFilter: String? =
        if (categoriesArg?.categoryFilter.isNullOrEmpty()) null else categoriesArg?.categoryFilter
    val hasBanner: Boolean? = categoriesArg?.hasBanner
    private val isLeftMenu: Boolean? = categoriesArg?.isLeftMenu
    /**
     * Set by the screen before loadClientRoute or showMenu; showMenu and the analytics senders
     * read it when they are called, not at construction.
     */
    var selectedQuickLink: QuickLinkDomainModel? = null
    var selectedCarId: String? = null
        private set

    // UI State
    private val _uiState: MutableStateFlow<Sahi360CategoryUiState> = MutableStateFlow(
        Sahi360CategoryUiState(
            title = categoryTitle
        )
    )


    /**
     * Holds a route only when its routeType is VehicleDamageInquiry, and stays null otherwise.
     */
    private val _clientRouteState: MutableStateFlow<ClientRouteDomainModel?> =
        MutableStateFlow(null)
    val uiClientRouteState: StateFlow<ClientRouteDomainModel?> =
        _clientRouteState.asStateFlow()

    private val _menuVisibleState = MutableStateFlow(false)
    val menuVisibleState: StateFlow<Boolean> = _menuVisibleState.asStateFlow()

    // Computed once at construction, before any quick link is selected
    private val breadcrumb: String = buildString {
        append(categoryTitle)
        append(" > ")
        append(selectedQuickLink?.title ?: "")
    }

    /**
     * With the title "Kasko" this is "Kasko > Servisler"; it is used as the Google screenName and
     * as the Huawei event label.
     */
    private val screenName: String = buildString {
        append(categoryTitle)
        append(" > Servisler")
    }

    /**
     * Runs after the property initializers above, so categoriesArg and isLeftMenu are already set
     * here.
     */
    init {
        // Left menu entries start a new tracking id, others take it from the argument
        trackingId = if (isLeftMenu == true)
            generateUuid()
        else
            categoriesArg?.trackingId.toString()
    }

    /**
     * Each call starts another collection in viewModelScope. Only the first element of the
     * returned list is kept as quickMenuService, and an empty list stores null.
     */
    fun loadServiceList() {
        serviceListUseCase(
            GetSahi360ServiceListUseCase.Params(
                page = vehicleType,
                disableTitle = false
            )
        )
            .withErrorHandler(this)
            .onLoading {
                _uiState.update { state ->
                    state.copy(isLoading = true)
                }
            }.onSuccess { list ->
                _uiState.update { state ->
                    state.copy(quickMenuService = list.firstOrNull())
                }
            }.onFinish {
                // The finish handler sets isFinished and clears isLoading, which resets the
                // loading flag set above.
                _uiState.update { state ->
                    state.copy(isFinished = true, isLoading = false)
                }
            }.launchIn(viewModelScope)
    }

    fun setErrorState(showErrorState: Boolean) {
        _uiState.update { state ->
            state.copy(errorState = showErrorState)
        }
    }

    fun isLoggedIn(): Boolean = session.isLoggedIn

    /**
     * Returns true only when the link requires login and the user is logged out; a link without
     * loginRequired gives false.
     */
    fun shouldShowQuickLink(isLoggedIn: Boolean, quickLink: QuickLinkDomainModel): Boolean =
        quickLink.loginRequired && !isLoggedIn

    /**
     * Exposes the mutable flow typed as StateFlow, so callers cannot update it without a cast.
     */
    val uiState: StateFlow<Sahi360CategoryUiState>
        get() = _uiState

    fun loadClientRoute(url: String) {
        clientRouteUseCase.invoke(GetClientRouteUseCase.Params(url = url))
            .onSuccess {
                // The route type is matched exactly. Any other type publishes nothing and instead
                // sends screen analytics, opens the menu and sends event analytics, in that order.
                if (it.routeType == "VehicleDamageInquiry") {
                    _clientRouteState.value = it
                } else {
                    sendScreenAnalytics()
                    showMenu()
                    sendEventAnalytics()
                }
            }
            .launchIn(viewModelScope)
    }

    fun showMenu() {
        selectedQuickLink?.let {
            // Only a quick link whose redirectionURL contains "aracim" gets a fresh selectedCarId,
            // which is also sent as myGarageTrackId; the menu opens whether or not a link is
            // selected.
            if (it.redirectionURL?.contains("aracim") == true) {
                selectedCarId = generateUuid()
                sendMyGarageFunnelEdr(selectedCarId.orEmpty())
            }
        }
        _menuVisibleState.value = true
    }

    /**
     * Uses the same parameter mapping as sendViewedEdr but sends it through the Auto360 categories
     * use case; labelStatus becomes the action.
     */
    fun sendAuto360Edr(
        page: String,
        labelStatus: String,
    ) = auto360EdrLogUseCase(
        Auto360CategoriesEdrLogUseCase.Params(
            category = vehicleType,
            trackId = trackingId,
            triggerPoint = categoryCode,
            triggerCategoryId = categoryFilter,
            page = page,
            action = labelStatus
        )
    ).launchIn(viewModelScope)

    fun hideMenu() {
        _menuVisibleState.value = false
    }

    fun sendMainPageViewed() {
        // Only the exact value "AUTO_360_VEHICLE_PRO" selects the auto page; any other type,
        // including null, logs the estate page.
        when (vehicleType) {
            "AUTO_360_VEHICLE_PRO" -> sendViewedEdr("auto360MainPage", "Viewed")

            else -> sendViewedEdr("estate360MainPage", "Viewed")
        }

    }

    fun sendEventAnalytics() {
        sendGoogleEventAnalytics()
        sendHuaweiEventAnalytics()
    }

    fun sendScreenAnalytics() {
        sendGoogleScreenAnalytics()
        sendHuaweiScreenAnalytics()
    }

    fun trackBrandNewCarClick(title: String) {
        // Checks only the quick link at index 3, so a null service or fewer than four links sends
        // nothing. Because contains is used, an empty title matches any title there, and "Kasko"
        // matches "Kasko Teklif".
        if (_uiState.value.quickMenuService?.quickLinks?.getOrNull(3)?.title?.contains(title) == true) {

            sendViewedEdr(page = "auto360MainPage", "brandNewCar-MenuClicked")
            sendAuto360Edr(page = "brandNewCarLandingPage", labelStatus = "Viewed")

        }
    }


    fun sendGoogleEventAnalytics() {
        analyticsLogger.log(
            event = AnalyticsLogger.AnalyticsData.GoogleAnalyticEvent().apply {
                userId = session.userName.orEmpty()
                // breadcrumb already ends in "> ", so with title "Kasko" and quick link "Hasar"
                // the action reads "Kasko > Hasar"; a null title adds nothing.
                eventAction = breadcrumb + selectedQuickLink?.title.orEmpty()
                eventCategory = GOOGLE_ANALYTICS_NATIVE_WEV_VIEW
                eventLabel = selectedQuickLink?.title
                screenName = this@Sahi360CategoriesViewModel.screenName
                // Events set only dimension 11, while the screen view also sets 12, 76 and 82.
                customDimensions = mutableMapOf(
                    11 to session.userName.orEmpty(),

                    )
            }
        )
    }

    fun sendGoogleScreenAnalytics() {
        analyticsLogger.log(
            AnalyticsLogger.AnalyticsData.GoogleAnalyticScreenView().apply {
                userId = session.userName.orEmpty()
                // Also built from the fixed breadcrumb, trimmed so this gives "Kasko > Hasar";
                // a null quick link title adds nothing.
                screenName = buildString {
                    append(breadcrumb.trimEnd())
                    append(" ")
                    append(selectedQuickLink?.title.orEmpty())
                }
                customDimensions = mutableMapOf(
                    11 to session.userName.orEmpty(),
                    12 to session.namePrefix.orEmpty(),
                    76 to "0",
                    82 to "Android"
                )
            }
        )
    }

    /**
     * Unlike the Google event, the Huawei action is the quick link title alone and the label is
     * screenName.
     */
    fun sendHuaweiEventAnalytics() {
        analyticsLogger.log(
            event = AnalyticsLogger.AnalyticsData.HuaweiEvent(
                eventType = AnalyticsLogger.AnalyticsData.HuaweiEvent.HuaweiAnalyticsOnEventTypes.SEND_EVENT_WITH_LABEL,
                parameters = mutableMapOf(
                    "&uid" to (session.userName.orEmpty()),
                    "CUSTOM_EVENT_CATEGORY" to GOOGLE_ANALYTICS_NATIVE_WEV_VIEW,
                    "CUSTOM_EVENT_ACTION" to selectedQuickLink?.title.orEmpty(),
                    "CUSTOM_EVENT_LABEL" to screenName,
                )
            )
        )
    }

    /**
     * Sends the untrimmed breadcrumb with no quick link title, for example "Kasko > " when the
     * title is "Kasko".
     */
    fun sendHuaweiScreenAnalytics() {
        analyticsLogger.log(
            event = AnalyticsLogger.AnalyticsData.HuaweiEvent(
                eventType = AnalyticsLogger.AnalyticsData.HuaweiEvent.HuaweiAnalyticsOnEventTypes.SEND_SCREEN_VIEW,
                parameters = mutableMapOf(
                    "&uid" to (session.userName.orEmpty()),
                    "CUSTOM_EVENT_SCREEN_NAME" to breadcrumb

                )
            )
        )
    }


    /**
     * Sends the screen's trackingId together with the per-selection myGarageTrackId, so the funnel
     * event carries both ids.
     */
    fun sendMyGarageFunnelEdr(myGarageTrackId: String) = myGarageFunnelEdrLogUseCase(
        SendMyGarageFunnelEdrLogUseCase.Params(
            trackId = trackingId,
            touchPoint = categoryCode,
            myGarageTrackId = myGarageTrackId
        )
    ).launchIn(viewModelScope)

    /**
     * A null isLeftMenu counts as "SubMenu", matching the way init treats it when choosing
     * trackingId.
     */
    fun sendProAppUsageEdr() {
        proAppUsageEdrUseCase(
            SendProAppUsageEdrUseCase.Params(
                false,
                trackId = trackingId,
                page = if (isLeftMenu == true) "LeftMenu" else "SubMenu",
                action = "Auto360Click"
            )
        ).launchIn(viewModelScope)
    }

    /**
     * Reports only the category title as the screen name, with no breadcrumb and no dimension 12.
     */
    fun sendWebScreenAnalytics() {
        analyticsLogger.log(
            AnalyticsLogger.AnalyticsData.GoogleAnalyticScreenView().apply {
                userId = session.userName.orEmpty()
                screenName = categoryTitle
                customDimensions = mutableMapOf(
                    11 to session.userName.orEmpty(),
                    76 to "0",
                    82 to "Android",
                )
            }
        )
    }

    /**
     * Fires the viewed EDR with the same category, trackId, trigger point and filter as
     * sendAuto360Edr, and returns the launched Job.
     */
    fun sendViewedEdr(page: String, labelStatus: String) =
        sendViewedEdrLogUseCase(
            SendViewedEdrLogUseCase.Params(
                category = vehicleType,
                trackId = trackingId,
                triggerPoint = categoryCode,
                triggerCategoryId = categoryFilter,
                page = page,
                action = labelStatus
            )
        ).launchIn(viewModelScope)

    companion object {
        private const val GOOGLE_ANALYTICS_NATIVE_WEV_VIEW = "Native_WebView"
    }
}
