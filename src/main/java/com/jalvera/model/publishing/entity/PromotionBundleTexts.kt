package com.jalvera.model.publishing.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
class PromotionBundleTexts(
    @SerializedName("footers")
    var footer: MutableList<String?>? =  null,
    var headers: MutableList<String?>? =  null,
    var middle: MutableList<String?>? =  null
) : Entity(), Parcelable {

    /**
     * Describe the kinds of special objects contained in the Parcelable Entity's
     * marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshaled by the Parcelable.
     */
    override fun describeContents(): Int {
        return 0
    }
}
