/*
 * Turns the view model's grouped menu responses into one adapter list and routes each tapped link
 * to a screen, a URL or a login prompt. Taps reach openLink through the adapter callback built in
 * initView. servicesMenuAdapter is lateinit, so initView must have run before the menus observer
 * delivers data. openLink stores the tapped link in pendingLink first; a successful login result
 * then reloads the menus and replays that link, while any other result closes the host activity.
 * The QR login entry continues through a permission request whose grant callback finishes the
 * flow.
 */
package com.jalvera.arch.ui.services.servicelist

import android.Manifest
import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import com.jalvera.R
import com.jalvera.arch.model.response.QuickLinks
import com.jalvera.arch.model.response.QuickMenuResourceResponse
import com.jalvera.arch.model.response.ServicesMenuEnum
import com.jalvera.arch.ui.BinderFragment
import com.jalvera.arch.ui.services.searchwithphoto.uploadphoto.SearchWithPhotoUploadPhotoActivity
import com.jalvera.ui.browsing.BrowsingQrSearchActivity
import com.jalvera.util.PermissionUtils
import com.jalvera.util.volley.GAHelper
import java.util.ArrayList
import unnamed.FragmentServicesBinding
import unnamed.ServicesMenuAdapter

/**
 * Shows the services menu as a flat list of quick links, marking the first link of each group.
 */
class ServicesFragment : BinderFragment<FragmentServicesBinding, ServicesViewModel>(), PermissionUtils.PermissionCallback {
    override fun getViewModelClass(): Class<ServicesViewModel> = ServicesViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_services

    companion object {
        fun newInstance(): ServicesFragment {
            return ServicesFragment()
        }
    }

