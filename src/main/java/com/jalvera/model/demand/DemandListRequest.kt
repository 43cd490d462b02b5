/*
 * Holds the paging, filter and search parameters for requesting a demand list, keyed for Gson and
 * parcelable, and observable so that a data-bound text field can feed searchText. Paging defaults
 * to offset 0 and size 20, and every filter starts null.
 */
package com.jalvera.model.demand

import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import com.jalvera.BR
import kotlinx.parcelize.Parcelize

/**
 * Only constructor properties are parceled, so after a restore editedTextField is rebuilt from
 * searchText by its initializer.
 */
@Parcelize
data class DemandListRequest(
    @SerializedName("storeId") val storeId: Int = 0,
    @SerializedName("offset") var offset: Int = 0,
    @SerializedName("size") var size: Int = 20,
    @SerializedName("normalFilterCriteria") var normalFilterCriteria: NormalFilterCriteria? = null,
    @SerializedName("parentFilterTypes") var parentFilterTypes: Set<ParentType>? = null,
    @SerializedName("fastFilterCriteria") var fastFilterCriteria: FastFilterCriteria? = null,
    @SerializedName("tableOrderFilterCriteria") var tableOrderFilterCriteria: TableOrderFilterCriteria? = null,
    @SerializedName("searchText") var searchText: String? = null
) : BaseObservable(), Parcelable {

    // Mirrors the bound text into searchText whenever it is edited.
    @get:Bindable
    var editedTextField: String? = searchText
        set(value) {
            searchText = value
            field = value
            notifyPropertyChanged(BR.editedTextField)
        }
}
