/*
 * A Parcelable label and value pair, optionally with a list of nullable action icons.
 */
package com.jalvera.classifieddetail.ui.tabs.informationlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AttributeSection(
    val label: String,
    val value: String,
    val icon: List<ActionIcon?>? = null,
) : Parcelable
