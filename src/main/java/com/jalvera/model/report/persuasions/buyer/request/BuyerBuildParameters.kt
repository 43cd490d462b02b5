/*
 * Holds Gson-serialized, parcelable parameters identifying a classified, its store, user, theme,
 * images, chosen similar classifieds and hidden pages and components. It also extends
 * BaseObservable so data binding can edit two text fields through bindable properties that write
 * straight into the serialized fields.
 */
package com.jalvera.model.report.persuasions.buyer.request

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
 * Parcelize and the data-class equality cover only constructor properties, so the two bindable
 * properties travel through classifiedTitle and storeDescription.
 */
@Parcelize
data class BuyerBuildParameters @JvmOverloads constructor(

    @SerializedName("classifiedId")
    var classifiedId: Long? = null,

    @SerializedName("classifiedTitle")
    var classifiedTitle: String? = null,

    @SerializedName("storeDescription")
    var storeDescription: String? = null,

    @SerializedName("theme")
    var theme: RealEstateReportColor? = null,

    @SerializedName("bannerId")
    var bannerId: Long? = null,

    @SerializedName("imageIds")
    var imageIds: ArrayList<Long>? = null,

    @SerializedName("storeId")
    var storeId: Long? = null,

    @SerializedName("userId")
    var userId: Long? = null,

    @SerializedName("selectedSimilarClassifiedIds")
    var selectedSimilarClassifiedIds: ArrayList<Long>? = null,

    @SerializedName("hiddenPages")
    var hiddenPages: ArrayList<HiddenPageType>? = null,

    @SerializedName("hiddenComponents")
    var hiddenComponents: ArrayList<HiddenComponentType>? = null

) : BaseObservable(), Parcelable {
    // Bindable view of classifiedTitle that notifies observers on change
    @get:Bindable
    var editTextTitle: String?
        get() = classifiedTitle
        set(value) {
            // The field is written before notifying, so observers that re-read editTextTitle get
            // the new value.
            classifiedTitle = value
            notifyPropertyChanged(BR.editTextTitle)
        }

    // Bindable view of storeDescription that notifies observers on change
    @get:Bindable
    var storeDescriptionText: String?
        get() = storeDescription
        set(value) {
            // Assigning storeDescription directly skips this notification, so only edits through
            // storeDescriptionText update bound views.
            storeDescription = value
            notifyPropertyChanged(BR.storeDescriptionText)
        }
}
