package com.jalvera.arch.ui.publishing.eids

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the whole state survives being passed in a Bundle; every field may be null.
 */
@Parcelize
data class EidsUiState(
    val postClassifiedFunnelTrackId: String? = null,
    val startRoute: EidsActivityStartRoute? = null,
    val classifiedId: String? = null,
    val categoryId: String? = null,
    val verifyUser: VerifyUser? = null,
) : Parcelable {

    @Parcelize
    data class VerifyUser(
        val token: String?,
        val status: String?,
        val verify: Boolean?,
    ) : Parcelable
}
