/*
 * Gson-serialized request carrying a classified id and a nullable approval opt-out flag that
 * defaults to false.
 */
package com.jalvera.model.publishing.request

import com.google.gson.annotations.SerializedName

data class PreparedWizardRequestObject (
        @SerializedName("id") private val classifiedId: String,
        @SerializedName("notWantApproval") private var isNotWantApproval: Boolean? = false
) {

    /**
     * Only way to change the flag after construction.
     */
    fun setNotWantApproval(isNotWantApproval: Boolean) {
        this.isNotWantApproval = isNotWantApproval
    }
}
