/*
 * Holds the request for building a seller report: store and user ids, title, theme, classified
 * parameters, hidden components and pages, chosen similar classified ids and store description.
 * Gson maps each field to its JSON name, and the class can be written to a Parcel. It extends
 * BaseObservable so data binding can edit the store description through storeDescriptionText,
 * which reads and writes the same field.
 */
package com.jalvera.model.report.persuasions.seller.request

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import com.jalvera.BR
import com.jalvera.model.report.persuasions.base.entity.HiddenPageType
import com.jalvera.model.report.persuasions.buyer.response.HiddenComponentType
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor
import kotlinx.parcelize.Parcelize

/**
 * Parcelize and the data class equals and hashCode cover constructor properties only, so
 * storeDescriptionText adds no state of its own.
 */
@Parcelize
data class SellerBuildParameters(
    @SerializedName("storeId") val storeId: Int? = null,
    @SerializedName("userId") val userId: Int? = null,
    @SerializedName("classifiedTitle") val classifiedTitle: String? = null,
    @SerializedName("theme") var theme: RealEstateReportColor? = null,
    @SerializedName("classifiedParameters") var classifiedParameters: ClassifiedParameters? = null,
    @SerializedName("hiddenComponents") var hiddenComponents: ArrayList<HiddenComponentType>? = null,
    @SerializedName("hiddenPages") var hiddenPages: ArrayList<HiddenPageType>? = null,
    @SerializedName("selectedSimilarClassifiedIds") var selectedSimilarClassifiedIds: ArrayList<Long>? = null,
    @SerializedName("selectedSimilarLiveClassifiedIds") var selectedSimilarLiveClassifiedIds: ArrayList<Long>? = null,
    @SerializedName("storeDescription") var storeDescription: String? = null
) : BaseObservable(), Parcelable {

    // Bindable view of storeDescription; setting it notifies data binding observers
    @get:Bindable
    var storeDescriptionText: String?
        get() = storeDescription
        set(value) {
            // Writes through, so edits from the UI reach the field that is serialized.
            this.storeDescription = value
            // Runs after the assignment so observers read the new value; assigning
            // storeDescription directly sends no notification.
            notifyPropertyChanged(BR.storeDescriptionText)
        }
}
