package com.jalvera.model.report.persuasions.seller.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.arch.util.extension.formatDecimal
import com.jalvera.model.publishing.entity.ApartmentComplex
import kotlinx.parcelize.Parcelize
import java.util.HashMap

/**
 * Every field is nullable, so a missing JSON key deserializes to null rather than failing.
 */
@Parcelize
data class ClassifiedParameters(
    @SerializedName(value = "attributes")
    var attributes: HashMap<String, String>? = null,
    @SerializedName(value = "minPrice")
    var minPrice: Long? = null,
    @SerializedName(value = "maxPrice")
    var maxPrice: Long? = null,
    @SerializedName(value = "cityId")
    var cityId: Int? = null,
    @SerializedName(value = "townId")
    var townId: Int? = null,
    @SerializedName(value = "quarterId")
    var quarterId: Int? = null,
    @SerializedName(value = "districtId")
    var districtId: Int? = null,
    @SerializedName(value = "latitude")
    var latitude: Double? = null,
    @SerializedName(value = "longitude")
    var longitude: Double? = null,
    @SerializedName(value = "categoryLevel2")
    var categoryLevel2: Int? = null,
    @SerializedName(value = "categoryLevel3")
    var categoryLevel3: Int? = null,
    @SerializedName(value = "apartmentComplex")
    var apartmentComplex: ApartmentComplex? = null,
    @SerializedName(value = "owner")
    var owner: String? = null,
) : Parcelable {

    /**
     * Returns "min - max" only when minPrice is set; with minPrice null the result is an empty
     * string and maxPrice is never read. A non-null minPrice with a null maxPrice gives only the
     * lower bound.
     */
    fun getMinMaxPrice(): String {
        return minPrice?.let {
            "".formatDecimal(it) + (maxPrice?.let { max -> " - " + "".formatDecimal(max) } ?: "")
        } ?: ""
    }
}