    lateinit var servicesMenuAdapter: ServicesMenuAdapter
    /**
     * Last link passed to openLink, kept so onActivityResult can replay it after login.
     */
    private var pendingLink: QuickLinks? = null
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.menus.observe(this,
            Observer<List<QuickMenuResourceResponse>> { listResponse ->
                val items = ArrayList<QuickLinks>()
                listResponse?.let {
                    for (response in listResponse) {
                        // The !! throws if any group arrives with a null quickLinks list.
                        response.quickLinks!!.apply {
                            for (index in indices) {
                                val link = this[index]
                                // For example, groups [a, b] and [c] give a=true, b=false, c=true
                                // in one flat list a, b, c.
                                link.firstItemOfGroup = index == 0
                                items.add(link)
                            }
                        }
                    }
                }
                // An empty or null response leaves the adapter's current items untouched.
                if (items.isNotEmpty()) {
                    // The login state is passed before the items so rows are bound with the
                    // current state.
                    servicesMenuAdapter.setLoggedIn(viewModel.isLoggedIn())
                    servicesMenuAdapter.setItems(items)
                }
            })
    }

    override fun initView() {
        // The adapter hands back the tapped link; the !! throws if it passes null.
        servicesMenuAdapter = ServicesMenuAdapter(context!!) { links ->
            openLink(links!!)
        }
        binding.get().recyclerviewServicesMenu.adapter = servicesMenuAdapter
    }

    private fun openLink(links: QuickLinks) {
        // Stored before any branch, so even links that open directly are the ones replayed by a
        // later successful result.
        pendingLink = links
        // A null name skips the when and goes straight to the generic redirectionURL handling
        // below.
        links.name?.apply {
            when (this) {
                ServicesMenuEnum.REAL_ESTATE_INDEX -> {
                    trackEvent(GAHelper.Events.REAL_ESTATE_INDEX_CLICKED_ON_SERVICES)
                    if (viewModel.isLoggedIn())
                        navigator.get().openRealEstateIndex()
                    else
                        navigator.get().openLoginForResult(this@ServicesFragment, 1004)
                    return
                }
                ServicesMenuEnum.QR_MOBILE_UPLOAD -> {
                    trackEvent(GAHelper.Events.ADD_PHOTO_TO_CLASSIFIED_WITH_QR_CODE_CLICKED)
                    if (viewModel.isLoggedIn())
                        navigator.get().openQrMobileUpload()
                    else
                        navigator.get().openLoginForResult(this@ServicesFragment, 1003)
                    return
                }
                ServicesMenuEnum.QR_LOGIN -> {
                    trackEvent(GAHelper.Events.LOGIN_WITH_QR_CODE_CLICKED)
                    // Login is checked only after permission is granted, in onPermissionGranted.
                    PermissionUtils.requestPermission(activity, this@ServicesFragment)
                    return
                }
                ServicesMenuEnum.VEHICLE_DAMAGE_INQUIRY -> {
                    trackEvent(GAHelper.Events.VEHICLE_DAMAGE_INQUIRY_CLICKED_ON_SERVICES)
                    if (viewModel.isLoggedIn())
                        navigator.get().openVehicleDamageInquiry(false, getString(R.string.screen_name_vehicle_damage_inquiry_services))
                    else
                        navigator.get().openLoginForResult(this@ServicesFragment, 1002)
                    return
                }
                ServicesMenuEnum.INSURANCE -> {
                    trackEvent(GAHelper.Events.INSURANCE_OFFERS_CLICKED_ON_SERVICES)
                    navigator.get()
                        .openUrl("https://www.classifieds.example/arac-sigorta-teklifleri?fromApp&widget_type=arac-sigorta-teklifleri&widget_source=a-d")
                    return
                }
                ServicesMenuEnum.EXPERTISE -> {
                    if (viewModel.isLoggedIn()) {
                        // The !! throws if this link has no redirectionURL.
                        var url = links.redirectionURL!!
                        val locationManager = activity!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        // Without both location permissions the URL is opened unchanged.
                        if (ActivityCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION) !=
                            PackageManager.PERMISSION_GRANTED ||
                            ActivityCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                            PackageManager.PERMISSION_GRANTED
                        ) {
                        } else {
                            var location: Location? = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                            if (location == null) //If GPS has no location, check the passive provider
                                location =
                                    locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                            if (location != null) {
                                val latitude = location.latitude
                                val longitude = location.longitude
                                // For example, "…/page?a=1" becomes
                                // "…/page?a=1&lat=41.0&long=29.0", while "…/page" gets "?lat=…"
                                // instead.
                                url = url + (if (url.contains("?")) "&" else "?") +
                                        "lat=" + latitude + "&long=" + longitude
                            }

                        }
                        navigator.get().openExpertise(url)
                    } else {
                        navigator.get().openLoginForResult(this@ServicesFragment, 1008)
                    }
                    return
                }
                ServicesMenuEnum.VEHICLE_IMAGE_RECOGNITION_FOR_SEARCH -> {
                    startActivity(SearchWithPhotoUploadPhotoActivity.newIntent(context!!))
                    return
                }
                else ->{
                    //do nothing.
                }
            }
        }
        // A link with no redirectionURL does nothing when tapped, apart from updating pendingLink.
        if (links.redirectionURL != null) {
            if (links.loginRequired) {
                if (viewModel.isLoggedIn()) {
                    // Price evaluation links open a dedicated screen; all others open as plain
                    // URLs, in both the login and no-login branches.
                    if (ServicesMenuEnum.VEHICLE_PRICE_EVALUATION == links.name) {
                        navigator.get().openVehiclePriceEvaluation(links.redirectionURL)
                    } else {
                        navigator.get().openUrl(links.redirectionURL)
                    }
                } else
                    navigator.get().openLoginForResult(this, 1007)
            } else {
                if (ServicesMenuEnum.VEHICLE_PRICE_EVALUATION == links.name) {
                    navigator.get().openVehiclePriceEvaluation(links.redirectionURL)
                } else {
                    navigator.get().openUrl(links.redirectionURL)
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result, such as a cancelled login, finishes the host activity rather than
        // just this fragment.
        if (resultCode != Activity.RESULT_OK) {
            activity?.finish()
        } else {
            // Reloading the menus re-runs the observer, which refreshes the adapter's login state
            // for the new session.
            viewModel.loadMenus()
            // Re-running openLink after login takes the logged-in branch; nothing is reopened if no
            // link is held.
            pendingLink?.let { openLink(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reached only from the QR login entry, after permission is granted. If the user is not logged
     * in, the successful login result replays the QR link, which requests permission again and
     * arrives back here logged in.
     */
    override fun onPermissionGranted(permissionType: PermissionUtils.PermissionType) {
        if (!viewModel.isLoggedIn()) {
            navigator.get().openLoginForResult(this@ServicesFragment, 1001)
        } else {
            navigator.get()
                .openQrSearch(
                    BrowsingQrSearchActivity.QR_LOGIN,
                    getString(R.string.qr_login_information_message)
                )
        }
    }
}
