/*
 * Parcelable paging request with an offset, a page size and a project state. Each is nullable, so
 * Gson drops unset values.
 */
package com.jalvera.arch.model.estateproject.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EstateProjectListRequest(

    @SerializedName("offset")
    var offset: Int? = null,

    @SerializedName("size")
    var size: Int? = null,

    @SerializedName("projectState")
    var projectState: EstateProjectListProjectState? = null
) : Parcelable {

    /**
     * With no SerializedName on the constants, Gson writes them by their names, ACTIVE or PASSIVE.
     */
    enum class EstateProjectListProjectState {
        ACTIVE,
        PASSIVE
    }
}
