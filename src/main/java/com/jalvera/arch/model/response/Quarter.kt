/*
 * Describes a quarter inside a town, parsed by Gson, and exposes its checked state to data binding
 * as an observable property.
 */
package com.jalvera.arch.model.response

import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import com.jalvera.BR
import kotlinx.parcelize.Parcelize

@Parcelize
data class Quarter(
    @field:SerializedName("quarterName")
    val quarterName: String?,
    @field:SerializedName("townName")
    val townName: String?,
    @field:SerializedName("townId")
    val townId: Long?,
    @field:SerializedName("quarterId")
    val quarterId: Long?,
    var _checkedQuarter: Boolean
) : BaseObservable(), Parcelable {

    @get:Bindable
    var checkedQuarter: Boolean
        get() = _checkedQuarter
        set(value) {
            _checkedQuarter = value
            // Tells bound views to refresh; writing _checkedQuarter directly would change the
            // value without this notification.
            notifyPropertyChanged(BR.checkedQuarter)
        }
}
