/*
 * Pages an event may come from, serialized by Gson under these names.
 */
package com.jalvera.model.classifieds.request

import com.google.gson.annotations.SerializedName

enum class Page {
    @SerializedName("ResponsePromotion")
    ResponsePromotion,
    @SerializedName("EIDSPopup")
    EIDSPopup
}
