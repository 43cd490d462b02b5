package com.jalvera.common.feature.bridge

import android.content.Context
import io.socket.client.Socket
import java.io.File

/**
 * Provides data and actions of the host app to the common modules.
 */
interface AppBridgeProvider {

    /**
     * Checks if user is approved or not
     */
    val approvedStatus: Boolean?

    /**
     * Updates is user approved or not
     * @param approved new value
     */
    fun setApproved(approved: Boolean?)

    /**
     * Get user name.
     */
    fun getUserName(): String?

    /**
     * Get user phone number
     */
    fun getPhoneNumber(): String

    /**
     * Base url of current environment.
     */
    fun getBaseUrl(): String?


    /**
     * Returns the user agent
     * @return string data of user agent
     */
    fun getUserAgent(): String?

    /**
     * Return user id of logged in user
     * @return long value representing logged-in user
     */
    fun getUserId(): Long?

    /**
     * Return user logged in state
     * @return boolean to status of logged-in
     */
    fun isLoggedIn(): Boolean?

    /**
     * Return whether the host app shows its dark theme
     * @return boolean to status of dark mode
     */
    fun isDarkMode(): Boolean?

    /**
     * Return selected language
     * @return String current selected language.
     */
    fun getLanguage(): String?

    /**
     * Return selected country
     * @return String current selected country.
     */
    fun getCountry(): String?

    /**
     * Return extraParams
     * @return Map params.
     */
    fun getExtraParams(): Map<*, *>?

    /**
     * Return advanced search params
     * @return hash map params.
     */
    fun getSearchParams(): HashMap<*, *>?

    /**
     * Return device id
     * @return device id string.
     */
    fun getDeviceId(): String

    /**
     * Return device premium status
     * @return device premium status bool.
     */
    fun getPremiumStatus(): Boolean?

    /**
     * Save category of the classified.
     */
    fun saveClassifiedCategory(categoryId: String, classifiedId: Long)

    /**
     * Refresh session of user
     */
    fun refreshSession()

    /**
     * Clear session of user
     */
    fun clearSession()

    /**
     * Forwards an event token to the host app's tracking.
     */
    fun trackEvent(eventToken: String)

    /**
     * Retrieve notification count
     */
    fun getBadgeCount(): Int?

    /**
     * Retrieve last seen time
     */
    fun getLastSeenTime(): Long?

    fun reset()

    /**
     * Takes a minimum duration in the host's units; the shown code gives no unit.
     */
    fun waitForMinimumTime(minRequireTime: Long)

    /**
     * Asks the host app to open the classified with this id.
     */
    fun openClassified(classifiedId: Long)

    /**
     * Check pg is enabled
     */
    fun isPgEnabled(isPg: Boolean): Boolean

    /**
     * Upload file to remote server
     * @param url remote server that upload will be performed
     * @param file instance of the file
     * @return boolean result of upload operation
     */
    fun uploadFile(context: Context?, url: String?, file: File?): Boolean

    /**
     * Connect socket room with room query
     */
    fun connectSocket(roomQuery: String): Socket?
}
