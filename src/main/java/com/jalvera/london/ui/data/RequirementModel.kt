/*
 * Models what a bid response says still needs doing: a top-level action flag, an optional
 * one-time-password dialog and an optional bid error. Every field is nullable, so a key missing
 * from the JSON leaves that field null. Both nested types are Parcelable and are read by their own
 * JSON adapters.
 */
package com.jalvera.london.ui.data

import android.os.Parcelable
import com.jalvera.core.data.remote.model.BaseRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RequirementModel(
    @Json(name = "actionRequired") val actionRequired: Boolean?,
    @Json(name = "otpRequired") val otpRequirementModel: OtpRequirementModel?,
    @Json(name = "bidStatus") val bidError: BidError?,
) : BaseRequest(), Parcelable {
    /**
     * The server keys errorTitle and errorDescription land in dialogTitle and dialogText, and the
     * whole object arrives under the outer key bidStatus.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class BidError(
        @Json(name = "actionRequired") val actionRequired: Boolean?,
        @Json(name = "errorTitle") val dialogTitle: String?,
        @Json(name = "errorDescription") val dialogText: String?,
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class OtpRequirementModel(
        @Json(name = "actionRequired") val actionRequired: Boolean?,
        @Json(name = "dialogTitle") val dialogTitle: String?,
        @Json(name = "dialogText") val dialogText: String?,
        @Json(name = "showDialog") val showDialog: Boolean?,
    ) : Parcelable
}
