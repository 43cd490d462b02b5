/*
 * Renders the contact section of an estate project detail list and hosts a map that marks the
 * contact's location. Construction gets a map manager from the services factory and wraps it in a
 * MapUIController, together with the map settings and this holder as listener. bind fills the text
 * rows and wires the click actions, including the directions button. showMap then puts the
 * manager's fragment into the container and requests the map, and onMapReady adds a marker, using
 * the contact icon rendered to a bitmap when one is given. Taps on email and website log a funnel
 * event, and those taps and the directions button hand an Intent to the listener to start.
 */
package com.jalvera.arch.ui.projects.detail.adapter.holder

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.arch.model.estateproject.edr.request.EstateDetailEdrFunnelAction
import com.jalvera.arch.model.estateproject.edr.request.EstateDetailEdrFunnelPages
import com.jalvera.arch.ui.projects.detail.adapter.EstateProjectDetailAdapter
import com.jalvera.arch.ui.projects.detail.data.EstateProjectContact
import com.jalvera.arch.ui.projects.detail.data.EstateProjectSection
import com.jalvera.arch.util.extension.replaceFragment
import com.jalvera.arch.util.manager.JalveraServicesFactory
import com.jalvera.databinding.ItemEstateProjectContactContainerBinding
import com.jalvera.databinding.ViewEstateProjectContactPoiContainerBinding
import com.jalvera.ui.browsing.fragment.ClassifiedLocationMapFragment
import com.jalvera.ui.browsing.fragment.directions.JalveraDirectionsManager
import com.jalvera.ui.browsing.map.MapSettings
import com.jalvera.ui.browsing.map.MapUIController
import com.jalvera.ui.publishing.fragment.map.JalveraMapManager
import com.jalvera.ui.publishing.fragment.map.data.JalveraMapMarker
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class ContactEPViewHolder(
    private val binding: ItemEstateProjectContactContainerBinding,
    private val contactSection: EstateProjectSection,
    private val listener: EstateProjectDetailAdapter.EstateProjectDetailAdapterListener?
) :
    EstateProjectDetailAdapter.EstateProjectDetailViewHolder<Any>(binding.root),
    MapUIController.MapListener, EstateProjectDetailAdapter.MapViewHolder {

    /**
     * Throws during construction if the section has no contact. The location and its latitude and
     * longitude are also force-unwrapped later, so a contact without them fails in bind and in
     * onMapReady.
     */
    private val contact: EstateProjectContact = contactSection.contact!!

    private var mapController: MapUIController
    private var mapManager: JalveraMapManager
    /**
     * Kotlin runs property initialisers and init blocks in source order, so this value is built
     * before the init block below, which passes it to the controller.
     */
    private var mapSettings: MapSettings = MapSettings.Builder()
        .showTraffic(true)
        .showTransit(true)
        .showMarkers(true)
        .showBuildings(true)
        .build()

    /**
     * The marker-tap and camera callbacks are left empty, so this holder ignores marker taps and
     * camera movement.
     */
    override fun onMarkerClick(marker: JalveraMapMarker) {
    }

    override fun onCameraIdle() {
    }

    override fun onCameraMove() {
    }

    /**
     * If the initialised manager yields a fragment, that fragment replaces the container's content
     * when the listener offers a fragment manager. The async map request is issued with the
     * controller as callback even when no fragment manager is available.
     */
    override fun showMap() {
        mapManager.initialize(binding.root.context)
        val mapFragment: Fragment? = mapManager.fragment
        mapFragment?.let {
            listener?.getFragmentManager()?.replaceFragment(R.id.hc, it)
            mapManager.getMapAsync(mapController)
        }
    }

    /**
     * Location updates are stopped before the controller is built, so the manager starts out not
     * tracking.
     */
    init {
        mapManager = JalveraServicesFactory.getMapManager(binding.root.context)
        mapManager.stopLocationUpdates()
        mapController = MapUIController(binding.root.context, this, mapSettings, mapManager)
    }

    /**
     * The four row helpers set visibility in both branches, so a reused view does not keep rows
     * from an earlier contact.
     */
    override fun bind(position: Int) {
        binding.titleTextView.text = contactSection.title
        bindPhone()
        bindAddress()
        bindWebsite()
        bindEmail()
        bindDirections()
    }

    /**
     * Either path ends with one marker at the contact's location. There is a default marker when
     * the icon is null or empty, otherwise one built from the loaded icon, with a default marker
     * again if loading fails.
     */
    override fun onMapReady() {
        if (contact.icon.isNullOrEmpty()) {
            mapController.addMarkerAndCenter(contact.location!!.latitude!!, contact.location!!.longitude!!, null)
        } else {
            loadPoiImage(contact.icon!!)
        }
    }

    /**
     * Shows the sales-office address row, hiding the label and text together when the address is
     * null or empty.
     */
    private fun bindPhone() {

        if (contact.salesOfficeAddress.isNullOrEmpty()) {
            binding.salesOfficeAddressLabel.visibility = View.GONE
            binding.salesOfficeAddressText.visibility = View.GONE
        } else {
            binding.salesOfficeAddressLabel.visibility = View.VISIBLE
            binding.salesOfficeAddressText.visibility = View.VISIBLE
            binding.salesOfficeAddressText.text = contact.salesOfficeAddress
        }
    }

    private fun bindEmail() {
        if (contact.email.isNullOrEmpty()) {
            binding.emailLabel.visibility = View.GONE
            binding.emailText.visibility = View.GONE
        } else {
            binding.emailLabel.visibility = View.VISIBLE
            binding.emailText.visibility = View.VISIBLE
            binding.emailText.text = contact.email
            binding.emailText.setOnClickListener { onEmailClicked(it) }
        }
    }

    /**
     * The working-hours row appears only when all four hour strings are non-empty. They fill the
     * format string in the order weekday start, weekday end, weekend start, weekend end, for
     * example "09:00", "18:00", "10:00", "16:00".
     */
    private fun bindAddress() {
        if (contact.weekdayStartHour.isNullOrEmpty() ||
            contact.weekdayEndHour.isNullOrEmpty() ||
            contact.weekendStartHour.isNullOrEmpty() ||
            contact.weekendEndHour.isNullOrEmpty()
        ) {
            binding.workingHoursLabel.visibility = View.GONE
            binding.workingHoursText.visibility = View.GONE
        } else {
            binding.workingHoursLabel.visibility = View.VISIBLE
            binding.workingHoursText.apply {
                text = context.getString(R.string.Be, contact.weekdayStartHour, contact.weekdayEndHour, contact.weekendStartHour, contact.weekendEndHour)
            }.visibility = View.VISIBLE
        }
    }

    private fun bindWebsite() {
        if (contact.webSite.isNullOrEmpty()) {
            binding.webSiteLabel.visibility = View.GONE
            binding.webSiteText.visibility = View.GONE
        } else {
            binding.webSiteLabel.visibility = View.VISIBLE
            binding.webSiteText.visibility = View.VISIBLE
            binding.webSiteText.text = contact.webSite
            binding.webSiteText.setOnClickListener {
                onWebsiteClicked(it)
            }
        }
    }

    /**
     * The funnel event is sent before the mail app is opened. The address goes in as a one-element
     * array because EXTRA_EMAIL takes a String array, and this handler is attached only when the
     * email is non-empty.
     */
    private fun onEmailClicked(account: View?) {
        listener?.sendEstateDetailEdr(EstateDetailEdrFunnelPages.ContactTab, EstateDetailEdrFunnelAction.EMailClicked)
        listener?.startActivity(Intent(Intent.ACTION_SENDTO).apply {
            type = "*/*"
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(contact.email))
        })
    }

    /**
     * contact.webSite is non-empty here because the click listener is attached only in that case.
     */
    private fun onWebsiteClicked(account: View?) {
        listener?.sendEstateDetailEdr(EstateDetailEdrFunnelPages.ContactTab, EstateDetailEdrFunnelAction.WebSiteClicked)
        listener?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(contact.webSite)))
    }

    private fun onLinkClicked(url: String, view: View?) {
        listener?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun onZoomInClicked(view: View) {
        mapManager.startLocationUpdates()
    }

    private fun onZoomOutClicked(view: View) {
        mapManager.zoomIn()
    }

    /**
     * The directions URL is built once per bind from the contact's coordinates, converted to
     * Float, and the origin mode, and the button's lambda captures it. A changed location is
     * therefore picked up only on the next bind.
     */
    private fun bindDirections() {
        val directionsManager: JalveraDirectionsManager = JalveraServicesFactory.getDirectionsManager(binding.root.context)
        val directionsUrl: String = directionsManager.getDirectionUrl(contact.location!!.latitude!!.toFloat(), contact.location!!.longitude!!.toFloat(),
            ClassifiedLocationMapFragment.DirectionModes.origin, binding.root.context)
        binding.directionsButton.setOnClickListener { onLinkClicked(directionsUrl, it) }
        binding.zoomInButton.setOnClickListener { onZoomInClicked(it) }
        binding.zoomOutButton.setOnClickListener { onZoomOutClicked(it) }
    }

    /**
     * The icon is rendered inside a detached layout with no parent so that the whole view can
     * later be turned into a marker bitmap.
     */
    private fun loadPoiImage(icon: String) {

        val poiBinding = ViewEstateProjectContactPoiContainerBinding.inflate(LayoutInflater.from(binding.root.context), null, false)

        Picasso.get()
            .load(icon)
            .into(poiBinding.poiImage, object : Callback {
                override fun onSuccess() {

                    // Delay so the loaded icon is drawn before the view is turned into a marker bitmap
                    Handler(Looper.getMainLooper()).postDelayed(
                        { mapController.addMarkerAndCenter(contact.location!!.latitude!!, contact.location!!.longitude!!, Utilities.createBitmapFromView(poiBinding.root)) }, 500)

                }

                // A failed download falls back to the default marker, so the location is still
                // marked.
                override fun onError(e: Exception) {
                    mapController.addMarkerAndCenter(contact.location!!.latitude!!, contact.location!!.longitude!!, null)
                }
            })
    }

}
