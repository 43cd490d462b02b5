/*
 * Reports whether the active network can reach the internet: a missing connectivity service or a
 * null capabilities result gives false, otherwise the NET_CAPABILITY_INTERNET flag decides.
 */
package co.lanralia.feedback.data.helper

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Tells whether the device has a network with internet access right now.
 */
internal object NetworkHelper {

    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
