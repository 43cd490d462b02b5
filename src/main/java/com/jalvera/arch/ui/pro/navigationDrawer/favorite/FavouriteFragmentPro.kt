/*
 * Shows the favourites submenu and is the data-binding target for its click handlers. The
 * classifieds and searches handlers first send a menu-usage event through the injected
 * ServicesDataSource, then ask the navigator to open the matching screen; the settings handler
 * only navigates. The event's result is ignored, so the navigation does not depend on it.
 */
package com.jalvera.arch.ui.pro.navigationDrawer.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvera.R
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.base.BaseActivity
import com.jalvera.databinding.ActivityFavouriteFragmentProBinding
import com.jalvera.model.edr.funnel.base.request.ProAppMenuUsageEdr
import com.jalvera.model.edr.funnel.base.response.ProAppMenuUsageEdrResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FavouriteFragmentPro : Hilt_FavouriteFragmentPro(), FavouriteViewPro {

    @Inject
    lateinit var servicesDataSource: ServicesDataSource

    private lateinit var binding: ActivityFavouriteFragmentProBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.activity_favourite_fragment_pro, container, false)
        // The fragment itself is bound as the layout's view model, so clicks in the layout call
        // the FavouriteViewPro methods below.
        binding = ActivityFavouriteFragmentProBinding.bind(rootView).apply {
            setViewModel(this@FavouriteFragmentPro)
        }
        return binding.root
    }

    override fun getTitle(): String {
        return "Favorilerim"
    }

    override fun onFavoriteClassifiedsClick() {
        sendProAppMenuUsageFunnelEdr(ProAppMenuUsageEdr.ProAppMenuActions.FavoriteClassifiedsClick)
        getNavigator().openFavoriteClassifieds(context)
    }

    override fun onFavoriteSearchClick() {
        sendProAppMenuUsageFunnelEdr(ProAppMenuUsageEdr.ProAppMenuActions.FavoriteSearchClick)
        getNavigator().openFavoriteSearches(context)
    }

    /**
     * Unlike the other two handlers, this one sends no menu-usage event.
     */
    override fun onFavouriteSettingsClick() {
        getNavigator().openFavouriteSettings(context)
    }

    override fun getLayoutResId(): Int = R.layout.activity_favourite_fragment_pro

    private fun sendProAppMenuUsageFunnelEdr(actions: ProAppMenuUsageEdr.ProAppMenuActions) {
        // The request combines the clicked action, the fixed SubMenu page and the device
        // identifier; no isDtype flag is passed here, unlike in the membership submenu.
        val proAppMenuUsageEdrRequest = ProAppMenuUsageEdr.ProAppMenuUsageEdrRequest(actions, ProAppMenuUsageEdr.ProAppMenuPages.SubMenu, BaseActivity.getDeviceIdentifier())
        // Both callbacks are empty: success and failure leave the screen unchanged.
        servicesDataSource.sendProAppMenuUsage(proAppMenuUsageEdrRequest, object : BaseCallback<ProAppMenuUsageEdrResponse> {
            override fun onSuccess(data: ProAppMenuUsageEdrResponse?) {
                // Do nothing
            }

            override fun onError(error: Error?) {
                // Do nothing
            }
        })
    }
}
