/*
 * Builds the Gson-serialized request body for tour funnel event reports, with every constructor
 * field nullable and mapped to its JSON key. It is also Parcelable, so it can be passed between
 * Android components. Connection type is set separately after construction through a chainable
 * setter.
 */
package com.jalvera.model.tour.edr

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.arch.ui.pro.navigationDrawer.UploadStateType
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class TourEdrRequest(
    @SerializedName("uniqTrackId")
    val uniqTrackId: String? = null,
    @SerializedName("page")
    val page: TourEdrFunnelPages? = null,
    @SerializedName("action")
    val action: TourEdrFunnelAction? = null,
    @SerializedName("virtualTourTitle")
    val virtualTourTitle: String? = null,
    @SerializedName("roomTitle")
    val roomTitle: String? = null,
    @SerializedName("virtualTourId")
    val virtualTourId: String? = null,
    @SerializedName("roomId")
    val roomId: String? = null,
    @SerializedName("errorText")
    val errorText: String? = null,
    @SerializedName("stoppedPhotoNumber")
    val stoppedPhotoNumber: Long? = null,
    @SerializedName("equipmentType")
    val equipmentType: EquipmentType? = null,
    @SerializedName("warningType")
    val warningType: String? = null,
    @SerializedName("selectedGimbalInfo")
    val selectedGimbalInfo: String? = null,
) : Parcelable {

    @IgnoredOnParcel
    @SerializedName("connectionType")
    private var connectionType: String? = null

    fun setConnectionInfo(connectionInfo: String?): TourEdrRequest {
        // The raw string becomes an UploadStateType and then a ConnectionType. The stored value is
        // null whenever getConnectionType yields null.
        connectionType = ConnectionType.getConnectionType(
            type = UploadStateType.from(
                type = connectionInfo,
            ),
        )?.value
        // Returns the same instance so the call can be chained right after construction.
        return this
    }
}
