/*
 * Actions that Gson writes and reads by each SerializedName string, so renaming a constant leaves
 * its JSON value unchanged.
 */
package com.jalvera.model.classifieds.request

import com.google.gson.annotations.SerializedName

enum class Action {
    @SerializedName("CancelClick")
    CancelClick,
    @SerializedName("ResponsePromotionView")
    ResponsePromotionView,
    @SerializedName("MaybeLaterClick")
    MaybeLaterClick,
    @SerializedName("ResponseNowClick")
    ResponseNowClick,
    @SerializedName("EIDSVerifyClick")
    EIDSVerifyClick
}
