/*
 * Maps the device's current network onto a small set of integer codes and reports connection
 * changes. It uses NetworkCapabilities on API 23 and later and the older NetworkInfo type on
 * earlier releases. getActiveNetworkType and isNetworkConnected are one-off queries that read the
 * system ConnectivityManager on each call. onConnectionChange registers a callback that keeps its
 * own last-reported code and calls back only when that code changes. No state is shared between
 * the three functions.
 */
package com.jalvera.arch.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

/**
 * Network information handler
 *
 * Used for all network related tasks, such as checking connectivity etc.
 */
object ConnectivityUtil {
    /**
     * Codes returned by getActiveNetworkType and passed to the onConnectionChange callback;
     * onConnectionChange also reports -1 on network loss, which is outside these four.
     */
    private const val NETWORK_TYPE_UNKNOWN = 0
    private const val NETWORK_TYPE_WIFI = 2
    private const val NETWORK_TYPE_CELLULAR = 1
    private const val NETWORK_TYPE_VPN = 3

    /**
     * Gets current active network type
     *
     * @return the network type as an Integer number
     */
    fun getActiveNetworkType(context: Context): Int {
        // Stays NETWORK_TYPE_UNKNOWN when the service, the active network or its capabilities are
        // missing.
        var networkType = NETWORK_TYPE_UNKNOWN
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (connectivityManager != null) {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (networkCapabilities != null) {
                    // Checks run in the order Wi-Fi, cellular, VPN, so a network that reports
                    // several transports, such as a VPN over Wi-Fi, is reported by its first
                    // match, here Wi-Fi.
                    networkType = if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        NETWORK_TYPE_WIFI
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        NETWORK_TYPE_CELLULAR
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        NETWORK_TYPE_VPN
                    } else {
                        NETWORK_TYPE_UNKNOWN
                    }
                }
            }
        } else {
            if (connectivityManager != null) {
                // Below API 23 the legacy NetworkInfo type is mapped instead; a null active
                // network leaves the result unknown.
                val activeNetwork = connectivityManager.activeNetworkInfo
                activeNetwork?.let {
                    networkType = when (activeNetwork.type) {
                        ConnectivityManager.TYPE_WIFI -> {
                            NETWORK_TYPE_WIFI
                        }

                        ConnectivityManager.TYPE_MOBILE -> {
                            NETWORK_TYPE_CELLULAR
                        }

                        ConnectivityManager.TYPE_VPN -> {
                            NETWORK_TYPE_VPN
                        }

                        else -> {
                            NETWORK_TYPE_UNKNOWN
                        }
                    }
                }
            }
        }
        return networkType
    }

    /**
     * Checks whether network is connected or not. Returns false when no connectivity service
     * or no active network is available.
     *
     * @return true if connected.
     */
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return connectivityManager?.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnected
    }

    /**
     * Connection state changed callBack.
     */
    fun onConnectionChange(context: Context, callBack: (Int) -> Unit) {
        // Holds the last reported code for this registration only; the callback object below
        // captures it, so each call to onConnectionChange tracks its own state, starting from
        // unknown.
        var networkType = NETWORK_TYPE_UNKNOWN
        val networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                super.onCapabilitiesChanged(network, networkCapabilities)

                // A change is reported only when the transport code differs from the last one, so
                // repeated capability updates on the same Wi-Fi network do not call back again;
                // networks that are neither Wi-Fi nor cellular are not reported.
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    if (networkType != NETWORK_TYPE_WIFI) {
                        networkType = NETWORK_TYPE_WIFI
                        callBack(networkType)
                    }
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    if (networkType != NETWORK_TYPE_CELLULAR) {
                        networkType = NETWORK_TYPE_CELLULAR
                        callBack(networkType)
                    }
                }
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                // Reports -1 once per loss; a later Wi-Fi or cellular update differs from -1 and
                // is therefore reported again.
                if (networkType != -1) {
                    networkType = -1
                    callBack(networkType)
                }
            }
        }

        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the callback follows the system default network; below that it listens
            // to every network with internet capability, so updates can come from more than one
            // network.
            connectivityManager?.registerDefaultNetworkCallback(networkCallback)
        } else {
            val networkRequest = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            connectivityManager?.registerNetworkCallback(
                networkRequest,
                networkCallback
            )
        }
    }
}
