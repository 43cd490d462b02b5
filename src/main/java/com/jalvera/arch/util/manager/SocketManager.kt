package com.jalvera.arch.util.manager

import android.content.Context
import androidx.core.content.edit
import com.jalvera.arch.data.db.dao.MyStatDao
import com.jalvera.arch.domain.application.FeatureFlagUseCase
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.jalvera.arch.util.DeveloperUtil
import com.jalvera.model.account.myinfo.response.MyStat
import javax.inject.Singleton

@Singleton
class SocketManager(
    private val featureFlagUseCase: FeatureFlagUseCase,
    private val myStatDao: MyStatDao,
    private val context: Context,
) {

    companion object {

        @JvmStatic
        fun MESSAGE_TOPIC(categoryId: Long, baToken: Long) = "messages_${categoryId}_${baToken}"

        @JvmStatic
        fun USER_MESSAGE_EVENT_TOPIC(categoryId: Long, baToken: Long) = "userMessageEvent_${categoryId}_${baToken}"
    }

    private val myStatListeners = arrayListOf<(MyStat) -> Unit>()

    fun markDisconnected() {
        SharedPreferencesProvider.getSocketPreferences(context).edit {
            putBoolean("SOCKET_CONNECTED", false)
        }
    }

    fun markConnected() {
        SharedPreferencesProvider.getSocketPreferences(context).edit {
            putBoolean("SOCKET_CONNECTED", true)
        }
    }

    fun getServerUrl(context: Context, streamPort: String?): String {
        val devUrl = SharedPreferencesProvider.getDeveloperPreferences(context).getString("DEV_SERVER_URL", "https://api.classifieds.example/rest")
        if (DeveloperUtil.isTbActivated(context)) {
            // The stored dev URL is cut before its "7082" port and the stream port is appended,
            // defaulting to 21900 when none is given; if devUrl is null the text "null" is
            // embedded.
            return "${devUrl?.substringBefore("7082")}${streamPort ?: "21900"}"
        } else {
            return "https://ws-supply.classifieds.example"
        }
    }

    fun getFallbackServerUrl(context: Context): String {
        val devUrl = SharedPreferencesProvider.getDeveloperPreferences(context).getString("DEV_SERVER_URL", "https://api.classifieds.example/rest")
        if (DeveloperUtil.isTbActivated(context)) {
            // Same as getServerUrl but always uses port 21900 and ignores any stream port.
            return "${devUrl?.substringBefore("7082")}${"21900"}"
        } else {
            return "https://ws.classifieds.example"
        }
    }

    fun shouldConnect(): Boolean {
        // Needs the feature flag, a previously recorded connection and at least one cached MyStat
        // row; count() runs a DAO query on the calling thread.
        return isWebSocketEnabled() && myStatDao.count() > 0
    }

    /**
     * Always get the WebSocket option from local cache.
     * Remote flag might enable WebSocket but to make sure WebSocket is ready, socket connection status
     * should be checked.
     *
     * @return True if web socket service should be started
     */
    fun isWebSocketEnabled(): Boolean {
        val isConnected = SharedPreferencesProvider.getSocketPreferences(context).getBoolean("SOCKET_CONNECTED", false)
        // Reads only the flag value already cached in the LiveData; if it has not loaded yet, this
        // returns false.
        return featureFlagUseCase.observeFeatureFlag()?.value?.data?.isWebSocketAvailable == true && isConnected
    }

    fun getMyStat(): MyStat {
        return myStatDao.getMyStat()
    }

    /**
     * Add mystat listener
     * Listeners are never removed, so they are kept for the lifetime of this manager
     */
    fun addMyStatListener(myStatListener: (MyStat) -> Unit) {
        myStatListeners.add(myStatListener)
    }

    fun publishMyStat(myStat: MyStat) {
        // Persists the stat before notifying, so listeners that read through getMyStat see the new
        // value.
        saveMyStat(myStat)
        // The list is not synchronized; adding a listener while a publish is iterating can throw
        // ConcurrentModificationException.
        myStatListeners.forEach {
            it.invoke(myStat)
        }
    }

    fun saveMyStat(myStat: MyStat) {
        myStatDao.insert(myStat)
    }
}
