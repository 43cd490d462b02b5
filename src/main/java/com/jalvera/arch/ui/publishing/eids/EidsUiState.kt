package com.jalvera.arch.ui.publishing.eids

import android.os.Parcelable
import com.jalvera.arch.ui.publishing.eids.model.EidsUserConfirmationUiState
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
    val responseId: Long? = null,
    val verificationVersion: EidsVerificationVersion? = null,
) : Parcelable {

    /** The confirmation flow the server asks for (verificationVersion of the transaction). */
    enum class EidsVerificationVersion {
        V2, V3;

        companion object {
            /** "V3", "v3" or "3" give V3; null or an unknown value gives null. */
            fun findVerificationVersion(value: String?): EidsVerificationVersion? =
                entries.firstOrNull { it.name.equals(value, ignoreCase = true) || it.name.drop(1) == value }
        }
    }

    @Parcelize
    data class VerifyUser(
        val token: String?,
        val status: String?,
        val verify: Boolean?,
        val userConfirmation: EidsUserConfirmationUiState? = null,
    ) : Parcelable
}
