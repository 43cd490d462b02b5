/*
 * Shows the nearest-couriers screen, choosing the starting city and town from the device location
 * when location permission is held. On create it builds the location manager and starts the
 * permission check. Once permission is granted, each location update is reverse-geocoded, and the
 * fragment container is replaced with a NearestCouriersFragment that carries the matching province
 * and district names. When permission is missing or refused, the same fragment is shown with null
 * names, so the user picks the city and town by hand. The track id comes from the launching intent
 * and is passed to every fragment this activity creates.
 */
package com.jalvera.arch.ui.nearestcouriers

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.jalvera.R
import com.jalvera.arch.util.device.PermissionUtils
import com.jalvera.arch.util.extension.replaceFragment
import com.jalvera.arch.util.manager.JalveraServicesFactory
import com.jalvera.base.location.JalveraLocationManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.Locale
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class NearestCouriersActivity : Hilt_NearestCouriersActivity(), PermissionUtils.PermissionGrantedListener {
    companion object {
        private const val EXTRA_TRACK_ID = "EXTRA_TRACK_ID"

        @JvmStatic
        fun newIntent(context: Context, trackId: String?): Intent {
            return Intent(context, NearestCouriersActivity::class.java).putExtra(EXTRA_TRACK_ID, trackId)
        }
    }

    /**
     * Resolved on first use; a missing extra becomes "" so the fragment arguments always get a
     * non-null String.
     */
    private val trackId: String by lazy { intent.getStringExtra(EXTRA_TRACK_ID) ?: "" }

    /**
     * Assigned in onCreate before the permission check runs, because both grant paths call
     * setLocationCallback on it; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var jalveraLocationManager: JalveraLocationManager

    override fun setLayoutResource(layoutRes: Int) {
        super.setLayoutResource(layoutRes)
    }

    fun applyLayoutResource(layoutRes: Int) {
        setLayoutResource(layoutRes)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_nearest_couriers
    }

    override fun getTitleResId(): Int {
        return R.string.nearest_couriers_title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before requestLocationPermission, since a synchronous grant callback would
        // otherwise reach an unassigned manager.
        jalveraLocationManager = JalveraServicesFactory.getLocationManager(this)
        requestLocationPermission()
    }

    fun requestLocationPermission() {
        // The activity is passed as the listener, so the result comes back through
        // onPermissionGranted.
        PermissionUtils.checkLocationPermission(this, this)
    }

    override fun onPermissionGranted(type: PermissionUtils.PermissionType?) {
        // Ignores type and checks the permissions again itself; both fine and coarse location must
        // be granted, otherwise the list opens with no preselected city or town.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) &&
            (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        ) {
            // Each location delivered calls showCouriersForLocation, which replaces the fragment
            // again with freshly geocoded names.
            jalveraLocationManager.setLocationCallback { location -> onLocationUpdated(location) }
        } else {
            val nearestCouriersFragment = NearestCouriersFragment.newInstance(trackId, null, null)
            supportFragmentManager.replaceFragment(
                R.id.fragment_container, nearestCouriersFragment,
                NearestCouriersFragment::class.java.simpleName
            )
        }
    }

    private fun onLocationUpdated(location: Location?) {
        showCouriersForLocation(location?.latitude, location?.longitude)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only request code 2 is handled here; every other code goes to the superclass.
        if (requestCode == 2) {
            // Unlike onPermissionGranted, one granted result among the first two is enough to
            // start location updates.
            if (grantResults.isNotEmpty() && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                jalveraLocationManager.setLocationCallback { location -> onLocationUpdated(location) }
            } else {
                val nearestCouriersFragment = NearestCouriersFragment.newInstance(trackId, null, null)
                supportFragmentManager.replaceFragment(
                    R.id.fragment_container, nearestCouriersFragment,
                    NearestCouriersFragment::class.java.simpleName
                )
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Does nothing if either coordinate is null. If the geocoder throws IOException or finds no
     * address, cityName and townName are both null and the fragment opens with its hint entries
     * selected.
     */
    fun showCouriersForLocation(lat: Double?, lon: Double?) {
        lat ?: return
        lon ?: return
        val geocoder = Geocoder(this, Locale.getDefault())
        val addresses = try {
            // At most one address is requested, so only the closest match supplies the names.
            geocoder.getFromLocation(lat, lon, 1)
        } catch (e: IOException) {
            null
        }
        // The administrative area is used as the city and the sub-administrative area as the town;
        // the fragment preselects a spinner entry only if its label equals these strings exactly.
        val cityName = addresses?.firstOrNull()?.adminArea
        val townName = addresses?.firstOrNull()?.subAdminArea
        val nearestCouriersFragment = NearestCouriersFragment.newInstance(trackId, cityName, townName)
        supportFragmentManager.replaceFragment(
            R.id.fragment_container, nearestCouriersFragment,
            NearestCouriersFragment::class.java.simpleName
        )
    }
}
