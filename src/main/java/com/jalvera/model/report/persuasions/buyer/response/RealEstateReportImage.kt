/*
 * Carries one report image read from JSON and adds three view flags; each flag's setter tells data
 * binding which property changed so bound views refresh.
 */
package com.jalvera.model.report.persuasions.buyer.response

import android.os.Parcelable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.google.gson.annotations.SerializedName
import com.jalvera.BR

import kotlinx.parcelize.Parcelize

@Parcelize
data class RealEstateReportImage(
    @SerializedName("id") val id: Long,
    @SerializedName("classifiedId") val classifiedId: Long?,
    @SerializedName("url") val url: String?,
    @SerializedName("path") val path: String?,
    @SerializedName("fileName") val fileName: String?,
) : BaseObservable(), Parcelable {
    /**
     * These flags sit outside the constructor, so equals, hashCode and the parcelled state leave
     * them out, and they are false after unparcelling.
     */
    @Bindable
    var cover: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.l0)
        }

    @Bindable
    var opacity: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.H2)
        }

    @Bindable
    var selected: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.B3)
        }

    /**
     * Builds the address by joining url, path and fileName in that order, with no separator added.
     */
    fun getImageUrl(): String? = url + path + fileName
}
