/*
 * Represents the states of a gimbal update check; an available update carries its version info,
 * and a failure may carry a null exception.
 */
package com.jalvera.arch.ui.pro.revt.gimbal

import com.jalvera.arch.ui.pro.revt.gimbal.update.GimbalVersionInfoModel

sealed class GimbalUpdateState {
    data class OnUpdateAvailable(val gimbalVersionInfoModel: GimbalVersionInfoModel) : GimbalUpdateState()
    object OnUpdateNotAvailable : GimbalUpdateState()
    data class OnFail(val exception: Exception?) : GimbalUpdateState()
    object OnLoading : GimbalUpdateState()
}
