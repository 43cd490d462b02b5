/*
 * ViewModel for a 360 services screen. It fetches a page's quick menu through the menu use case
 * and stores it in the DAO, then exposes stored resources for one group as LiveData. It resolves a
 * quick link's redirect URL into a client route, posts the result on routeLiveData and logs an
 * analytics screen view. It also forwards auto, estate and login funnel events to their use cases.
 * The DAO, session manager, route use case and menu use case are implemented by delegation, so
 * calls such as insert, getResourceByGroup, getServicesMenu and getClientRoute go straight to the
 * injected instances.
 */
package com.jalvera.arch.ui.services.project360

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvera.arch.api.session.SessionManager
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.db.dao.QuickMenuServiceResourceDao
import com.jalvera.arch.data.db.entity.QuickLinks
import com.jalvera.arch.data.db.entity.QuickMenuServiceResource
import com.jalvera.arch.domain.account.impl.LoginFunnelEdrUseCase
import com.jalvera.arch.domain.application.FeatureFlagUseCase
import com.jalvera.arch.domain.services.GetClientRouteUseCase
import com.jalvera.arch.model.request.MyGarageTraceFunnelRequest
import com.jalvera.arch.domain.services.ServicesGetMenuUseCase
import com.jalvera.arch.domain.services.services360edr.Auto360TraceFunnelUseCase
import com.jalvera.arch.domain.services.services360edr.Estate360TraceFunnelUseCase
import com.jalvera.common.logger.AnalyticsLogger
import com.jalvera.common.session.SahiSession
import com.jalvera.model.classifieds.entity.FeatureFlagModel
import com.jalvera.model.deeplink.response.ClientRoute
import com.jalvera.model.edr.funnel.base.request.LoginFunnelEdr
import com.jalvera.model.edr.funnel.base.request.TraceFunnel360Request
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class Project360ServicesViewModel @Inject constructor(
    val servicesGetMenuUseCase: ServicesGetMenuUseCase,
    val getClientRouteUseCase: GetClientRouteUseCase,
    val sessionManager: SessionManager,
    val quickMenuServiceResourceDao: QuickMenuServiceResourceDao,
    val auto360TraceFunnelUseCase: Auto360TraceFunnelUseCase,
    val estate360TraceFunnelUseCase: Estate360TraceFunnelUseCase,
    val loginFunnelEdrUseCase: LoginFunnelEdrUseCase,
    private val analyticsLogger: AnalyticsLogger,
    private val sahiSession: SahiSession,
    featureFlagUseCase: FeatureFlagUseCase,

) : ViewModel(),
    QuickMenuServiceResourceDao by quickMenuServiceResourceDao,
    SessionManager by sessionManager,
    GetClientRouteUseCase by getClientRouteUseCase,
    ServicesGetMenuUseCase by servicesGetMenuUseCase {


    /**
     * Each quick link resolution replaces this value with a success or an error, and observers see
     * only the latest one.
     */
    var routeLiveData = MutableLiveData<DataResource<ClientRoute>>()
    /**
     * Set this before groupLiveData is first read, because the lazy block reads it only once and
     * later changes have no effect on the group.
     */
    var pageGroup: String = "PROJECT_360"

    // Vehicle pro pages share the AUTO_360 menu group
    val groupLiveData by lazy {
        // The check uses a substring match, so "AUTO_360_VEHICLE_PRO" queries "AUTO_360", while
        // "PROJECT_360" is queried unchanged.
        if (pageGroup.contains("AUTO_360_VEHICLE_PRO")) {
            getResourceByGroup("AUTO_360")
        } else {
            getResourceByGroup(pageGroup)
        }
    }

    /**
     * Read once when the ViewModel is built; if the flag has no value yet, this is false, and this
     * class never updates it afterwards.
     */
    var socialSignInState = ObservableField(
        (featureFlagUseCase.observeFeatureFlag().value?.data as FeatureFlagModel?)?.isSocialSignInNewDesign
            ?: false
    )

    fun loadPageMenu(pageName: String, refresh: Boolean) {
        getServicesMenu(pageName, refresh, object : ServicesGetMenuUseCase.ServicesUseCaseCallback {
            override fun onServicesMenuLoaded(quickMenuServiceResource: List<QuickMenuServiceResource>) {
                // Only the first resource of the list is stored. An empty list or an error stores
                // nothing, so groupLiveData keeps whatever was already in the DAO.
                if (quickMenuServiceResource.isNotEmpty())
                    insert(quickMenuServiceResource[0])
            }

            override fun onError(error: Error?) {}
        })
    }

    fun buildLoginFunnel(action: String, event: String, label: String): LoginFunnelEdr {
        // Arguments are mapped across fields: action becomes trackId, event becomes page and label
        // becomes action.
        return LoginFunnelEdr(trackId = action, page = event, action = label)
    }

    fun openQuickLink(screenName: String, quickLinks: QuickLinks) {
        // When the link has no redirect URL, nothing is posted and no screen view is logged.
        quickLinks.redirectionURL?.let { redirectUrl ->
            getClientRoute(redirectUrl, object : GetClientRouteUseCase.ClientRouteUseCaseCallback {
                override fun onError(error: Error?) {
                    // Errors are posted with null data.
                    routeLiveData.value = DataResource.forError(null, error)
                }

                override fun onClientRouteLoaded(route: ClientRoute?) {
                    routeLiveData.value = DataResource.success(route)
                    // A screen view is logged only when the route resolves; screenName "Services"
                    // with link title "Cars" logs "Services > Cars".
                    logScreenView("$screenName > ${quickLinks.title}")
                }
            })
        }

    }

    fun traceAuto360Funnel(traceFunnel360Request: TraceFunnel360Request) {
        auto360TraceFunnelUseCase.postAuto360TraceFunnel(traceFunnel360Request)
    }

    fun traceEstate360Funnel(traceFunnel360Request: TraceFunnel360Request) {
        estate360TraceFunnelUseCase.postEstate360TraceFunnel(traceFunnel360Request)
    }

    /**
     * The My Garage link is a step of the auto 360 menu: it goes to the auto 360 funnel with its
     * touch point as the trigger point.
     */
    fun traceMyGarageFunnel(request: MyGarageTraceFunnelRequest) {
        auto360TraceFunnelUseCase.postAuto360TraceFunnel(
            TraceFunnel360Request(trackId = request.trackId, triggerPoint = request.touchPoint, page = request.page, action = request.action)
        )
    }

    fun postLoginFunnel(loginFunnelEdr: LoginFunnelEdr) {
        // Fire and forget: both the posted flag and any error are ignored.
        loginFunnelEdrUseCase.postLoginFunnel(loginFunnelEdr, object : LoginFunnelEdrUseCase.UseCaseCallback {
            override fun onLoginFunnelPosted(posted: Boolean) {}
            override fun onError(error: Error?) = Unit
        })
    }

    fun logScreenView(screenName: String) {
        val googleAnalyticScreenView = AnalyticsLogger.AnalyticsData.GoogleAnalyticScreenView()
        googleAnalyticScreenView.userName = sahiSession.userName ?: ""
        googleAnalyticScreenView.screenName = screenName
        // The map is keyed by custom dimension index. A missing user name or name prefix is sent
        // as an empty string rather than left out.
        val paramMap = mutableMapOf<Int, String>()

        paramMap[11] = sahiSession.userName ?: ""
        paramMap[12] = sahiSession.namePrefix ?: ""
        // These two indexes get the same constant values on every call.
        paramMap[76] = "0"
        paramMap[82] = "Android"
        googleAnalyticScreenView.customDimensions = paramMap
        analyticsLogger.log(googleAnalyticScreenView)
    }

    companion object
}
