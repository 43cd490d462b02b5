package com.jalvera.ui.publishing.custom_views

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a classified detail row holds, kept across a configuration change and given back to the
 * row by setItemData: the text typed ([label]), a selected position such as a spinner row or a
 * currency ([type]), and for agreement rows whether the box is [checked].
 */
@Parcelize
data class ClassifiedDetailItemData @JvmOverloads constructor(
    val label: String = "",
    val type: Int = 0,
    val isChecked: Boolean = false
) : Parcelable {

    constructor(checked: Boolean) : this("", 0, checked)
}
