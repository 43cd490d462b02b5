package com.jalvera.common.bridge

/**
 * Bridge interface to provide Updater API configuration to the core library.
 */
interface UpdaterConfigProvider {
    /**
     * Returns the updater API base path.
     */
    fun getPath(): String

    /**
     * Returns the complete update info URL for UpdateApi.
     */
    fun getUrl(): String
}
