/*
 * Carries the account verification choices, mapped by Gson from the annotated JSON keys and passed
 * around as a Parcelable.
 */
package com.jalvera.model.account.forgetpassword.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only onlyEmailOption is non-null, so callers must null-check the other three fields.
 */
@Parcelize
data class GetUserAccountVerificationOptionList(
    @SerializedName("onlyEmailOption")
    val onlyEmailOption: Boolean,
    @SerializedName("usernameOrEmail")
    val usernameOrEmail: String?,
    @SerializedName("checkEmailLink")
    val checkEmailLink: String?,
    @SerializedName("optionList")
    val optionList: List<OptionListItem>?
) : Parcelable
