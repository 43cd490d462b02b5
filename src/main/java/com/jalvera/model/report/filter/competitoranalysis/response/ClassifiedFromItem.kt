/*
 * Describes one classified-from option, read by Gson from the classifiedFromName and
 * classifiedFromId keys, and offers it both as a radio selection item and as a filter entry.
 */
package com.jalvera.model.report.filter.competitoranalysis.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.arch.ui.view.FilterEditText
import com.jalvera.model.base.entity.RadioSelectionItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassifiedFromItem(
    @SerializedName("classifiedFromName")
    var classifiedFromName: String?,
    @SerializedName("classifiedFromId")
    var classifiedFromId: String?
) : Parcelable, RadioSelectionItem, FilterEditText.Listable {

    override val itemId: String get() = classifiedFromId.toString()

    /**
     * Label and value both come from the name, so a null name shows as "null".
     */
    override fun getLabel(): String = classifiedFromName.toString()

    override val value: String get() = classifiedFromName.toString()
}
