/*
 * Parcelable screen state for the eIDS validation flow, with one nullable DataResource per
 * independently loaded part: screen texts, user verification, transaction creation, confirmation
 * detail, shopping verification and the combined validation result. Every field defaults to null,
 * so a fresh state has no part loaded yet. @RawValue lets Parcelize write each DataResource
 * through the generic value path instead of code generated for its type.
 */
package com.jalvera.arch.ui.publishing.eids.validation

import android.os.Parcelable
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.ui.publishing.eids.model.EidsUserConfirmationUiState
import com.jalvera.core.ui.BaseUiState
import com.jalvera.model.shopping.response.MyAccountSectionResponse
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class EidsValidationUiState(
    val textInfo: @RawValue DataResource<ScreenTextInfo>? = null,
    val userVerified: @RawValue DataResource<UserVerified>? = null,
    val createTransactionState: @RawValue DataResource<CreateTransactionState>? = null,
    val confirmationDetail: @RawValue DataResource<EidsUserConfirmationUiState>? = null,
    val shoppingUserVerification: @RawValue DataResource<MyAccountSectionResponse>? = null,
    val validationUiState: @RawValue DataResource<ValidationState>? = null,
) : BaseUiState() {
    /**
     * Wraps a single flag so that it can be carried inside a DataResource.
     */
    @Parcelize
    data class UserVerified(val verify: Boolean) : Parcelable

    @Parcelize
    data class ScreenTextInfo(
        val titleText: String?,
        val contentText: String?,
        val buttonText: String?,
    ) : Parcelable

    /**
     * All flags default to false, so ValidationState() reports no success of any kind until a flag
     * is set.
     */
    @Parcelize
    data class ValidationState(
        val isEidsValidationSuccess: Boolean = false,
        val isEidsValidationSuccessWithReverify: Boolean = false,
        val isShoppingValidationSuccess: Boolean = false,
    ) : Parcelable

    /**
     * Every field is nullable, so a transaction state can be built even when the response leaves
     * out a URL or the version.
     */
    @Parcelize
    data class CreateTransactionState(
        val fullUrl: String?,
        val callBackUrl: String?,
        val verificationVersion: String?,
    ) : Parcelable
}
