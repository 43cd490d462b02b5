package com.jalvera.classifieddetail.ui.tabs.informationlist

import android.os.Parcelable
import com.jalvera.classifieddetail.ui.ScreenType
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * The price, title, date and description block that the B and C versions of the detail screen show
 * expandable at the top of the information tab. dataType tells whether the description is HTML or
 * plain text.
 */
@Parcelize
data class ExpandableDetailSection(
    val price: String?,
    val title: String?,
    val description: String?,
    val classifiedDate: Date?,
    val classifiedContentCount: Int?,
    val screenType: ScreenType,
    val hasStore: Boolean,
    val dataType: DataType,
) : Parcelable {

    enum class DataType {
        HTML,
        TEXT
    }
}
