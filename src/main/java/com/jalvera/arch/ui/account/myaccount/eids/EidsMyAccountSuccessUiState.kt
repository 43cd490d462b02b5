/*
 * Holds the success screen's parcelable state, where textInfo tracks the loading, success or error
 * of the screen texts, and null means none are requested.
 */
package com.jalvera.arch.ui.account.myaccount.eids

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.jalvera.arch.data.DataResource
import com.jalvera.core.ui.BaseUiState

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
@StabilityInferred(parameters = 0)
data class EidsMyAccountSuccessUiState(
    val textInfo: @RawValue DataResource<ScreenTextInfo>? = null
) : BaseUiState(), Parcelable {

    /**
     * Three nullable strings, copied one-for-one from the use case result by the view model.
     */
    @Parcelize
    @StabilityInferred(parameters = 1)
    data class ScreenTextInfo(
        val titleText: String?,
        val contentText: String?,
        val buttonText: String?
    ) : Parcelable
}
