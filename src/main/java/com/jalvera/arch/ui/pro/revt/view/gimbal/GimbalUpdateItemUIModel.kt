/*
 * Immutable display model for a gimbal update row: title, optional info text and icon, and the
 * update state, from which it derives one boolean per state, a status line and a progress value.
 */
package com.jalvera.arch.ui.pro.revt.view.gimbal

import android.content.Context
import com.jalvera.R

data class GimbalUpdateItemUIModel(
    val title: String?,
    val infoText: String? = null,
    val icon: Int? = 0,
    val gimbalUpdateSate: GimbalUpdateSate? = null,
) {
    fun getStatusText(context: Context): String? {
        // Update available and failed get a status string; every other state, or a null state,
        // yields null.
        return when {
            isUpdateAvailable -> context.getString(R.string.gimbal_update_available_status)
            isFailed -> context.getString(R.string.gimbal_update_failed_status)
            else -> null
        }
    }

    val isSuccess: Boolean get() = gimbalUpdateSate is GimbalUpdateSate.OnSuccess
    val isFailed: Boolean get() = gimbalUpdateSate is GimbalUpdateSate.OnFailed
    val isUpdateAvailable: Boolean get() = gimbalUpdateSate is GimbalUpdateSate.OnUpdateAvailable
    val isUpdating: Boolean get() = gimbalUpdateSate is GimbalUpdateSate.OnUpdate
    val isDownloading: Boolean get() = gimbalUpdateSate is GimbalUpdateSate.OnDownload

    val progress: Int
        get() = when (gimbalUpdateSate) {
            is GimbalUpdateSate.OnUpdate -> gimbalUpdateSate.progress
            is GimbalUpdateSate.OnDownload -> gimbalUpdateSate.progress
            else -> 0
        }
}
