/*
 * Closed set of gimbal update states: available version, update or download progress, success, or
 * failure carrying an optional exception.
 */
package com.jalvera.arch.ui.pro.revt.view.gimbal

sealed class GimbalUpdateSate {
    data class OnUpdateAvailable(val versionCode: String) : GimbalUpdateSate()

    data class OnUpdate(val progress: Int) : GimbalUpdateSate()

    data class OnDownload(val progress: Int) : GimbalUpdateSate()

    object OnSuccess : GimbalUpdateSate()

    data class OnFailed(val exception: Exception? = null) : GimbalUpdateSate()
}
